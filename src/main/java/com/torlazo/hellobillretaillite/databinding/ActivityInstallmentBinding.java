/*
 * Holds typed references to the views of the installment screen layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view to bind directly. bind
 * looks up each view under the root by resource ID. It accepts null only for the four barriers and
 * guideline30, and throws as soon as any other view is absent. Otherwise it passes every reference
 * to the private constructor, which stores them in final fields, so the object holds no other
 * state and nothing changes it afterwards.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Instances come only from bind, since the constructor is private; each public field points
 * straight into the inflated hierarchy, so changing a field's view changes what is on screen.
 */
public final class ActivityInstallmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind does not fail when this barrier is missing from the inflated layout; the
   * same holds for the other three barriers and guideline30, so callers must null-check them
   * before use.
   */
  @Nullable
  public final Barrier barrierBottomRvTerm;

  @Nullable
  public final Barrier barrierBtnConfirmTerm;

  @Nullable
  public final Barrier barrierGrandTotal;

  @Nullable
  public final Barrier barrierTableHeader;

  @NonNull
  public final Button btnAddTerm;

  @NonNull
  public final Button btnConfirmTerm;

  @NonNull
  public final Button btnContinuePayment;

  @NonNull
  public final ImageButton btnEditCustomer;

  @NonNull
  public final ImageButton btnEditNotes;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ConstraintLayout clCustomer;

  @NonNull
  public final ConstraintLayout clNotes;

  @NonNull
  public final ConstraintLayout clTerm;

  @Nullable
  public final Guideline guideline30;

  /**
   * Unlike guideline30, this guideline is required: bind throws if it is absent, which is why it
   * is marked NonNull.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvTerm;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvAddressClient;

  @NonNull
  public final TextView tvContactClient;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvNameClient;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitleClientInfo;

  @NonNull
  public final TextView tvTitleGrandTotal;

  @NonNull
  public final TextView tvTitleNotes;

  @NonNull
  public final TextView tvTitlePaymentTerm;

  @NonNull
  public final TextView tvTitlePriceScheme;

  @NonNull
  public final TextView tvTotalUnpaid;

  /**
   * Only assignments, no checks; bind enforces the null-or-present rules before this is reached,
   * so nullable parameters simply pass through as null.
   */
  private ActivityInstallmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable Barrier barrierBottomRvTerm, @Nullable Barrier barrierBtnConfirmTerm,
      @Nullable Barrier barrierGrandTotal, @Nullable Barrier barrierTableHeader,
      @NonNull Button btnAddTerm, @NonNull Button btnConfirmTerm,
      @NonNull Button btnContinuePayment, @NonNull ImageButton btnEditCustomer,
      @NonNull ImageButton btnEditNotes, @NonNull Button btnPrint,
      @NonNull ConstraintLayout clCustomer, @NonNull ConstraintLayout clNotes,
      @NonNull ConstraintLayout clTerm, @Nullable Guideline guideline30,
      @NonNull Guideline guideline50, @NonNull PageHeader pageHeader, @NonNull RecyclerView rvTerm,
      @NonNull TableLayout tableLayout, @NonNull TextView tvAddressClient,
      @NonNull TextView tvContactClient, @NonNull TextView tvDue, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvNameClient, @NonNull TextView tvNominal, @NonNull TextView tvNotes,
      @NonNull TextView tvPaid, @NonNull TextView tvPercentage, @NonNull TextView tvTerm,
      @NonNull TextView tvTitleClientInfo, @NonNull TextView tvTitleGrandTotal,
      @NonNull TextView tvTitleNotes, @NonNull TextView tvTitlePaymentTerm,
      @NonNull TextView tvTitlePriceScheme, @NonNull TextView tvTotalUnpaid) {
    this.rootView = rootView;
    this.barrierBottomRvTerm = barrierBottomRvTerm;
    this.barrierBtnConfirmTerm = barrierBtnConfirmTerm;
    this.barrierGrandTotal = barrierGrandTotal;
    this.barrierTableHeader = barrierTableHeader;
    this.btnAddTerm = btnAddTerm;
    this.btnConfirmTerm = btnConfirmTerm;
    this.btnContinuePayment = btnContinuePayment;
    this.btnEditCustomer = btnEditCustomer;
    this.btnEditNotes = btnEditNotes;
    this.btnPrint = btnPrint;
    this.clCustomer = clCustomer;
    this.clNotes = clNotes;
    this.clTerm = clTerm;
    this.guideline30 = guideline30;
    this.guideline50 = guideline50;
    this.pageHeader = pageHeader;
    this.rvTerm = rvTerm;
    this.tableLayout = tableLayout;
    this.tvAddressClient = tvAddressClient;
    this.tvContactClient = tvContactClient;
    this.tvDue = tvDue;
    this.tvGrandTotal = tvGrandTotal;
    this.tvNameClient = tvNameClient;
    this.tvNominal = tvNominal;
    this.tvNotes = tvNotes;
    this.tvPaid = tvPaid;
    this.tvPercentage = tvPercentage;
    this.tvTerm = tvTerm;
    this.tvTitleClientInfo = tvTitleClientInfo;
    this.tvTitleGrandTotal = tvTitleGrandTotal;
    this.tvTitleNotes = tvTitleNotes;
    this.tvTitlePaymentTerm = tvTitlePaymentTerm;
    this.tvTitlePriceScheme = tvTitlePriceScheme;
    this.tvTotalUnpaid = tvTotalUnpaid;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout attributes get no parent
   * to build layout params from.
   */
  @NonNull
  public static ActivityInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type, while the returned view stays the layout root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_installment, parent, false);
    // Adding the view here, after inflation, attaches it just as attachToRoot true would, but root
    // keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required view; when attachToParent is true, the
    // view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException; findChildViewById searches the views under rootView, not rootView itself.
   */
  @NonNull
  public static ActivityInstallmentBinding bind(@NonNull View rootView) {
    // Barriers and guideline30 are optional and may be null.
    Barrier barrierBottomRvTerm = ViewBindings.findChildViewById(rootView, R.id.barrier_bottom_rv_term);
    Barrier barrierBtnConfirmTerm = ViewBindings.findChildViewById(rootView, R.id.barrier_btn_confirm_term);
    Barrier barrierGrandTotal = ViewBindings.findChildViewById(rootView, R.id.barrier_grand_total);
    Barrier barrierTableHeader = ViewBindings.findChildViewById(rootView, R.id.barrier_table_header);
    // Holds the ID of the lookup in progress; it is set before each required lookup, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block used as a single exit for failures: any missing required view breaks out to
    // the code after it, and only a complete set of views reaches the return inside.
    missingId: {
      // Example: if btn_add_term is found but btn_confirm_term is not, id is left at
      // R.id.btn_confirm_term when the block is exited, and the remaining lookups never run.
      id = R.id.btn_add_term;
      Button btnAddTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTerm == null) {
        break missingId;
      }

      id = R.id.btn_confirm_term;
      Button btnConfirmTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTerm == null) {
        break missingId;
      }

      id = R.id.btn_continue_payment;
      Button btnContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePayment == null) {
        break missingId;
      }

      id = R.id.btn_edit_customer;
      ImageButton btnEditCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCustomer == null) {
        break missingId;
      }

      id = R.id.btn_edit_notes;
      ImageButton btnEditNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNotes == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.cl_customer;
      ConstraintLayout clCustomer = ViewBindings.findChildViewById(rootView, id);
      if (clCustomer == null) {
        break missingId;
      }

      id = R.id.cl_notes;
      ConstraintLayout clNotes = ViewBindings.findChildViewById(rootView, id);
      if (clNotes == null) {
        break missingId;
      }

      id = R.id.cl_term;
      ConstraintLayout clTerm = ViewBindings.findChildViewById(rootView, id);
      if (clTerm == null) {
        break missingId;
      }

      // Optional lookup: id is not updated here, so a missing guideline30 never reaches the error
      // path, and construction goes on with null.
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, R.id.guideline30);

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rv_term;
      RecyclerView rvTerm = ViewBindings.findChildViewById(rootView, id);
      if (rvTerm == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_client;
      TextView tvAddressClient = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressClient == null) {
        break missingId;
      }

      id = R.id.tv_contact_client;
      TextView tvContactClient = ViewBindings.findChildViewById(rootView, id);
      if (tvContactClient == null) {
        break missingId;
      }

      id = R.id.tv_due;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_name_client;
      TextView tvNameClient = ViewBindings.findChildViewById(rootView, id);
      if (tvNameClient == null) {
        break missingId;
      }

      id = R.id.tv_nominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_client_info;
      TextView tvTitleClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClientInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_grand_total;
      TextView tvTitleGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_notes;
      TextView tvTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotes == null) {
        break missingId;
      }

      id = R.id.tv_title_payment_term;
      TextView tvTitlePaymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentTerm == null) {
        break missingId;
      }

      id = R.id.tv_title_price_scheme;
      TextView tvTitlePriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriceScheme == null) {
        break missingId;
      }

      id = R.id.tv_total_unpaid;
      TextView tvTotalUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnpaid == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityInstallmentBinding((ConstraintLayout) rootView, barrierBottomRvTerm,
          barrierBtnConfirmTerm, barrierGrandTotal, barrierTableHeader, btnAddTerm, btnConfirmTerm,
          btnContinuePayment, btnEditCustomer, btnEditNotes, btnPrint, clCustomer, clNotes, clTerm,
          guideline30, guideline50, pageHeader, rvTerm, tableLayout, tvAddressClient,
          tvContactClient, tvDue, tvGrandTotal, tvNameClient, tvNominal, tvNotes, tvPaid,
          tvPercentage, tvTerm, tvTitleClientInfo, tvTitleGrandTotal, tvTitleNotes,
          tvTitlePaymentTerm, tvTitlePriceScheme, tvTotalUnpaid);
    }
    // Turns the numeric ID into its full resource name for the message, e.g.
    // com.torlazo.hellobillretaillite:id/tv_due when tv_due was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required view, and its message
    // carries the full resource name rather than the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
