/*
 * Binds layout_void, a LinearLayout root holding a CheckBox, an EditText and a TextView, to public
 * fields. Either inflate overload builds the tree and passes it to bind. bind looks up cbVoid,
 * etVoidDesc and tvVoid in that order and builds the binding only when all three are present.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutVoidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVoid;

  @NonNull
  public final EditText etVoidDesc;

  @NonNull
  public final TextView tvVoid;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private LayoutVoidBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbVoid,
      @NonNull EditText etVoidDesc, @NonNull TextView tvVoid) {
    this.rootView = rootView;
    this.cbVoid = cbVoid;
    this.etVoidDesc = etVoidDesc;
    this.tvVoid = tvVoid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the view afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_void, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoidBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error message.
    int id;
    // The first missing child ends the search. With both etVoidDesc and tvVoid absent, id is
    // R.id.etVoidDesc and the message names only that view.
    missingId: {
      id = R.id.cbVoid;
      CheckBox cbVoid = ViewBindings.findChildViewById(rootView, id);
      if (cbVoid == null) {
        break missingId;
      }

      id = R.id.etVoidDesc;
      EditText etVoidDesc = ViewBindings.findChildViewById(rootView, id);
      if (etVoidDesc == null) {
        break missingId;
      }

      id = R.id.tvVoid;
      TextView tvVoid = ViewBindings.findChildViewById(rootView, id);
      if (tvVoid == null) {
        break missingId;
      }

      // The root is cast after every lookup has passed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutVoidBinding((LinearLayout) rootView, cbVoid, etVoidDesc, tvVoid);
    }
    // id names the child whose lookup failed, and getResourceName gives its "package:id/name" text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
