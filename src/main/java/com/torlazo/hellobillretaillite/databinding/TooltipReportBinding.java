/*
 * Binds the tooltip_report layout, a RelativeLayout holding head and value text views, to typed
 * fields. inflate creates the view and bind looks up both text views in order, throwing with the
 * resource name of the first one absent.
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

public final class TooltipReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvValue;

  private TooltipReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHead,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvHead = tvHead;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the manual addView keeps the returned root as the
    // inflated tooltip.
    View root = inflater.inflate(R.layout.tooltip_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvHead is checked first, so if both views are missing the message names tvHead.
      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TooltipReportBinding((RelativeLayout) rootView, tvHead, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
