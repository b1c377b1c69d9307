package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddressDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscountDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscountDao;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.Discount;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import io.realm.Realm;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class UtilDatas {

    public static List<DtbDiscount> getAllDiscountByItemVariant(Context context, Long itemVariantID, Realm realm, BigDecimal spending) {
        // The Context must be the TorlaZoApplication object itself. Passing an Activity or
        // another Context here throws ClassCastException.
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();

        // This inner join keeps only discounts linked to the given variant. A discount linked by
        // several DtbVariantDiscount rows for that variant appears once per row, and
        // Status_progress is not filtered here.
        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID)
                .where(DtbVariantDiscountDao.Properties.ItemVariantID.eq(itemVariantID));
        List<DtbDiscount> listDiscount = qbItem.list();
        List<DtbDiscount> discountList = new ArrayList<>();
        // Each joined discount is kept only if isDiscountValid accepts it together with its Realm
        // record and the given spending.
        for (DtbDiscount discount : listDiscount) {
            Discount discountRealm = getItemDiscountAdvanceRealm(discount, realm);
            if (isDiscountValid(discount, discountRealm, spending)) {
                discountList.add(discount);
            }
        }
        return discountList;
    }

    public static boolean haveDiscount(Context context, Long itemVariantID, Long discountID) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();

        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID)
                .where(
                        DtbVariantDiscountDao.Properties.ItemVariantID.eq(itemVariantID),
                        DtbVariantDiscountDao.Properties.DiscountID.eq(discountID)
                );

        // Successive where calls on a greenDAO QueryBuilder are combined with AND, so a match
        // needs Status_progress to be neither 3 nor 4.
        qbItem.where(DtbDiscountDao.Properties.Status_progress.notEq(3));
        qbItem.where(DtbDiscountDao.Properties.Status_progress.notEq(4));

        Query<DtbDiscount> qry = qbItem.build();
        List<DtbDiscount> listDiscount = qry.list();

        // Returns true when at least one linked discount survives the status filters, and false
        // otherwise.
        if (listDiscount != null) {
            if (listDiscount.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same check as the Context overload, but the DaoSession is passed in directly instead of
     * being taken from the application.
     */
    public static boolean haveDiscount(DaoSession daoSession, Long itemVariantID, Long discountID) {
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();

        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID)
                .where(
                        DtbVariantDiscountDao.Properties.ItemVariantID.eq(itemVariantID),
                        DtbVariantDiscountDao.Properties.DiscountID.eq(discountID)
                );

        qbItem.where(DtbDiscountDao.Properties.Status_progress.notEq(3));
        qbItem.where(DtbDiscountDao.Properties.Status_progress.notEq(4));

        Query<DtbDiscount> qry = qbItem.build();
        List<DtbDiscount> listDiscount = qry.list();

        if (listDiscount != null) {
            if (listDiscount.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static List<DtbDiscount> getAllDiscountByItemEverything(Context context) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();
        // Returns every discount that has at least one variant link, once per link row, with no
        // status or date filtering.
        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID);
        List<DtbDiscount> listDiscount = qbItem.list();
        if (listDiscount != null) {
            return listDiscount;
        } else {
            return null;
        }
    }

    public static List<DtbDiscount> getAllDiscountByItemEverything(Context context, Realm realm) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();
        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID);
        List<DtbDiscount> listDiscount = qbItem.list();
        List<DtbDiscount> discountList = new ArrayList<>();
        for (DtbDiscount itemDiscount : listDiscount) {
            Discount discountRealm = getItemDiscountAdvanceRealm(itemDiscount, realm);
            // Unlike the overload above, no spending amount is checked, and a null Realm record is
            // still handed to isDiscountValid.
            if (isDiscountValid(itemDiscount, discountRealm)) {
                discountList.add(itemDiscount);
            }
        }
        return discountList;
    }

    public static List<DtbVariantDiscount> getDiscountByItem(Context context, String iteam_variantID) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbVariantDiscount> qbDiscount = daoSession.getDtbVariantDiscountDao().queryBuilder();
        qbDiscount.where(DtbVariantDiscountDao.Properties.DiscountID.eq(iteam_variantID));
        List<DtbVariantDiscount> ListDtbVariantDiscount = qbDiscount.list();
        return ListDtbVariantDiscount;
    }

    public static List<DtbVariantDiscount> getDiscountByItem(DaoSession daoSession, String iteam_variantID) {
        QueryBuilder<DtbVariantDiscount> qbDiscount = daoSession.getDtbVariantDiscountDao().queryBuilder();
        qbDiscount.where(DtbVariantDiscountDao.Properties.DiscountID.eq(iteam_variantID));
        List<DtbVariantDiscount> ListDtbVariantDiscount = qbDiscount.list();
        return ListDtbVariantDiscount;
    }

    public static List<DtbVariantDiscount> getAllDtbVariantDiscount(Context context) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbVariantDiscount> qbDiscount = daoSession.getDtbVariantDiscountDao().queryBuilder();
        List<DtbVariantDiscount> ListDtbVariantDiscount = qbDiscount.list();
        return ListDtbVariantDiscount;
    }

    public static List<DtbItemVariant> getAllItemVariantByDiscount(DaoSession daoSession, Long discountID) {
        QueryBuilder<DtbItemVariant> qbItemVariant = daoSession.getDtbItemVariantDao().queryBuilder();
        qbItemVariant.join(DtbItemVariantDao.Properties.ItemVariantID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.ItemVariantID)
                .where(DtbVariantDiscountDao.Properties.DiscountID.eq(discountID));
        // Item variants with Status_progress 3 are left out, but the discount itself is not
        // checked here.
        qbItemVariant.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        List<DtbItemVariant> listItemVariant = qbItemVariant.list();
        return listItemVariant;
    }

    public static List<DtbItemVariant> getAllItemVariantByDiscount(Context context, Long discountID) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbItemVariant> qbItemVariant = daoSession.getDtbItemVariantDao().queryBuilder();
        qbItemVariant.join(DtbItemVariantDao.Properties.ItemVariantID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.ItemVariantID)
                .where(DtbVariantDiscountDao.Properties.DiscountID.eq(discountID));
        qbItemVariant.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        List<DtbItemVariant> listItemVariant = qbItemVariant.list();
        return listItemVariant;
    }

    public static List<DtbDiscount> getAllDiscountForOngoing(Context context, String where_clause, String cat_itemID, String bcode, String kodeCateg, String iteam_variantID) {
        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + cat_itemID + ", " + kodeCateg);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3));

        List<DtbDiscount> discountArrList = qbDiscount.list();
        TorlaZoUtil.showLog("total A discount : " + discountArrList.size());
        List<DtbDiscount> discountList = new ArrayList<>();

        // Each discount with Status_progress other than 3 is kept only if the current time falls
        // inside its window.
        for (DtbDiscount discount : discountArrList) {
            Date date = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
            Date dateTodayExact = DateHelper.getDateTimeObject("yyyy-MM-dd");

            // When both dates are set, the discount counts from its start date at midnight to its
            // end date at 23:59. Both bounds are strict, so a "now" of exactly 23:59 on the end
            // date is already outside. Only after that check does the hour window apply.
            if (discount.getStartDate() != null && discount.getEndDate() != null) {
                try {
                    Date dateStartDiscAwal = TorlaZoUtil.getDiscountDate(discount.getStartDate() + "  00:00");
                    Date dateEndDiscAwal = TorlaZoUtil.getDiscountDate(discount.getEndDate() + " " + "23:59");

                    // within the discount's date range, the hour window (if any) is checked for today
                    if (date.after(dateStartDiscAwal) && date.before(dateEndDiscAwal)) {
                        if (discount.getEndHour() != null && discount.getStartHour() != null) {
                            Date dateStartDisc = TorlaZoUtil.getDiscountDate(DateHelper.format(dateTodayExact, "yyyy-MM-dd") + " " +
                                    (discount.getStartHour() != null && !discount.getStartHour().trim().equalsIgnoreCase("") ? discount.getStartHour() : "00:00"));

                            Date dateEndDisc = TorlaZoUtil.getDiscountDate(DateHelper.format(dateTodayExact, "yyyy-MM-dd") + " " +
                                    (discount.getEndHour() != null && !discount.getEndHour().trim().equalsIgnoreCase("") ? discount.getEndHour() : "00:00"));

                            if (date.after(dateStartDisc) && date.before(dateEndDisc)) {
                                discountList.add(discount);
                            }
                        } else {

                            discountList.add(discount);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Date dateStartDisc = TorlaZoUtil.getDiscountDate(DateHelper.format(dateTodayExact, "yyyy-MM-dd") + " " +
                            (discount.getStartHour() != null && !discount.getStartHour().trim().equalsIgnoreCase("") ? discount.getStartHour() : "00:00"));

                    Date dateEndDisc = TorlaZoUtil.getDiscountDate(DateHelper.format(dateTodayExact, "yyyy-MM-dd") + " " +
                            (discount.getEndHour() != null && !discount.getEndHour().trim().equalsIgnoreCase("") ? discount.getEndHour() : "23:59"));

                    if (date.after(dateStartDisc) && date.before(dateEndDisc)) {
                        discountList.add(discount);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return discountList;
    }

    public static List<DtbDiscount> getAllDiscountForOngoing(Context context, String where_clause, String cat_itemID, String bcode, String kodeCateg, String iteam_variantID,
                                                             Realm realm, BigDecimal spending) {
        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + cat_itemID + ", " + kodeCateg);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3));

        List<DtbDiscount> discountArrList = qbDiscount.list();
        TorlaZoUtil.showLog("total A discount : " + discountArrList.size());
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount itemDiscount : discountArrList) {
            Discount discount = UtilDatas.getItemDiscountAdvanceRealm(itemDiscount, realm);
            // A spending of exactly zero uses the two-argument check, and any other amount uses
            // the spending-aware one. The value must not be null, because compareTo is called on
            // it.
            if (spending.compareTo(BigDecimal.ZERO) == 0) {
                if (UtilDatas.isDiscountValid(itemDiscount, discount)) {
                    discountList.add(itemDiscount);
                }
            } else {
                if (UtilDatas.isDiscountValid(itemDiscount, discount, spending)) {
                    discountList.add(itemDiscount);
                }
            }
        }

        return discountList;
    }

    public static List<DtbDiscount> getAllDiscountForAllNotExpired(Context context, String where_clause, String cat_itemID, String bcode, String kodeCateg, String iteam_variantID, Realm realm) {
        TorlaZoUtil.showLog("getAllDiscountForAllNotExpired");
        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + cat_itemID + ", " + kodeCateg);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3));

        List<DtbDiscount> discountArrList = qbDiscount.list();
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount itemDiscount : discountArrList) {
            Discount discount = UtilDatas.getItemDiscountAdvanceRealm(itemDiscount, realm);
            if (UtilDatas.isDiscountValid(itemDiscount, discount)) {
                discountList.add(itemDiscount);
            }
        }

        return discountList;
    }

    public static List<DtbDiscount> getAllDiscountForAllNotExpired(Context context, String where_clause, String cat_itemID, String bcode, String kodeCateg, String iteam_variantID) {
        TorlaZoUtil.showLog("getAllDiscountForAllNotExpired");
        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + cat_itemID + ", " + kodeCateg);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3));

        List<DtbDiscount> discountArrList = qbDiscount.list();
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount itemDiscount : discountArrList) {
            // Every non-3 row is copied into a new list without any validity check, so changing
            // the result leaves the query's list untouched.
            discountList.add(itemDiscount);
        }

        return discountList;
    }

    public static List<DtbDiscount> getAllDiscountForEnd(Context context, String where_clause, String today, String bcode, String exactTime) {

        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + today + ", " + exactTime);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();
        // Only rows whose EndDate is at or before today get to the loop. The loop then keeps those
        // whose end time has already passed. For example, a discount ending today at 18:00 is not
        // returned at 17:00 but is returned at 18:01.
        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3), DtbDiscountDao.Properties.EndDate.le(today));
        List<DtbDiscount> discountArrList = qbDiscount.list();
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount discount : discountArrList) {
            TorlaZoUtil.showLog("start date discount : " + discount.getStartDate() + " " + discount.getStartHour());
            // Rows with a blank start date or a blank end date are not returned at all.
            if (discount.getStartDate().trim().equalsIgnoreCase("")) {

            } else if (discount.getEndDate().trim().equalsIgnoreCase("")) {

            } else {
                Date dateNow = null, dateEndDisc = null;
                try {
                    dateNow = TorlaZoUtil.getDiscountDate(today + " " + exactTime);
                    // A blank end hour falls back to 00:00, so a discount ending today with no end
                    // hour counts as ended from midnight of that day.
                    dateEndDisc = TorlaZoUtil.getDiscountDate(discount.getEndDate()
                            + " " + (discount.getEndHour() != null && !discount.getEndHour().trim().equalsIgnoreCase("") ? discount.getEndHour() : "00:00"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (dateEndDisc.before(dateNow)) {
                    discountList.add(discount);
                }


            }
        }

        return discountList;
    }

    public static List<DtbDiscount> getAllGlobalDiscount(Context context, String dateStart, String dateEnd, String timeStart, String timeEnd, String itemID) {

        TorlaZoUtil.showLog(dateStart + ", " + timeStart + " : " + dateEnd + ", " + timeEnd);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        // The application context is passed so that the cast inside getAllDtbVariantDiscount holds
        // even when the caller gave an Activity.
        List<DtbVariantDiscount> listVariantDiscount = UtilDatas.getAllDtbVariantDiscount(context.getApplicationContext());
        ArrayList<Long> arrVariantDiscount = new ArrayList<>();
        for (DtbVariantDiscount dtbVariantDiscount : listVariantDiscount) {
            arrVariantDiscount.add(dtbVariantDiscount.getDiscountID());
        }

        List<DtbDiscount> discountArrList = qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3)).list();

        // discounts linked to item variants are not global
        for (Iterator<DtbDiscount> itr = discountArrList.iterator(); itr.hasNext(); ) {
            DtbDiscount x = itr.next();
            for (Long aArrVariantDiscount : arrVariantDiscount) {
                // Comparing the IDs as strings means two null IDs also count as a match, so a
                // discount with a null ID is dropped if any link row has a null DiscountID.
                if (String.valueOf(x.getDiscountID()).equalsIgnoreCase(String.valueOf(aArrVariantDiscount))) {
                    // Removing through the iterator keeps the loop valid while the list shrinks.
                    // The break stops after the first match, since one linked row is enough to
                    // rule the discount out.
                    itr.remove();
                    break;
                }
            }

        }

        TorlaZoUtil.showLog("total A discount : " + discountArrList.size());
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount discount : discountArrList) {
            TorlaZoUtil.showLog("A discount name : " + discount.getDiscountName());
            TorlaZoUtil.showLog("start date discount : " + discount.getStartDate() + " " + discount.getStartHour());

            // A discount with a blank start date or end date is always included. With both dates
            // set, its window must strictly enclose the requested range. For example, a discount
            // running 08:00 to 20:00 matches a request for 09:00 to 17:00, but not one for 08:00
            // to 17:00.
            if (discount.getStartDate() != null && !discount.getStartDate().trim().equalsIgnoreCase("")) {
                if (discount.getEndDate() != null && !discount.getEndDate().trim().equalsIgnoreCase("")) {
                    Date dateNowStart = null, dateNowEnd = null, dateEndDisc = null, dateStartDisc = null;
                    try {
                        dateNowStart = TorlaZoUtil.getDiscountDate(dateStart + " " + timeStart);
                        dateNowEnd = TorlaZoUtil.getDiscountDate(dateEnd + " " + timeEnd);
                        dateStartDisc = TorlaZoUtil.getDiscountDate(discount.getStartDate()
                                + " " + (discount.getStartHour() != null && !discount.getStartHour().trim().equalsIgnoreCase("") ? discount.getStartHour() : "00:00"));
                        dateEndDisc = TorlaZoUtil.getDiscountDate(discount.getEndDate()
                                + " " + (discount.getEndHour() != null && !discount.getEndHour().trim().equalsIgnoreCase("") ? discount.getEndHour() : "00:00"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (dateStartDisc.before(dateNowStart) && dateEndDisc.after(dateNowEnd)) {
                        discountList.add(discount);
                    }


                } else {
                    discountList.add(discount);
                }
            } else {
                discountList.add(discount);
            }
        }

        return discountList;
    }

    public static List<DtbDiscount> getAllGlobalDiscount(Context context, String dateStart, String dateEnd, String timeStart, String timeEnd, String itemID, Realm realm) {
        TorlaZoUtil.showLog(dateStart + ", " + timeStart + " : " + dateEnd + ", " + timeEnd);
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        List<DtbVariantDiscount> listVariantDiscount = UtilDatas.getAllDtbVariantDiscount(context.getApplicationContext());
        ArrayList<Long> arrVariantDiscount = new ArrayList<>();
        for (DtbVariantDiscount dtbVariantDiscount : listVariantDiscount) {
            arrVariantDiscount.add(dtbVariantDiscount.getDiscountID());
        }

        List<DtbDiscount> discountArrList = qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3)).list();

        // discounts linked to item variants are not global
        for (Iterator<DtbDiscount> itr = discountArrList.iterator(); itr.hasNext(); ) {
            DtbDiscount x = itr.next();
            for (Long aArrVariantDiscount : arrVariantDiscount) {
                if (String.valueOf(x.getDiscountID()).equalsIgnoreCase(String.valueOf(aArrVariantDiscount))) {
                    itr.remove();
                    break;
                }
            }
        }

        TorlaZoUtil.showLog("total A discount : " + discountArrList.size());
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount discount : discountArrList) {
            Discount discountRealm = UtilDatas.getItemDiscountAdvanceRealm(discount, realm);
            // A discount with no matching Realm record is skipped before validation, so it never
            // reaches isDiscountValid with a null second argument.
            if (discountRealm != null) {
                if (UtilDatas.isDiscountValid(discount, discountRealm)) {
                    discountList.add(discount);
                }
            }
        }

        return discountList;
    }

    public static List<DtbCustomer> getAllCustomer(Context context) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        List<DtbCustomer> ListDtbCustomer = daoSession.getDtbCustomerDao().queryBuilder()
                .where(DtbCustomerDao.Properties.Status_progress.notEq(3))
                .orderCustom(DtbCustomerDao.Properties.CustomerName, "COLLATE NOCASE").list();

        return ListDtbCustomer;
    }

    public static List<DtbCustomer> getAllCustomerByQueryName(Context context, String queryName) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        // This is a substring match on the name. SQLite LIKE ignores case for ASCII letters by
        // default, and any % or _ typed into queryName acts as a wildcard.
        List<DtbCustomer> listDtbCustomer = daoSession.getDtbCustomerDao().queryBuilder()
                .where(DtbCustomerDao.Properties.Status_progress.notEq(3),
                        DtbCustomerDao.Properties.CustomerName.like("%" + queryName + "%"))
                .list();

        return listDtbCustomer;
    }

    public static List<DtbCustomerAddress> getAllCustomerAddress(Context context) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbCustomerAddress> qbCustomerAddress = daoSession.getDtbCustomerAddressDao().queryBuilder();

        // Every address row is returned, including those with Status_progress 3, unlike the
        // per-customer lookup below.
        List<DtbCustomerAddress> ListDtbCustomerAddress = qbCustomerAddress.list();

        return ListDtbCustomerAddress;
    }

    public static List<DtbCustomerAddress> getAllCustomerAddressByLocalIDCustomerID(Context context, String localIDCustomer) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbCustomerAddress> qbCustomerAddress = daoSession.getDtbCustomerAddressDao().queryBuilder();
        // Addresses are matched by the customer's local ID, and rows with Status_progress 3 are
        // left out.
        qbCustomerAddress.where(DtbCustomerAddressDao.Properties.LocalIDCustomerID.eq(localIDCustomer),
                DtbCustomerAddressDao.Properties.Status_progress.notEq(3));
        List<DtbCustomerAddress> listDtbCust = qbCustomerAddress.list();

        return listDtbCust;
    }

}
