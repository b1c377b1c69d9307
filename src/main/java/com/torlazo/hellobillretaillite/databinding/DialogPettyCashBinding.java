/*
 * Binds the dialog_petty_cash layout, whose LinearLayout root holds eleven required child views:
 * three EditTexts, two Spinners, two LinearLayouts and four TextViews, two of which are named as
 * buttons. inflate creates the tree and passes it to bind, which finds each child in a fixed order
 * and builds the instance only once all eleven are present. Callers then read the text fields and
 * spinner selections and attach listeners through these final fields, none of which can be null
 * once construction succeeds.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogPettyCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnSave are typed as TextView, so click handling is attached through TextView
   * rather than Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edNote;

  @NonNull
  public final EditText edTotal;

  @NonNull
  public final EditText edTransactionName;

  /**
   * groupCategory and shiftMaster are the LinearLayouts with these ids; they are exposed
   * separately from spCategory and spShiftMaster.
   */
  @NonNull
  public final LinearLayout groupCategory;

  @NonNull
  public final LinearLayout shiftMaster;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spShiftMaster;

  /**
   * textView18 is bound as a required TextView like every other id in this layout.
   */
  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvTitle;

  /**
   * Constructor parameters follow the same order as the lookups in bind.
   */
  private DialogPettyCashBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull EditText edNote, @NonNull EditText edTotal,
      @NonNull EditText edTransactionName, @NonNull LinearLayout groupCategory,
      @NonNull LinearLayout shiftMaster, @NonNull Spinner spCategory,
      @NonNull Spinner spShiftMaster, @NonNull TextView textView18, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edNote = edNote;
    this.edTotal = edTotal;
    this.edTransactionName = edTransactionName;
    this.groupCategory = groupCategory;
    this.shiftMaster = shiftMaster;
    this.spCategory = spCategory;
    this.spShiftMaster = spShiftMaster;
    this.textView18 = textView18;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is a LinearLayout here, unlike the RelativeLayout roots of the other dialog
    // bindings in this package.
    return rootView;
  }

  @NonNull
  public static DialogPettyCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPettyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout itself; a requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_petty_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPettyCashBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; on the first missing one, report its id.
    int id;
    missingId: {
      // The eleven lookups run in the order written, each overwriting id first, so id always names
      // the view currently being sought.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edNote;
      EditText edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      // For example, if btnCancel, btnSave and edNote are found but edTotal is not, the block is
      // left here on the fourth lookup with id equal to R.id.edTotal, and the seven remaining
      // lookups never run.
      id = R.id.edTotal;
      EditText edTotal = ViewBindings.findChildViewById(rootView, id);
      if (edTotal == null) {
        break missingId;
      }

      id = R.id.edTransactionName;
      EditText edTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (edTransactionName == null) {
        break missingId;
      }

      id = R.id.groupCategory;
      LinearLayout groupCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.shiftMaster;
      LinearLayout shiftMaster = ViewBindings.findChildViewById(rootView, id);
      if (shiftMaster == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.spShiftMaster;
      Spinner spShiftMaster = ViewBindings.findChildViewById(rootView, id);
      if (spShiftMaster == null) {
        break missingId;
      }

      // Every lookup is required; a missing textView18 throws just as a missing input field would.
      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast requires the root to be a
      // LinearLayout.
      return new DialogPettyCashBinding((LinearLayout) rootView, btnCancel, btnSave, edNote,
          edTotal, edTransactionName, groupCategory, shiftMaster, spCategory, spShiftMaster,
          textView18, tvTitle);
    }
    // The message reports only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
