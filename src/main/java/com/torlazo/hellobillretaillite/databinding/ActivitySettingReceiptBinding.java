/*
 * Connects the receipt settings screen's layout to typed view fields. inflate loads
 * activity_setting_receipt and passes the root to bind. bind looks up twenty-one child views by id
 * and stores them, with the root, in final fields of a new instance. Callers use getRoot() as the
 * screen's content and the public fields to drive the image and text rows, four switches, the
 * spinner and the page header. bind stops at the first absent id and throws, so a layout lacking
 * any listed view never yields a binding.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Instances exist only through bind, so every field has been checked non-null before the
 * constructor runs.
 */
public final class ActivitySettingReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); its type matches the cast bind applies to the root
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFooterImage;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final LinearLayout llCutReceipt;

  @NonNull
  public final LinearLayout llEnlargeTotal;

  @NonNull
  public final LinearLayout llPrintDetail;

  @NonNull
  public final LinearLayout llPrintVariantOnly;

  @NonNull
  public final LinearLayout llReceiptFooterImage;

  @NonNull
  public final LinearLayout llReceiptFooterText;

  @NonNull
  public final LinearLayout llReceiptHeaderImage;

  @NonNull
  public final LinearLayout llReceiptHeaderText;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final SwitchCompat scCutReceipt;

  @NonNull
  public final SwitchCompat scPrintDetail;

  @NonNull
  public final SwitchCompat scPrintVariantOnly;

  @NonNull
  public final SwitchCompat scReceiptEnlargeTotal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spReceipt;

  @NonNull
  public final TextView tvFooterImage;

  @NonNull
  public final TextView tvFooterText;

  @NonNull
  public final TextView tvHeaderImage;

  @NonNull
  public final TextView tvHeaderText;

  /**
   * Private, so bind is the only caller, and it calls this only after all twenty-one lookups
   * succeed.
   */
  private ActivitySettingReceiptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFooterImage,
      @NonNull ImageView ivHeaderImage, @NonNull LinearLayout llCutReceipt,
      @NonNull LinearLayout llEnlargeTotal, @NonNull LinearLayout llPrintDetail,
      @NonNull LinearLayout llPrintVariantOnly, @NonNull LinearLayout llReceiptFooterImage,
      @NonNull LinearLayout llReceiptFooterText, @NonNull LinearLayout llReceiptHeaderImage,
      @NonNull LinearLayout llReceiptHeaderText, @NonNull PageHeader pageHeader,
      @NonNull SwitchCompat scCutReceipt, @NonNull SwitchCompat scPrintDetail,
      @NonNull SwitchCompat scPrintVariantOnly, @NonNull SwitchCompat scReceiptEnlargeTotal,
      @NonNull ScrollView scrollView, @NonNull Spinner spReceipt, @NonNull TextView tvFooterImage,
      @NonNull TextView tvFooterText, @NonNull TextView tvHeaderImage, @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.ivFooterImage = ivFooterImage;
    this.ivHeaderImage = ivHeaderImage;
    this.llCutReceipt = llCutReceipt;
    this.llEnlargeTotal = llEnlargeTotal;
    this.llPrintDetail = llPrintDetail;
    this.llPrintVariantOnly = llPrintVariantOnly;
    this.llReceiptFooterImage = llReceiptFooterImage;
    this.llReceiptFooterText = llReceiptFooterText;
    this.llReceiptHeaderImage = llReceiptHeaderImage;
    this.llReceiptHeaderText = llReceiptHeaderText;
    this.pageHeader = pageHeader;
    this.scCutReceipt = scCutReceipt;
    this.scPrintDetail = scPrintDetail;
    this.scPrintVariantOnly = scPrintVariantOnly;
    this.scReceiptEnlargeTotal = scReceiptEnlargeTotal;
    this.scrollView = scrollView;
    this.spReceipt = spReceipt;
    this.tvFooterImage = tvFooterImage;
    this.tvFooterText = tvFooterText;
    this.tvHeaderImage = tvHeaderImage;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the root itself; a non-null
    // parent still lets it build layout params for the root.
    View root = inflater.inflate(R.layout.activity_setting_receipt, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingReceiptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves this block and skips the return, landing on the throw after it; the
    // block's only normal exit is that return.
    missingId: {
      id = R.id.ivFooterImage;
      // Searches the views beneath rootView and gives null when none has this id; the generic
      // result is cast on assignment, so a view of another class here throws ClassCastException.
      ImageView ivFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterImage == null) {
        break missingId;
      }

      id = R.id.ivHeaderImage;
      ImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.llCutReceipt;
      LinearLayout llCutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llCutReceipt == null) {
        break missingId;
      }

      id = R.id.llEnlargeTotal;
      LinearLayout llEnlargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (llEnlargeTotal == null) {
        break missingId;
      }

      id = R.id.llPrintDetail;
      LinearLayout llPrintDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPrintDetail == null) {
        break missingId;
      }

      id = R.id.llPrintVariantOnly;
      LinearLayout llPrintVariantOnly = ViewBindings.findChildViewById(rootView, id);
      if (llPrintVariantOnly == null) {
        break missingId;
      }

      id = R.id.llReceiptFooterImage;
      LinearLayout llReceiptFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptFooterImage == null) {
        break missingId;
      }

      id = R.id.llReceiptFooterText;
      LinearLayout llReceiptFooterText = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptFooterText == null) {
        break missingId;
      }

      id = R.id.llReceiptHeaderImage;
      LinearLayout llReceiptHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptHeaderImage == null) {
        break missingId;
      }

      id = R.id.llReceiptHeaderText;
      LinearLayout llReceiptHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptHeaderText == null) {
        break missingId;
      }

      // The same lookup also works for the custom PageHeader class, since any View subclass can be
      // the assigned type.
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.scCutReceipt;
      SwitchCompat scCutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (scCutReceipt == null) {
        break missingId;
      }

      id = R.id.scPrintDetail;
      SwitchCompat scPrintDetail = ViewBindings.findChildViewById(rootView, id);
      if (scPrintDetail == null) {
        break missingId;
      }

      id = R.id.scPrintVariantOnly;
      SwitchCompat scPrintVariantOnly = ViewBindings.findChildViewById(rootView, id);
      if (scPrintVariantOnly == null) {
        break missingId;
      }

      id = R.id.scReceiptEnlargeTotal;
      SwitchCompat scReceiptEnlargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (scReceiptEnlargeTotal == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spReceipt;
      Spinner spReceipt = ViewBindings.findChildViewById(rootView, id);
      if (spReceipt == null) {
        break missingId;
      }

      id = R.id.tvFooterImage;
      TextView tvFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterImage == null) {
        break missingId;
      }

      id = R.id.tvFooterText;
      TextView tvFooterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterText == null) {
        break missingId;
      }

      id = R.id.tvHeaderImage;
      TextView tvHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderImage == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new ActivitySettingReceiptBinding((LinearLayout) rootView, ivFooterImage,
          ivHeaderImage, llCutReceipt, llEnlargeTotal, llPrintDetail, llPrintVariantOnly,
          llReceiptFooterImage, llReceiptFooterText, llReceiptHeaderImage, llReceiptHeaderText,
          pageHeader, scCutReceipt, scPrintDetail, scPrintVariantOnly, scReceiptEnlargeTotal,
          scrollView, spReceipt, tvFooterImage, tvFooterText, tvHeaderImage, tvHeaderText);
    }
    // id still holds the failed lookup's id; if, say, the first nine views are found and
    // llReceiptHeaderText is not, this yields a name ending in id/llReceiptHeaderText.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
