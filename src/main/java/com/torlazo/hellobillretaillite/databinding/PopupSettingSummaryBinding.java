/*
 * Wraps the popup_setting_summary layout so callers get typed references to its two switches, two
 * text views and two linear layouts without looking each one up. Both inflate overloads end in
 * bind, which finds every child by id and builds the instance through the private constructor.
 * bind can also be called on a view tree that was inflated elsewhere. The binding keeps only these
 * final references, so it is valid for as long as the view tree it was built from.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PopupSettingSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Switch btnClosingTime;

  public final Switch btnHideName;

  public final TextView btnSummaryByStaff;

  public final TextView btnSummaryByTerminal;

  public final LinearLayout llSummaryByStaff;

  public final LinearLayout llSummaryByTerminal;

  private PopupSettingSummaryBinding(LinearLayout rootView,
      Switch btnClosingTime, Switch btnHideName,
      TextView btnSummaryByStaff, TextView btnSummaryByTerminal,
      LinearLayout llSummaryByStaff, LinearLayout llSummaryByTerminal) {
    this.rootView = rootView;
    this.btnClosingTime = btnClosingTime;
    this.btnHideName = btnHideName;
    this.btnSummaryByStaff = btnSummaryByStaff;
    this.btnSummaryByTerminal = btnSummaryByTerminal;
    this.llSummaryByStaff = llSummaryByStaff;
    this.llSummaryByTerminal = llSummaryByTerminal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupSettingSummaryBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's XML layout params, so whichever
    // container later adds the view decides them.
    return inflate(inflater, null, false);
  }

  public static PopupSettingSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // false so that the call returns the layout's own root rather than the parent, and addView
    // then attaches it on request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_setting_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupSettingSummaryBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view, which the message below reports.
    missingId: {
      id = R.id.btn_closing_time;
      Switch btnClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (btnClosingTime == null) {
        break missingId;
      }

      id = R.id.btn_hide_name;
      Switch btnHideName = ViewBindings.findChildViewById(rootView, id);
      if (btnHideName == null) {
        break missingId;
      }

      id = R.id.btnSummaryByStaff;
      TextView btnSummaryByStaff = ViewBindings.findChildViewById(rootView, id);
      if (btnSummaryByStaff == null) {
        break missingId;
      }

      id = R.id.btnSummaryByTerminal;
      TextView btnSummaryByTerminal = ViewBindings.findChildViewById(rootView, id);
      if (btnSummaryByTerminal == null) {
        break missingId;
      }

      id = R.id.llSummaryByStaff;
      LinearLayout llSummaryByStaff = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryByStaff == null) {
        break missingId;
      }

      id = R.id.llSummaryByTerminal;
      LinearLayout llSummaryByTerminal = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryByTerminal == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new PopupSettingSummaryBinding((LinearLayout) rootView, btnClosingTime, btnHideName,
          btnSummaryByStaff, btnSummaryByTerminal, llSummaryByStaff, llSummaryByTerminal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
