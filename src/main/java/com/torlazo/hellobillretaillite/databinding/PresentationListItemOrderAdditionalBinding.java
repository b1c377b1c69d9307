/*
 * Binds the presentation_list_item_order_additional layout, a RelativeLayout holding two text
 * views, an image and a table, to typed fields. inflate creates the view tree and hands it to
 * bind, which looks up all four children by id and stops at the first one that is absent. A
 * binding that gets constructed therefore has all four views non-null.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PresentationListItemOrderAdditionalBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView additonalItem;

  public final TextView additonalPrice;

  public final ImageView arrow;

  public final TableLayout tl;

  private PresentationListItemOrderAdditionalBinding(RelativeLayout rootView,
      TextView additonalItem, TextView additonalPrice, ImageView arrow,
      TableLayout tl) {
    this.rootView = rootView;
    this.additonalItem = additonalItem;
    this.additonalPrice = additonalPrice;
    this.arrow = arrow;
    this.tl = tl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PresentationListItemOrderAdditionalBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PresentationListItemOrderAdditionalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it supply layout params, and the separate addView keeps
    // the returned view as the item root even when it is attached.
    View root = inflater.inflate(R.layout.presentation_list_item_order_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PresentationListItemOrderAdditionalBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id then holds that miss, which is
    // turned into a readable resource name for the exception.
    missingId: {
      id = R.id.additonal_item;
      TextView additonalItem = ViewBindings.findChildViewById(rootView, id);
      if (additonalItem == null) {
        break missingId;
      }

      id = R.id.additonal_price;
      TextView additonalPrice = ViewBindings.findChildViewById(rootView, id);
      if (additonalPrice == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tl;
      TableLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new PresentationListItemOrderAdditionalBinding((RelativeLayout) rootView,
          additonalItem, additonalPrice, arrow, tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
