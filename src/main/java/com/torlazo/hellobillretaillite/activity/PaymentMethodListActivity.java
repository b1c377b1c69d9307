/*
 * Shows every locally stored payment method in a two-column grid. The header's right action opens
 * the editor with no ID, which puts it in create mode. Setup happens in receiveArgs rather than
 * onCreate. The list is read once, and the screen reloads only through recreate when any activity
 * result comes back. The item callbacks are empty, and the grid adapter receives only the list and
 * false, not this activity.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.PaymentMethodAdapter;
import com.torlazo.hellobillretaillite.adapter.PaymentMethodGridAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.util.List;

public class PaymentMethodListActivity extends TorlaZoActivity implements PaymentMethodAdapter.Callback {

  private RecyclerView rvPaymentMethodList;

  @Override
  protected Class getExtraClass() {
    return String.class;
  }

  @Override
  protected void receiveArgs(Object extra) {
    // The layout must be set first, because setupHeader and the RecyclerView lookup below both
    // find views in it.
    setContentView(R.layout.activity_payment_method_list);

    setupHeader();

    rvPaymentMethodList = (RecyclerView) findViewById(R.id.rvPaymentMethodList);
    // Two columns, so items fill rows from left to right, two per row.
    rvPaymentMethodList.setLayoutManager(new GridLayoutManager(this, 2));

    // A single snapshot of the store; later changes appear only after recreate.
    List<DtbPaymentMethod> dtbPaymentMethod = UtilDatas.getAllPaymentMethod(getApplicationContext());
    PaymentMethodGridAdapter paymentMethodAdapter = new PaymentMethodGridAdapter(dtbPaymentMethod, false);
    rvPaymentMethodList.setAdapter(paymentMethodAdapter);
  }

  private void setupHeader() {
    PageHeader pageHeader = (PageHeader) findViewById(R.id.pageHeader);
    pageHeader.setOnActionRightListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // An empty bundle carries no "PaymentMethodID", so the editor opens in create mode.
        openActivity(new Bundle(), PaymentMethodEditorMasterActivity.class);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // recreate this activity
    recreate();
  }

  @Override
  public void onItemClick(DtbPaymentMethod dtbPaymentMethod) {

  }

  @Override
  public void onItemLongClick(DtbPaymentMethod dtbPaymentMethod) {
  }

}
