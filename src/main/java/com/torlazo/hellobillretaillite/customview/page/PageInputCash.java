/*
 * Shows a payment entry panel: a numeric keypad builds an amount in tvCashPay, three quick-cash
 * buttons and an exact button fill it in one tap, and a spinner picks the payment method. After
 * construction, init must run before setHarga, because it loads the methods, seeds hardCash and
 * binds every view the other methods touch. setHarga must then run before any digit is entered,
 * since inputCashValue subtracts harga. Each amount change goes through inputCashValue, which
 * caps, formats, shows the change and refreshes any platform fee label. STATE_PRICE records which
 * button last filled the display, so the close action can send the stored value instead of
 * reparsing formatted text, and results reach the host through FinishInputListener, which must be
 * set before any payment button is pressed.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.adapter.PaymentTypeAdapter;
import com.torlazo.hellobillretaillite.api.SalesPaymentSingleton;
import com.torlazo.hellobillretaillite.api.SalesSingleton;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.SalesSingletonBackup;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PageInputCash extends ConstraintLayout implements View.OnClickListener {
    /**
     * Amount due with its fraction dropped by setHarga, so it has scale 0; the exact button, the
     * cap in inputCashValue and the change shown all use it.
     */
    private BigDecimal harga;

    public TextView tvCashPay, tvDividend;
    private Button tvN1, tvN2, tvN3;
    private Realm realm;
    // the three quick-cash suggestions are the price rounded up to a multiple of each of these steps
    private BigDecimal FIRSTCASH_MULTIPLIER = new BigDecimal("10000");
    private BigDecimal SECONDCASH_MULTIPLIER = new BigDecimal("20000");
    private BigDecimal THIRDCASH_MULTIPLIER = new BigDecimal("50000");

    /**
     * Quick-cash amounts; indices 0 to 2 hold the set from the latest price. init seeds three
     * placeholders and each price computation inserts three new values at the front, pushing older
     * ones back.
     */
    private ArrayList<BigDecimal> hardCash;
    private static final String STATE_PRICE_HARD_CASH_0 = "hard-cash-0";
    private static final String STATE_PRICE_HARD_CASH_1 = "hard-cash-1";
    private static final String STATE_PRICE_HARD_CASH_2 = "hard-cash-2";
    private static final String STATE_PRICE_EXTACT = "exact";
    /**
     * Which button last set the display: one of the hard-cash states, exact, or empty for typed
     * digits. The close action reads it to choose the value it sends.
     */
    private String STATE_PRICE = "";

    public Button exact, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, llC, ll0, llBs;
    public Button llClosePayment;
    private Button llConfirmPayment;
    private Spinner paymentType;
    private Button btnCreditPayment;
    private LinearLayout llPaymentButton;
    private View modalView;
    private ConstraintLayout keypadView;
    /**
     * True while an amount is still due; setView flips it, and it decides whether the close action
     * adds a payment or closes the sale.
     */
    private Boolean addPayment = true;
    /**
     * Method selected in the spinner, set only by the selection callback; inputCashValue reads it
     * for any non-empty value, so a selection must have fired before digits arrive.
     */
    private DtbPaymentMethod dtbPaymentMethod = null;
    private DtbSetting dtbSetting = null;
    public interface FinishInputListener {
        void onInstallmentClicked();
        void onCloseSales();
        void onAddPayment(DtbPaymentMethod paymentMethodID, BigDecimal value);
    }
    private FinishInputListener listener;
    private PaymentTypeAdapter adapter;
    /**
     * Lets the spinner's first selection callback only clear the display, without adding a payment
     * on its own.
     */
    private Boolean firstLoad = true;
    private List<DtbPaymentMethod> dtbPaymentMethods;
    private SalesSingletonBackup salesSingletonBackup;
    private DaoSession daoSession;
    /**
     * Key of the current sale, passed to the sales singletons when a method fills in the remaining
     * amount.
     */
    private String localID;

    public PageInputCash(Context context) {
        super(context);
        initView();
    }

    public PageInputCash(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setListener(FinishInputListener listener) {
        this.listener = listener;
    }

    private void initView() {
        inflate(getContext(), R.layout.page_input_cash, this);
    }

    /**
     * Loads payment methods and the HideCashPayment setting, then binds views; must be called once
     * before setHarga because bindViews assigns every view field used later.
     */
    public void init(Realm realm, DaoSession daoSession, String localID) {
        this.realm = realm;
        this.daoSession = daoSession;
        this.localID = localID;
        dtbPaymentMethods = UtilDatas.getAllPaymentMethod(daoSession);
        dtbSetting = UtilDatas.getSingleSettingByGeneralSettingID(daoSession, "HideCashPayment");

        // A CASH entry with null IDs is put at index 0 unless the setting exists with a value
        // other than "0". Its null predefined ID is what later marks it as free-typed cash with no
        // cap at harga.
        DtbPaymentMethod cashPayment = new DtbPaymentMethod();
        // cek apakah user ngeset, untuk mendisable payment method CASH
        if (dtbSetting!= null){
            if(dtbSetting.getGeneralSettingValue().equals("0")){
                cashPayment.setPaymentMethodName("CASH");
                cashPayment.setPaymentMethodID(null);
                cashPayment.setPredefinedPaymentMethodID(null);
                dtbPaymentMethods.add(0, cashPayment);
            }
        } else {
            //kalau masih null, maka defaultnya, payment method cash di tampilin
            cashPayment.setPaymentMethodName("CASH");
            cashPayment.setPaymentMethodID(null);
            cashPayment.setPredefinedPaymentMethodID(null);
            dtbPaymentMethods.add(0, cashPayment);
        }


        // Placeholders so the list starts with three entries; the real amounts are inserted ahead
        // of them by getFirstHardCash.
        hardCash = new ArrayList<>();
        hardCash.add(new BigDecimal("0"));
        hardCash.add(new BigDecimal("1"));
        hardCash.add(new BigDecimal("2"));

        bindViews();
    }

    private void bindViews() {
        tvCashPay = findViewById(R.id.tvCashPay);
        tvDividend = findViewById(R.id.tvDividend);

        tvN1 = findViewById(R.id.tvN1);
        tvN2 = findViewById(R.id.tvN2);
        tvN3 = findViewById(R.id.tvN3);
        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);
        ll4 = findViewById(R.id.ll4);
        ll5 = findViewById(R.id.ll5);
        ll6 = findViewById(R.id.ll6);
        ll7 = findViewById(R.id.ll7);
        ll8 = findViewById(R.id.ll8);
        ll9 = findViewById(R.id.ll9);
        llC = findViewById(R.id.llC);
        ll0 = findViewById(R.id.ll0);
        llBs = findViewById(R.id.llBs);
        exact = findViewById(R.id.btnExact);
        llClosePayment = findViewById(R.id.llClosePayment);
        llConfirmPayment = findViewById(R.id.llConfirmPayment);
        btnCreditPayment = findViewById(R.id.btn_credit_payment);
        paymentType = findViewById(R.id.spPaymentMethod);
        modalView = findViewById(R.id.modalView);
        keypadView = findViewById(R.id.keypadView);
        llPaymentButton = findViewById(R.id.ll_payment_button);


        // The adapter shares dtbPaymentMethods, so a spinner position indexes the same list in the
        // selection callback below.
        adapter = new PaymentTypeAdapter(getContext(), R.layout.listitem_payment_type, dtbPaymentMethods, daoSession, realm);
        paymentType.setAdapter(adapter);

        paymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dtbPaymentMethod = dtbPaymentMethods.get(position);

                if(firstLoad) {
                    firstLoad = false;
                    inputCashValue("");
                } else {
                    // Methods without a predefined ID, such as the CASH entry, start with an empty
                    // display for typing.
                    if(dtbPaymentMethod.getPredefinedPaymentMethodID()==null) {
                        inputCashValue("");
                    } else {
                        int predefinedPaymentMethodID = dtbPaymentMethod.getPredefinedPaymentMethodID().intValue();

                        BigDecimal totalTransaction = new BigDecimal(Double.parseDouble(SalesSingleton.getInstance().getSales(realm, localID).getTotalSalesTransaction()));
                        // Remaining amount for this sale, read from the payment singleton by
                        // localID.
                        BigDecimal totalPayment = SalesPaymentSingleton.getInstance().getRemainingPayment(realm, localID);

                        BigDecimal inputValue = totalPayment;

                        // For the listed predefined IDs the remaining amount is shown and passed
                        // to onAddPayment at once; inputCashValue caps the display at harga, but
                        // the listener receives the uncapped remaining value. Any other ID starts
                        // empty.
                        switch(predefinedPaymentMethodID) {
                            case 100:
                            case 101:
                            case 18:
                            case 19:
                            case 8:
                            case 20:
                                inputCashValue(inputValue.toString());
                                listener.onAddPayment(dtbPaymentMethod, inputValue);
                                break;
                            default:
                                inputCashValue("");
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
        ll5.setOnClickListener(this);
        ll6.setOnClickListener(this);
        ll7.setOnClickListener(this);
        ll8.setOnClickListener(this);
        ll9.setOnClickListener(this);

        ll0.setOnClickListener(this);
        llC.setOnClickListener(this);
        llBs.setOnClickListener(this);

        tvN1.setOnClickListener(this);
        tvN2.setOnClickListener(this);
        tvN3.setOnClickListener(this);
        exact.setOnClickListener(this);

        llClosePayment.setOnClickListener(this);
        llConfirmPayment.setOnClickListener(this);
        btnCreditPayment.setOnClickListener(view -> listener.onInstallmentClicked());
    }

    /**
     * Resets for a new amount due: clears the display, reselects the first method, keeps only the
     * integer part (12345.67 becomes 12345) and recomputes the quick-cash buttons. The adapter
     * gets the untruncated amount.
     */
    public void setHarga(BigDecimal harga) {
        inputCashValue("");
        paymentType.setSelection(0);
        this.harga = new BigDecimal(harga.toBigInteger().toString());

        // Tests the caller's value, not the truncated one. Zero or less switches to the
        // confirm-only view and bases the suggestions on zero, which gives 0, 20000 and 50000.
        if(harga.compareTo(BigDecimal.ZERO) <= 0) {
            setView(false);
            getFirstHardCash(BigDecimal.ZERO);
        } else {
            setView(true);
            getFirstHardCash(this.harga);
        }

        adapter.setGrandTotal(harga);
    }

    /**
     * True enables the keypad and shows the add-payment and credit buttons; false covers the
     * keypad with modalView, disables it and all descendants, and leaves only the confirm button,
     * whose click then calls onCloseSales because addPayment is false.
     */
    public void setView(Boolean active) {
        if(active) {
            modalView.setVisibility(View.GONE);
            llPaymentButton.setVisibility(VISIBLE);
            llClosePayment.setVisibility(View.VISIBLE);
            btnCreditPayment.setVisibility(View.VISIBLE);
            llConfirmPayment.setVisibility(View.GONE);
            setViewAndChildrenEnabled(keypadView, true);
            addPayment = true;
        } else {
            modalView.setVisibility(View.VISIBLE);
            llConfirmPayment.setVisibility(View.VISIBLE);

            llPaymentButton.setVisibility(GONE);
            btnCreditPayment.setVisibility(View.GONE);
            llClosePayment.setVisibility(View.GONE);
            setViewAndChildrenEnabled(keypadView, false);
            addPayment = false;
        }
    }

    /**
     * Walks the whole subtree, since disabling a ViewGroup alone leaves its children enabled.
     */
    private static void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    /**
     * Divides with rounding mode 2, BigDecimal.ROUND_CEILING, at the scale of harga, which is 0,
     * so the quotient is rounded up to a whole number; 37500 gives 4 and a first suggestion of
     * 40000. Chains into the second and third stages, which must run in this order because each
     * reads the values inserted before it.
     */
    private void getFirstHardCash(BigDecimal harga) {
        TorlaZoUtil.showLog("first stage");
        TorlaZoUtil.showLog("1 harga : " + harga);
        BigDecimal roundUp = harga.divide(FIRSTCASH_MULTIPLIER, 2);
        TorlaZoUtil.showLog("round up : " + roundUp);
        BigDecimal first = roundUp.multiply(FIRSTCASH_MULTIPLIER);
        TorlaZoUtil.showLog("harga firstcash : " + first + " , " + roundUp);
        hardCash.add(0, first);
        TorlaZoUtil.showLog("========================================");
        getSecondHardCash(harga);
    }

    /**
     * Rounds up to a multiple of 20000 and, if that does not exceed the first suggestion, adds one
     * more step; for 37500 the rounding gives 40000, equal to the first, so the second becomes
     * 60000.
     */
    private void getSecondHardCash(BigDecimal harga) {
        TorlaZoUtil.showLog("second stage");
        BigDecimal roundUp = harga.divide(SECONDCASH_MULTIPLIER, 2);
        TorlaZoUtil.showLog("2 round up : " + roundUp);
        BigDecimal second = roundUp.multiply(SECONDCASH_MULTIPLIER);
        TorlaZoUtil.showLog("harga secondCash : " + second + " , " + roundUp);
        BigDecimal firstHardCash = hardCash.get(0);
        TorlaZoUtil.showLog("harga firstcash 2 : " + firstHardCash);

        if(second.compareTo(firstHardCash) <= 0) {
            second = second.add(SECONDCASH_MULTIPLIER);
        }

        TorlaZoUtil.showLog("harga secondCash rev : " + second);
        hardCash.add(1, second);
        TorlaZoUtil.showLog("========================================");
        getThirdHardCash(harga);
    }

    /**
     * Rounds up to a multiple of 50000 and adds one step if it does not exceed either earlier
     * value; for 37500 it gives 50000, not above 60000, so the third becomes 100000. Only this
     * stage writes the three button labels, after all three values exist.
     */
    private void getThirdHardCash(BigDecimal harga) {
        TorlaZoUtil.showLog("third stage");
        BigDecimal roundUp = harga.divide(THIRDCASH_MULTIPLIER, 2);
        TorlaZoUtil.showLog("3 round up : " + roundUp);
        BigDecimal third = roundUp.multiply(THIRDCASH_MULTIPLIER);
        TorlaZoUtil.showLog("harga thirdCash : " + third);
        BigDecimal secondHardCash = hardCash.get(1);
        BigDecimal firstHardCash = hardCash.get(0);
        TorlaZoUtil.showLog("harga secondcash 3 : " + secondHardCash + ", satucash : " + firstHardCash);

        if(third.compareTo(secondHardCash) <= 0 || third.compareTo(firstHardCash) <= 0) {
            third = third.add(THIRDCASH_MULTIPLIER);
        }

        TorlaZoUtil.showLog("harga thirdCash rev : " + third);
        hardCash.add(2, third);
        TorlaZoUtil.showLog("========================================");

        // Commas in the formatted price become dots; onClick removes all dots to parse a label
        // back into digits.
        tvN1.setText(TorlaZoUtil.convertPrice(hardCash.get(0).doubleValue()).replace(",", "."));
        tvN2.setText(TorlaZoUtil.convertPrice(hardCash.get(1).doubleValue()).replace(",", "."));
        tvN3.setText(TorlaZoUtil.convertPrice(hardCash.get(2).doubleValue()).replace(",", "."));
    }

    @Override
    public void onClick(View v) {
        // validated marks amounts that replace the display whole, from exact and quick-cash; every
        // other value is a keypad command or a digit appended below.
        String value = "";
        boolean validated = false;

        switch(v.getId()) {
            case R.id.btnExact:
                CrashlyticsUtil.INSTANCE.log("exact clicked");
                value = String.valueOf(harga);
                validated = true;
                STATE_PRICE = STATE_PRICE_EXTACT;
                break;


            // C and backspace clear STATE_PRICE and the fee label, since the amount they leave is
            // typed rather than chosen.
            case R.id.llC:
                CrashlyticsUtil.INSTANCE.log("C clicked");
                value = "C";
                STATE_PRICE = "";
                llClosePayment.setText("Add Payment");
                break;
            case R.id.llBs:
                CrashlyticsUtil.INSTANCE.log("BS clicked");
                value = "BS";
                STATE_PRICE = "";
                llClosePayment.setText("Add Payment");
                break;
            // Both buttons share one action; addPayment decides whether it adds a payment or
            // closes the sale.
            case R.id.llClosePayment:
            case R.id.llConfirmPayment:
                CrashlyticsUtil.INSTANCE.log("confim/close payment clicked");
                value = "close";
                llClosePayment.setText("Add Payment");
                break;

            // Quick-cash labels are read back without dots, and STATE_PRICE keeps the index so
            // close sends the stored hardCash value rather than the parsed text.
            case R.id.tvN1:
                CrashlyticsUtil.INSTANCE.log("hard cash 0 clicked");
                value = "" + tvN1.getText().toString().replace(".", "");
                validated = true;
                STATE_PRICE = STATE_PRICE_HARD_CASH_0;
                break;

            case R.id.tvN2:
                CrashlyticsUtil.INSTANCE.log("hard cash 1 clicked");
                value = "" + tvN2.getText().toString().replace(".", "");
                validated = true;
                STATE_PRICE = STATE_PRICE_HARD_CASH_1;
                break;

            case R.id.tvN3:
                CrashlyticsUtil.INSTANCE.log("hard cash 2 clicked");
                value = "" + tvN3.getText().toString().replace(".", "");
                validated = true;
                STATE_PRICE = STATE_PRICE_HARD_CASH_2;
                break;

            case R.id.ll1:
                CrashlyticsUtil.INSTANCE.log("1 clicked");
                value = "1";
                STATE_PRICE = "";
                break;
            case R.id.ll2:
                CrashlyticsUtil.INSTANCE.log("2 clicked");
                value = "2";
                STATE_PRICE = "";
                break;
            case R.id.ll3:
                CrashlyticsUtil.INSTANCE.log("3 clicked");
                value = "3";
                STATE_PRICE = "";
                break;
            case R.id.ll4:
                CrashlyticsUtil.INSTANCE.log("4 clicked");
                value = "4";
                STATE_PRICE = "";
                break;
            case R.id.ll5:
                CrashlyticsUtil.INSTANCE.log("5 clicked");
                value = "5";
                STATE_PRICE = "";
                break;
            case R.id.ll6:
                CrashlyticsUtil.INSTANCE.log("6 clicked");
                value = "6";
                STATE_PRICE = "";
                break;
            case R.id.ll7:
                CrashlyticsUtil.INSTANCE.log("7 clicked");
                value = "7";
                STATE_PRICE = "";
                break;
            case R.id.ll8:
                CrashlyticsUtil.INSTANCE.log("8 clicked");
                value = "8";
                STATE_PRICE = "";
                break;
            case R.id.ll9:
                CrashlyticsUtil.INSTANCE.log("9 clicked");
                value = "9";
                STATE_PRICE = "";
                break;
            case R.id.ll0:
                CrashlyticsUtil.INSTANCE.log("0 clicked");
                // A zero is dropped while the display is empty, so no leading zero is typed; value
                // stays empty and the append below re-shows the current digits.
                if(!tvCashPay.getText().toString().replace(".", "").equalsIgnoreCase("")) {
                    value = "0";
                }
                STATE_PRICE = "";
                break;
        }

        if(validated) {
            inputCashValue(value);
        } else {
            if (value.equalsIgnoreCase("C")) {
                inputCashValue("");
            } else if(value.equalsIgnoreCase("BS")) {
                // Removes the last digit of the unformatted amount; removing the only digit leaves
                // an empty string, which clears both fields.
                if(tvCashPay.getText().toString().length() > 0) {
                    inputCashValue(tvCashPay.getText().toString().replace(".", "").substring(0, tvCashPay.getText().toString().replace(".", "").length() - 1));
                }
            } else if(value.equalsIgnoreCase("close")) {
                // While an amount is due, the value sent comes from STATE_PRICE: the stored
                // quick-cash or exact amount, or else the digits on screen. The stored value
                // matters once a platform fee is shown, because the display then holds amount plus
                // fee while exact still sends harga. An empty display shows an error dialog and
                // returns without calling the listener.
                if(addPayment) {

                    BigDecimal bigVal = BigDecimal.ZERO;
                    if(dtbPaymentMethod.getPredefinedPaymentMethodID() != null) {
                        if (tvCashPay.getText().length() > 0) {
                            switch (STATE_PRICE) {
                                case STATE_PRICE_HARD_CASH_0:
                                    bigVal = hardCash.get(0);
                                    break;
                                case STATE_PRICE_HARD_CASH_1:
                                    bigVal = hardCash.get(1);
                                    break;
                                case STATE_PRICE_HARD_CASH_2:
                                    bigVal = hardCash.get(2);
                                    break;
                                case STATE_PRICE_EXTACT:
                                    bigVal = harga;
                                    break;
                                default:
                                    bigVal = (new BigDecimal(tvCashPay.getText().toString().replace(".", "")));
                                    break;
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("Error");
                            builder.setMessage("Please input payment!");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.show();
                            return;
                        }

                    }else {
                        if (tvCashPay.getText().length() > 0) {
                            switch (STATE_PRICE) {
                                case STATE_PRICE_HARD_CASH_0:
                                    bigVal = hardCash.get(0);
                                    break;
                                case STATE_PRICE_HARD_CASH_1:
                                    bigVal = hardCash.get(1);
                                    break;
                                case STATE_PRICE_HARD_CASH_2:
                                    bigVal = hardCash.get(2);
                                    break;
                                case STATE_PRICE_EXTACT:
                                    bigVal = harga;
                                    break;
                                default:
                                    bigVal = (new BigDecimal(tvCashPay.getText().toString().replace(".", "")));
                                    break;
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("Error");
                            builder.setMessage("Please input payment!");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.show();
                            return;
                        }
                    }
                    listener.onAddPayment(dtbPaymentMethod, bigVal);
                } else {
                    // No amount is due, so the confirm button finishes the sale.
                    listener.onCloseSales();
                }
            } else {
                // Digit keys append to the unformatted amount and the whole string is parsed
                // again.
                inputCashValue(tvCashPay.getText().toString().replace(".", "")+value);
            }
        }
    }

    /**
     * Empty input clears the amount and change. Input over 13 characters is ignored, leaving the
     * display as it was. For methods with a predefined ID the amount is capped at harga and marked
     * exact: with harga 50000, typing 75000 shows 50000. The change is amount minus harga in
     * parentheses; 100000 against 87000 shows 13000 formatted, and a short payment shows a
     * negative figure.
     */
    private void inputCashValue(String value) {
        if (value.length() == 0) {
            tvCashPay.setText("");
            tvDividend.setText("");
        } else {
            if(value.length() <= 13) {
                if(dtbPaymentMethod.getPredefinedPaymentMethodID() != null) {
                    BigDecimal val = new BigDecimal(value);
                    if (val.compareTo(harga) > 0) {
                        value = harga.toString();
                        STATE_PRICE = STATE_PRICE_EXTACT;
                    }
                }
                BigDecimal cashPayment = new BigDecimal(value);
                BigDecimal dividend = cashPayment.subtract(harga);
                tvCashPay.setText(TorlaZoUtil.convertPrice(cashPayment.doubleValue()).replace(",", "."));
                tvDividend.setText("(" + TorlaZoUtil.convertPrice(dividend.doubleValue()).replace(",", ".") + ")");
                // Runs after the display is set, because it may overwrite tvCashPay with the
                // fee-inclusive total.
                updatePlatformFeeInfo(cashPayment);
            }
        }
        TorlaZoUtil.showLog("tvCashPay = " + tvCashPay.getText());
        TorlaZoUtil.showLog("tvDividend = " + tvDividend.getText());
    }

    /**
     * Looks up the selected method's stored record and its fee for this amount. A positive fee
     * puts amount plus fee on the add-payment button; when the amount equals harga the display
     * also shows that total and STATE_PRICE becomes exact, so close still sends harga. With harga
     * 100000 and a fee of 2000 both show 102000. A zero or negative fee resets the label; a
     * missing record or null fee leaves it unchanged.
     */
    private void updatePlatformFeeInfo(BigDecimal cashPayment) {
        // Reads the spinner directly; this local hides the field of the same name.
        DtbPaymentMethod dtbPaymentMethod = (DtbPaymentMethod) paymentType.getSelectedItem();

        PaymentMethod paymentMethodRealm = UtilDatas.getPaymentMethodRealmByPaymentMethodId(realm, dtbPaymentMethod.PaymentMethodID);
        if(paymentMethodRealm != null){
            BigDecimal platformFee = paymentMethodRealm.getFinalPlatformFee(cashPayment);
            if(platformFee != null){
                if(platformFee.compareTo(BigDecimal.ZERO) > 0){
                    BigDecimal total = cashPayment.add(platformFee);
                    // Objects.equals uses BigDecimal.equals, which also compares scale, so 50000
                    // and 50000.00 would not match.
                    if(Objects.equals(cashPayment, harga)){
                        tvCashPay.setText(TorlaZoUtil.convertPrice(total.doubleValue()).replace(",", "."));
                        STATE_PRICE = STATE_PRICE_EXTACT;
                    }
                    llClosePayment.setText("Add Payment ("+TorlaZoUtil.convertPrice(daoSession,total.doubleValue(), true)+")");
                } else {
                    llClosePayment.setText("Add Payment");
                }
            }
        }
    }

    public void callOnClickClose() {
        setView(false); // the card is paid: only the confirm button, which closes the sale
    }

    public Button getBtnCreditPayment() {
        return this.btnCreditPayment;
    }

    public TextView getTvCashPay() {
        return tvCashPay;
    }
}
