/*
 * Gives typed access to the category create screen: three text fields with their three input
 * layouts, the add-subcategory row, the subcategory container, the delete button and the page
 * header. Callers inflate the layout through either inflate overload, or pass an existing root to
 * bind. bind checks the ten views one by one and either builds the binding or throws at the first
 * absent view. As a result, all public fields are set on every instance.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityCategoryCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout with another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtCategoryCode;

  @NonNull
  public final TextInputEditText edtCategoryName;

  @NonNull
  public final TextInputEditText edtDescription;

  /**
   * A LinearLayout rather than a button. Anything a caller wants it to react to must be set on
   * this layout directly.
   */
  @NonNull
  public final LinearLayout llAddSubCategory;

  /**
   * Typed as Button in the layout despite the ll prefix on its name, so callers use Button methods
   * on it.
   */
  @NonNull
  public final Button llDeleteCategory;

  /**
   * Exposed as a LinearLayout so callers can add or remove child views in it.
   */
  @NonNull
  public final LinearLayout llSubCategoryContainer;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * Each of the three TextInputLayout fields is bound separately from the edit text fields. Their
   * pairing is decided only by the layout, not by this class.
   */
  @NonNull
  public final TextInputLayout tilCatCode;

  @NonNull
  public final TextInputLayout tilCatDesc;

  @NonNull
  public final TextInputLayout tilCatName;

  private ActivityCategoryCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtCategoryCode, @NonNull TextInputEditText edtCategoryName,
      @NonNull TextInputEditText edtDescription, @NonNull LinearLayout llAddSubCategory,
      @NonNull Button llDeleteCategory, @NonNull LinearLayout llSubCategoryContainer,
      @NonNull PageHeader pageHeader, @NonNull TextInputLayout tilCatCode,
      @NonNull TextInputLayout tilCatDesc, @NonNull TextInputLayout tilCatName) {
    this.rootView = rootView;
    this.edtCategoryCode = edtCategoryCode;
    this.edtCategoryName = edtCategoryName;
    this.edtDescription = edtDescription;
    this.llAddSubCategory = llAddSubCategory;
    this.llDeleteCategory = llDeleteCategory;
    this.llSubCategoryContainer = llSubCategoryContainer;
    this.pageHeader = pageHeader;
    this.tilCatCode = tilCatCode;
    this.tilCatDesc = tilCatDesc;
    this.tilCatName = tilCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout params without attaching. The
    // conditional addView below attaches when asked, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_category_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryCreateBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // The ten lookups run in this fixed order, and id is updated before each one. When one returns
    // null, the break leaves id naming that view. If edtDescription and tilCatName are both
    // missing, only edtDescription is reported.
    missingId: {
      id = R.id.edtCategoryCode;
      TextInputEditText edtCategoryCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryCode == null) {
        break missingId;
      }

      id = R.id.edtCategoryName;
      TextInputEditText edtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryName == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.llAddSubCategory;
      LinearLayout llAddSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (llAddSubCategory == null) {
        break missingId;
      }

      id = R.id.llDeleteCategory;
      Button llDeleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteCategory == null) {
        break missingId;
      }

      id = R.id.llSubCategoryContainer;
      LinearLayout llSubCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategoryContainer == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.tilCatCode;
      TextInputLayout tilCatCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCatCode == null) {
        break missingId;
      }

      id = R.id.tilCatDesc;
      TextInputLayout tilCatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilCatDesc == null) {
        break missingId;
      }

      id = R.id.tilCatName;
      TextInputLayout tilCatName = ViewBindings.findChildViewById(rootView, id);
      if (tilCatName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityCategoryCreateBinding((LinearLayout) rootView, edtCategoryCode,
          edtCategoryName, edtDescription, llAddSubCategory, llDeleteCategory,
          llSubCategoryContainer, pageHeader, tilCatCode, tilCatDesc, tilCatName);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
