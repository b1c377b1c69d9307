/*
 * Wraps the inflated activity_customer_list layout and keeps typed references to its
 * PageCustomerList and PageHeader children, so callers skip findViewById. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not resolve.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageCustomerList;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageCustomerList pageCustomerList;

  @NonNull
  public final PageHeader pageHeader;

  private ActivityCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull PageCustomerList pageCustomerList, @NonNull PageHeader pageHeader) {
    this.rootView = rootView;
    this.pageCustomerList = pageCustomerList;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the result as the layout root rather than the
    // parent, while a non-null parent still supplies matching layout params. Attachment happens by
    // hand below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pageCustomerList;
      PageCustomerList pageCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (pageCustomerList == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      return new ActivityCustomerListBinding((LinearLayout) rootView, pageCustomerList,
          pageHeader);
    }
    // id still holds the lookup that failed: if pageCustomerList resolves but pageHeader does not,
    // the message names the pageHeader entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
