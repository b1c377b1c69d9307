/*
 * Binds the popup_setting_history layout, a LinearLayout root with two TextView and two
 * LinearLayout children under snake_case ids. Callers inflate the layout or bind an existing root.
 * bind checks the four ids in order and builds the binding only when all are present.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PopupSettingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so only TextView and View methods such as setOnClickListener are
   * available on this and btnFilterByTerminal without a cast.
   */
  @NonNull
  public final TextView btnFilterByStaff;

  @NonNull
  public final TextView btnFilterByTerminal;

  /**
   * These two LinearLayout references are separate fields from the TextViews, so callers can
   * change visibility or attach click handlers to each independently.
   */
  @NonNull
  public final LinearLayout llFilterByStaff;

  @NonNull
  public final LinearLayout llFilterByTerminal;

  private PopupSettingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFilterByStaff, @NonNull TextView btnFilterByTerminal,
      @NonNull LinearLayout llFilterByStaff, @NonNull LinearLayout llFilterByTerminal) {
    this.rootView = rootView;
    this.btnFilterByStaff = btnFilterByStaff;
    this.btnFilterByTerminal = btnFilterByTerminal;
    this.llFilterByStaff = llFilterByStaff;
    this.llFilterByTerminal = llFilterByTerminal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-typed layout params. addView runs
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_setting_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids in this layout are snake_case while the fields are camelCase. Renaming an id means
      // updating the matching R.id reference here, not the field name.
      id = R.id.btn_filter_by_staff;
      TextView btnFilterByStaff = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterByStaff == null) {
        break missingId;
      }

      id = R.id.btn_filter_by_terminal;
      TextView btnFilterByTerminal = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterByTerminal == null) {
        break missingId;
      }

      id = R.id.ll_filter_by_staff;
      LinearLayout llFilterByStaff = ViewBindings.findChildViewById(rootView, id);
      if (llFilterByStaff == null) {
        break missingId;
      }

      id = R.id.ll_filter_by_terminal;
      LinearLayout llFilterByTerminal = ViewBindings.findChildViewById(rootView, id);
      if (llFilterByTerminal == null) {
        break missingId;
      }

      // Arguments follow the lookup order above, and the cast requires the layout's root to be a
      // LinearLayout.
      return new PopupSettingHistoryBinding((LinearLayout) rootView, btnFilterByStaff,
          btnFilterByTerminal, llFilterByStaff, llFilterByTerminal);
    }
    // The message carries the snake_case resource name, ending in id/ll_filter_by_staff when that
    // container is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
