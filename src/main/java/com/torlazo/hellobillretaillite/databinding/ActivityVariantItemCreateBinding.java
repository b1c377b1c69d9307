/*
 * Binds the activity_variant_item_create layout to typed fields: the text inputs, a spinner, a
 * button, a container and a NewPageVariantCreate view. A caller gets a binding either by inflating
 * through one of the inflate methods or by handing an existing root to bind. bind checks each
 * required id in turn. A binding comes back only when all of them resolve; otherwise bind throws a
 * NullPointerException naming the first absent id.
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
import com.torlazo.hellobillretaillite.customview.page.NewPageVariantCreate;

/**
 * Fields are set only by the private constructor that bind calls, so none of them is null in a
 * returned binding.
 */
public final class ActivityVariantItemCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateRetailItem;

  @NonNull
  public final EditText edtRetailItemCode;

  @NonNull
  public final EditText edtRetailItemDesc;

  @NonNull
  public final EditText edtRetailItemName;

  @NonNull
  public final LinearLayout llParentCategorySpec;

  @NonNull
  public final NewPageVariantCreate pageVariantCreate;

  @NonNull
  public final Spinner spCategory;

  private ActivityVariantItemCreateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateRetailItem, @NonNull EditText edtRetailItemCode,
      @NonNull EditText edtRetailItemDesc, @NonNull EditText edtRetailItemName,
      @NonNull LinearLayout llParentCategorySpec, @NonNull NewPageVariantCreate pageVariantCreate,
      @NonNull Spinner spCategory) {
    this.rootView = rootView;
    this.btnCreateRetailItem = btnCreateRetailItem;
    this.edtRetailItemCode = edtRetailItemCode;
    this.edtRetailItemDesc = edtRetailItemDesc;
    this.edtRetailItemName = edtRetailItemName;
    this.llParentCategorySpec = llParentCategorySpec;
    this.pageVariantCreate = pageVariantCreate;
    this.spCategory = spCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVariantItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVariantItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView that follows keeps the return value the
    // layout root, and throws a NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_variant_item_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVariantItemCreateBinding bind(@NonNull View rootView) {
    // Written just before each lookup, so on failure it identifies the view that was not found.
    int id;
    // A null lookup breaks out of the labelled block to the error path. Falling through the last
    // check leads to the return inside the block.
    missingId: {
      id = R.id.btnCreateRetailItem;
      Button btnCreateRetailItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRetailItem == null) {
        break missingId;
      }

      id = R.id.edtRetailItemCode;
      EditText edtRetailItemCode = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemCode == null) {
        break missingId;
      }

      id = R.id.edtRetailItemDesc;
      EditText edtRetailItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemDesc == null) {
        break missingId;
      }

      id = R.id.edtRetailItemName;
      EditText edtRetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemName == null) {
        break missingId;
      }

      id = R.id.llParentCategorySpec;
      LinearLayout llParentCategorySpec = ViewBindings.findChildViewById(rootView, id);
      if (llParentCategorySpec == null) {
        break missingId;
      }

      // The match must actually be a NewPageVariantCreate. The generic lookup casts to the
      // declared type, so a view of another class under this id throws ClassCastException.
      id = R.id.pageVariantCreate;
      NewPageVariantCreate pageVariantCreate = ViewBindings.findChildViewById(rootView, id);
      if (pageVariantCreate == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivityVariantItemCreateBinding((LinearLayout) rootView, btnCreateRetailItem,
          edtRetailItemCode, edtRetailItemDesc, edtRetailItemName, llParentCategorySpec,
          pageVariantCreate, spCategory);
    }
    // For example, if only spCategory is absent, id still holds R.id.spCategory. The message
    // becomes the fixed prefix followed by its package:id/spCategory resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
