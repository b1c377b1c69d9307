/*
 * Runs one payment on an external card terminal reached through the PCL companion service, and
 * turns the terminal's receipt callbacks into a styled on-screen receipt. The payment, request
 * type and terminal address come from intent extras and are re-read on each call. onCreate
 * connects by address, and a 10 second retry timer, the CONNECTED state callback and a button can
 * each start the transaction; the doWork flag lets only the first of them through. Receipt
 * callbacks append text and images to the preview dialog's TextView, which replaces the layout's
 * own tvResult. A repeating 30 second popup lets the user give up waiting, and giving up releases
 * the service and finishes.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.PCLCommonActivity;
import com.torlazo.hellobillretaillite.customview.dialog.DialogPleaseWaitPcl;
import com.torlazo.hellobillretaillite.customview.dialog.DialogPreviewPcl;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.PCLCoreLogic;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class PCLActivity extends PCLCommonActivity {
	private static final String TAG = "PCLTESTAPP";

	/**
	 * Keeps the terminal's output buffer and its reported size for the receipt and printing
	 * callbacks, which all write into tvResult.
	 */
	class DoTransactionExTask extends AsyncTask<Void, Void, Boolean> {
		private byte[] extDataIn;
		private byte[] extDataOut;
		private int appNumber;
		/**
		 * A one-element array so the size can be updated in place; it starts at the buffer's full
		 * capacity.
		 */
		private long[] extDataOutSize;

		public DoTransactionExTask(int appNumber, byte[] extDataIn, byte[] extDataOut) {
			this.extDataIn = extDataIn;
			this.extDataOut = extDataOut;
			this.appNumber = appNumber;
			this.extDataOutSize = new long[1];
			this.extDataOutSize[0] = extDataOut.length;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Boolean doInBackground(Void... arg0) {
			return false;
		}

		@Override
		protected void onPostExecute(Boolean success) {
			// The size and the hex dump are logged whether or not the transaction succeeded.
			Log.d(TAG, String.format("extDataOutSize=%d", extDataOutSize[0]));

			StringBuilder sb = new StringBuilder();
			for (byte b : extDataOut) sb.append(String.format("%02X", b));
			Log.e("AFK", " result extendOut :" + sb.toString());

			if (success) {
				StringBuffer result = new StringBuffer();
				String stmp = "";
				// Only the first extDataOutSize[0] bytes are read; for example 0x05 gives "5" and
				// is padded to "05", so each byte adds two lowercase hex digits.
				for (int n = 0; n < extDataOutSize[0]; n++) {
					stmp = Integer.toHexString(extDataOut[n]);
					if (stmp.length() > 2) {
						// negative bytes come out as ffffffxx, keep only the last two digits
						stmp = stmp.substring(stmp.length() - 2, stmp.length());
					} else if (stmp.length() == 1) {
						stmp = "0" + stmp;
					}
					result.append(stmp);
				}
				// On success the waiting dialog goes first, then the raw bytes are passed on and
				// the stored signature directory is removed.
				if (proceedPaymentDialog != null && proceedPaymentDialog.isShowing()) {
					proceedPaymentDialog.dismiss();
				}
				PCLCoreLogic.generateExtDataOut(extDataOut);
				TorlaZoUtil.deleteDirectorySignature(PCLActivity.this);
			}
		}

		/**
		 * Appends one newline character per line; zero appends nothing, and a negative count
		 * throws NegativeArraySizeException when the array is created.
		 */
		public void shouldFeedPaper(int lines) {
			Log.d(TAG, "shouldFeedPaper");
			byte newLine[] = new byte[lines];
			for (int i = 0; i < lines; i++)
				newLine[i] = 0x0A;
			tvResult.append(new String(newLine));
		}

		public void shouldCutPaper() {
			Log.d(TAG, "shouldCutPaper");
			// The bitmap takes the view's current size, so the view must already be laid out; a
			// zero width or height makes createBitmap throw.
			Bitmap b = Bitmap.createBitmap(tvResult.getWidth(), tvResult.getHeight(), Bitmap.Config.RGB_565);
			Canvas c = new Canvas(b);
			tvResult.draw(c);
			// Saves the rendered receipt to the media store and offers it to any app that accepts
			// an image share.
			String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.putExtra("sms_body", "some text");
			sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
			sharingIntent.setType("image/bmp");
			startActivity(sharingIntent);
		}

		public void shouldPrintText(String textData, byte bgcolor, byte justification, byte textWidth, byte textHeight, byte underline, byte typeface) {

			Log.d(TAG, "shouldPrintText");

			// Only typeface 0x01 gives bold; every other value stays normal.
			int fontStyle = Typeface.NORMAL;
			if (typeface == 0x01)
				fontStyle = Typeface.BOLD;
			Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

			int size = (int) tvResult.getTextSize(); // default text-size

			// Matches the terminal's justification codes 0, 1 and 2; any other code keeps left
			// alignment.
			switch (justification) {
				case JUSTIFIED_CENTER:
					alignment = Layout.Alignment.ALIGN_CENTER;
					break;
				case JUSTIFIED_RIGHT:
					alignment = Layout.Alignment.ALIGN_OPPOSITE;
					break;
				case JUSTIFIED_LEFT:
					alignment = Layout.Alignment.ALIGN_NORMAL;
					break;
			}
			;

			// the height level scales the text size, the width level the horizontal scale relative to it
			float scaleX = 2.0f;
			// Every branch sets scaleX, so the initial 2.0 is never used. For example, with a 24
			// px default size, height 2 and width 2 give 48 px at scale 1.0, and height 1 with
			// width 3 gives 24 px stretched four times. Any height other than 1 or 2 counts as
			// four times the size.
			switch (textHeight) {
				case 1:
					switch (textWidth) {
						case 1:
							scaleX = 1.0f;
							break;
						case 2:
							scaleX = 2.0f;
							break;
						default:
							scaleX = 4.0f;
							break;
					}
					break;
				case 2:
					size *= 2;
					switch (textWidth) {
						case 1:
							scaleX = 0.5f;
							break;
						case 2:
							scaleX = 1.0f;
							break;
						default:
							scaleX = 2.0f;
							break;
					}
					break;
				default:
					size *= 4;
					switch (textWidth) {
						case 1:
							scaleX = 0.25f;
							break;
						case 2:
							scaleX = 0.5f;
							break;
						default:
							scaleX = 1.0f;
							break;
					}
					break;
			}

			final int st = fontStyle;

			// Spans start where the appended text begins, so earlier receipt lines keep their own
			// styling.
			int start = tvResult.getText().length();
			int cnt = textData.length();
			tvResult.append(textData);

			// Casting to Spannable relies on the TextView holding editable text, which append has
			// already produced.
			Spannable str = (Spannable) tvResult.getText();
			StyleSpan textStyleSpan = new StyleSpan(st);
			str.setSpan(textStyleSpan, start, start + cnt - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			AlignmentSpan alignmentSpan = new AlignmentSpan.Standard(alignment);
			str.setSpan(alignmentSpan, start, start + cnt - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new android.text.style.ScaleXSpan(scaleX), start, start + cnt - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// false means size is in pixels, matching getTextSize.
			str.setSpan(new android.text.style.AbsoluteSizeSpan(size, false), start, start + cnt - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (underline == 0x01)
				str.setSpan(new android.text.style.UnderlineSpan(), start, start + cnt - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		public void shouldPrintRawText(byte[] textData, byte codepageId, byte bgcolor, byte justification, byte textWidth, byte textHeight, byte underline, byte typeface) {
			// Only code page 0x7F is decoded, as Cp1251; text with any other code page id prints
			// nothing.
			if (codepageId == (byte) 0x7F) { // 1251
				try {
					shouldPrintText(new String(textData, "Cp1251"), bgcolor, justification, textWidth, textHeight, underline, typeface);
				} catch (UnsupportedEncodingException ex) {
					ex.printStackTrace();
				}
			}
		}

		public void shouldPrintImage(Bitmap image, byte justification) {
			Log.d(TAG, "shouldPrintImage");
			Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
			int start = tvResult.getText().length();
			// The space is the placeholder character that the ImageSpan below draws over, and the
			// newline keeps the next output on its own line.
			tvResult.append(" \n");
			Spannable str = (Spannable) tvResult.getText();
			switch (justification) {
				case JUSTIFIED_CENTER:
					alignment = Layout.Alignment.ALIGN_CENTER;
					break;
				case JUSTIFIED_RIGHT:
					alignment = Layout.Alignment.ALIGN_OPPOSITE;
					break;
				case JUSTIFIED_LEFT:
					alignment = Layout.Alignment.ALIGN_NORMAL;
					break;
			}
			;

			ImageSpan span = new ImageSpan(getApplicationContext(), image);
			str.setSpan(span, start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			AlignmentSpan alignmentSpan = new AlignmentSpan.Standard(alignment);
			str.setSpan(alignmentSpan, start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// Sets the spanned text back on the view so the image and alignment are laid out.
			tvResult.setText(str);
		}

	}

	class GetTermInfoTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void... params) {
			// Asks the terminal for its information off the main thread; the callers start this
			// task when the link is found connected.
			return getTermInfo();
		}


		@Override
		protected void onPostExecute(Boolean result) {
			result.booleanValue();
		}

	}

	/**
	 * Compared against the byte justification argument in the receipt callbacks.
	 */
	private static final int JUSTIFIED_CENTER = 0;
	private static final int JUSTIFIED_RIGHT = 1;
	private static final int JUSTIFIED_LEFT = 2;
	private String pclAddress;
	private static final String EXTRA_SIGNATURE_BMP = "signature";

	protected SalesSingletonBackup salesSingletonBackup;

	private DoTransactionExTask doTransactionExTask = null;

	private RadioGroup rbParentRBDevice;
	private TextView tvState;
	private TextView tvResult;
	private boolean alreadySignature;
	private boolean doWork;
	private DialogPleaseWaitPcl pleaseWaitPcl;
	private DialogPleaseWaitPcl proceedPaymentDialog;
	DialogPreviewPcl dialogPreviewPcl;
	private Handler handler;
	/**
	 * Delay in milliseconds before each give-up popup, and again after each choice to keep
	 * waiting.
	 */
	static private int READER_TIME_OUT = 30000;
	String[] message_result_pcl;
	public AlertDialog alertDialog;
	private static Bitmap mLastSignature;

	/**
	 * Called when the activity is first created.
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pcl);
		salesSingletonBackup = SalesSingletonBackup.get(this);
		alreadySignature = true;
		doWork = false;
		pclAddress = getAddressPcl();
		findView();
		initServicePCL();
		// Both dialogs are built only when a payment is in the extras; later code checks them for
		// null before dismissing.
		if(getPayment()!=null) {
			pleaseWaitPcl = new DialogPleaseWaitPcl(this, getPayment().Payment + "", false);
			pleaseWaitPcl.show();
			proceedPaymentDialog = new DialogPleaseWaitPcl(this, getPayment().Payment + "", true);
		}
		dialogPreviewPcl = new DialogPreviewPcl(this, this);
		// Receipt callbacks draw into the preview dialog's view from here on, not the one found in
		// findView.
		tvResult = dialogPreviewPcl.getTvResultPCL();
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Ten seconds after start-up, either retries the connection or starts the
				// transaction if the link is already up and nothing has started it.
				if (!isCompanionConnected()) {
					if (pclAddress.length() != 0) {
						connectByName(pclAddress);
					} else {
						// Checking the first device button fires its listener, which connects by
						// that button's label.
						if (rbParentRBDevice.getChildCount() > 0)
							((RadioButton) rbParentRBDevice.getChildAt(0)).setChecked(true);
					}
				} else {
					if (!doWork) {
						runDoTransactionEx();
						doWork = true;
					}
				}
			}
		}, 10000L);
		// Connects at once as well, so the delayed check above is only a fallback.
		if (pclAddress.length() != 0)
			connectByName(pclAddress);
		showCancelPopup();
		// Back cancels the pending give-up popup before finishing; onDestroy then releases the
		// service.
		getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				handler.removeCallbacks(mRunnable);
				finish();
			}
		});
	}

	public void showCancelPopup() {
		// Replaces the handler created in onCreate, so later removeCallbacks calls act on this
		// one.
		handler = new Handler();
		handler.postDelayed(mRunnable, READER_TIME_OUT);
	}


	private Runnable mRunnable = new Runnable() {
		// Asks whether to give up waiting for the terminal or to keep waiting
		@Override
		public void run() {
			// The first listener tears down the dialogs and the service and leaves; the second
			// re-posts this same runnable, so the question returns every READER_TIME_OUT until
			// answered the other way.
			alertDialog = TorlaZoUtil.createDialog(PCLActivity.this, getResources().getString(R.string.label_confirmation), getResources().getString(R.string.label_message_pcl_long_response), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					if (pleaseWaitPcl != null && pleaseWaitPcl.isShowing()) {
						pleaseWaitPcl.dismiss();
					}
					if (proceedPaymentDialog != null && proceedPaymentDialog.isShowing()) {
						proceedPaymentDialog.dismiss();
					}
					if (dialogPreviewPcl != null && dialogPreviewPcl.isShowing()) {
						dialogPreviewPcl.dismiss();
					}
					releaseService();
					// mReleaseService is set to 1 in onResume, which makes leaving here also stop
					// the PCL service.
					if (mReleaseService == 1) {
						stopPclService();
					}
					finish();
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					if (handler != null) {
						handler.postDelayed(mRunnable, READER_TIME_OUT);
					}

				}
			});
			alertDialog.show();
		}
	};

	@Override
	protected Class getExtraClass() {
		return ParamSales.Payments.class;
	}

	@Override
	protected void receiveArgs(Object object) {
	}

	public ParamSales.Payments getPayment() {
		// Deserializes the JSON in the "extras" string on every call, so callers get a fresh
		// object each time, or null when the key is absent.
		if (getIntent().getExtras().containsKey("extras")) {
			Gson gson = new Gson();
			return gson.fromJson(getIntent().getExtras().getString("extras"), ParamSales.Payments.class);
		}
		return null;
	}

	public static final String REQUEST_TYPE = "request_type";

	public int getRequestType() {
		if (getIntent().getExtras().containsKey(REQUEST_TYPE)) {
			return getIntent().getExtras().getInt(REQUEST_TYPE);
		}
		// Falls back to request type 10 when the extra is absent.
		return 10;
	}

	public static final String ADDRESS_PCL = "address_pcl";

	public String getAddressPcl() {
		if (getIntent().getExtras().containsKey(ADDRESS_PCL)) {
			return getIntent().getExtras().getString(ADDRESS_PCL);
		}
		// An empty address means no terminal was chosen; callers test its length to choose between
		// connecting by name and using the device list.
		return "";
	}

	@Override
	protected void onDestroy() {

		// Cancels the pending give-up popup so it cannot show on a finished activity.
		handler.removeCallbacks(mRunnable);
		if (pleaseWaitPcl != null && pleaseWaitPcl.isShowing()) {
			pleaseWaitPcl.dismiss();
		}
		if (proceedPaymentDialog != null && proceedPaymentDialog.isShowing()) {
			proceedPaymentDialog.dismiss();
		}
		if (dialogPreviewPcl != null && dialogPreviewPcl.isShowing()) {
			dialogPreviewPcl.dismiss();
		}
		releaseService();
		if (mReleaseService == 1) {
			stopPclService();
		}
		super.onDestroy();
	}

	@Override
	public void onBarCodeClosed() {

	}

	@Override
	public void onBarCodeReceived(String barCode, int type) {
	}

	@Override
	public void onStateChanged(String name) {
		Log.d(TAG, "onStateChanged");
		// Only the exact state name "CONNECTED" counts as connected; every other name shows the
		// red not-connected label.
		if (name.equals("CONNECTED")) {
			new GetTermInfoTask().execute();
			tvState.setText("connectedonStateChanged");
			tvState.setBackgroundColor(android.graphics.Color.GREEN);
			tvState.setTextColor(android.graphics.Color.BLACK);
			// Starts the transaction on the first connection only; later reconnects leave doWork
			// true and do nothing.
			if (!doWork) {
				runDoTransactionEx();
				doWork = true;
			}
		} else {
			tvState.setText("not_connected");
			tvState.setBackgroundColor(android.graphics.Color.RED);
			tvState.setTextColor(android.graphics.Color.BLACK);
		}
	}

	@Override
	public void onPclServiceConnected() {
		Log.d(TAG, "onPclServiceConnected");
		TorlaZoUtil.showToast(this, "onPclServiceConnected");
		if (isCompanionConnected()) {
			new GetTermInfoTask().execute();
		} else {
			// Waits three seconds and checks again before connecting, so a link that came up
			// meanwhile is not connected a second time.
			if (pclAddress.length() != 0) {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (!isCompanionConnected())
					connectByName(pclAddress);
			} else {
				if (rbParentRBDevice.getChildCount() > 0)
					((RadioButton) rbParentRBDevice.getChildAt(0)).setChecked(true);
			}
		}
	}


	public void findView() {
		rbParentRBDevice = (RadioGroup) findViewById(R.id.rbParentRBDevice);
		tvState = (TextView) findViewById(R.id.tvState);
		tvResult = (TextView) findViewById(R.id.tvResult);

		findViewById(R.id.btnDoTransaction).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shares the doWork guard with the timer and the state callback, so repeated taps
				// start nothing more.
				if (!doWork) {
					runDoTransactionEx();
					doWork = true;
				}
			}
		});

		findViewById(R.id.llParentActionPay).setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		// Clears any device buttons, so the device list holds no children unless buttons are added
		// after this point.
		rbParentRBDevice.removeAllViewsInLayout();
		Toast.makeText(this, "no_paired_device", Toast.LENGTH_LONG).show();
		// Marks the service to be stopped, not just released, when the activity leaves.
		mReleaseService = 1;

		if (isCompanionConnected()) {
			new GetTermInfoTask().execute();
			tvState.setText("connectedisCompanionConnected");
			tvState.setBackgroundColor(android.graphics.Color.GREEN);
			tvState.setTextColor(android.graphics.Color.BLACK);
		} else {
			tvState.setText("not_connected");
			tvState.setBackgroundColor(android.graphics.Color.RED);
			tvState.setTextColor(android.graphics.Color.BLACK);
		}
		Log.d(TAG, "onResume");
		super.onResume();
	}

	protected void runDoTransactionEx() {
		ParamSales.Payments payment = getPayment();
		if (payment != null && payment.Payment != null) {
			// longValue drops any fraction, so an amount such as 150000.75 is logged as 150000.
			BigDecimal bigDecimal = new BigDecimal(payment.Payment);
			long ccPay = bigDecimal.longValue();
			TorlaZoUtil.showLogError("payment " + new Gson().toJson(payment) + " ccPay :" + ccPay);
		}
		// convert the hex characters to nibble values, then pair them into bytes
		byte[] extDataIn = PCLCoreLogic.createExtDataIn(getRequestType()).getBytes();
		byte[] output = new byte[extDataIn.length / 2];
		for (int i = 0; i < extDataIn.length; i++) {
			// Maps 'a'-'f' to 10-15, 'A'-'F' to 10-15 and '0'-'9' to 0-9 in place; other bytes are
			// left unchanged.
			if (extDataIn[i] >= 97 && extDataIn[i] <= 102) {
				extDataIn[i] -= 87;
			} else if (extDataIn[i] >= 65 && extDataIn[i] <= 70) {
				extDataIn[i] -= 55;
			} else if (extDataIn[i] >= 48 && extDataIn[i] <= 57) {
				extDataIn[i] -= 48;
			}
		}


		// Each pair becomes one byte, for example "1A" gives 1*16+10 = 26; the input needs an even
		// number of characters, since an odd count reads past the end at i+1. Values above 127
		// wrap when cast, so 200 becomes -56.
		for (int i = 0, j = 0; i < extDataIn.length; i += 2, j++) {
			output[j] = (byte) Integer.parseInt(String.format("%02x", extDataIn[i] * 16 + extDataIn[i + 1]), 16);
		}
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	public RadioButton createRadioButton(final String buttonText, final int buttonId) {
		final RadioButton radioButton = new RadioButton(this);
		radioButton.setText(buttonText);
		radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Runs on both checking and unchecking, and takes the first 17 characters of the
				// label, so a shorter label throws StringIndexOutOfBoundsException.
				connectByName((String) radioButton.getText().subSequence(0, 17));
			}
		});
		return radioButton;
	}

	public int dpToPx(float dp) {
		float density = getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel, for example 10.3 dp at density
		// 2.0 gives 20.6 + 0.5 = 21.1, so 21 px.
		return (int) (dp * density + 0.5f);
	}
}
