/*
 * Binds the custom_dialog layout, a CardView holding a button, an icon, a progress bar and two
 * text views, to typed fields. The inflate methods create the view tree and pass its root to bind.
 * bind resolves each child by id in field order, and returns a binding only when all five are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

/**
 * bind is the only caller of the private constructor, so each field in a returned binding is
 * non-null.
 */
public final class CustomDialogBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns that type rather than a plain layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private CustomDialogBinding(@NonNull CardView rootView, @NonNull Button btnDialog,
      @NonNull ImageView ivIcon, @NonNull ProgressBar pbLoader, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.ivIcon = ivIcon;
    this.pbLoader = pbLoader;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always gets the
    // CardView root. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks here and skips the constructor. id keeps the failed lookup's
    // value for the message.
    missingId: {
      id = R.id.btnDialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CardView.
      return new CustomDialogBinding((CardView) rootView, btnDialog, ivIcon, pbLoader,
          tvDescription, tvTitle);
    }
    // For example, a layout without tvTitle but with the other four views reports the
    // package:id/tvTitle resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
