/*
 * Binds a label-and-input row: a TextView label next to an EditText for its value. inflate builds
 * R.layout.layout_category_spec_child and passes the root to bind. bind looks up edtValue and then
 * tvLabel and keeps both, with the root, in final fields. Callers set the label and read or write
 * the value through these fields. A missing id aborts bind with the name of the absent view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

@SuppressWarnings("ALL")
public final class LayoutCategorySpecChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtValue;

  @NonNull
  public final TextView tvLabel;

  private LayoutCategorySpecChildBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtValue, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategorySpecChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategorySpecChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because false is passed. Adding the row to parent is done
    // here afterwards and only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_category_spec_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategorySpecChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // edtValue is searched first and tvLabel second. If edtValue is missing, tvLabel is never
    // searched and id still holds R.id.edtValue, so the error names edtValue even when both views
    // are absent.
    missingId: {
      id = R.id.edtValue;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new LayoutCategorySpecChildBinding((LinearLayout) rootView, edtValue, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
