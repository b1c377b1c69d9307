/*
 * Gives typed access to three TextViews, tvIpAddress, tvPort and tvServiceName, in the
 * layout_bonjour_list_child layout, whose root is a RelativeLayout. Inflation leads into bind,
 * which finds each TextView in that order and throws for the first missing one. A returned binding
 * therefore holds all three.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutBonjourListChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private; bind reaches it only after all three lookups have returned non-null.
   */
  private LayoutBonjourListChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIpAddress, @NonNull TextView tvPort, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.tvIpAddress = tvIpAddress;
    this.tvPort = tvPort;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonjourListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonjourListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params without attaching. addView below
    // then attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bonjour_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonjourListChildBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tvIpAddress;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tvPort;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBonjourListChildBinding((RelativeLayout) rootView, tvIpAddress, tvPort,
          tvServiceName);
    }
    // If, for example, tvPort is the first lookup to fail, the message names tvPort's resource and
    // tvServiceName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
