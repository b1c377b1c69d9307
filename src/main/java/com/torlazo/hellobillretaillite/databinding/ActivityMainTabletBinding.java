/*
 * Binds the tablet main screen's layout to typed fields. inflate builds
 * R.layout.activity_main_tablet and hands its root to bind, which looks up each required child by
 * id and throws a NullPointerException naming the first one it cannot find. Every field is final
 * and set once by the private constructor, so a binding either holds every view or does not exist.
 * The root must be a DrawerLayout and is reachable both through getRoot and the drawerLayout
 * field. The sidebar pane is wrapped in its own LayoutSidebarBinding rather than stored as a plain
 * view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageOrderItemList;
import com.torlazo.hellobillretaillite.customview.page.PageSearchItem;

public final class ActivityMainTabletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object as drawerLayout,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnAddCustomer;

  @NonNull
  public final TextView btnChoosePaymentMethod;

  @NonNull
  public final CardView cardViewDiscount;

  @NonNull
  public final CardView cardViewSearch;

  /**
   * Not found by an id lookup: bind fills it by casting the root itself, so this is the layout's
   * outermost view, not a child of it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding, not a view: bind finds the view with id drawerPane and wraps it with
   * LayoutSidebarBinding.bind, so the sidebar's children are reached through this object.
   */
  @NonNull
  public final LayoutSidebarBinding drawerPane;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteDiscount;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageButton ivIcon;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivScanBarcode;

  /**
   * Bound from the layout id ll_blank_space_search, so renaming that id in the layout must be
   * matched in bind, not here.
   */
  @NonNull
  public final ConstraintLayout llBlankSpaceSearch;

  @NonNull
  public final LinearLayout llConnectionState;

  @NonNull
  public final ConstraintLayout middleButton;

  @NonNull
  public final PageOrderItemList pageOrderItemList;

  @NonNull
  public final PageSearchItem pageSearchItem;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references.
   */
  @NonNull
  public final Group subTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGrandTotal;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. Many parameters share a type (eleven TextViews, nine ImageViews), so a swapped
   * argument in bind would compile and silently bind the wrong view.
   */
  private ActivityMainTabletBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnAddCustomer,
      @NonNull TextView btnChoosePaymentMethod, @NonNull CardView cardViewDiscount,
      @NonNull CardView cardViewSearch, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutSidebarBinding drawerPane, @NonNull MyEditText etSearch,
      @NonNull Guideline guideline, @NonNull ImageView ivBack, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteDiscount,
      @NonNull ImageView ivDropdown, @NonNull ImageButton ivIcon, @NonNull ImageView ivIconRight,
      @NonNull ImageView ivScanBarcode, @NonNull ConstraintLayout llBlankSpaceSearch,
      @NonNull LinearLayout llConnectionState, @NonNull ConstraintLayout middleButton,
      @NonNull PageOrderItemList pageOrderItemList, @NonNull PageSearchItem pageSearchItem,
      @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout rlHeader,
      @NonNull RecyclerView rvItemList, @NonNull RecyclerView rvProductList,
      @NonNull Group subTitle, @NonNull TextView textView6, @NonNull TextView tvCustomer,
      @NonNull TextView tvDiscount, @NonNull TextView tvGrandTotal, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleGrandTotal) {
    this.rootView = rootView;
    this.btnAddCustomer = btnAddCustomer;
    this.btnChoosePaymentMethod = btnChoosePaymentMethod;
    this.cardViewDiscount = cardViewDiscount;
    this.cardViewSearch = cardViewSearch;
    this.drawerLayout = drawerLayout;
    this.drawerPane = drawerPane;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivBarcode = ivBarcode;
    this.ivDelete = ivDelete;
    this.ivDeleteDiscount = ivDeleteDiscount;
    this.ivDropdown = ivDropdown;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.ivScanBarcode = ivScanBarcode;
    this.llBlankSpaceSearch = llBlankSpaceSearch;
    this.llConnectionState = llConnectionState;
    this.middleButton = middleButton;
    this.pageOrderItemList = pageOrderItemList;
    this.pageSearchItem = pageSearchItem;
    this.pbLoading = pbLoading;
    this.rlHeader = rlHeader;
    this.rvItemList = rvItemList;
    this.rvProductList = rvProductList;
    this.subTitle = subTitle;
    this.textView6 = textView6;
    this.tvCustomer = tvCustomer;
    this.tvDiscount = tvDiscount;
    this.tvGrandTotal = tvGrandTotal;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleGrandTotal = tvTitleGrandTotal;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods without
   * a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityMainTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards, so the parent
   * still supplies layout params during inflation while bind receives the layout's own root
   * instead of the parent. When attachToParent is true, parent must not be null, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityMainTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labelled block missingId; the first
   * null breaks out, and id, reassigned before every lookup, still holds the id that failed.
   * Example: if btnAddCustomer through cardViewSearch are present but drawerPane is absent, the
   * break happens there and the message names drawerPane, even if later views are missing too.
   * Each lookup result is assigned to a typed variable, so a view of the wrong class throws
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityMainTabletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddCustomer;
      ImageView btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.btnChoosePaymentMethod;
      TextView btnChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.cardViewDiscount;
      CardView cardViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDiscount == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      // The cast comes after the first four lookups, so a missing btnAddCustomer is reported
      // before a root of the wrong type, which throws ClassCastException instead of the
      // missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerPane;
      View drawerPane = ViewBindings.findChildViewById(rootView, id);
      if (drawerPane == null) {
        break missingId;
      }
      // The sidebar is bound before the remaining lookups, so any exception from
      // LayoutSidebarBinding.bind surfaces ahead of a missing etSearch or any later view.
      LayoutSidebarBinding binding_drawerPane = LayoutSidebarBinding.bind(drawerPane);

      id = R.id.etSearch;
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDeleteDiscount;
      ImageView ivDeleteDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDiscount == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageButton ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.ivScanBarcode;
      ImageView ivScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBarcode == null) {
        break missingId;
      }

      // The only id in this layout spelled with underscores; the field keeps the camel-case name.
      id = R.id.ll_blank_space_search;
      ConstraintLayout llBlankSpaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBlankSpaceSearch == null) {
        break missingId;
      }

      id = R.id.llConnectionState;
      LinearLayout llConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionState == null) {
        break missingId;
      }

      id = R.id.middleButton;
      ConstraintLayout middleButton = ViewBindings.findChildViewById(rootView, id);
      if (middleButton == null) {
        break missingId;
      }

      id = R.id.pageOrderItemList;
      PageOrderItemList pageOrderItemList = ViewBindings.findChildViewById(rootView, id);
      if (pageOrderItemList == null) {
        break missingId;
      }

      id = R.id.pageSearchItem;
      PageSearchItem pageSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (pageSearchItem == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      ConstraintLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvItemList;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.subTitle;
      Group subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleGrandTotal;
      TextView tvTitleGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGrandTotal == null) {
        break missingId;
      }

      // The root is passed twice, cast as rootView and as the already-cast drawerLayout; the
      // argument order must follow the constructor's parameter list exactly.
      return new ActivityMainTabletBinding((DrawerLayout) rootView, btnAddCustomer,
          btnChoosePaymentMethod, cardViewDiscount, cardViewSearch, drawerLayout, binding_drawerPane,
          etSearch, guideline, ivBack, ivBarcode, ivDelete, ivDeleteDiscount, ivDropdown, ivIcon,
          ivIconRight, ivScanBarcode, llBlankSpaceSearch, llConnectionState, middleButton,
          pageOrderItemList, pageSearchItem, pbLoading, rlHeader, rvItemList, rvProductList,
          subTitle, textView6, tvCustomer, tvDiscount, tvGrandTotal, tvSubTitle, tvTitle,
          tvTitleGrandTotal);
    }
    // Reached only by a break; getResourceName expands the failing int id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
