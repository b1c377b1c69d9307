/*
 * Binds the views of the activity_setting_image_detail_katalog_display layout to typed fields. The
 * inflate overloads create the tree, and bind resolves seven required children by id, throwing on
 * the first one that is missing. The result holds a page header, a RecyclerView, two floating
 * action buttons with their text labels and a LinearLayout, all fixed at construction.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingImageDetailKatalogDisplayBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final FloatingActionButton icCancel;

  @NonNull
  public final FloatingActionButton icDelete;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Typed as LinearLayout, so the layout element with id space must be a LinearLayout or a
   * subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout space;

  private ActivitySettingImageDetailKatalogDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView deleteText,
      @NonNull FloatingActionButton icCancel, @NonNull FloatingActionButton icDelete,
      @NonNull PageHeader pageHeader, @NonNull RecyclerView rvImage, @NonNull LinearLayout space) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.icCancel = icCancel;
    this.icDelete = icDelete;
    this.pageHeader = pageHeader;
    this.rvImage = rvImage;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingImageDetailKatalogDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingImageDetailKatalogDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, so bind always
    // receives the layout root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_image_detail_katalog_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingImageDetailKatalogDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The two labels are looked up before their buttons; the order here only decides which id is
      // reported when several are missing.
      id = R.id.cancelText;

      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.deleteText;

      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.icCancel;

      FloatingActionButton icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.icDelete;

      FloatingActionButton icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.pageHeader;

      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rvImage;

      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.space;

      LinearLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySettingImageDetailKatalogDisplayBinding((LinearLayout) rootView, cancelText,
          deleteText, icCancel, icDelete, pageHeader, rvImage, space);
    }
    // Turns the id of the failed lookup into its resource name, so a missing rvImage, for example,
    // is reported by its full name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
