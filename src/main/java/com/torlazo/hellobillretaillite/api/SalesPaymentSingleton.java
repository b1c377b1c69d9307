/*
 * Records, merges, removes and checks the payment rows attached to a Realm-stored sale, and keeps
 * the sale's platform-fee totals in step with those rows. One shared instance holds a single
 * mutable amount, currentPaymentValue, which setCurrentPaymentValue must set before a fee-bearing
 * payment is added, because addNewPayment, mergePaymentNonCash and addPaymentOtto pass it to the
 * payment method's percentage-fee calculation. Each method that changes Realm data runs inside a
 * Realm transaction and finds the sale by LocalID. It then creates, updates or deletes
 * SalesPayment rows, and most of these methods rebuild the sale's fee totals by summing over every
 * remaining payment. The read methods sum the stored payment strings to give the amount paid or
 * still owed, and validateCashPayment checks a finished payment list against the sale total and
 * its discounts.
 */
package com.torlazo.hellobillretaillite.api;

import android.content.Context;

import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.parameter.plugin.TadaVoucherResult;
import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePaymentSingleton;
import com.torlazo.hellobillretaillite.rest.params.item.RTPaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.item.RTPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesPaymentSingleton {
    /**
     * Result codes returned by validateCashPayment: a valid list, a lone non-cash payment whose
     * amount differs from the sale total, or cash payments that do not cover the sale's discounts.
     */
    public static int PAYMENT_VALID = 0;
    public static int PAYMENT_NON_CASH_NOT_SAME = 1;
    public static int PAYMENT_CASH_DISCOUNT_INSUFFICIENT = 2;

    /**
     * Amount given to the percentage-fee calculation. It starts at zero and keeps whatever the
     * last setCurrentPaymentValue call stored, including across different sales, because every
     * caller shares the one instance.
     */
    private BigDecimal currentPaymentValue = BigDecimal.ZERO;

    private static SalesPaymentSingleton instance;

    /**
     * Creates the shared instance on first use; the method is synchronized so two threads calling
     * it at once cannot each build their own copy.
     */
    public static synchronized SalesPaymentSingleton getInstance() {
        if (instance == null) {
            instance = new SalesPaymentSingleton();
        }
        return instance;
    }

    public void setCurrentPaymentValue(BigDecimal totalPayment) {
        currentPaymentValue = totalPayment;
    }

    /**
     * Adds nominal to a cash row with integer arithmetic and stamps the row with the current time.
     * Both the stored payment and nominal must be whole-number strings, or BigInteger throws
     * NumberFormatException; for example "50000" plus "20000" stores "70000".
     */
    private void mergePayment(SalesPayment payment, String nominal) {
        payment.setDate(DateHelper.getDateTime());
        payment.setPayment(new BigInteger(payment.getPayment()).add(new BigInteger(nominal)).toString());
    }

    /**
     * Treats a null fee string as zero, so rows stored without a fee can be summed with rows that
     * have one; a non-numeric string still throws.
     */
    private BigDecimal decimalOrZero(String value) {
        return value == null ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /**
     * Creates a new payment row with a random UUID key, which only works inside a Realm
     * transaction. The stored payment is the nominal minus the platform fee, where the fee is the
     * percentage result for currentPaymentValue plus the method's fixed fee. For example, nominal
     * 100000 with a percentage result of 2000 and a fixed fee of 500 stores payment 97500, fee
     * fields 2000, 500 and 2500, and keeps the gross 100000 in TotalPaymentAfterPlatformFee.
     */
    private void addNewPayment(Context context, Realm realm, DaoSession daoSession, Sales salesRealm, DtbPaymentMethod payment, String nominal) {
        SalesPayment salesPayment = realm.createObject(SalesPayment.class, UUID.randomUUID().toString());
        BigDecimal paymentAfterFee = new BigDecimal(nominal);
        BigDecimal feePercent = BigDecimal.ZERO;
        BigDecimal feeValue = BigDecimal.ZERO;
        BigDecimal totalFee = BigDecimal.ZERO;

        salesPayment.setDate(DateHelper.getDateTime());
        // The predefined method is looked up through the greenDAO session; its image and ID are
        // copied only when a record is found.
        if (payment.getPredefinedPaymentMethodID() != null) {
            DtbPredefinedPaymentMethod dtbPredefinedPaymentMethod = UtilDatas.getSinglePredefinedPaymentMethod(
                    context,
                    payment.getPredefinedPaymentMethodID(),
                    daoSession
            );
            if (dtbPredefinedPaymentMethod != null) {
                salesPayment.setPaymentImage(dtbPredefinedPaymentMethod.getImage());
                salesPayment.setPredefinePaymentMethodID(String.valueOf(dtbPredefinedPaymentMethod.getPredefinedPaymentMethodID()));
            }
        }
        if (payment != null) {
            salesPayment.setPaymentMethodID(payment.getPaymentMethodID() + "");
            salesPayment.setPaymentMethodName(payment.getPaymentMethodName());

            PaymentMethod realmPM = UtilDatas.getPaymentMethodRealmByPaymentMethodId(realm, payment.PaymentMethodID);
            if (realmPM != null) {
                // The percentage result is used as an amount, not a rate: it is added to the fixed
                // fee and subtracted from the nominal.
                feePercent = new BigDecimal(realmPM.getFinalPlatformFeePercentage(currentPaymentValue));
                if (realmPM.getPlatformFeeValue() != null) {
                    feeValue = new BigDecimal(realmPM.getPlatformFeeValue());
                }
                totalFee = feePercent.add(feeValue);
                paymentAfterFee = paymentAfterFee.subtract(totalFee);
            }
        } else {
            // "Cash" is the name that addPayment's cash merge matches, ignoring case.
            salesPayment.setPaymentMethodName("Cash");
        }
        salesPayment.setPayment(paymentAfterFee.toString());
        salesPayment.setVoucher(false);
        salesPayment.setUserID(String.valueOf(SharedPreferencesProvider.getInstance().getUserID(context)));
        // Fee fields are written only when the fee is positive and stay null otherwise; the
        // summing loop below skips null fee strings.
        if (totalFee.compareTo(BigDecimal.ZERO) > 0) {
            salesPayment.setPlatformFeePercentageValue(feePercent.toString());
            salesPayment.setPlatformFeeValue(feeValue.toString());
            salesPayment.setTotalPaymentPlatformFee(totalFee.toString());
            salesPayment.setTotalPaymentAfterPlatformFee(nominal);
        }

        // The row is appended before the totals are rebuilt, so the loop below includes it. It is
        // also handed to AccountReceivablePaymentSingleton.
        salesRealm.getSalesPayments().add(salesPayment);
        AccountReceivablePaymentSingleton.INSTANCE.addPayment(salesRealm, salesPayment);

        // Sale-level fee totals are rebuilt from every payment row, not incremented, so they
        // always match the current list. TotalSalesAfterPlatformFee is the transaction total plus
        // all fees; for example, a total of 100000 with fees 2000 and 500 gives 102500.
        BigDecimal totalTransaction = new BigDecimal(salesRealm.getTotalSalesTransaction());
        BigDecimal totalPayment = BigDecimal.ZERO;
        BigDecimal totalPaymentPercentage = BigDecimal.ZERO;
        BigDecimal totalPaymentValue = BigDecimal.ZERO;
        for (SalesPayment tempPayment : salesRealm.getSalesPayments()) {
            totalPayment = totalPayment.add(new BigDecimal(tempPayment.getPayment()));
            if (tempPayment.getPlatformFeePercentageValue() != null) {
                totalPaymentPercentage = totalPaymentPercentage.add(new BigDecimal(tempPayment.getPlatformFeePercentageValue()));
            }
            if (tempPayment.getPlatformFeeValue() != null) {
                totalPaymentValue = totalPaymentValue.add(new BigDecimal(tempPayment.getPlatformFeeValue()));
            }
        }
        BigDecimal totalFinalFee = totalPaymentPercentage.add(totalPaymentValue);
        BigDecimal totalFinalTransaction = totalTransaction.add(totalFinalFee);
        salesRealm.setTotalPlatformFeePercentageValue(totalPaymentPercentage.toString());
        salesRealm.setTotalPlatformFeeValue(totalPaymentValue.toString());
        salesRealm.setTotalSalesPlatformFee(totalFinalFee.toString());
        salesRealm.setTotalSalesAfterPlatformFee(totalFinalTransaction.toString());


    }

    /**
     * Adds a payment to the sale with this LocalID, and does nothing if no sale is found. When the
     * sale has a payment list and no account receivable, the payment is merged into an existing
     * row of the same method if one exists. A null method ID means cash, which merges into rows
     * named Cash; a non-cash payment merges into rows with the same method ID through
     * mergePaymentNonCash. If nothing was merged, addNewPayment creates a new row.
     */
    public void addPayment(Realm realm, Context context, DaoSession daoSession, String salesId, DtbPaymentMethod paymentMethod, String nominal) {
        realm.executeTransaction(realm1 -> {
            Sales salesRealm = realm1.where(Sales.class).equalTo("LocalID", salesId).findFirst();
            boolean alreadyInserted = false;
            if (salesRealm != null) {
                if (salesRealm.getSalesPayments() != null && salesRealm.getAccountReceivable() == null) {
                    if (salesRealm.getSalesPayments().size() > 0) {
                        for (SalesPayment tempPayment : salesRealm.getSalesPayments()) {
                            // The loop does not stop at the first match, so if several rows match,
                            // each of them receives the nominal.
                            if (paymentMethod.getPaymentMethodID() == null) {
                                if ("Cash".equalsIgnoreCase(tempPayment.getPaymentMethodName())) {
                                    mergePayment(tempPayment, nominal);
                                    alreadyInserted = true;
                                }
                            } else {
                                // The method ID is compared as a string, because rows store it as
                                // a string.
                                if (String.valueOf(paymentMethod.getPaymentMethodID()).equals(tempPayment.getPaymentMethodID())) {
                                    alreadyInserted = mergePaymentNonCash(paymentMethod, nominal, realm1, tempPayment, salesRealm);
                                }
                            }
                        }
                    }
                    // An empty list and a list with no matching row both lead to a new row.
                    if (salesRealm.getSalesPayments().isEmpty() || !alreadyInserted) {
                        addNewPayment(context, realm1, daoSession, salesRealm, paymentMethod, nominal);
                    }
                } else {
                    // A sale with an account receivable, or with no payment list, never merges;
                    // each call adds a separate row.
                    addNewPayment(context, realm1, daoSession, salesRealm, paymentMethod, nominal);
                }
            }
        });
    }

    /**
     * Adds a non-cash payment to an existing row of the same method. The fee is computed as in
     * addNewPayment, the fee-reduced amount is added to the stored payment, and the fee fields
     * grow by this payment's fee. For example, a row holding 97500 with fee 2500 and gross 100000,
     * given nominal 50000 and fee 1500, becomes payment 146000, fee 4000 and gross 150000. The
     * method always returns true, so addPayment treats any matching row as merged.
     */
    private boolean mergePaymentNonCash(DtbPaymentMethod payment, String nominal, Realm realm1, SalesPayment tempPayment, Sales salesRealm) {

        BigDecimal paymentAfterFee = new BigDecimal(nominal);
        BigDecimal feePercent = BigDecimal.ZERO;
        BigDecimal feeValue = BigDecimal.ZERO;
        BigDecimal totalFee = BigDecimal.ZERO;

        PaymentMethod realmPM = UtilDatas.getPaymentMethodRealmByPaymentMethodId(realm1, payment.PaymentMethodID);
        if (realmPM != null) {
            // As in addNewPayment, the percentage uses the shared currentPaymentValue rather than
            // this nominal.
            feePercent = new BigDecimal(realmPM.getFinalPlatformFeePercentage(currentPaymentValue));
            if (realmPM.getPlatformFeeValue() != null) {
                feeValue = new BigDecimal(realmPM.getPlatformFeeValue());
            }
            totalFee = feePercent.add(feeValue);
            paymentAfterFee = paymentAfterFee.subtract(totalFee);
        }

        // Only the date and the money fields are updated; the row's method name, image and user
        // stay as first stored.
        tempPayment.setDate(DateHelper.getDateTime());
        // The fee-reduced amount is truncated to a whole number before it is added. For example,
        // 97499.5 adds 97499, and the stored payment may keep a decimal part.
        String previousPayment = tempPayment.getPayment();
        tempPayment.setPayment(new BigDecimal(previousPayment).add(new BigDecimal(paymentAfterFee.toBigInteger())).toString());

        if (totalFee.compareTo(BigDecimal.ZERO) > 0) {
            // A row stored without a fee has null fee strings, which count as zero.
            tempPayment.setPlatformFeePercentageValue(feePercent.add(decimalOrZero(tempPayment.getPlatformFeePercentageValue())).toString());
            tempPayment.setPlatformFeeValue(feeValue.add(decimalOrZero(tempPayment.getPlatformFeeValue())).toString());
            tempPayment.setTotalPaymentPlatformFee(totalFee.add(decimalOrZero(tempPayment.getTotalPaymentPlatformFee())).toString());
            // Adds the gross nominal, not the fee-reduced amount, to the running gross total. A row
            // stored without a fee starts from its previous payment.
            tempPayment.setTotalPaymentAfterPlatformFee(new BigDecimal(nominal)
                    .add(new BigDecimal(tempPayment.getTotalPaymentAfterPlatformFee() != null
                            ? tempPayment.getTotalPaymentAfterPlatformFee() : previousPayment)).toString());
        }

        // Same full rebuild as in addNewPayment; the merged row is already in the sale's list, so
        // nothing is appended first.
        BigDecimal totalTransaction = new BigDecimal(salesRealm.getTotalSalesTransaction());
        BigDecimal totalPayment = BigDecimal.ZERO;
        BigDecimal totalPaymentPercentage = BigDecimal.ZERO;
        BigDecimal totalPaymentValue = BigDecimal.ZERO;
        for (SalesPayment salesPayment : salesRealm.getSalesPayments()) {
            totalPayment = totalPayment.add(new BigDecimal(salesPayment.getPayment()));
            if (salesPayment.getPlatformFeePercentageValue() != null) {
                totalPaymentPercentage = totalPaymentPercentage.add(new BigDecimal(salesPayment.getPlatformFeePercentageValue()));
            }
            if (salesPayment.getPlatformFeeValue() != null) {
                totalPaymentValue = totalPaymentValue.add(new BigDecimal(salesPayment.getPlatformFeeValue()));
            }
        }
        BigDecimal totalFinalFee = totalPaymentPercentage.add(totalPaymentValue);
        BigDecimal totalFinalTransaction = totalTransaction.add(totalFinalFee);
        salesRealm.setTotalPlatformFeePercentageValue(totalPaymentPercentage.toString());
        salesRealm.setTotalPlatformFeeValue(totalPaymentValue.toString());
        salesRealm.setTotalSalesPlatformFee(totalFinalFee.toString());
        salesRealm.setTotalSalesAfterPlatformFee(totalFinalTransaction.toString());
        return true;
    }

    /**
     * Always creates a new row, never merging, using the same fee handling as addNewPayment, and
     * also stores the plugin response. The sale is used without a null check, so one with this
     * LocalID must exist.
     */
    public void addPaymentOtto(Realm realm, Context context, DaoSession daoSession, String salesId, DtbPaymentMethod payment, String nominal, String pluginData) {
        realm.executeTransaction(realm1 -> {
            Sales salesRealm = realm1.where(Sales.class).equalTo("LocalID", salesId).findFirst();
            SalesPayment salesPayment = realm1.createObject(SalesPayment.class, UUID.randomUUID().toString());
            BigDecimal paymentAfterFee = new BigDecimal(nominal);
            BigDecimal feePercent = BigDecimal.ZERO;
            BigDecimal feeValue = BigDecimal.ZERO;
            BigDecimal totalFee = BigDecimal.ZERO;

            salesPayment.setDate(DateHelper.getDateTime());
            if (payment.getPredefinedPaymentMethodID() != null) {
                DtbPredefinedPaymentMethod dtbPredefinedPaymentMethod = UtilDatas.getSinglePredefinedPaymentMethod(
                        context,
                        payment.getPredefinedPaymentMethodID(),
                        daoSession
                );
                if (dtbPredefinedPaymentMethod != null) {
                    salesPayment.setPaymentImage(dtbPredefinedPaymentMethod.getImage());
                    salesPayment.setPredefinePaymentMethodID(String.valueOf(dtbPredefinedPaymentMethod.getPredefinedPaymentMethodID()));
                }
            }

            if (payment != null) {
                salesPayment.setPaymentMethodID(payment.getPaymentMethodID() + "");
                salesPayment.setPaymentMethodName(payment.getPaymentMethodName());
                PaymentMethod realmPM = UtilDatas.getPaymentMethodRealmByPaymentMethodId(realm1, payment.PaymentMethodID);
                if (realmPM != null) {
                    feePercent = new BigDecimal(realmPM.getFinalPlatformFeePercentage(currentPaymentValue));
                    if (realmPM.getPlatformFeeValue() != null) {
                        feeValue = new BigDecimal(realmPM.getPlatformFeeValue());
                    }
                    totalFee = feePercent.add(feeValue);
                    paymentAfterFee = paymentAfterFee.subtract(totalFee);
                }
            } else {
                salesPayment.setPaymentMethodName("Cash");
            }

            // The raw plugin string is stored as given. Only for predefined method 101 is the JSON
            // parsed, and its rrn value is copied to RefApproveNumber when it is non-empty.
            if (pluginData != null) {
                salesPayment.setPluginsData(pluginData);

                if (payment.getPredefinedPaymentMethodID() != null && payment.getPredefinedPaymentMethodID() == 101) {
                    try {
                        JSONObject responsePlugin = new JSONObject(pluginData);
                        // getString throws JSONException if the data is not JSON or has no rrn
                        // field. The exception is printed and the row is kept without a reference
                        // number, so the transaction still commits.
                        String rrnNumber = responsePlugin.getString("rrn");
                        if (!rrnNumber.isEmpty()) {
                            salesPayment.setRefApproveNumber(rrnNumber);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A null pluginData explicitly clears the field on the new row.
                salesPayment.setPluginsData(null);
            }

            salesPayment.setPayment(paymentAfterFee.toString());
            salesPayment.setVoucher(false);
            salesPayment.setUserID(String.valueOf(SharedPreferencesProvider.getInstance().getUserID(context)));
            if (totalFee.compareTo(BigDecimal.ZERO) > 0) {
                salesPayment.setPlatformFeePercentageValue(feePercent.toString());
                salesPayment.setPlatformFeeValue(feeValue.toString());
                salesPayment.setTotalPaymentPlatformFee(totalFee.toString());
                salesPayment.setTotalPaymentAfterPlatformFee(nominal);
            }
            salesRealm.getSalesPayments().add(salesPayment);
            AccountReceivablePaymentSingleton.INSTANCE.addPayment(salesRealm, salesPayment);

            // Rebuilds the sale's fee totals from every row, including the one just added.
            BigDecimal totalTransaction = new BigDecimal(salesRealm.getTotalSalesTransaction());
            BigDecimal totalPayment = BigDecimal.ZERO;
            BigDecimal totalPaymentPercentage = BigDecimal.ZERO;
            BigDecimal totalPaymentValue = BigDecimal.ZERO;
            for (SalesPayment tempPayment : salesRealm.getSalesPayments()) {
                totalPayment = totalPayment.add(new BigDecimal(tempPayment.getPayment()));
                if (tempPayment.getPlatformFeePercentageValue() != null) {
                    totalPaymentPercentage = totalPaymentPercentage.add(new BigDecimal(tempPayment.getPlatformFeePercentageValue()));
                }
                if (tempPayment.getPlatformFeeValue() != null) {
                    totalPaymentValue = totalPaymentValue.add(new BigDecimal(tempPayment.getPlatformFeeValue()));
                }
            }
            BigDecimal totalFinalFee = totalPaymentPercentage.add(totalPaymentValue);
            BigDecimal totalFinalTransaction = totalTransaction.add(totalFinalFee);
            salesRealm.setTotalPlatformFeePercentageValue(totalPaymentPercentage.toString());
            salesRealm.setTotalPlatformFeeValue(totalPaymentValue.toString());
            salesRealm.setTotalSalesPlatformFee(totalFinalFee.toString());
            salesRealm.setTotalSalesAfterPlatformFee(totalFinalTransaction.toString());
        });
    }


    /**
     * Adds a row from a REST payment method: the nominal is stored as given, with no fee
     * deduction, and the predefined method is looked up in Realm rather than through greenDAO.
     * Each call creates a new row and does not rebuild the sale's fee totals.
     */
    public void addPaymentRealm(Realm realm, Context context, String salesId, RTPaymentMethod payment, String nominal) {
        realm.executeTransaction(realm1 -> {
            Sales salesRealm = realm1.where(Sales.class).equalTo("LocalID", salesId).findFirst();
            SalesPayment salesPayment = realm1.createObject(SalesPayment.class, UUID.randomUUID().toString());
            salesPayment.setDate(DateHelper.getDateTime());
            salesPayment.setPayment(nominal);
            if (payment.getPredefinedPaymentMethodID() != null) {
                RTPredefinedPaymentMethod dtbPredefinedPaymentMethod = UtilDatas.getSinglePredefinedPaymentMethodRealm(
                        realm1,
                        payment.getPredefinedPaymentMethodID()
                );
                if (dtbPredefinedPaymentMethod != null) {
                    salesPayment.setPaymentImage(dtbPredefinedPaymentMethod.getImage());
                    salesPayment.setPredefinePaymentMethodID(String.valueOf(dtbPredefinedPaymentMethod.getPredefinedPaymentMethodID()));
                }
            }

            if (payment != null) {
                salesPayment.setPaymentMethodID(payment.getPaymentMethodID() + "");
                salesPayment.setPaymentMethodName(payment.getPaymentMethodName());
            } else {
                salesPayment.setPaymentMethodName("Cash");
            }

            salesPayment.setVoucher(false);
            salesPayment.setUserID(String.valueOf(SharedPreferencesProvider.getInstance().getUserID(context)));
            salesRealm.getSalesPayments().add(salesPayment);
            AccountReceivablePaymentSingleton.INSTANCE.addPayment(salesRealm, salesPayment);
        });


    }

    /**
     * Returns the sale total minus the sum of the stored payments, which are fee-reduced amounts.
     * It returns zero if the sale is missing and a negative value when the sale is overpaid.
     * stripTrailingZeros can give an exponent form; for example, 150000 minus 97500 is 52500,
     * which becomes 525E+2 and prints as 5.25E+4.
     */
    public BigDecimal getRemainingPayment(Realm realm, String salesId) {
        Sales salesRealm = realm.where(Sales.class).equalTo("LocalID", salesId).findFirst();
        if (salesRealm != null) {
            BigDecimal totalTransaction = new BigDecimal(salesRealm.getTotalSalesTransaction());
            BigDecimal totalPayment = BigDecimal.ZERO;
            RealmList<SalesPayment> salesPayments = salesRealm.getSalesPayments();
            if (salesPayments != null && salesPayments.size() > 0) {
                for (SalesPayment salesPayment : salesPayments) {
                    totalPayment = totalPayment.add(new BigDecimal(salesPayment.getPayment()));
                }
            }
            return totalTransaction.subtract(totalPayment).stripTrailingZeros();
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Sums the stored payment amounts. The sale is used without a null check, so it must exist.
     */
    public BigDecimal getPaymentTotal(Realm realm, String salesId) {
        Sales salesRealm = realm.where(Sales.class).equalTo("LocalID", salesId).findFirst();
        BigDecimal totalPayment = BigDecimal.ZERO;
        RealmList<SalesPayment> salesPayments = salesRealm.getSalesPayments();
        if (salesPayments != null && salesPayments.size() > 0) {
            for (SalesPayment salesPayment : salesPayments) {
                totalPayment = totalPayment.add(new BigDecimal(salesPayment.getPayment()));
            }
        }
        return totalPayment;
    }

    /**
     * Finds payments through their link to the sale's LocalID instead of reading the sale's list,
     * and returns live Realm results.
     */
    public RealmResults<SalesPayment> getAllPayment(Context context, Realm realm, String salesId) {
        return realm.where(SalesPayment.class)
                .equalTo("Sales.LocalID", salesId)
                .findAll();
    }

    /**
     * Deletes the given payment row, then rebuilds the fee totals, the paid total and the change.
     * Changes is payments minus the transaction total; for example, 120000 paid against 100000
     * gives 20000, and an underpaid sale gives a negative value.
     */
    public void deletePayment(Realm realm, SalesPayment salesPayment, String salesId) {
        realm.executeTransaction(realm1 -> {
            Sales salesRealm = SalesSingleton.getInstance().getSales(realm1, salesId);
            RealmResults<SalesPayment> temp = realm1.where(SalesPayment.class)
                    .equalTo("LocalID", salesPayment.getLocalID())
                    .findAll();
            // The row is deleted before summing, so that Realm drops it from the sale's list and
            // the loop counts only the rows that remain.
            temp.deleteAllFromRealm();

            BigDecimal totalTransaction = new BigDecimal(salesRealm.getTotalSalesTransaction());
            BigDecimal totalPayment = BigDecimal.ZERO;
            BigDecimal totalPaymentPercentage = BigDecimal.ZERO;
            BigDecimal totalPaymentValue = BigDecimal.ZERO;
            for (SalesPayment tempPayment : salesRealm.getSalesPayments()) {
                totalPayment = totalPayment.add(new BigDecimal(tempPayment.getPayment()));
                if (tempPayment.getPlatformFeePercentageValue() != null) {
                    totalPaymentPercentage = totalPaymentPercentage.add(new BigDecimal(tempPayment.getPlatformFeePercentageValue()));
                }
                if (tempPayment.getPlatformFeeValue() != null) {
                    totalPaymentValue = totalPaymentValue.add(new BigDecimal(tempPayment.getPlatformFeeValue()));
                }
            }

            BigDecimal totalFinalFee = totalPaymentPercentage.add(totalPaymentValue);
            BigDecimal totalFinalTransaction = totalTransaction.add(totalFinalFee);
            salesRealm.setTotalPlatformFeePercentageValue(totalPaymentPercentage.toString());
            salesRealm.setTotalPlatformFeeValue(totalPaymentValue.toString());
            salesRealm.setTotalSalesPlatformFee(totalFinalFee.toString());
            salesRealm.setTotalSalesAfterPlatformFee(totalFinalTransaction.toString());

            salesRealm.setTotalPayment(totalPayment.toString());
            salesRealm.setChanges(totalPayment.subtract(totalTransaction).toString());
        });
    }

    /**
     * Deletes every payment in this sale whose VoucherID equals the voucher code, then rebuilds
     * the same totals as the other deletePayment.
     */
    public void deletePayment(Realm realm, String salesId, TadaVoucherResult.TadaVoucher voucher) {
        realm.executeTransaction(realm1 -> {
            Sales salesRealm = SalesSingleton.getInstance().getSales(realm1, salesId);

            RealmResults<SalesPayment> payment = realm1.where(SalesPayment.class)
                    .equalTo("Sales.LocalID", salesId)
                    .equalTo("VoucherID", voucher.voucherCode)
                    .findAll();
            payment.deleteAllFromRealm();

            BigDecimal totalTransaction = new BigDecimal(salesRealm.getTotalSalesTransaction());
            BigDecimal totalPayment = BigDecimal.ZERO;
            BigDecimal totalPaymentPercentage = BigDecimal.ZERO;
            BigDecimal totalPaymentValue = BigDecimal.ZERO;
            for (SalesPayment tempPayment : salesRealm.getSalesPayments()) {
                totalPayment = totalPayment.add(new BigDecimal(tempPayment.getPayment()));
                if (tempPayment.getPlatformFeePercentageValue() != null) {
                    totalPaymentPercentage = totalPaymentPercentage.add(new BigDecimal(tempPayment.getPlatformFeePercentageValue()));
                }
                if (tempPayment.getPlatformFeeValue() != null) {
                    totalPaymentValue = totalPaymentValue.add(new BigDecimal(tempPayment.getPlatformFeeValue()));
                }
            }
            BigDecimal totalFinalFee = totalPaymentPercentage.add(totalPaymentValue);
            BigDecimal totalFinalTransaction = totalTransaction.add(totalFinalFee);
            salesRealm.setTotalPlatformFeePercentageValue(totalPaymentPercentage.toString());
            salesRealm.setTotalPlatformFeeValue(totalPaymentValue.toString());
            salesRealm.setTotalSalesPlatformFee(totalFinalFee.toString());
            salesRealm.setTotalSalesAfterPlatformFee(totalFinalTransaction.toString());

            salesRealm.setTotalPayment(totalPayment.toString());
            salesRealm.setChanges(totalPayment.subtract(totalTransaction).toString());
        });
    }

    /**
     * Adds a voucher payment capped at the balance still owed. The cap is floored at zero, so an
     * overpaid sale adds a zero-value voucher row. The percentage fee is computed from the capped
     * amount, not from currentPaymentValue. For example, a 50000 voucher with 30000 remaining
     * stores 30000, and with -5000 remaining stores 0.
     */
    public void addPaymentTadaVoucher(Realm realm, Context context, String salesId, DtbPaymentMethod payment, BigDecimal amount, TadaVoucherResult.TadaVoucher voucher, String maxAmount) {
        realm.executeTransaction(realm1 -> {
            BigDecimal finalAmount = amount;
            // Called with the transaction's own Realm, so it sees changes made earlier in the same
            // transaction.
            BigDecimal remainingPayment = getRemainingPayment(realm1, salesId);
            if ((remainingPayment.compareTo(finalAmount)) < 0) {
                // toPlainString turns the exponent form from getRemainingPayment back into plain
                // digits, so the stored string is, for example, 52500 rather than 5.25E+4.
                finalAmount = new BigDecimal(remainingPayment.max(BigDecimal.ZERO).toPlainString());
            }

            Sales salesRealm = realm1.where(Sales.class).equalTo("LocalID", salesId).findFirst();
            SalesPayment salesPayment = realm1.createObject(SalesPayment.class, UUID.randomUUID().toString());
            BigDecimal paymentAfterFee;
            BigDecimal feePercent = BigDecimal.ZERO;
            BigDecimal feeValue = BigDecimal.ZERO;
            BigDecimal totalFee = BigDecimal.ZERO;

            salesPayment.setDate(DateHelper.getDateTime());
            salesPayment.setPaymentImage(voucher.imageUrl);
            // The voucher flag and code are what calculateVoucherPayment and the voucher
            // deletePayment select on. The max amount is kept so the voucher can be re-capped
            // later.
            salesPayment.setVoucher(true);
            salesPayment.setVoucherID(voucher.voucherCode);
            salesPayment.setVoucherMaxAmount(maxAmount);
            paymentAfterFee = finalAmount;
            // With a null payment method, the row gets no method ID or name and no fee. Unlike
            // addNewPayment, it is not named Cash.
            if (payment != null) {
                salesPayment.setPaymentMethodID(payment.getPaymentMethodID() + "");
                salesPayment.setPaymentMethodName(payment.getPaymentMethodName());
                PaymentMethod realmPM = UtilDatas.getPaymentMethodRealmByPaymentMethodId(realm1, payment.PaymentMethodID);
                if (realmPM != null) {
                    feePercent = new BigDecimal(realmPM.getFinalPlatformFeePercentage(finalAmount));
                    if (realmPM.getPlatformFeeValue() != null) {
                        feeValue = new BigDecimal(realmPM.getPlatformFeeValue());
                    }
                    totalFee = feePercent.add(feeValue);
                    paymentAfterFee = finalAmount.subtract(totalFee);
                }
            }
            salesPayment.setPayment(paymentAfterFee.toString());
            salesPayment.setUserID(String.valueOf(SharedPreferencesProvider.getInstance().getUserID(context)));
            if (totalFee.compareTo(BigDecimal.ZERO) > 0) {
                salesPayment.setPlatformFeePercentageValue(feePercent.toString());
                salesPayment.setPlatformFeeValue(feeValue.toString());
                salesPayment.setTotalPaymentPlatformFee(totalFee.toString());
                salesPayment.setTotalPaymentAfterPlatformFee(finalAmount.toString());
            }

            salesRealm.getSalesPayments().add(salesPayment);
            AccountReceivablePaymentSingleton.INSTANCE.addPayment(salesRealm, salesPayment);

            BigDecimal totalTransaction = new BigDecimal(salesRealm.getTotalSalesTransaction());
            BigDecimal totalPayment = BigDecimal.ZERO;
            BigDecimal totalPaymentPercentage = BigDecimal.ZERO;
            BigDecimal totalPaymentValue = BigDecimal.ZERO;
            for (SalesPayment tempPayment : salesRealm.getSalesPayments()) {
                totalPayment = totalPayment.add(new BigDecimal(tempPayment.getPayment()));
                if (tempPayment.getPlatformFeePercentageValue() != null) {
                    totalPaymentPercentage = totalPaymentPercentage.add(new BigDecimal(tempPayment.getPlatformFeePercentageValue()));
                }
                if (tempPayment.getPlatformFeeValue() != null) {
                    totalPaymentValue = totalPaymentValue.add(new BigDecimal(tempPayment.getPlatformFeeValue()));
                }
            }
            BigDecimal totalFinalFee = totalPaymentPercentage.add(totalPaymentValue);
            BigDecimal totalFinalTransaction = totalTransaction.add(totalFinalFee);
            salesRealm.setTotalPlatformFeePercentageValue(totalPaymentPercentage.toString());
            salesRealm.setTotalPlatformFeeValue(totalPaymentValue.toString());
            salesRealm.setTotalSalesPlatformFee(totalFinalFee.toString());
            salesRealm.setTotalSalesAfterPlatformFee(totalFinalTransaction.toString());
        });
    }

    /**
     * Re-caps every voucher row after the other payments change. Each voucher starts from its max
     * amount if one is set, otherwise from its current payment. It is then limited to the sale
     * total minus all payments other than itself, floored at zero. For example, a total of 100000
     * with other payments of 80000 and a voucher with max 50000 holding 30000 gives
     * getPaymentTotal 110000, a remaining 20000, and a new voucher value of 20000.
     */
    public void calculateVoucherPayment(Realm realm, String salesLocalID) {
        realm.executeTransaction(realm1 -> {
            Sales salesRealm = realm1.where(Sales.class).equalTo("LocalID", salesLocalID).findFirst();
            RealmResults<SalesPayment> vouchers = salesRealm.getSalesPayments()
                    .where()
                    .equalTo("isVoucher", true)
                    .findAll();
            for (SalesPayment voucher :
                    vouchers) {
                BigDecimal voucherValue = new BigDecimal(voucher.getPayment());
                if (voucher.getVoucherMaxAmount() != null && !voucher.getVoucherMaxAmount().equalsIgnoreCase("")) {
                    voucherValue = new BigDecimal(voucher.getVoucherMaxAmount());
                }
                // getPaymentTotal re-reads within the transaction, so vouchers later in the loop
                // see the values already set for earlier ones.
                BigDecimal remainingPayment = new BigDecimal(salesRealm.getTotalSalesTransaction())
                        .subtract(getPaymentTotal(realm1, salesLocalID)
                                .subtract(new BigDecimal(voucher.getPayment())));
                if ((remainingPayment.compareTo(voucherValue)) < 0) {
                    voucherValue = remainingPayment.max(BigDecimal.ZERO);
                }
                voucher.setPayment(voucherValue.toString());
            }
        });
    }

    /**
     * A single row is valid if it is cash, or if its amount equals the sale total by compareTo,
     * which ignores scale, so 100000 and 100000.00 match. Any other count, including zero rows, is
     * checked only when a non-cash row is present: cash rows must then cover all discounts.
     */
    public int validateCashPayment(Sales sales) {

        int result = PAYMENT_VALID;
        List<SalesPayment> payments = sales.getSalesPayments();
        if (payments.size() != 1) {
            // the cash/discount check only applies when a non-cash payment is present
            boolean ada = false;
            for (SalesPayment salesPayment :
                    payments) {
                if (!salesPayment.isPaymentCash()) {
                    ada = true;
                    break;
                }
            }
            if (ada) {
                BigDecimal totalPayment = BigDecimal.ZERO;
                for (SalesPayment salesPayment :
                        payments) {
                    if (salesPayment.isPaymentCash()) {
                        totalPayment = totalPayment.add(new BigDecimal(salesPayment.getPayment()));
                    }
                }
                // For example, cash of 10000 against discounts of 15000 leaves -5000, which gives
                // PAYMENT_CASH_DISCOUNT_INSUFFICIENT.
                if (totalPayment.subtract(getAllDiscount(sales)).compareTo(BigDecimal.ZERO) < 0) {
                    result = PAYMENT_CASH_DISCOUNT_INSUFFICIENT;
                }
            }
        } else {
            SalesPayment payment = payments.get(0);
            if (!payment.isPaymentCash()) {
                if (new BigDecimal(payment.getPayment()).compareTo(new BigDecimal(sales.getTotalSalesTransaction())) != 0) {
                    result = PAYMENT_NON_CASH_NOT_SAME;
                }
            }
        }
        return result;
    }

    /**
     * Sums the discounts of detail lines whose Void is null or exactly "N", then adds the
     * sale-level discount. Null discounts are skipped, and any other Void value excludes the line.
     */
    private BigDecimal getAllDiscount(Sales sales) {
        BigDecimal discount = BigDecimal.ZERO;

        List<SalesDetail> salesDetails = sales.getSalesDetails();
        for (SalesDetail salesDetail :
                salesDetails) {
            if (salesDetail.getVoid() == null) {
                if (salesDetail.getDiscount() != null) {
                    discount = discount.add(new BigDecimal(salesDetail.getDiscount()));
                }
            } else {
                if (salesDetail.getVoid().equals("N")) {
                    if (salesDetail.getDiscount() != null) {
                        discount = discount.add(new BigDecimal(salesDetail.getDiscount()));
                    }
                }
            }
        }
        if (sales.getDiscount() != null) {
            discount = discount.add(new BigDecimal(sales.getDiscount()));
        }
        return discount;
    }
}
