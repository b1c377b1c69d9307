/*
 * Holds typed references to the views of the page_header layout so callers reach them without
 * their own findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind
 * resolves all nine child views by id and only then builds the instance, so a returned binding
 * never holds a null field. A layout lacking any of them fails at bind time with a
 * NullPointerException naming the id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageHeaderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as ConstraintLayout so callers can use that
   * class's methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivIconLeft is an ImageButton while the two right icons are ImageView. The lookups in bind take
   * these declared types, so the layout must use matching classes or subclasses.
   */
  @NonNull
  public final ImageButton ivIconLeft;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivIconRight2;

  @NonNull
  public final LinearLayout llActionRight;

  @NonNull
  public final LinearLayout llActionRight2;

  @NonNull
  public final LinearLayout llConnectionState;

  @NonNull
  public final TextView tvIconRight;

  @NonNull
  public final TextView tvIconRight2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private PageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivIconLeft,
      @NonNull ImageView ivIconRight, @NonNull ImageView ivIconRight2,
      @NonNull LinearLayout llActionRight, @NonNull LinearLayout llActionRight2,
      @NonNull LinearLayout llConnectionState, @NonNull TextView tvIconRight,
      @NonNull TextView tvIconRight2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconLeft = ivIconLeft;
    this.ivIconRight = ivIconRight;
    this.ivIconRight2 = ivIconRight2;
    this.llActionRight = llActionRight;
    this.llActionRight2 = llActionRight2;
    this.llConnectionState = llConnectionState;
    this.tvIconRight = tvIconRight;
    this.tvIconRight2 = tvIconRight2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root view is left detached and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true. That way inflate
    // returns this layout's own root rather than parent, which is what bind needs, while parent
    // can still supply layout params for the root.
    View root = inflater.inflate(R.layout.page_header, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from page_header. The cast at the end requires a
   * ConstraintLayout root and throws ClassCastException otherwise.
   */
  @NonNull
  public static PageHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a failed lookup, break leaves this labeled block and skips the return, so control reaches
    // the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.ivIconLeft;
      ImageButton ivIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLeft == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.ivIconRight2;
      ImageView ivIconRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight2 == null) {
        break missingId;
      }

      id = R.id.llActionRight;
      LinearLayout llActionRight = ViewBindings.findChildViewById(rootView, id);
      if (llActionRight == null) {
        break missingId;
      }

      id = R.id.llActionRight2;
      LinearLayout llActionRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llActionRight2 == null) {
        break missingId;
      }

      id = R.id.llConnectionState;
      LinearLayout llConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionState == null) {
        break missingId;
      }

      id = R.id.tvIconRight;
      TextView tvIconRight = ViewBindings.findChildViewById(rootView, id);
      if (tvIconRight == null) {
        break missingId;
      }

      id = R.id.tvIconRight2;
      TextView tvIconRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIconRight2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PageHeaderBinding((ConstraintLayout) rootView, ivIconLeft, ivIconRight,
          ivIconRight2, llActionRight, llActionRight2, llConnectionState, tvIconRight, tvIconRight2,
          tvTitle);
    }
    // getResourceName turns the integer id into package:id/name form. For example, with no tvTitle
    // view the message ends in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
