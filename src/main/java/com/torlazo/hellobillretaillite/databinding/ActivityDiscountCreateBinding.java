/*
 * Binds the activity_discount_create layout: a LinearLayout root plus twenty-five typed child
 * references. These are four EditTexts, two RadioButtons and a RadioGroup, two SwitchCompats, a
 * ConstraintLayout Group, a Button, a LinearLayout, a PageHeader, seven TextViews and five plain
 * Views. The inflate overloads produce the root view and pass it to bind, which resolves every
 * child by id in a fixed sequence and throws with that id's resource name at the first miss. A
 * binding exists only after all lookups succeed, so every public field is non-null and callers
 * read them without checks.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityDiscountCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, like the other bg, divider and dummy fields, so the layout may use any
   * View subclass for these ids without breaking the lookup.
   */
  @NonNull
  public final View bgDiscount;

  @NonNull
  public final View bgDiscountType;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final View dividerBottomDiscountName;

  @NonNull
  public final View dividerBottomInputDiscount;

  @NonNull
  public final View dummy;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtDiscountId;

  @NonNull
  public final EditText edtDiscountName;

  @NonNull
  public final EditText edtDiscountValue;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to every view
   * it references, so setting it shows or hides all of them together.
   */
  @NonNull
  public final Group groupCustomerId;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llParentMenuList;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RadioButton rbDiscountPercent;

  @NonNull
  public final RadioButton rbDiscountValue;

  @NonNull
  public final RadioGroup rgDiscountType;

  @NonNull
  public final SwitchCompat swAfterTax;

  @NonNull
  public final SwitchCompat swBill;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvColonCustomerId;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvMenuListContainer;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   * Parameter order matches the field order and the call in bind, so adding a view means updating
   * all three together.
   */
  private ActivityDiscountCreateBinding(@NonNull LinearLayout rootView, @NonNull View bgDiscount,
      @NonNull View bgDiscountType, @NonNull Button btnDelete,
      @NonNull View dividerBottomDiscountName, @NonNull View dividerBottomInputDiscount,
      @NonNull View dummy, @NonNull EditText edtDescription, @NonNull EditText edtDiscountId,
      @NonNull EditText edtDiscountName, @NonNull EditText edtDiscountValue,
      @NonNull Group groupCustomerId, @NonNull LinearLayout llParentMenuList,
      @NonNull PageHeader pageHeader, @NonNull RadioButton rbDiscountPercent,
      @NonNull RadioButton rbDiscountValue, @NonNull RadioGroup rgDiscountType,
      @NonNull SwitchCompat swAfterTax, @NonNull SwitchCompat swBill,
      @NonNull TextView tvCheckType, @NonNull TextView tvColonCustomerId,
      @NonNull TextView tvCustomerId, @NonNull TextView tvDesc, @NonNull TextView tvDiscountName,
      @NonNull TextView tvDiscountType, @NonNull TextView tvMenuListContainer) {
    this.rootView = rootView;
    this.bgDiscount = bgDiscount;
    this.bgDiscountType = bgDiscountType;
    this.btnDelete = btnDelete;
    this.dividerBottomDiscountName = dividerBottomDiscountName;
    this.dividerBottomInputDiscount = dividerBottomInputDiscount;
    this.dummy = dummy;
    this.edtDescription = edtDescription;
    this.edtDiscountId = edtDiscountId;
    this.edtDiscountName = edtDiscountName;
    this.edtDiscountValue = edtDiscountValue;
    this.groupCustomerId = groupCustomerId;
    this.llParentMenuList = llParentMenuList;
    this.pageHeader = pageHeader;
    this.rbDiscountPercent = rbDiscountPercent;
    this.rbDiscountValue = rbDiscountValue;
    this.rgDiscountType = rgDiscountType;
    this.swAfterTax = swAfterTax;
    this.swBill = swBill;
    this.tvCheckType = tvCheckType;
    this.tvColonCustomerId = tvColonCustomerId;
    this.tvCustomerId = tvCustomerId;
    this.tvDesc = tvDesc;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountType = tvDiscountType;
    this.tvMenuListContainer = tvMenuListContainer;
  }

  /**
   * Returns the layout's outermost view, the one to pass to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's XML layout params have no parent
    // to be resolved against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the inflated root, not the
    // parent; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_discount_create, parent, false);
    // Attachment is done manually after inflation; a true flag with a null parent fails here with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCreateBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id before searching, and any miss breaks out past the
    // return, so id names exactly the absent view when the code below runs.
    missingId: {
      id = R.id.bgDiscount;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup. If two descendants share an id, the match under the
      // earliest child wins.
      View bgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bgDiscount == null) {
        break missingId;
      }

      id = R.id.bgDiscountType;
      View bgDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (bgDiscountType == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // The generic result is cast to Button at this assignment, so a view of another class under
      // btnDelete throws ClassCastException rather than reaching the null check.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.dividerBottomDiscountName;
      View dividerBottomDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomDiscountName == null) {
        break missingId;
      }

      id = R.id.dividerBottomInputDiscount;
      View dividerBottomInputDiscount = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomInputDiscount == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtDiscountId;
      EditText edtDiscountId = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountId == null) {
        break missingId;
      }

      id = R.id.edtDiscountName;
      EditText edtDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountName == null) {
        break missingId;
      }

      id = R.id.edtDiscountValue;
      EditText edtDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountValue == null) {
        break missingId;
      }

      id = R.id.groupCustomerId;
      Group groupCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (groupCustomerId == null) {
        break missingId;
      }

      id = R.id.llParentMenuList;
      LinearLayout llParentMenuList = ViewBindings.findChildViewById(rootView, id);
      if (llParentMenuList == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rbDiscountPercent;
      RadioButton rbDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscountPercent == null) {
        break missingId;
      }

      id = R.id.rbDiscountValue;
      RadioButton rbDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscountValue == null) {
        break missingId;
      }

      id = R.id.rgDiscountType;
      RadioGroup rgDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (rgDiscountType == null) {
        break missingId;
      }

      id = R.id.swAfterTax;
      // SwitchCompat is the AppCompat widget, not the framework Switch; the layout must declare
      // this id on a SwitchCompat or subclass.
      SwitchCompat swAfterTax = ViewBindings.findChildViewById(rootView, id);
      if (swAfterTax == null) {
        break missingId;
      }

      id = R.id.swBill;
      SwitchCompat swBill = ViewBindings.findChildViewById(rootView, id);
      if (swBill == null) {
        break missingId;
      }

      id = R.id.tvCheckType;
      TextView tvCheckType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tvColonCustomerId;
      TextView tvColonCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvColonCustomerId == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvDiscountType;
      TextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tvMenuListContainer;
      TextView tvMenuListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuListContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the root is cast to
      // LinearLayout, so a layout whose top element is another type throws ClassCastException.
      return new ActivityDiscountCreateBinding((LinearLayout) rootView, bgDiscount, bgDiscountType,
          btnDelete, dividerBottomDiscountName, dividerBottomInputDiscount, dummy, edtDescription,
          edtDiscountId, edtDiscountName, edtDiscountValue, groupCustomerId, llParentMenuList,
          pageHeader, rbDiscountPercent, rbDiscountValue, rgDiscountType, swAfterTax, swBill,
          tvCheckType, tvColonCustomerId, tvCustomerId, tvDesc, tvDiscountName, tvDiscountType,
          tvMenuListContainer);
    }
    // getResourceName returns the full package:id/entry form. For example, when edtDiscountValue
    // is the first absent view, its entry is named even though edtDiscountName was found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null because every field is declared non-null; the layout and
    // this lookup list must stay in sync.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
