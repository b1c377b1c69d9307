/*
 * Binds the views of the activity_setting_general_setting layout to typed final fields. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each required child by
 * id in a fixed order and either builds the holder or throws naming the first id it could not
 * find. Every field is set once in the private constructor, so a holder only exists when all
 * eleven child views were found.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingGeneralSettingBinding implements ViewBinding {

  /**
   * Outer view of the layout. bind casts the passed root to LinearLayout, so a root of another
   * type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edTerminalNumber;

  @NonNull
  public final LinearLayout llAdvancedPettyCash;

  @NonNull
  public final LinearLayout llPrintDetail;

  @NonNull
  public final LinearLayout llPrintReceipt2TimesAuto;

  @NonNull
  public final LinearLayout llShowItemBundle;

  /**
   * Bound from the id ll_terminal_number, the one id in this class not spelled like its field, so
   * renaming either side means changing the lookup in bind too.
   */
  @NonNull
  public final LinearLayout llTerminalNumber;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final SwitchCompat scAdvancedPettyCash;

  @NonNull
  public final SwitchCompat scPrintReceipt2TimesAuto;

  @NonNull
  public final SwitchCompat scShowItemBundle;

  @NonNull
  public final SwitchCompat scShowUnitType;

  private ActivitySettingGeneralSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edTerminalNumber, @NonNull LinearLayout llAdvancedPettyCash,
      @NonNull LinearLayout llPrintDetail, @NonNull LinearLayout llPrintReceipt2TimesAuto,
      @NonNull LinearLayout llShowItemBundle, @NonNull LinearLayout llTerminalNumber,
      @NonNull PageHeader pageHeader, @NonNull SwitchCompat scAdvancedPettyCash,
      @NonNull SwitchCompat scPrintReceipt2TimesAuto, @NonNull SwitchCompat scShowItemBundle,
      @NonNull SwitchCompat scShowUnitType) {
    this.rootView = rootView;
    this.edTerminalNumber = edTerminalNumber;
    this.llAdvancedPettyCash = llAdvancedPettyCash;
    this.llPrintDetail = llPrintDetail;
    this.llPrintReceipt2TimesAuto = llPrintReceipt2TimesAuto;
    this.llShowItemBundle = llShowItemBundle;
    this.llTerminalNumber = llTerminalNumber;
    this.pageHeader = pageHeader;
    this.scAdvancedPettyCash = scAdvancedPettyCash;
    this.scPrintReceipt2TimesAuto = scPrintReceipt2TimesAuto;
    this.scShowItemBundle = scShowItemBundle;
    this.scShowUnitType = scShowUnitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs on the bare layout root; a non-null
    // parent still supplies layout params. With attachToParent true the parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_setting_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root that holds every id below, not only on roots made by
   * inflate.
   */
  @NonNull
  public static ActivitySettingGeneralSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Ids are checked in the same order as the constructor arguments; id always holds the one
      // last looked up, which is the one the error reports.
      id = R.id.edTerminalNumber;

      AppCompatEditText edTerminalNumber = ViewBindings.findChildViewById(rootView, id);
      if (edTerminalNumber == null) {
        break missingId;
      }

      id = R.id.llAdvancedPettyCash;

      LinearLayout llAdvancedPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (llAdvancedPettyCash == null) {
        break missingId;
      }

      id = R.id.llPrintDetail;

      // Example: if llPrintDetail is absent but the two views before it exist, the block breaks
      // here with id still set to R.id.llPrintDetail, and the views after it are never searched.
      LinearLayout llPrintDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPrintDetail == null) {
        break missingId;
      }

      id = R.id.llPrintReceipt2TimesAuto;

      LinearLayout llPrintReceipt2TimesAuto = ViewBindings.findChildViewById(rootView, id);
      if (llPrintReceipt2TimesAuto == null) {
        break missingId;
      }

      id = R.id.llShowItemBundle;

      LinearLayout llShowItemBundle = ViewBindings.findChildViewById(rootView, id);
      if (llShowItemBundle == null) {
        break missingId;
      }

      id = R.id.ll_terminal_number;

      LinearLayout llTerminalNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalNumber == null) {
        break missingId;
      }

      id = R.id.pageHeader;

      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.scAdvancedPettyCash;

      SwitchCompat scAdvancedPettyCash = ViewBindings.findChildViewById(rootView, id);
      if (scAdvancedPettyCash == null) {
        break missingId;
      }

      id = R.id.scPrintReceipt2TimesAuto;

      SwitchCompat scPrintReceipt2TimesAuto = ViewBindings.findChildViewById(rootView, id);
      if (scPrintReceipt2TimesAuto == null) {
        break missingId;
      }

      id = R.id.scShowItemBundle;

      SwitchCompat scShowItemBundle = ViewBindings.findChildViewById(rootView, id);
      if (scShowItemBundle == null) {
        break missingId;
      }

      id = R.id.scShowUnitType;

      SwitchCompat scShowUnitType = ViewBindings.findChildViewById(rootView, id);
      if (scShowUnitType == null) {
        break missingId;
      }

      return new ActivitySettingGeneralSettingBinding((LinearLayout) rootView, edTerminalNumber,
          llAdvancedPettyCash, llPrintDetail, llPrintReceipt2TimesAuto, llShowItemBundle,
          llTerminalNumber, pageHeader, scAdvancedPettyCash, scPrintReceipt2TimesAuto,
          scShowItemBundle, scShowUnitType);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
