/*
 * Holds typed references to the fifteen views of the dialog_color layout under a LinearLayout
 * root. inflate builds the view tree and hands its root to bind, and bind can also be called alone
 * on an existing root. Lookups run one at a time in a fixed order, and an instance is built only
 * after every lookup returns a view, so no public field is ever null. Field names are camel-case
 * forms of the snake_case ids, for example background_preview becomes backgroundPreview, while
 * tvMenuTitle keeps its id name.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogColorBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backgroundPreview;

  @NonNull
  public final ImageView blueCheck;

  @NonNull
  public final FrameLayout btnBlue;

  @NonNull
  public final FrameLayout btnGreen;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final FrameLayout btnOrange;

  @NonNull
  public final FrameLayout btnPurple;

  @NonNull
  public final FrameLayout btnRed;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView greenCheck;

  @NonNull
  public final ImageView orangeCheck;

  @NonNull
  public final ImageView purpleCheck;

  @NonNull
  public final ImageView redCheck;

  @NonNull
  public final LinearLayout topPreview;

  @NonNull
  public final TextView tvMenuTitle;

  private DialogColorBinding(@NonNull LinearLayout rootView, @NonNull CardView backgroundPreview,
      @NonNull ImageView blueCheck, @NonNull FrameLayout btnBlue, @NonNull FrameLayout btnGreen,
      @NonNull TextView btnLeft, @NonNull FrameLayout btnOrange, @NonNull FrameLayout btnPurple,
      @NonNull FrameLayout btnRed, @NonNull TextView btnRight, @NonNull ImageView greenCheck,
      @NonNull ImageView orangeCheck, @NonNull ImageView purpleCheck, @NonNull ImageView redCheck,
      @NonNull LinearLayout topPreview, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.backgroundPreview = backgroundPreview;
    this.blueCheck = blueCheck;
    this.btnBlue = btnBlue;
    this.btnGreen = btnGreen;
    this.btnLeft = btnLeft;
    this.btnOrange = btnOrange;
    this.btnPurple = btnPurple;
    this.btnRed = btnRed;
    this.btnRight = btnRight;
    this.greenCheck = greenCheck;
    this.orangeCheck = orangeCheck;
    this.purpleCheck = purpleCheck;
    this.redCheck = redCheck;
    this.topPreview = topPreview;
    this.tvMenuTitle = tvMenuTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; a caller who adds it
    // somewhere later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root the same way, but inflating
    // with attach set would return parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.background_preview;
      // Lookup order follows the field order of this class, and the first null ends the search, so
      // when both background_preview and blue_check are absent only background_preview is
      // reported.
      CardView backgroundPreview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPreview == null) {
        break missingId;
      }

      id = R.id.blue_check;
      ImageView blueCheck = ViewBindings.findChildViewById(rootView, id);
      if (blueCheck == null) {
        break missingId;
      }

      id = R.id.btn_blue;
      FrameLayout btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btn_green;
      FrameLayout btnGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.btn_left;
      // btn_left is bound as a TextView, unlike btn_blue and the other btn_ FrameLayouts; a view
      // of another class under this id throws ClassCastException at the assignment instead of
      // breaking out.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_orange;
      FrameLayout btnOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnOrange == null) {
        break missingId;
      }

      id = R.id.btn_purple;
      FrameLayout btnPurple = ViewBindings.findChildViewById(rootView, id);
      if (btnPurple == null) {
        break missingId;
      }

      id = R.id.btn_red;
      FrameLayout btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.green_check;
      ImageView greenCheck = ViewBindings.findChildViewById(rootView, id);
      if (greenCheck == null) {
        break missingId;
      }

      id = R.id.orange_check;
      ImageView orangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (orangeCheck == null) {
        break missingId;
      }

      id = R.id.purple_check;
      ImageView purpleCheck = ViewBindings.findChildViewById(rootView, id);
      if (purpleCheck == null) {
        break missingId;
      }

      id = R.id.red_check;
      ImageView redCheck = ViewBindings.findChildViewById(rootView, id);
      if (redCheck == null) {
        break missingId;
      }

      id = R.id.top_preview;
      LinearLayout topPreview = ViewBindings.findChildViewById(rootView, id);
      if (topPreview == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when every child exists.
      return new DialogColorBinding((LinearLayout) rootView, backgroundPreview, blueCheck, btnBlue,
          btnGreen, btnLeft, btnOrange, btnPurple, btnRed, btnRight, greenCheck, orangeCheck,
          purpleCheck, redCheck, topPreview, tvMenuTitle);
    }
    // Only a break reaches here. getResourceName returns the package:type/entry form, so a missing
    // red_check gives a message ending in :id/red_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
