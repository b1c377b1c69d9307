/*
 * Binds a LinearLayout-rooted layout holding an EditText, a title TextView and two further
 * TextViews, btnCancelNotes and btnSaveNotes. Either inflate overload creates the tree and passes
 * its root to bind. bind resolves the four ids one after another and builds the binding only if
 * all are present, throwing otherwise.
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

public final class DialogAddNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named like buttons, both btn fields are TextViews, so only TextView and View methods
   * are available on them.
   */
  @NonNull
  public final TextView btnCancelNotes;

  @NonNull
  public final TextView btnSaveNotes;

  @NonNull
  public final EditText edInputNotes;

  @NonNull
  public final TextView tvTitle;

  private DialogAddNotesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelNotes, @NonNull TextView btnSaveNotes,
      @NonNull EditText edInputNotes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelNotes = btnCancelNotes;
    this.btnSaveNotes = btnSaveNotes;
    this.edInputNotes = edInputNotes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root. If true were passed, the
    // returned view would be the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.dialog_add_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelNotes;
      TextView btnCancelNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelNotes == null) {
        break missingId;
      }

      id = R.id.btnSaveNotes;
      TextView btnSaveNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNotes == null) {
        break missingId;
      }

      id = R.id.edInputNotes;
      EditText edInputNotes = ViewBindings.findChildViewById(rootView, id);
      if (edInputNotes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddNotesBinding((LinearLayout) rootView, btnCancelNotes, btnSaveNotes,
          edInputNotes, tvTitle);
    }
    // id still holds the last value assigned before the break, which is the id that was not found,
    // so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
