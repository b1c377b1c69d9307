/*
 * Maps the dialog_otto_cash layout onto typed fields under a LinearLayout root: the TextViews
 * btnNoOttoCash and btnYesOttoCash, an ImageButton, textView20 and a title TextView. inflate
 * creates the view tree and hands it to bind, and bind checks the five views in order, either
 * returning a full binding or throwing with the first missing id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogOttoCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView rather than Button, so a Button with this id still passes the lookup
   * because Button extends TextView.
   */
  @NonNull
  public final TextView btnNoOttoCash;

  @NonNull
  public final TextView btnYesOttoCash;

  /**
   * Only an ImageButton or one of its subclasses passes the cast in bind.
   */
  @NonNull
  public final ImageButton ibCloseOttoCash;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvTitle;

  private DialogOttoCashBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNoOttoCash,
      @NonNull TextView btnYesOttoCash, @NonNull ImageButton ibCloseOttoCash,
      @NonNull TextView textView20, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNoOttoCash = btnNoOttoCash;
    this.btnYesOttoCash = btnYesOttoCash;
    this.ibCloseOttoCash = ibCloseOttoCash;
    this.textView20 = textView20;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOttoCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOttoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs below; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.dialog_otto_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOttoCashBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and falls through to the throw, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.btnNoOttoCash;
      TextView btnNoOttoCash = ViewBindings.findChildViewById(rootView, id);
      if (btnNoOttoCash == null) {
        break missingId;
      }

      id = R.id.btnYesOttoCash;
      TextView btnYesOttoCash = ViewBindings.findChildViewById(rootView, id);
      if (btnYesOttoCash == null) {
        break missingId;
      }

      id = R.id.ibCloseOttoCash;
      ImageButton ibCloseOttoCash = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseOttoCash == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which getRoot later returns unchanged.
      return new DialogOttoCashBinding((LinearLayout) rootView, btnNoOttoCash, btnYesOttoCash,
          ibCloseOttoCash, textView20, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
