/*
 * Binds the add-payment-method form to typed fields: two text inputs, an image, a LinearLayout
 * container, a page header, two spinners and a Material text input wrapper. inflate builds
 * R.layout.activity_payment_method_add and hands the root to bind, which checks all eight views in
 * declaration order and throws a NullPointerException naming the first id it cannot find. Every
 * field is final and set only by the private constructor, so a binding either holds every view or
 * does not exist. The root is cast to LinearLayout and returned by getRoot.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityPaymentMethodAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText, unlike edtPaymentMethodName, which is a Material TextInputEditText; code
   * touching both must not assume the same class.
   */
  @NonNull
  public final EditText edtPaymentMethodID;

  @NonNull
  public final TextInputEditText edtPaymentMethodName;

  @NonNull
  public final ImageView ivPhotoPaymentMethod;

  @NonNull
  public final LinearLayout llParentMPOSList;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * spMPos and spmPostType are distinct views under distinct ids, but both are Spinner, so
   * confusing them compiles without complaint.
   */
  @NonNull
  public final Spinner spMPos;

  @NonNull
  public final Spinner spmPostType;

  @NonNull
  public final TextInputLayout tilCatName;

  /**
   * Private, so instances come only from bind after every view is null-checked; the two Spinner
   * parameters share a type, so the argument order in bind alone keeps spMPos and spmPostType
   * apart.
   */
  private ActivityPaymentMethodAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPaymentMethodID, @NonNull TextInputEditText edtPaymentMethodName,
      @NonNull ImageView ivPhotoPaymentMethod, @NonNull LinearLayout llParentMPOSList,
      @NonNull PageHeader pageHeader, @NonNull Spinner spMPos, @NonNull Spinner spmPostType,
      @NonNull TextInputLayout tilCatName) {
    this.rootView = rootView;
    this.edtPaymentMethodID = edtPaymentMethodID;
    this.edtPaymentMethodName = edtPaymentMethodName;
    this.ivPhotoPaymentMethod = ivPhotoPaymentMethod;
    this.llParentMPOSList = llParentMPOSList;
    this.pageHeader = pageHeader;
    this.spMPos = spMPos;
    this.spmPostType = spmPostType;
    this.tilCatName = tilCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so bind gets the layout's root, then adds it to parent by
   * hand if asked; attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityPaymentMethodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_method_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each, so after a break it holds
    // the failing id. Example: if the first six views exist but spmPostType does not, the break
    // happens at that lookup and the message names spmPostType even if tilCatName is missing too.
    missingId: {
      id = R.id.edtPaymentMethodID;
      EditText edtPaymentMethodID = ViewBindings.findChildViewById(rootView, id);
      if (edtPaymentMethodID == null) {
        break missingId;
      }

      id = R.id.edtPaymentMethodName;
      TextInputEditText edtPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (edtPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.ivPhotoPaymentMethod;
      ImageView ivPhotoPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llParentMPOSList;
      LinearLayout llParentMPOSList = ViewBindings.findChildViewById(rootView, id);
      if (llParentMPOSList == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.spMPos;
      Spinner spMPos = ViewBindings.findChildViewById(rootView, id);
      if (spMPos == null) {
        break missingId;
      }

      id = R.id.spmPostType;
      Spinner spmPostType = ViewBindings.findChildViewById(rootView, id);
      if (spmPostType == null) {
        break missingId;
      }

      id = R.id.tilCatName;
      TextInputLayout tilCatName = ViewBindings.findChildViewById(rootView, id);
      if (tilCatName == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityPaymentMethodAddBinding((LinearLayout) rootView, edtPaymentMethodID,
          edtPaymentMethodName, ivPhotoPaymentMethod, llParentMPOSList, pageHeader, spMPos,
          spmPostType, tilCatName);
    }
    // Reached only by a break; getResourceName turns the failing int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
