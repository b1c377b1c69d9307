/*
 * Gives typed access to the seven required children of the page_variant_create layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the hierarchy and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves each child once, and the
 * object then holds only those final references.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

import org.apmem.tools.layouts.FlowLayout;

public final class PageVariantCreateBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind is the only check that the layout root is a
   * ConstraintLayout, and it throws ClassCastException if it is not.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgFlVariant;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final Button btnAddVariant;

  @NonNull
  public final FlowLayout flParentVariantKey;

  @NonNull
  public final ImageView ivEditVariantKey;

  @NonNull
  public final LinearLayout llParentVarianTemplate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind. The argument order there must match these
   * parameters exactly.
   */
  private PageVariantCreateBinding(@NonNull ConstraintLayout rootView, @NonNull View bgFlVariant,
      @NonNull View bgTitle, @NonNull Button btnAddVariant,
      @NonNull FlowLayout flParentVariantKey, @NonNull ImageView ivEditVariantKey,
      @NonNull LinearLayout llParentVarianTemplate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgFlVariant = bgFlVariant;
    this.bgTitle = bgTitle;
    this.btnAddVariant = btnAddVariant;
    this.flParentVariantKey = flParentVariantKey;
    this.ivEditVariantKey = ivEditVariantKey;
    this.llParentVarianTemplate = llParentVarianTemplate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVariantCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are ignored, and adding
    // the root to a container later gives it that container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVariantCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build parent-typed layout params
    // without attaching the root. The addView below attaches it only when asked, and bind runs
    // either way.
    View root = inflater.inflate(R.layout.page_variant_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVariantCreateBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bgFlVariant;
      View bgFlVariant = ViewBindings.findChildViewById(rootView, id);
      if (bgFlVariant == null) {
        break missingId;
      }

      id = R.id.bgTitle;
      View bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.btnAddVariant;
      Button btnAddVariant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVariant == null) {
        break missingId;
      }

      id = R.id.flParentVariantKey;
      FlowLayout flParentVariantKey = ViewBindings.findChildViewById(rootView, id);
      if (flParentVariantKey == null) {
        break missingId;
      }

      id = R.id.ivEditVariantKey;
      ImageView ivEditVariantKey = ViewBindings.findChildViewById(rootView, id);
      if (ivEditVariantKey == null) {
        break missingId;
      }

      id = R.id.llParentVarianTemplate;
      LinearLayout llParentVarianTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llParentVarianTemplate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Check order decides what is reported, so
      // with both btnAddVariant and tvTitle absent, only btnAddVariant is named.
      return new PageVariantCreateBinding((ConstraintLayout) rootView, bgFlVariant, bgTitle,
          btnAddVariant, flParentVariantKey, ivEditVariantKey, llParentVarianTemplate, tvTitle);
    }
    // Turns the failed numeric id back into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
