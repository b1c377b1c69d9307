/*
 * Binds the activity_good_receive_list layout, giving typed access to a MyEditText search field, a
 * LinearLayout llSearch, a PageHeader and a RecyclerView. bind resolves the four children by id in
 * order and builds the binding only when all are found; otherwise it throws with the first missing
 * id's resource name.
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

public final class ActivityGoodReceiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom MyEditText, so the layout must declare this id on that class or a
   * subclass; a plain EditText would fail the assignment in bind.
   */
  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItemList;

  private ActivityGoodReceiveListBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull PageHeader pageHeader, @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.pageHeader = pageHeader;
    this.rvItemList = rvItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_receive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodReceiveListBinding bind(@NonNull View rootView) {
    int id;
    // If two descendants share an id, the search returns the match under the earliest child of
    // rootView, so duplicate ids bind whichever comes first.
    missingId: {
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

      id = R.id.rvItemList;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout at the top
      // of the layout.
      return new ActivityGoodReceiveListBinding((LinearLayout) rootView, etSearch, llSearch,
          pageHeader, rvItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
