/*
 * Holds direct references to the children of the tax-and-rounding settings layout, so callers need
 * no repeated view lookups. Both inflate overloads build the view tree from
 * R.layout.layout_setting_tax_n_rounding and pass it to bind. bind resolves all ten child views by
 * id and builds the instance through the private constructor. bind can also wrap a tree inflated
 * elsewhere. Every field is final and set once, so a binding stays tied to the one tree it was
 * built from.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class LayoutSettingTaxNRoundingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbValue;

  @NonNull
  public final TextInputEditText etRounding;

  @NonNull
  public final TextInputEditText etTax;

  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RadioGroup rbRoundingMethod;

  @NonNull
  public final Spinner spCurrency;

  @NonNull
  public final TextInputLayout tilRounding;

  @NonNull
  public final TextInputLayout tilTax;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree.
   */
  private LayoutSettingTaxNRoundingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbValue, @NonNull TextInputEditText etRounding,
      @NonNull TextInputEditText etTax, @NonNull LinearLayout llSettingContainer,
      @NonNull PageHeader pageHeader, @NonNull RadioGroup rbRoundingMethod,
      @NonNull Spinner spCurrency, @NonNull TextInputLayout tilRounding,
      @NonNull TextInputLayout tilTax, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.cbValue = cbValue;
    this.etRounding = etRounding;
    this.etTax = etTax;
    this.llSettingContainer = llSettingContainer;
    this.pageHeader = pageHeader;
    this.rbRoundingMethod = rbRoundingMethod;
    this.spCurrency = spCurrency;
    this.tilRounding = tilRounding;
    this.tilTax = tilTax;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingTaxNRoundingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingTaxNRoundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attachToRoot false, so the parent only supplies layout
    // parameters, and root is the view returned in both cases. Attaching happens in the next step.
    // Passing true with a null parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_setting_tax_n_rounding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingTaxNRoundingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that failed.
    // For example, if cbValue is found but etRounding is not, id is R.id.etRounding at the break.
    // The return inside the block runs only when all ten lookups succeed.
    missingId: {
      id = R.id.cbValue;
      CheckBox cbValue = ViewBindings.findChildViewById(rootView, id);
      if (cbValue == null) {
        break missingId;
      }

      id = R.id.etRounding;
      TextInputEditText etRounding = ViewBindings.findChildViewById(rootView, id);
      if (etRounding == null) {
        break missingId;
      }

      id = R.id.etTax;
      TextInputEditText etTax = ViewBindings.findChildViewById(rootView, id);
      if (etTax == null) {
        break missingId;
      }

      id = R.id.llSettingContainer;
      LinearLayout llSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingContainer == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rbRoundingMethod;
      RadioGroup rbRoundingMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbRoundingMethod == null) {
        break missingId;
      }

      id = R.id.spCurrency;
      Spinner spCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spCurrency == null) {
        break missingId;
      }

      id = R.id.tilRounding;
      TextInputLayout tilRounding = ViewBindings.findChildViewById(rootView, id);
      if (tilRounding == null) {
        break missingId;
      }

      id = R.id.tilTax;
      TextInputLayout tilTax = ViewBindings.findChildViewById(rootView, id);
      if (tilTax == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutSettingTaxNRoundingBinding((LinearLayout) rootView, cbValue, etRounding,
          etTax, llSettingContainer, pageHeader, rbRoundingMethod, spCurrency, tilRounding, tilTax,
          tvCurrency);
    }
    // getResourceName yields the package-qualified form, such as package:id/etRounding, which the
    // message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
