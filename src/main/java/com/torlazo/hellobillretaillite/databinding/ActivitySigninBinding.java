/*
 * Connects the sign-in layout to typed view fields. inflate loads activity_signin and passes the
 * root to bind. bind looks up seven child views by id and reuses the root as the wrapper field.
 * Callers read the username and password fields, the login button and the two text links, plus the
 * password visibility image, from the returned instance.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivTorlaZoLogo;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageView visibilityPassword;

  /**
   * The same object as the root, not a separate child, so wrapper and getRoot() always refer to
   * one view.
   */
  @NonNull
  public final LinearLayout wrapper;

  /**
   * Private; only bind calls it, once all seven lookups have succeeded.
   */
  private ActivitySigninBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivTorlaZoLogo,
      @NonNull TextView tvForgotPass, @NonNull TextView tvRegister,
      @NonNull ImageView visibilityPassword, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivTorlaZoLogo = ivTorlaZoLogo;
    this.tvForgotPass = tvForgotPass;
    this.tvRegister = tvRegister;
    this.visibilityPassword = visibilityPassword;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent is required below whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // break skips the return and falls to the throw; otherwise the block exits only through that
    // return.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivTorlaZoLogo;
      ImageView ivTorlaZoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTorlaZoLogo == null) {
        break missingId;
      }

      id = R.id.tvForgotPass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.visibilityPassword;
      ImageView visibilityPassword = ViewBindings.findChildViewById(rootView, id);
      if (visibilityPassword == null) {
        break missingId;
      }

      // No lookup is made for wrapper, so it can never be the missing id; a root of another type
      // throws ClassCastException here instead.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new ActivitySigninBinding((LinearLayout) rootView, btnLogin, etPassword, etUsername,
          ivTorlaZoLogo, tvForgotPass, tvRegister, visibilityPassword, wrapper);
    }
    // id holds the last id tried; if etUsername is absent, the message ends with id/etUsername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
