/*
 * Shows the retail items in a list that can be filtered three ways: typed text in the search
 * field, keystrokes buffered in onKeyDown until a newline, or a camera barcode scan written into
 * that field. Every change to the search text replaces the adapter with freshly queried items. The
 * header's more button opens a popup of stock screens, filtered by the user's permissions. When
 * scrolling stops for 500 ms, the names of the visible items are logged. Going back clears the DAO
 * session before finishing.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.InventoryListAdapter;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.globalconstanta.UserPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.refactored.barcodescanner.BarcodeScannerActivityLauncher;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.List;

public class InventoryListActivity extends TorlaZoServiceActivity {
	
	private RecyclerView rvItemList;

	private ImageView ivDelete;
	private EditText etSearch;
	private InventoryListAdapter adapter;

	private PageHeader pageHeader;
	private Handler refreshHandler;

	/**
	 * Holds characters from key events until a newline arrives, then they are moved into the
	 * search field.
	 */
	private String search = "";

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// getUnicodeChar gives 0 for keys that produce no character, such as modifiers, so the
		// else-if branch skips them.
		char pressedKey = (char) event.getUnicodeChar();
		String tempData = search + Character.toString(pressedKey);

		// For example, the keys 1, 2 and Enter build the buffer "12"; Enter yields '\n', so the
		// field becomes "12" and the buffer resets. The newline itself is never stored.
		if(tempData.contains("\n")) {
			etSearch.setText(search);
			search = "";
		} else if (pressedKey != 0) {
			search = search + Character.toString(pressedKey);
		}
		// The key is still passed on, so normal key handling also runs.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected Class getExtraClass() {
		return String.class;
	}
	
	@Override
	protected void receiveArgs(Object object) {
		// All view setup runs here; the received object itself is not used.
		setContentView(R.layout.activity_inventory_list);

		// Used only to delay, and to cancel, the logging of visible items after a scroll.
		refreshHandler = new Handler();

		initServiceWithDialog();
		rvItemList = (RecyclerView) findViewById(R.id.rvItemList);
		ivDelete = (ImageView) findViewById(R.id.ivDelete);
		pageHeader = (PageHeader) findViewById(R.id.pageHeader);
		pageHeader.setSecondRightButtonDrawable(ContextCompat.getDrawable(this, R.drawable.ic_scan_barcode));
		pageHeader.setRightButtonDrawable(ContextCompat.getDrawable(this, R.drawable.ic_inventory_more));
		pageHeader.setSecondRightButtonVisible(true);
		pageHeader.setRightButtonVisible(true);

		// The popup is anchored to the header's right icon view.
		pageHeader.setOnActionRightListener(v -> showPopup(findViewById(R.id.ivIconRight)));

		pageHeader.setOnActionLeftListener(v -> InventoryListActivity.this.onBackPressed());
		
		ivDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				etSearch.setText("");
			}
		});

		rvItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// 0, 1 and 2 are RecyclerView's idle, dragging and settling scroll states.
				switch (newState) {
					case 0:
						TorlaZoUtil.showLog("Scroll idle");
						LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						TorlaZoUtil.showLog("first " + layoutManager.findFirstVisibleItemPosition());
						TorlaZoUtil.showLog("last " + layoutManager.findLastVisibleItemPosition());

						// The positions are read again when the runnable fires, not at the moment
						// scrolling became idle.
						refreshHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								getAllData(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
							}
						}, 500);
						break;
					case 1:
						TorlaZoUtil.showLog("Scroll dragging");
						// Drops any pending delayed log, so only a pause of 500 ms with no new
						// drag is logged.
						refreshHandler.removeCallbacksAndMessages(null);
						break;
					case 2:
						TorlaZoUtil.showLog("Scroll settling");
						break;
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});

		rvItemList.setLayoutManager(new LinearLayoutManager(this));

		// The full list is loaded before the text watcher is attached.
		setAdapterItems(UtilDatas.getAllRetailItems(getApplicationContext()));
		initSearch();
		initSearchBarcode();

		// The header's back button goes through onBackPressed and reaches this callback as well.
		getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				clearChangedData();
				finish();
			}
		});
	}

	private void getAllData(int firstIndex, int lastIndex) {

		// The first index is clamped to 0 because the layout manager reports -1 when nothing is
		// visible; with first = last = -1 the loop does not run.
		for(int index = Math.max(firstIndex, 0); index <= lastIndex && index < adapter.getItemCount(); index++) {

			TorlaZoUtil.showLog("var name " + adapter.getItem(index).getItemName());
		}
	}

	public void showPopup(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.menu_inventory, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				if(item.getItemId() == R.id.actionChangeStock) {
					InventoryListActivity.this.openActivity("", ChangeStockActivity.class);
				} else if(item.getItemId() == R.id.actionGoodReceive) {
					InventoryListActivity.this.openActivity("", GoodReceiveListActivity.class);
				} else if(item.getItemId() == R.id.actionPoReqStock) {
					InventoryListActivity.this.openActivity("", PoRequestStockActivity.class);
				}
				// Returning false does not mark the click as consumed.
				return false;
			}

		});

		MenuItem changeStock = popup.getMenu().findItem(R.id.actionChangeStock);
		MenuItem goodReceive = popup.getMenu().findItem(R.id.actionGoodReceive);
		MenuItem poReqStock = popup.getMenu().findItem(R.id.actionPoReqStock);

		// The user type ID stored in shared preferences is checked against each permission, and
		// entries the user lacks are hidden.
		if( !TorlaZoUtil.checkPermission(getApplicationContext(),
				(long) SharedPreferencesProvider.getInstance().getUserTypeID(this), UserPermission.ALLOW_GOOD_RECEIVE.getUserPermission())) {
			goodReceive.setVisible(false);
		}

		if(!TorlaZoUtil.checkPermission(getApplicationContext(),
				(long) SharedPreferencesProvider.getInstance().getUserTypeID(this), UserPermission.INVENTORY_MANAGEMENT.getUserPermission())) {
			changeStock.setVisible(false);
		}

		// This entry is hidden no matter what permissions the user has.
		poReqStock.setVisible(false);
		popup.show();
	}

	public void initSearch() {
		etSearch = (EditText) findViewById(R.id.etSearch);
		etSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Each edit runs a new query at once, with no delay between keystrokes.
				doSearch(etSearch.getText().toString());
			}
		});
	}
	
	private void doSearch(String query) {
		// An empty or whitespace-only query clears the highlight query and shows every item.
		if( query.trim().length()==0 ){
			adapter.setQuery("");
			setAdapterItems(UtilDatas.getAllRetailItems(getApplicationContext()));
		} else {
			// The untrimmed text is wrapped in % for a SQL LIKE substring match, so "tea" becomes
			// "%tea%".
			adapter.setQuery("%" + query + "%");
			setAdapterItems(UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), null, "%" + query + "%"));
			// Runs the same query a second time, only to log its result.
			Log.d("Item", UtilDatas.getAllItemByCategoryIDOnSearch(getApplicationContext(), null, "%" + query + "%").toString());
		}
	}


	public void setAdapterItems(List<DtbRetailItem> items) {
		// Replaces the field, so getAllData always reads the list that is currently shown.
		adapter = new InventoryListAdapter(this, items);
		rvItemList.setAdapter(adapter);
	}

	public void initSearchBarcode() {
		pageHeader.setOnActionSecondRightListener(v -> BarcodeScannerActivityLauncher.INSTANCE.launch(barcodeLauncher));
	}

	/**
	 * Registered as a field initializer, so registration happens before the activity starts, as
	 * registerForActivityResult requires. Null contents means the scan was cancelled.
	 */
	private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
		if(result.getContents() == null) {
			Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
		} else {

			EditText etSearch = (EditText) findViewById(R.id.etSearch);
			// Setting the text fires the TextWatcher, which runs the search.
			etSearch.setText(""+ result.getContents());
		}
	});

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A RESULT_OK from any request code reloads the full list, even if the search field still
		// holds text.
		if(resultCode == Activity.RESULT_OK) {
			setAdapterItems(UtilDatas.getAllRetailItems(getApplicationContext()));
		}
	}

	/**
	 * Clearing the greenDAO session empties its identity scope, so later loads read fresh entities
	 * instead of cached, changed ones.
	 */
	public void clearChangedData() {
		((TorlaZoApplication) getApplicationContext()).getDaoSession().clear();
	}
}
