package com.prirerio.android.sdk.model;

public class CLBankCardConverter {

    /**
     * Returns the bank name for the given bank code.
     *
     * @throws IllegalArgumentException if the code is not a known bank code
     */

    public static String getBankName(String code) {
        // A null code makes the switch throw NullPointerException rather than
        // IllegalArgumentException.
        switch (code) {
            case "0008":
                return "Mandiri";
            case "0009":
                return "BNI";
            case "0022":
                return "BRI";
            case "0016":
                return "MayBank";
            default:
                throw new IllegalArgumentException("Invalid bank code: " + code);
        }
    }
}
