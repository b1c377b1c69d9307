/*
 * Binds the page_subcategory_add layout, a FrameLayout root with a TextInputLayout, a
 * TextInputEditText and a delete ImageView. inflate builds the tree and passes it to bind, which
 * finds the three children in the order etSub, ivDelete, tilSub and constructs the binding, or
 * throws NullPointerException naming the first one missing.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlazo.hellobillretaillite.R;

public final class PageSubcategoryAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etSub;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextInputLayout tilSub;

  private PageSubcategoryAddBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etSub, @NonNull ImageView ivDelete,
      @NonNull TextInputLayout tilSub) {
    this.rootView = rootView;
    this.etSub = etSub;
    this.ivDelete = ivDelete;
    this.tilSub = tilSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSubcategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSubcategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_subcategory_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSubcategoryAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // etSub is searched before tilSub, so a tree lacking both reports etSub; the search reaches
    // all descendants, so etSub is found whether or not it is nested inside tilSub.
    missingId: {
      id = R.id.etSub;
      TextInputEditText etSub = ViewBindings.findChildViewById(rootView, id);
      if (etSub == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tilSub;
      TextInputLayout tilSub = ViewBindings.findChildViewById(rootView, id);
      if (tilSub == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a FrameLayout.
      return new PageSubcategoryAddBinding((FrameLayout) rootView, etSub, ivDelete, tilSub);
    }
    // getResourceName yields the full package:type/entry name of the id, giving the message its
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
