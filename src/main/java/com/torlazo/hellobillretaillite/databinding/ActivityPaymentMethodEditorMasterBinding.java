/*
 * Holds the views of the payment-method editor layout in one object, with a final field for each.
 * A caller either inflates the layout through inflate, which hands the new root to bind, or passes
 * an existing view straight to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws. A returned instance therefore has all five fields filled,
 * and getRoot returns the LinearLayout they were found under.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityPaymentMethodEditorMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText edtPaymentMethodName;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final Spinner spPredifinedPaymentMethod;

  @NonNull
  public final Spinner spType;

  /**
   * Private, so instances come only from bind and only after every lookup has succeeded.
   */
  private ActivityPaymentMethodEditorMasterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull EditText edtPaymentMethodName,
      @NonNull PageHeader pageHeader, @NonNull Spinner spPredifinedPaymentMethod,
      @NonNull Spinner spType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.edtPaymentMethodName = edtPaymentMethodName;
    this.pageHeader = pageHeader;
    this.spPredifinedPaymentMethod = spPredifinedPaymentMethod;
    this.spType = spType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodEditorMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root takes no layout parameters from a
    // parent and is attached nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodEditorMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. False
    // keeps it unattached here, so attachment happens at most once, below.
    View root = inflater.inflate(R.layout.activity_payment_method_editor_master, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodEditorMasterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block, id still holds the
    // id of the view that was not found.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edtPaymentMethodName;
      EditText edtPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (edtPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.spPredifinedPaymentMethod;
      Spinner spPredifinedPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spPredifinedPaymentMethod == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityPaymentMethodEditorMasterBinding((LinearLayout) rootView, btnDelete,
          edtPaymentMethodName, pageHeader, spPredifinedPaymentMethod, spType);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/name, so a
    // layout lacking only the type spinner yields a message ending in id/spType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
