/*
 * Binds the views of the dialog_summary_by_terminal layout to typed fields. The inflate methods
 * build the view tree from that layout and pass its root to bind. bind finds four child views by
 * id and wraps them, with the root, in a new instance. A caller that already holds an inflated
 * root can call bind directly. Every field is final and is set once by the private constructor, so
 * an instance only carries view references.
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

public final class DialogSummaryByTerminalBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to LinearLayout, so a
   * root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelSummaryTerminal;

  @NonNull
  public final TextView btnSaveSummaryTerminal;

  @NonNull
  public final EditText edSummaryTerminal;

  @NonNull
  public final TextView tvTitle;

  private DialogSummaryByTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelSummaryTerminal, @NonNull TextView btnSaveSummaryTerminal,
      @NonNull EditText edSummaryTerminal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelSummaryTerminal = btnCancelSummaryTerminal;
    this.btnSaveSummaryTerminal = btnSaveSummaryTerminal;
    this.edSummaryTerminal = edSummaryTerminal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSummaryByTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSummaryByTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout's own root and not
    // parent. When parent is given, it still supplies layout parameters. The attach is then done
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_summary_by_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSummaryByTerminalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a null result breaks out with id naming that view. For
    // example, if both buttons are found but edSummaryTerminal is not, the message names
    // edSummaryTerminal and tvTitle is never searched.
    missingId: {
      id = R.id.btnCancelSummaryTerminal;
      TextView btnCancelSummaryTerminal = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCancelSummaryTerminal);
      if (btnCancelSummaryTerminal == null) {
        break missingId;
      }

      id = R.id.btnSaveSummaryTerminal;
      TextView btnSaveSummaryTerminal = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnSaveSummaryTerminal);
      if (btnSaveSummaryTerminal == null) {
        break missingId;
      }

      id = R.id.edSummaryTerminal;
      EditText edSummaryTerminal = (EditText) ViewBindings.findChildViewById(rootView, R.id.edSummaryTerminal);
      if (edSummaryTerminal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSummaryByTerminalBinding((LinearLayout) rootView, btnCancelSummaryTerminal,
          btnSaveSummaryTerminal, edSummaryTerminal, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
