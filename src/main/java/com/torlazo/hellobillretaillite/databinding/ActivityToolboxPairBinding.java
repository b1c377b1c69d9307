/*
 * Binds the views of the activity_toolbox_pair layout to typed fields, so callers avoid repeated
 * findViewById calls and casts. A caller either inflates the layout through one of the inflate
 * methods, which then hand the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order. It fails fast with a
 * NullPointerException naming the first id it cannot find, so a returned binding always holds
 * every view. The root LinearLayout doubles as the mainScreen field.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds a binding.
 */
public final class ActivityToolboxPairBinding implements ViewBinding {
  /**
   * This is the same object as mainScreen, since bind passes the one root to both constructor
   * slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChangeName;

  @NonNull
  public final TextView btnDiscoveryAction;

  @NonNull
  public final LinearLayout btnEmbeddedCustomerDisplay;

  @NonNull
  public final LinearLayout btnSelectLogo;

  @NonNull
  public final LinearLayout btnSelectPromo;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final LinearLayout linkBizkit;

  @NonNull
  public final ImageView logo;

  /**
   * This has no lookup of its own: bind fills it with the cast root rather than a child search.
   */
  @NonNull
  public final LinearLayout mainScreen;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final ProgressBar pbDiscovery;

  @NonNull
  public final RecyclerView rvAvailable;

  @NonNull
  public final RecyclerView rvPaired;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final View view11;

  @NonNull
  public final View view17;

  private ActivityToolboxPairBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChangeName, @NonNull TextView btnDiscoveryAction,
      @NonNull LinearLayout btnEmbeddedCustomerDisplay, @NonNull LinearLayout btnSelectLogo,
      @NonNull LinearLayout btnSelectPromo, @NonNull ImageView ivConnect, @NonNull ImageView ivPromo,
      @NonNull LinearLayout linkBizkit, @NonNull ImageView logo, @NonNull LinearLayout mainScreen,
      @NonNull PageHeader pageHeader, @NonNull ProgressBar pbDiscovery,
      @NonNull RecyclerView rvAvailable, @NonNull RecyclerView rvPaired,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMenuTitle, @NonNull View view11,
      @NonNull View view17) {
    this.rootView = rootView;
    this.btnChangeName = btnChangeName;
    this.btnDiscoveryAction = btnDiscoveryAction;
    this.btnEmbeddedCustomerDisplay = btnEmbeddedCustomerDisplay;
    this.btnSelectLogo = btnSelectLogo;
    this.btnSelectPromo = btnSelectPromo;
    this.ivConnect = ivConnect;
    this.ivPromo = ivPromo;
    this.linkBizkit = linkBizkit;
    this.logo = logo;
    this.mainScreen = mainScreen;
    this.pageHeader = pageHeader;
    this.pbDiscovery = pbDiscovery;
    this.rvAvailable = rvAvailable;
    this.rvPaired = rvPaired;
    this.tvDeviceName = tvDeviceName;
    this.tvMenuTitle = tvMenuTitle;
    this.view11 = view11;
    this.view17 = view17;
  }

  /**
   * Returns the inflated root, which a caller passes to setContentView or adds to a container to
   * show this screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityToolboxPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root. When attachToParent is
   * true, parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityToolboxPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. That
    // way the value inflate returns is always the layout root, which bind needs, never the parent.
    View root = inflater.inflate(R.layout.activity_toolbox_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolboxPairBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of the view that
    // was not found, for the error message after the block.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor, and lands on
    // the error path below. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btn_changeName;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when no match exists.
      LinearLayout btnChangeName = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeName == null) {
        break missingId;
      }

      id = R.id.btn_discovery_action;
      TextView btnDiscoveryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoveryAction == null) {
        break missingId;
      }

      id = R.id.btn_embedded_customer_display;
      LinearLayout btnEmbeddedCustomerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (btnEmbeddedCustomerDisplay == null) {
        break missingId;
      }

      id = R.id.btn_select_logo;
      LinearLayout btnSelectLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLogo == null) {
        break missingId;
      }

      id = R.id.btn_select_promo;
      LinearLayout btnSelectPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPromo == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      ImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.linkBizkit;
      LinearLayout linkBizkit = ViewBindings.findChildViewById(rootView, id);
      if (linkBizkit == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, because a child search would not find
      // the root's own id. The cast throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      LinearLayout mainScreen = (LinearLayout) rootView;

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pb_discovery;
      ProgressBar pbDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (pbDiscovery == null) {
        break missingId;
      }

      id = R.id.rv_available;
      RecyclerView rvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailable == null) {
        break missingId;
      }

      id = R.id.rv_paired;
      RecyclerView rvPaired = ViewBindings.findChildViewById(rootView, id);
      if (rvPaired == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot, so rootView and mainScreen refer to the same
      // view.
      return new ActivityToolboxPairBinding((LinearLayout) rootView, btnChangeName,
          btnDiscoveryAction, btnEmbeddedCustomerDisplay, btnSelectLogo, btnSelectPromo, ivConnect,
          ivPromo, linkBizkit, logo, mainScreen, pageHeader, pbDiscovery, rvAvailable, rvPaired,
          tvDeviceName, tvMenuTitle, view11, view17);
    }
    // Reached only through a break. For example, if every view up to pb_discovery exists but
    // pb_discovery does not, id still holds R.id.pb_discovery. The message then ends with its full
    // resource name, of the form package:id/pb_discovery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
