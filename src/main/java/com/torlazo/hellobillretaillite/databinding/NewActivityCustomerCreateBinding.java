/*
 * Binds the customer creation screen, giving typed access to name, email, note and phone inputs, a
 * customer photo, a PageHeader, two radio buttons, a price-scheme spinner and an address label.
 * Callers inflate the layout through inflate, or call bind on a view they already have, and then
 * read fields instead of searching the tree. bind checks all ten required IDs in a fixed order and
 * builds the holder only after every one is found. The first missing ID aborts with a
 * NullPointerException. All fields are final and set once in the private constructor.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class NewActivityCustomerCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCustomerName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ImageView ivPhotoCustomer;

  /**
   * findChildViewById returns its result through generic typing, so if the view under this ID is
   * not a PageHeader, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final Spinner spPriceScheme;

  @NonNull
  public final TextView tvAddress;

  private NewActivityCustomerCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCustomerName, @NonNull EditText edtEmail, @NonNull EditText edtNote,
      @NonNull EditText edtPhoneNumber, @NonNull ImageView ivPhotoCustomer,
      @NonNull PageHeader pageHeader, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull Spinner spPriceScheme, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.edtCustomerName = edtCustomerName;
    this.edtEmail = edtEmail;
    this.edtNote = edtNote;
    this.edtPhoneNumber = edtPhoneNumber;
    this.ivPhotoCustomer = ivPhotoCustomer;
    this.pageHeader = pageHeader;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.spPriceScheme = spPriceScheme;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityCustomerCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view tree is created without a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityCustomerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps one code path for both cases. When
    // attachToParent is true, the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.new_activity_customer_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityCustomerCreateBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one labeled block, and any null breaks out with id still holding the
    // ID just tried. For instance, a layout missing spPriceScheme passes eight checks and the
    // error names spPriceScheme, while tvAddress is never looked up.
    missingId: {
      id = R.id.edtCustomerName;
      EditText edtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivPhotoCustomer;
      ImageView ivPhotoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoCustomer == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.spPriceScheme;
      Spinner spPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (spPriceScheme == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new NewActivityCustomerCreateBinding((LinearLayout) rootView, edtCustomerName,
          edtEmail, edtNote, edtPhoneNumber, ivPhotoCustomer, pageHeader, rbFemale, rbMale,
          spPriceScheme, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
