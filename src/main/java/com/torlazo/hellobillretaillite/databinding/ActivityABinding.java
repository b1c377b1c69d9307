/*
 * Wraps the button and label of the activity_a_ layout so callers read them as fields instead of
 * looking them up each time. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each child by id and fills the private constructor. bind also works on a tree that
 * was inflated elsewhere.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivityABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPageA;

  @NonNull
  public final TextView lblA;

  private ActivityABinding(@NonNull RelativeLayout rootView, @NonNull Button btnPageA,
      @NonNull TextView lblA) {
    this.rootView = rootView;
    this.btnPageA = btnPageA;
    this.lblA = lblA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. parent only supplies layout parameters, and
    // the addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_a_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityABinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first absent view, and the
    // exception names that view.
    missingId: {
      id = R.id.btnPageA;
      Button btnPageA = ViewBindings.findChildViewById(rootView, id);
      if (btnPageA == null) {
        break missingId;
      }

      id = R.id.lblA;
      TextView lblA = ViewBindings.findChildViewById(rootView, id);
      if (lblA == null) {
        break missingId;
      }

      return new ActivityABinding((RelativeLayout) rootView, btnPageA, lblA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
