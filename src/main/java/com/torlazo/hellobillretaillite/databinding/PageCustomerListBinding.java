/*
 * Binds the page_customer_list layout, holding a LinearLayout, an EditText and a RecyclerView
 * under a LinearLayout root. inflate and bind share one path: inflate builds the tree and calls
 * bind, which looks up the three views and returns a holder only when all of them exist.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRemoveCustomer;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvCustomer;

  private PageCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRemoveCustomer, @NonNull EditText edtSearch,
      @NonNull RecyclerView rvCustomer) {
    this.rootView = rootView;
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.edtSearch = edtSearch;
    this.rvCustomer = rvCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root. A requested attach is
    // done afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.page_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view. For example, if btnRemoveCustomer
    // and edtSearch exist but rvCustomer does not, the message names rvCustomer.
    missingId: {
      id = R.id.btnRemoveCustomer;
      LinearLayout btnRemoveCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCustomer == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      return new PageCustomerListBinding((LinearLayout) rootView, btnRemoveCustomer, edtSearch,
          rvCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
