/*
 * Lets the user adjust one item variant's stock, either by typing a change or by typing a new
 * total, and keeps the two fields in step around the original stock. setInventory must run before
 * the dialog is used: it loads stock and quantity, chooses integer or decimal input from the
 * variant's retail item, and builds the unit list. Each field's TextWatcher parses its text and
 * calls setChangeOnStock, which writes the other field while that field's watcher is detached.
 * Confirm stores the new-total text as the quantity and passes it, the position and the selected
 * unit's conversion ID to the callback.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DialogInputStock extends Dialog implements
		android.view.View.OnClickListener
{

	/**
	 * The change field is edtTotalStock and the resulting total is edtNewTotalStock; each rewrites
	 * the other.
	 */
	private EditText edtTotalStock, edtNewTotalStock;
	private TextView tvOriStock, tvVariantName;
	private LinearLayout llConfirm, llCancel;
	private Spinner spUnitType;

	/**
	 * oriStock is the stock when setInventory ran, total_item the typed change, and total_new_item
	 * the new total in default units, so total_new_item = oriStock + total_item.
	 */
	private BigDecimal oriStock = BigDecimal.ZERO,
			total_item = BigDecimal.ZERO, total_new_item = BigDecimal.ZERO;

	/**
	 * position is not used here; it is stored and handed back to the callback unchanged.
	 */
	private int PRESS_TYPE = 0, position = 0;

	private DtbItemVariant inventory;
	private boolean ACTIONUP = false, isAllowDecimal=false;

	private CallbackInputStock callbackInputStock;
	/**
	 * Index of the selected spinner entry, which also indexes unitTypeList.
	 */
	private int unitType = 0;

	/**
	 * Parallel lists: index i of unitTypeList holds the conversion for spinner label i.
	 */
	private List<DtbItemVariant.DtbInventoryConversion> unitTypeList=null;
	private List<String> spUnitTypeList=null;

	public DialogInputStock(Context context, int theme,
			CallbackInputStock callbackInputStock)
	{
		super(context, theme);
		this.callbackInputStock = callbackInputStock;
		init();
	}

	public DialogInputStock(Context context,
			CallbackInputStock callbackInputStock)
	{
		super(context);
		this.callbackInputStock = callbackInputStock;
		init();
	}

	public String getUnitTypeID(){
		// unitTypeList stays null until setInventory runs. Index 0 holds null, so the default unit
		// returns a null ID.
		DtbItemVariant.DtbInventoryConversion invConversion = unitTypeList.get(unitType);
		if (invConversion!=null)
			return invConversion.ConversionUnitTypeID;
		else
			return null;
	}

	private void init()
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_input_stock);
		findView();
	}

	public void setInventory(final DtbItemVariant inventory){
		TorlaZoUtil.showLog("inv gson\n" + new Gson().toJson(inventory));
		this.inventory = inventory;
		BigDecimal qty = new BigDecimal(inventory.getQty());
		// Both start at the stored stock; total_item is replaced as soon as either field is
		// edited.
		oriStock = total_item = new BigDecimal(inventory.getStock());

		DtbRetailItem dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(getContext().getApplicationContext(),
				inventory.getLocalIDItemID());

		TorlaZoUtil.showLog("oriStock : " + oriStock);
		tvVariantName.setText(inventory.getVariantName() + "");
		edtTotalStock.setText("");
		tvOriStock.setText(inventory.getStock());

		// Any value other than "0" turns on decimal input with an 8-character limit, and switches
		// setChangeOnStock to two-decimal output.
		if(!dtbRetailItem.getAllowDecimalStock().equalsIgnoreCase("0")){
			edtTotalStock.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
			edtTotalStock.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
			edtNewTotalStock.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
			edtNewTotalStock.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
			isAllowDecimal=true;
		}else{
			edtTotalStock.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
			edtNewTotalStock.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
			isAllowDecimal=false;
		}

		// A zero quantity leaves the field empty. Any other value shows the quantity, and its
		// watcher immediately fills the change field.
		edtNewTotalStock.setText(qty.compareTo(BigDecimal.ZERO)!=0 ? inventory.getQty() : "");

		spUnitTypeList = new ArrayList<>();
		unitTypeList = new ArrayList<>();

		// The default unit has no conversion entry
		spUnitTypeList.add(inventory.getUnitTypeName()+" (Default)");
		// Keeps unitTypeList aligned with the spinner labels.
		unitTypeList.add(null);

		ArrayAdapter<String> spUnitTypeAdapter=
				new ArrayAdapter<>(getContext()
						, android.R.layout.simple_spinner_item,
						spUnitTypeList);

		spUnitTypeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spUnitType.setAdapter(spUnitTypeAdapter);

		spUnitType.setOnItemSelectedListener(
				new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(
							AdapterView<?> adapterView,
							View view, int i, long l) {
						unitType = i;
						// Re-set the text so the new stock is recalculated with the selected unit
						edtNewTotalStock.setText(edtNewTotalStock.getText());
					}

					@Override
					public void onNothingSelected(
							AdapterView<?> adapterView) {

					}
				});
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	private void findView()
	{
		edtTotalStock = (EditText) findViewById(R.id.edtTotalStock);
		edtNewTotalStock = (EditText) findViewById(R.id.edtNewTotalStock);
		edtTotalStock.addTextChangedListener(changesTW);
		edtNewTotalStock.addTextChangedListener(newStockTW);
		tvOriStock = (TextView) findViewById(R.id.tvOriStock);
		tvVariantName = (TextView) findViewById(R.id.tvVariantName);
		llCancel = (LinearLayout) findViewById(R.id.llCancel);
		llConfirm = (LinearLayout) findViewById(R.id.llConfirm);
		spUnitType = (Spinner) findViewById(R.id.spUnitType);
		llCancel.setOnClickListener(this);
		llConfirm.setOnClickListener(this);

	}

	private void setChangeOnStock(View view){
		switch (view.getId()){
			case R.id.edtTotalStock :
				edtNewTotalStock.removeTextChangedListener(newStockTW);
				// Change field edited: new total = change + original, e.g. change 5 with stock 10
				// gives 15, or "15.00" in decimal mode.
				BigDecimal temp = total_item.add(oriStock);
				total_new_item=temp;
				if(isAllowDecimal) {
					edtNewTotalStock.setText(String.format(Locale.US, "%.2f", temp));
				}else{
					edtNewTotalStock.setText(temp.toString());
				}	edtNewTotalStock.addTextChangedListener(newStockTW);
				break;

			case R.id.edtNewTotalStock :
				edtTotalStock.removeTextChangedListener(changesTW);
				// New-total field edited: change = total - original, e.g. total 7 with stock 10
				// gives -3. In integer mode intValue drops any fraction.
				BigDecimal temp2 = total_new_item.subtract(oriStock);
				total_item = temp2;
				if(isAllowDecimal)
					edtTotalStock.setText(String.format(Locale.US, "%.2f",temp2));
				else
					edtTotalStock.setText(""+(total_item.intValue()));

				edtTotalStock.addTextChangedListener(changesTW);
		}
	}

	TextWatcher changesTW = new TextWatcher()
	{
		@Override
		public void afterTextChanged(Editable s) {
			// A lone "-" or "." is skipped because new BigDecimal would throw on it while the user
			// is still typing.
			if (!s.toString().equalsIgnoreCase("-")
					&&!s.toString().equalsIgnoreCase(".")) {
				TorlaZoUtil.showLog("not .or-");
				if (s.toString().trim().length() > 0) {
					TorlaZoUtil.showLog("length>0");
					String tempTotal = s.toString();
					total_item = new BigDecimal(tempTotal);

					setChangeOnStock(edtTotalStock);
				}else{
					TorlaZoUtil.showLog("length <=0");
					// Clearing the change field also clears the total. The emptiness checks stop
					// the two watchers from looping.
					if(!edtNewTotalStock.getText().toString().equalsIgnoreCase(""))
						edtNewTotalStock.setText("");
					if(!edtTotalStock.getText().toString().equalsIgnoreCase(""))
						edtTotalStock.setText("");

				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count)
		{
		}
	};

	TextWatcher newStockTW = new TextWatcher()
	{
		@Override
		public void afterTextChanged(Editable s) {
			if (!s.toString().equalsIgnoreCase("-")
					&&!s.toString().equalsIgnoreCase(".")) {
					if (s.toString().trim().length() > 0) {
						String tempTotal = s.toString();
						total_new_item = new BigDecimal(tempTotal);
						// A non-default unit scales the typed total into default units, e.g. 3 in
						// a unit whose ratio is 12 gives 36.
						if (unitType!=0){
							DtbItemVariant.DtbInventoryConversion invConversion
									= unitTypeList.get(unitType);
							total_new_item = total_new_item
									.multiply(new BigDecimal(invConversion.ConversionToDefaultRatio));
						}

						setChangeOnStock(edtNewTotalStock);
					}else {
						if(!edtTotalStock.getText().toString().equalsIgnoreCase("")){
								edtTotalStock.setText("");
						}
					}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count)
		{
		}
	};

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.llCancel:
			dismiss();
			break;

		case R.id.llConfirm:
			// An empty total skips the callback, but the dialog still closes.
			if(edtNewTotalStock.getText().toString().trim().length()>0) {
				inventory.setQty(edtNewTotalStock.getText().toString());
				callbackInputStock.onChangeStock(inventory, position
						, getUnitTypeID());
			}
			InputMethodManager imm = (InputMethodManager) getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);

			// The keyboard is hidden only when the change field is its active target.
			if (imm != null && imm.isActive(edtTotalStock))
			{
				imm.hideSoftInputFromWindow(edtTotalStock.getWindowToken(), 0);
			}
			dismiss();
			break;

		}
	}

	/**
	 * Receives the variant with its updated quantity, the caller's position, and the unit ID,
	 * which is null for the default unit.
	 */
	public interface CallbackInputStock
	{
		void onChangeStock(DtbItemVariant inventory, int position, String unitTypeID);
	}

}
