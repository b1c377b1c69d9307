/*
 * Wraps layout_headeritem, a LinearLayout root with one required TextView, tvHeadertext. Both
 * inflate overloads end in bind, which throws with the id's resource name if that child is absent.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutHeaderitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeadertext;

  private LayoutHeaderitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeadertext) {
    this.rootView = rootView;
    this.tvHeadertext = tvHeadertext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent, when given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.layout_headeritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings({"ConstantConditions", "ObsoleteSdkInt", "UnnecessaryQualifiedReference"})
  @NonNull
  public static LayoutHeaderitemBinding bind(@NonNull View rootView) {
    // findChildViewById searches only descendants, so a root carrying this id itself would still
    // count as missing.
    int id = R.id.tvHeadertext;
    @SuppressWarnings("ConstantConditions")
    TextView tvHeadertext = ViewBindings.findChildViewById(rootView, id);
    if (tvHeadertext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutHeaderitemBinding((LinearLayout) rootView, tvHeadertext);
  }
}
