/*
 * Holds one sales transaction as plain public fields: header totals, tax, rounding, discount and
 * void values kept as strings, the customer, and nested lists of line items, payments, discount
 * rows and a receivable with its due terms. Detail carries each line item and a set of static
 * comparators that order line items by quantity, subtotal, variant name, add date, or unit type
 * followed by a second key. The types share no state and have no other methods, so callers fill
 * the fields and pass the object on.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class ParamSales extends ParamDefault {
    /**
     * Amounts, percentages, dates and flags are all strings here, so any arithmetic or ordering on
     * them needs parsing first, as the Detail comparators do with BigDecimal.
     */
    public String Changes,Sales,TotalSalesTransaction,VAT,Rounding,Discount,Month,Year,SalesTransactionNumber,RegisterNumber,DiscountName,TotalSalesPlatformFee,TotalSalesAfterPlatformFee,TotalPayment,TotalPlatformFeeValue,TotalPlatformFeePercentageValue,Date,DiscountID,VATPercentage,DiscountPercent,Void,VoidDate,VoidBy,VoidDescription,CustomerName,Notes,TransportVersion,ClientVersion;
    /**
     * Set to null explicitly and left so unless a caller assigns it; PaymentDetail has a field of
     * the same name per card payment.
     */
    public String TransactionIDMPOS = null;

    public Long UserID;

    /**
     * The customer is carried as the full DtbCustomer model, alongside the separate CustomerName
     * string.
     */
    public DtbCustomer Customer;
    public List<Detail> Detail;
    public List<Payments> Payments;
    /**
     * Header-level discount rows; each Detail also has its own DiscountDetail list of the same
     * type.
     */
    public List<DiscountDetail> DiscountDetail;
    public AccountReceivable AccountReceivable;

    public static class Detail {
        /**
         * Every new Detail gets a fresh random UUID string at construction, so line items differ
         * in LocalID unless a caller overwrites it.
         */
        public String LocalID = UUID.randomUUID().toString();
        public String SalesTransactionDetailID,VariantName,Qty,UnitType,DiscountID,COGS,SubTotal,Price,Discount,DiscountPercent,VAT,Void,VoidDate,VoidBy,VoidDescription,UnitTypeID,PromoPrice,PromoQty,PromotionID,PromotionName,Notes,ItemID,Version,ModifierPriceID,DiscountName,FromDetailID,OriginalPrice,ItemModifierPriceID,LocalItemVariantID,md5Key;
        public String addDate,AllowTax;
        public String jsonPriceSchemes;
        public int FlagVoid;
        public DtbDiscount CurrentDiscount;
        public Long ItemVariantID;
        public List<Bundle> Bundles;
        /**
         * Per-line discount rows, using the same DiscountDetail type as the header list.
         */
        public List<DiscountDetail> DiscountDetail;
        public String ViewPrice;

        /**
         * Sorts ascending by Qty parsed with BigDecimal and cut to an int, so fractions are
         * dropped: "2.7" and "2.1" both become 2 and compare equal, while "3" sorts after them; a
         * null or non-numeric Qty makes the BigDecimal constructor throw.
         */
        public static Comparator<ParamSales.Detail> qtyComparator = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                return new BigDecimal(salesObject1.Qty).intValue() - new BigDecimal(salesObject2.Qty).intValue();
            }
        };

        /**
         * Same truncated Qty key as qtyComparator with the operands swapped, so larger quantities
         * come first.
         */
        public static Comparator<ParamSales.Detail> qtyComparatorDesc = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                return new BigDecimal(salesObject2.Qty).intValue() - new BigDecimal(salesObject1.Qty).intValue();
            }
        };

        /**
         * Plain String order on VariantName, which is case-sensitive ("Zebra" sorts before
         * "apple"); a null VariantName on the first operand throws NullPointerException.
         */
        public static Comparator<ParamSales.Detail> variantNameComparator = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                return salesObject1.VariantName.compareTo(salesObject2.VariantName);
            }
        };

        public static Comparator<ParamSales.Detail> variantNameComparatorDesc = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                return salesObject2.VariantName.compareTo(salesObject1.VariantName);
            }
        };

        /**
         * Despite the name, the key is SubTotal, not Price, truncated to an int, so "10.90" and
         * "10.10" compare equal.
         */
        public static Comparator<ParamSales.Detail> priceComparator = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                return new BigDecimal(salesObject1.SubTotal).intValue() - new BigDecimal(salesObject2.SubTotal).intValue();
            }
        };

        /**
         * Descending by truncated SubTotal: with subtotals "5" and "12" this returns 12 - 5 = 7,
         * placing the 12 line first.
         */
        public static Comparator<ParamSales.Detail> priceComparatorDesc = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                int salesObj1 = new BigDecimal(salesObject1.SubTotal).intValue();
                int salesObj2 = new BigDecimal(salesObject2.SubTotal).intValue();

                return salesObj2 - salesObj1;
            }
        };

        /**
         * addDate is compared as a string, so the order matches time order only when every addDate
         * uses one fixed-width format that sorts lexically.
         */
        public static Comparator<ParamSales.Detail> dateComparator = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                return salesObject1.addDate.compareTo(salesObject2.addDate);
            }
        };

        /**
         * Reverses dateComparator, putting the latest addDate string first under the same string
         * ordering.
         */
        public static Comparator<ParamSales.Detail> dateComparatorDesc = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                return salesObject2.addDate.compareTo(salesObject1.addDate);
            }
        };

        /**
         * Orders by UnitType string first and only breaks ties by VariantName, so all lines of one
         * unit type stay grouped.
         */
        public static Comparator<ParamSales.Detail> unitTypeVariantComparator = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                int result = salesObject1.UnitType.compareTo(salesObject2.UnitType);
                if (result == 0) {
                    return salesObject1.VariantName.compareTo(salesObject2.VariantName);
                } else {
                    return result;
                }
            }

        };

        /**
         * Only the tie-break is reversed: UnitType stays ascending while VariantName runs
         * descending within each unit type.
         */
        public static Comparator<ParamSales.Detail> unitTypeVariantComparatorDesc = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                int result = salesObject1.UnitType.compareTo(salesObject2.UnitType);
                if (result == 0) {
                    return salesObject2.VariantName.compareTo(salesObject1.VariantName);
                } else {
                    return result;
                }
            }

        };

        /**
         * Groups by UnitType, then within a unit type orders by Qty truncated to an int,
         * ascending.
         */
        public static Comparator<ParamSales.Detail> unitTypeQuantityComparator = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                int result = salesObject1.UnitType.compareTo(salesObject2.UnitType);
                if (result == 0) {
                    return new BigDecimal(salesObject1.Qty).intValue() - new BigDecimal(salesObject2.Qty).intValue();
                } else {
                    return result;
                }
            }

        };

        /**
         * UnitType stays ascending; only the truncated Qty tie-break is reversed, so larger
         * quantities come first within each unit type.
         */
        public static Comparator<ParamSales.Detail> unitTypeQuantityComparatorDesc = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                int result = salesObject1.UnitType.compareTo(salesObject2.UnitType);
                if (result == 0) {
                    return new BigDecimal(salesObject2.Qty).intValue() - new BigDecimal(salesObject1.Qty).intValue();
                } else {
                    return result;
                }
            }

        };

        /**
         * Groups by UnitType, then orders by truncated SubTotal ascending within each group.
         */
        public static Comparator<ParamSales.Detail> unitTypePriceComparator = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                int result =salesObject1.UnitType.compareTo(salesObject2.UnitType);
                if (result == 0) {
                    return new BigDecimal(salesObject1.SubTotal).intValue() - new BigDecimal(salesObject2.SubTotal).intValue();
                } else {
                    return result;
                }
            }

        };

        /**
         * UnitType ascending with truncated SubTotal descending inside each unit type, e.g. two
         * "pcs" lines of "8" and "20" give 20 first.
         */
        public static Comparator<ParamSales.Detail> unitTypePriceComparatorDesc = new Comparator<ParamSales.Detail>() {
            public int compare(ParamSales.Detail salesObject1, ParamSales.Detail salesObject2) {
                int result =salesObject1.UnitType.compareTo(salesObject2.UnitType);
                if (result == 0) {
                    return new BigDecimal(salesObject2.SubTotal).intValue() - new BigDecimal(salesObject1.SubTotal).intValue();
                } else {
                    return result;
                }
            }

        };
        public int IsVoided;

    }

    /**
     * One payment toward the sale, with platform fee figures as strings and an optional list of
     * card detail rows.
     */
    public static class Payments {
        public String Payment,Date,RefApproveNumber,PaymentID,TotalPaymentPlatformFee,PlatformFeeValue,PlatformFeePercentageValue,TotalPaymentAfterPlatformFee,ISSUER_IDENTIFICATION_NUMBER,TRANSACTION_REFERENCE,PluginsData,PaymentMethodName;
        public Long UserID,PaymentMethodID;
        public List<PaymentDetail> Detail;
    }

    /**
     * Card transaction data attached to a payment, all as strings.
     */
    public static class PaymentDetail {
        public String Bank,ChargedAmount,CardType,CardProvider,MaskedCardNumber,TransactionStatus,TransactionDate,TransactionIDMPOS,MPOSType;
    }

    /**
     * A component of a bundled line item, listed under Detail.Bundles.
     */
    public static class Bundle {
        public String LocalID,ItemVariantID,VariantName,Qty,SubTotal,Price;
    }

    /**
     * One discount row; the Order field is kept as a string, so any sequencing by it needs
     * parsing.
     */
    public static class DiscountDetail {
        public String SalesTransactionDiscountDetailID,SalesTransactionID,SalesTransactionDetailID,Discount,DiscountID,Order,DiscountName,DiscountPercent,SecondDiscountUseBasePrice;
    }

    /**
     * Receivable data for a sale, split into due terms that each carry a date, percentage and
     * amount.
     */
    public static class AccountReceivable {
        public String AccountReceivableNumber,Notes;
        public List<Terms> Terms;

        public static class Terms {
            public String DueDate,DuePercent,DuePayment;
        }
    }
}
