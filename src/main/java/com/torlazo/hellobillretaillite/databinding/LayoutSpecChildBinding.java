/*
 * Binds the layout_spec_child tree, a LinearLayout root with two TextViews, tvSpecId and
 * tvSpecName. inflate creates the tree and passes it to bind. bind resolves both views by id and
 * returns the binding, or throws NullPointerException naming the first one absent.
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

public final class LayoutSpecChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpecId;

  @NonNull
  public final TextView tvSpecName;

  private LayoutSpecChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpecId,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.tvSpecId = tvSpecId;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout parameters, and attaching is left
    // to the branch below. That branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spec_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // tvSpecId is looked up before tvSpecName. With only tvSpecId present, id is R.id.tvSpecName
    // at the break, and the message ends in id/tvSpecName.
    missingId: {
      id = R.id.tvSpecId;
      TextView tvSpecId = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecId == null) {
        break missingId;
      }

      id = R.id.tvSpecName;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutSpecChildBinding((LinearLayout) rootView, tvSpecId, tvSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
