/*
 * Binds the activity_toolbox_pair_detail layout, whose root is a LinearLayout, to typed fields.
 * The inflate methods build the view tree and pass its root to bind. bind resolves each required
 * child by id, one after another, and returns a binding only if all of them exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field it sets
 * has passed a null check.
 */
public final class ActivityToolboxPairDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPair;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final ProgressBar pbPairing;

  @NonNull
  public final Spinner spPairas;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view7;

  /**
   * Only stores references. Validation is all done in bind before this runs.
   */
  private ActivityToolboxPairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPair, @NonNull EditText edPassword, @NonNull PageHeader pageHeader,
      @NonNull ProgressBar pbPairing, @NonNull Spinner spPairas, @NonNull TextView textView10,
      @NonNull TextView textView5, @NonNull TextView textView9, @NonNull TextView tvTitle,
      @NonNull View view3, @NonNull View view4, @NonNull View view7) {
    this.rootView = rootView;
    this.btnPair = btnPair;
    this.edPassword = edPassword;
    this.pageHeader = pageHeader;
    this.pbPairing = pbPairing;
    this.spPairas = spPairas;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.tvTitle = tvTitle;
    this.view3 = view3;
    this.view4 = view4;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolboxPairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for cases such as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolboxPairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here and done by hand below, so the returned root is always this
    // layout's own top view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_toolbox_pair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolboxPairDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the missing view.
    int id;
    // A break from any check skips the constructor call and goes to the throw below. The lookups
    // run in the same order as the fields, so the first missing one is the one reported.
    missingId: {
      id = R.id.btn_pair;
      LinearLayout btnPair = ViewBindings.findChildViewById(rootView, id);
      if (btnPair == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      // R.id.pageHeader is also looked up by other bindings. Ids are shared across layouts, but
      // this search stays within this root.
      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pbPairing;
      ProgressBar pbPairing = ViewBindings.findChildViewById(rootView, id);
      if (pbPairing == null) {
        break missingId;
      }

      id = R.id.sp_pairas;
      Spinner spPairas = ViewBindings.findChildViewById(rootView, id);
      if (spPairas == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A different top element in the layout would throw
      // ClassCastException instead of the missing-view error.
      return new ActivityToolboxPairDetailBinding((LinearLayout) rootView, btnPair, edPassword,
          pageHeader, pbPairing, spPairas, textView10, textView5, textView9, tvTitle, view3, view4,
          view7);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing sp_pairas gives a name ending in id/sp_pairas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
