/*
 * Connects the printer settings layout to typed view fields. inflate loads
 * activity_settings_printer and hands the root to bind. bind looks up ten child views by id and
 * builds an instance whose public fields give access to the printer list, the chosen and
 * no-printer labels and two switch rows. The first id that cannot be found stops bind with a
 * NullPointerException naming it.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingsPrinterBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnImagenewmethod;

  @NonNull
  public final LinearLayout btnOnConfirmation;

  @NonNull
  public final LinearLayout llChoosePrinter;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvPrintersList;

  @NonNull
  public final Switch tbDisOnConfirmation;

  @NonNull
  public final Switch tbImagenewmethod;

  @NonNull
  public final TextView tvChosenPrinter;

  @NonNull
  public final TextView tvNoPrinter;

  /**
   * Typed as plain View, so the element with id view may be any widget class without a cast
   * failure.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after all ten lookups return non-null views.
   */
  private ActivitySettingsPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnImagenewmethod, @NonNull LinearLayout btnOnConfirmation,
      @NonNull LinearLayout llChoosePrinter, @NonNull PageHeader pageHeader,
      @NonNull RecyclerView rvPrintersList, @NonNull Switch tbDisOnConfirmation,
      @NonNull Switch tbImagenewmethod, @NonNull TextView tvChosenPrinter,
      @NonNull TextView tvNoPrinter, @NonNull View view) {
    this.rootView = rootView;
    this.btnImagenewmethod = btnImagenewmethod;
    this.btnOnConfirmation = btnOnConfirmation;
    this.llChoosePrinter = llChoosePrinter;
    this.pageHeader = pageHeader;
    this.rvPrintersList = rvPrintersList;
    this.tbDisOnConfirmation = tbDisOnConfirmation;
    this.tbImagenewmethod = tbImagenewmethod;
    this.tvChosenPrinter = tvChosenPrinter;
    this.tvNoPrinter = tvNoPrinter;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPrinterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // break jumps past the return to the throw below; the block ends in that return, so falling
    // out of it is impossible.
    missingId: {
      // Ids written with underscores map to camelCase fields, for example btn_imagenewmethod to
      // btnImagenewmethod.
      id = R.id.btn_imagenewmethod;
      LinearLayout btnImagenewmethod = ViewBindings.findChildViewById(rootView, id);
      if (btnImagenewmethod == null) {
        break missingId;
      }

      id = R.id.btn_onConfirmation;
      LinearLayout btnOnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnOnConfirmation == null) {
        break missingId;
      }

      id = R.id.llChoosePrinter;
      LinearLayout llChoosePrinter = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePrinter == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rvPrintersList;
      RecyclerView rvPrintersList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrintersList == null) {
        break missingId;
      }

      id = R.id.tb_disOnConfirmation;
      // The lookup's result is cast to Switch on assignment, so a view of another class under this
      // id throws ClassCastException.
      Switch tbDisOnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tbDisOnConfirmation == null) {
        break missingId;
      }

      id = R.id.tb_imagenewmethod;
      Switch tbImagenewmethod = ViewBindings.findChildViewById(rootView, id);
      if (tbImagenewmethod == null) {
        break missingId;
      }

      id = R.id.tvChosenPrinter;
      TextView tvChosenPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvChosenPrinter == null) {
        break missingId;
      }

      id = R.id.tvNoPrinter;
      TextView tvNoPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrinter == null) {
        break missingId;
      }

      id = R.id.view;
      View view_ = ViewBindings.findChildViewById(rootView, id);
      if (view_ == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new ActivitySettingsPrinterBinding((LinearLayout) rootView, btnImagenewmethod,
          btnOnConfirmation, llChoosePrinter, pageHeader, rvPrintersList, tbDisOnConfirmation,
          tbImagenewmethod, tvChosenPrinter, tvNoPrinter, view_);
    }
    // id names the first failed lookup; if rvPrintersList is absent, the message ends with
    // id/rvPrintersList and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
