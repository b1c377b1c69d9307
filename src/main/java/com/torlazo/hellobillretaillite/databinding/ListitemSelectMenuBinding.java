/*
 * Binds a select-menu list item, exposing its check-all button, checkbox, category container and
 * category label as typed fields alongside the LinearLayout root. Callers create it through either
 * inflate overload or by binding an existing view. Every path ends in bind, which checks four
 * child IDs in a fixed order. If any lookup comes back null, the holder is not built and a
 * NullPointerException carries the resource name of that ID.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemSelectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckAll;

  @NonNull
  public final CheckBox cbMenu;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvCategory;

  private ListitemSelectMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckAll,
      @NonNull CheckBox cbMenu, @NonNull LinearLayout llCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.btnCheckAll = btnCheckAll;
    this.cbMenu = cbMenu;
    this.llCategory = llCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSelectMenuBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both cbMenu and tvCategory are missing, the message
    // names cbMenu because it is checked first.
    missingId: {
      id = R.id.btnCheckAll;
      Button btnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = R.id.cbMenu;
      CheckBox cbMenu = ViewBindings.findChildViewById(rootView, id);
      if (cbMenu == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ListitemSelectMenuBinding((LinearLayout) rootView, btnCheckAll, cbMenu, llCategory,
          tvCategory);
    }
    // getResourceName turns the numeric ID back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
