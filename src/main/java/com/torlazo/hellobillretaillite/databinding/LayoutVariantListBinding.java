/*
 * Binds layout_variant_list, a LinearLayout root holding a RecyclerView and a title TextView.
 * Either inflate overload builds the tree and passes it to bind. bind finds rvVarList and then
 * tvTitle, and only when both are present does it build the binding that gives callers direct
 * access to the list and its heading.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutVariantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVarList;

  @NonNull
  public final TextView tvTitle;

  private LayoutVariantListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVarList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvVarList = rvVarList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVariantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVariantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the view afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_variant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVariantListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error message.
    int id;
    // rvVarList is checked first, so when both views are absent the exception names rvVarList, and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.rvVarList;
      RecyclerView rvVarList = ViewBindings.findChildViewById(rootView, id);
      if (rvVarList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutVariantListBinding((LinearLayout) rootView, rvVarList, tvTitle);
    }
    // id holds whichever of the two lookups failed. getResourceName gives its "package:id/name"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
