/*
 * Binds the activity_branch_list layout's etSearch MyEditText, llSearch LinearLayout, PageHeader
 * and rvBranchList RecyclerView, exposing them as final fields. inflate delegates to bind, which
 * looks up the four children by id in that order. It constructs the binding only when all four are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityBranchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MyEditText is a project widget. The lookup's cast requires the view with this id to be that
   * class or a subclass of it.
   */
  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvBranchList;

  private ActivityBranchListBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull PageHeader pageHeader,
      @NonNull RecyclerView rvBranchList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.pageHeader = pageHeader;
    this.rvBranchList = rvBranchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the root is created without a parent
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_branch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. For example, if
      // etSearch and rvBranchList are both missing, the message names etSearch.
      id = R.id.etSearch;
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rvBranchList;
      RecyclerView rvBranchList = ViewBindings.findChildViewById(rootView, id);
      if (rvBranchList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups have passed.
      return new ActivityBranchListBinding((LinearLayout) rootView, etSearch, llSearch, pageHeader,
          rvBranchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
