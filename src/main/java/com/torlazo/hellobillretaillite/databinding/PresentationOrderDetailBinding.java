/*
 * Binds the presentation_order_detail layout, whose ConstraintLayout root holds guidelines,
 * images, a text view, a plain view and a linear container. Unlike the other bindings here, bind
 * tolerates absent children: it keeps whatever each lookup returns, null included, and throws only
 * when the container is missing. Callers must therefore null-check every field except
 * viewContainer, background and the root.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PresentationOrderDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than from
   * a child lookup.
   */
  public final ConstraintLayout background;

  public final Guideline guideline;

  public final Guideline guidelineLeftTop;

  public final ImageView imageView7;

  public final ImageView ivPromo;

  public final View leftBg;

  public final ImageView logo;

  public final TextView textView12;

  public final LinearLayout viewContainer;

  private PresentationOrderDetailBinding(ConstraintLayout rootView,
      ConstraintLayout background, Guideline guideline,
      Guideline guidelineLeftTop, ImageView imageView7, ImageView ivPromo,
      View leftBg, ImageView logo, TextView textView12,
      LinearLayout viewContainer) {
    this.rootView = rootView;
    this.background = background;
    this.guideline = guideline;
    this.guidelineLeftTop = guidelineLeftTop;
    this.imageView7 = imageView7;
    this.ivPromo = ivPromo;
    this.leftBg = leftBg;
    this.logo = logo;
    this.textView12 = textView12;
    this.viewContainer = viewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PresentationOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PresentationOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the root when asked, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.presentation_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PresentationOrderDetailBinding bind(View rootView) {
    // The cast runs first, so a root of another type fails with ClassCastException before any
    // lookup.
    ConstraintLayout background = (ConstraintLayout) rootView;

    // Only the view container is required; the other views may be null.
    Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
    Guideline guidelineLeftTop = ViewBindings.findChildViewById(rootView, R.id.guideline_left_top);
    ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.imageView7);
    ImageView ivPromo = ViewBindings.findChildViewById(rootView, R.id.iv_promo);
    View leftBg = ViewBindings.findChildViewById(rootView, R.id.left_bg);
    ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
    TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);

    // This is the single required lookup. Its id is named directly in the message because there is
    // no labeled block tracking it.
    LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, R.id.view_container);
    if (viewContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PresentationOrderDetailBinding((ConstraintLayout) rootView, background, guideline,
        guidelineLeftTop, imageView7, ivPromo, leftBg, logo, textView12, viewContainer);
  }
}
