/*
 * Binds a row layout that shows one address text. inflate builds
 * R.layout.layout_customer_address_child and passes the root to bind. bind exposes the root twice,
 * as getRoot and as llParent, and finds tvAddress by id. With a single lookup, the error path is
 * written inline and no labeled block is used.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

@SuppressWarnings("ALL")
public final class LayoutCustomerAddressChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAddress;

  private LayoutCustomerAddressChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerAddressChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerAddressChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because false is passed. A non-null parent is needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customer_address_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerAddressChildBinding bind(@NonNull View rootView) {
    // llParent is the root itself, not a child found by id, so this field and getRoot return the
    // same view. The cast runs before any lookup and throws ClassCastException if the root is not
    // a LinearLayout.
    LinearLayout llParent = (LinearLayout) rootView;

    TextView tvAddress;
    int id = R.id.tvAddress;
    // A null result means the layout lacks tvAddress. In that case the binding is never built, and
    // the failure is reported right here.
    tvAddress = ViewBindings.findChildViewById(rootView, id);
    if (tvAddress == null) {
      // The numeric id is turned into its resource name so the message names the missing view. An
      // unknown id makes getResourceName throw Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutCustomerAddressChildBinding((LinearLayout) rootView, llParent, tvAddress);
  }
}
