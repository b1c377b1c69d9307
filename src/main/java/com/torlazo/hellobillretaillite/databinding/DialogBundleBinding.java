/*
 * Binds the dialog_bundle layout, whose root is a RelativeLayout, to twenty-eight public fields:
 * twenty-seven child views and one ItemDialogBundleBinding that wraps the included layout_qty
 * view. The two inflate methods create the view tree and hand its root to bind. bind looks up
 * every id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that carries that id's full resource name. Only when all lookups succeed
 * does bind call the private constructor, so every field of an instance built through bind is
 * non-null.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogBundleBinding implements ViewBinding {
  /**
   * rootView is the same object bind received, cast to RelativeLayout, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Divider and divider are separate fields bound to two ids, R.id.Divider and R.id.divider, which
   * differ only in letter case; the layout must contain both.
   */
  @NonNull
  public final View Divider;

  /**
   * Each field name is its id with underscores turned into camel case (barrier_item_header becomes
   * barrierItemHeader), while ids without underscores keep their exact spelling. Searches in the
   * layout should use the underscored form.
   */
  @NonNull
  public final Barrier barrierItemHeader;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerCancelOk;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final EditText edtAdditionalInfo;

  @NonNull
  public final ImageView ivFoto;

  /**
   * layoutQty is not a View but the binding of the included layout_qty view, so the views inside
   * the include are reached through that binding rather than through a field here.
   */
  @NonNull
  public final ItemDialogBundleBinding layoutQty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOK;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorBundleItem;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvLblAdditionalInfo;

  @NonNull
  public final TextView tvLblBundle;

  @NonNull
  public final TextView tvLblHarga;

  @NonNull
  public final TextView tvLblStock;

  @NonNull
  public final TextView tvMaxQtyBundleItem;

  @NonNull
  public final TextView tvNamaBarang;

  @NonNull
  public final TextView tvNamaVariant;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the one way to build an instance. The parameters follow the same order as
   * the field declarations and as the lookups in bind.
   */
  private DialogBundleBinding(@NonNull RelativeLayout rootView, @NonNull View Divider,
      @NonNull Barrier barrierItemHeader, @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerCancelOk, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider3, @NonNull EditText edtAdditionalInfo, @NonNull ImageView ivFoto,
      @NonNull ItemDialogBundleBinding layoutQty, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llOK,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvErrorBundleItem, @NonNull TextView tvHarga,
      @NonNull TextView tvLblAdditionalInfo, @NonNull TextView tvLblBundle,
      @NonNull TextView tvLblHarga, @NonNull TextView tvLblStock,
      @NonNull TextView tvMaxQtyBundleItem, @NonNull TextView tvNamaBarang,
      @NonNull TextView tvNamaVariant, @NonNull TextView tvStock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.barrierItemHeader = barrierItemHeader;
    this.container = container;
    this.containerCancelOk = containerCancelOk;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.edtAdditionalInfo = edtAdditionalInfo;
    this.ivFoto = ivFoto;
    this.layoutQty = layoutQty;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llOK = llOK;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvErrorBundleItem = tvErrorBundleItem;
    this.tvHarga = tvHarga;
    this.tvLblAdditionalInfo = tvLblAdditionalInfo;
    this.tvLblBundle = tvLblBundle;
    this.tvLblHarga = tvLblHarga;
    this.tvLblStock = tvLblStock;
    this.tvMaxQtyBundleItem = tvMaxQtyBundleItem;
    this.tvNamaBarang = tvNamaBarang;
    this.tvNamaVariant = tvNamaVariant;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into layout params. A caller
   * that needs them should use the three-argument form with a parent.
   */
  @NonNull
  public static DialogBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater build layout params
    // for the root, but still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bundle, parent, false);
    // Attaching by hand after inflation keeps the binding pointed at the layout root; this branch
    // requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBundleBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // shared error code below, with id set to the id that failed.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants and returns null
      // on no match. Because lookups run in this order, only the first missing id is reported when
      // several are absent; for example, if both divider1 and tv_stock are gone, only divider1 is
      // named.
      View Divider = ViewBindings.findChildViewById(rootView, R.id.Divider);
      if (Divider == null) {
        id = R.id.Divider;
        break missingId;
      }
      Barrier barrierItemHeader = ViewBindings.findChildViewById(rootView, R.id.barrier_item_header);
      if (barrierItemHeader == null) {
        id = R.id.barrier_item_header;
        break missingId;
      }
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      LinearLayout containerCancelOk = ViewBindings.findChildViewById(rootView, R.id.container_cancel_ok);
      if (containerCancelOk == null) {
        id = R.id.container_cancel_ok;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }
      View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
      if (divider3 == null) {
        id = R.id.divider3;
        break missingId;
      }
      EditText edtAdditionalInfo = ViewBindings.findChildViewById(rootView, R.id.edtAdditionalInfo);
      if (edtAdditionalInfo == null) {
        id = R.id.edtAdditionalInfo;
        break missingId;
      }
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, R.id.iv_foto);
      if (ivFoto == null) {
        id = R.id.iv_foto;
        break missingId;
      }
      // The include is first found as a plain View, so a missing layout_qty is reported under its
      // own id before any view inside it is examined.
      View layoutQty = ViewBindings.findChildViewById(rootView, R.id.layout_qty);
      if (layoutQty == null) {
        id = R.id.layout_qty;
        break missingId;
      }
      // The included view is bound at once, ahead of the remaining lookups, and the constructor
      // stores the resulting binding rather than the View.
      ItemDialogBundleBinding binding_layoutQty = ItemDialogBundleBinding.bind(layoutQty);
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.llBottom);
      if (llBottom == null) {
        id = R.id.llBottom;
        break missingId;
      }
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, R.id.llCancel);
      if (llCancel == null) {
        id = R.id.llCancel;
        break missingId;
      }
      LinearLayout llOK = ViewBindings.findChildViewById(rootView, R.id.llOK);
      if (llOK == null) {
        id = R.id.llOK;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }
      // The tv_error_bundle_item and tv_max_qty_bundle_item views are required like every other id
      // here; removing either from the layout makes every bind of this dialog throw.
      TextView tvErrorBundleItem = ViewBindings.findChildViewById(rootView, R.id.tv_error_bundle_item);
      if (tvErrorBundleItem == null) {
        id = R.id.tv_error_bundle_item;
        break missingId;
      }
      TextView tvHarga = ViewBindings.findChildViewById(rootView, R.id.tv_harga);
      if (tvHarga == null) {
        id = R.id.tv_harga;
        break missingId;
      }
      TextView tvLblAdditionalInfo = ViewBindings.findChildViewById(rootView, R.id.tv_lbl_additional_info);
      if (tvLblAdditionalInfo == null) {
        id = R.id.tv_lbl_additional_info;
        break missingId;
      }
      TextView tvLblBundle = ViewBindings.findChildViewById(rootView, R.id.tv_lbl_bundle);
      if (tvLblBundle == null) {
        id = R.id.tv_lbl_bundle;
        break missingId;
      }
      TextView tvLblHarga = ViewBindings.findChildViewById(rootView, R.id.tv_lbl_harga);
      if (tvLblHarga == null) {
        id = R.id.tv_lbl_harga;
        break missingId;
      }
      TextView tvLblStock = ViewBindings.findChildViewById(rootView, R.id.tv_lbl_stock);
      if (tvLblStock == null) {
        id = R.id.tv_lbl_stock;
        break missingId;
      }
      TextView tvMaxQtyBundleItem = ViewBindings.findChildViewById(rootView, R.id.tv_max_qty_bundle_item);
      if (tvMaxQtyBundleItem == null) {
        id = R.id.tv_max_qty_bundle_item;
        break missingId;
      }
      TextView tvNamaBarang = ViewBindings.findChildViewById(rootView, R.id.tv_nama_barang);
      if (tvNamaBarang == null) {
        id = R.id.tv_nama_barang;
        break missingId;
      }
      TextView tvNamaVariant = ViewBindings.findChildViewById(rootView, R.id.tv_nama_variant);
      if (tvNamaVariant == null) {
        id = R.id.tv_nama_variant;
        break missingId;
      }
      TextView tvStock = ViewBindings.findChildViewById(rootView, R.id.tv_stock);
      if (tvStock == null) {
        id = R.id.tv_stock;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // Reached only when all twenty-eight lookups returned non-null. The cast assumes rootView is
      // the dialog_bundle root; a different view type would fail here with a ClassCastException.
      return new DialogBundleBinding((RelativeLayout) rootView, Divider, barrierItemHeader,
          container, containerCancelOk, divider, divider1, divider3, edtAdditionalInfo, ivFoto,
          binding_layoutQty, llBottom, llCancel, llOK, recyclerView, scrollView, tvCancel,
          tvConfirm, tvErrorBundleItem, tvHarga, tvLblAdditionalInfo, tvLblBundle, tvLblHarga,
          tvLblStock, tvMaxQtyBundleItem, tvNamaBarang, tvNamaVariant, tvStock, tvTitle);
    }
    // getResourceName gives the full name, for example
    // com.torlazo.hellobillretaillite:id/tv_harga, so the missing view can be traced to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and
    // it propagates out of whichever of them the caller used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
