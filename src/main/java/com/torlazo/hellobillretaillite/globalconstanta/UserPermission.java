/*
 * Enumerates user permissions, each tied to a lowercase string key that getUserPermission returns.
 * The key differs from name(): ALLOW_GOOD_RECEIVE's key is "good_receive", so lookups by stored
 * text must use the key, not the constant name.
 */
package com.torlazo.hellobillretaillite.globalconstanta;

public enum UserPermission {
    ACCESS_BACKEND("access_backend"),
    ALLOW_GOOD_RECEIVE("good_receive"),
    ALLOW_SYNC("allow_sync"),
    CANCEL_ORDER("cancel_order"),
    CHANGE_MASTER("change_master"),
    INVENTORY_MANAGEMENT("inventory_management"),
    ORDERING_PAYMENT("ordering_payment"),
    PRINT_SUMMARY("print_summary"),
    STOCK("print_summary"),
    VIEW_REPORTING("view_reporting"),
    VOID_BILLING("void_billing"),
    REPRINT_RECEIPT("reprint_receipt"),
    CHANGE_DISCOUNT("change_discount"),;

    String userPermission;

    UserPermission(String userPermission) {
        this.userPermission = userPermission;
    }

    public String getUserPermission() {
        return userPermission;
    }
}
