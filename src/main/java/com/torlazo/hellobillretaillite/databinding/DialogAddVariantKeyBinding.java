/*
 * Binds a layout with a LinearLayout root and ten required children: a Button, three ImageViews,
 * four nested LinearLayouts and two TextViews. Each inflate path ends in bind, which resolves all
 * ten ids in the order the fields are declared and only then builds the binding. The first absent
 * id stops the work and is reported through a NullPointerException. The constructor is private, so
 * these factories are the only way to obtain an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogAddVariantKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivAddVariant;

  @NonNull
  public final ImageView ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  /**
   * Four of the fields are LinearLayouts distinct from the root; getRoot returns the outer layout,
   * not one of these.
   */
  @NonNull
  public final LinearLayout llActionLeft;

  @NonNull
  public final LinearLayout llAddVariantKey;

  @NonNull
  public final LinearLayout llParentVariantKey;

  @NonNull
  public final LinearLayout llSaveKeyVariant;

  @NonNull
  public final TextView tvIconRight;

  @NonNull
  public final TextView tvTitle;

  private DialogAddVariantKeyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView ivAddVariant, @NonNull ImageView ivIconLeft,
      @NonNull ImageView ivIconRight, @NonNull LinearLayout llActionLeft,
      @NonNull LinearLayout llAddVariantKey, @NonNull LinearLayout llParentVariantKey,
      @NonNull LinearLayout llSaveKeyVariant, @NonNull TextView tvIconRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivAddVariant = ivAddVariant;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.llActionLeft = llActionLeft;
    this.llAddVariantKey = llAddVariantKey;
    this.llParentVariantKey = llParentVariantKey;
    this.llSaveKeyVariant = llSaveKeyVariant;
    this.tvIconRight = tvIconRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVariantKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVariantKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is not asked to attach, it returns the inflated root itself. With
    // attachToParent true the root is then added to parent by hand, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_add_variant_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVariantKeyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a search returns null and control breaks
    // out, id names the failing view. For instance, a missing llSaveKeyVariant leaves id equal to
    // R.id.llSaveKeyVariant, and the later tvIconRight and tvTitle checks are skipped.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivAddVariant;
      ImageView ivAddVariant = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVariant == null) {
        break missingId;
      }

      id = R.id.ivIconLeft;
      ImageView ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.llActionLeft;
      LinearLayout llActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (llActionLeft == null) {
        break missingId;
      }

      id = R.id.llAddVariantKey;
      LinearLayout llAddVariantKey = ViewBindings.findChildViewById(rootView, id);
      if (llAddVariantKey == null) {
        break missingId;
      }

      id = R.id.llParentVariantKey;
      LinearLayout llParentVariantKey = ViewBindings.findChildViewById(rootView, id);
      if (llParentVariantKey == null) {
        break missingId;
      }

      id = R.id.llSaveKeyVariant;
      LinearLayout llSaveKeyVariant = ViewBindings.findChildViewById(rootView, id);
      if (llSaveKeyVariant == null) {
        break missingId;
      }

      id = R.id.tvIconRight;
      TextView tvIconRight = ViewBindings.findChildViewById(rootView, id);
      if (tvIconRight == null) {
        break missingId;
      }

      // tvTitle shares its id name with other bindings, but each lookup is scoped to this root, so
      // the same id elsewhere does not interfere.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here with ClassCastException
      // before a binding exists.
      return new DialogAddVariantKeyBinding((LinearLayout) rootView, btnSubmit, ivAddVariant,
          ivIconLeft, ivIconRight, llActionLeft, llAddVariantKey, llParentVariantKey,
          llSaveKeyVariant, tvIconRight, tvTitle);
    }
    // Resolving the name goes through the root's Resources, so a missing view is reported by its
    // full resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
