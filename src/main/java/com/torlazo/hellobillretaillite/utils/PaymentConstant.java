/*
 * Holds string constants for payment field names and result labels, plus a table that maps
 * response codes to message text. The static initializer fills the table once, when the class is
 * first used. getCahlezResponseMessageByCode reads the table by exact string key.
 */
package com.torlazo.hellobillretaillite.utils;

import java.util.HashMap;

public class PaymentConstant {
    /**
     * Field names carry a full dotted prefix, while PRIRERIO_FINISH_PACKAGE below is a bare name.
     */
    public final static String PRIRERIO_PRIRERIO_APP_ID = "com.prirerio.android.api.field.PRIRERIO_APP_ID";
    public final static String PRIRERIO_PRIRERIO_TRANSACTION_ID = "com.prirerio.android.api.field.PRIRERIO_TRANSACTION_ID";
    public final static String PRIRERIO_HOST_RESPONSE_CODE = "com.prirerio.android.api.field.HOST_RESPONSE_CODE";
    public final static String PRIRERIO_RESPONSE_CODE = "com.prirerio.android.api.field.RESPONSE_CODE";
    public final static String PRIRERIO_ERROR_MESSAGE = "com.prirerio.android.api.field.ERROR_MESSAGE";
    public final static String PRIRERIO_TRANSACTION = "com.prirerio.android.api.field.TRANSACTION";
    public final static String PRIRERIO_FINISH_PACKAGE = "FINISH_PACKAGE";
    //    RESPONSE CODE
    public final static String PRIRERIO_RESPONSE_SUCCESS = "000000";
    public final static String PRIRERIO_MESSAGE = "MESSAGE";
    public final static String PRIRERIO_RESULT = "RESULT";
    /**
     * Same text that the table maps to PRIRERIO_RESPONSE_SUCCESS, 000000.
     */
    public final static String PRIRERIO_SUCCESS = "Success";
    public final static String PRIRERIO_WARNING = "Warning";
    public final static String PRIRERIO_CANCEL = "Cancel";
    /**
     * The map is public and not final, so any class can add, change or replace entries, and
     * lookups see those changes.
     */
    public static HashMap<String, String> prirerioError = new HashMap<>();

    static {
        // HashMap keeps no insertion order, so the order of these puts carries no meaning; for
        // example, 005016 before 005015 changes nothing. A repeated key would replace the earlier
        // text.
        prirerioError.put("000000", "Success");
        prirerioError.put("000001", "Host rejected");
        prirerioError.put("002001", "Initialization Error");
        prirerioError.put("002002", "Session is expired");
        prirerioError.put("002003", "TLE LTWK key download error");
        prirerioError.put("002012", "Page number is invalid");
        prirerioError.put("003011", "You have exceeded a maximum number of three (3) attempts. Please contact your merchant system administrator");
        prirerioError.put("003012", "You are not authorized to void or settle transactions");
        prirerioError.put("003020", "Please activate account using another phone device");
        prirerioError.put("003021", "Invalid reader");
        prirerioError.put("003022", "Please use the same smart reader");
        prirerioError.put("003023", "Invalid phone ID. Please reset your smart reader");
        prirerioError.put("003030", "Reader is not linked to the current merchant");
        prirerioError.put("003031", "Reader is inactive or suspended. Please insert another reader.");
        prirerioError.put("003032", "Reader malfunction. Please contact our merchant hotline for replacement");
        prirerioError.put("003040", "TID is suspended or not linked to Mobile User");
        prirerioError.put("005010", "Invalid login, please try again or contact your merchant system administrator.");
        prirerioError.put("005011", "User PIN has to be a numeric characters.");
        prirerioError.put("005012", "Please do not reuse the last 5 password.");
        prirerioError.put("005013", "Invalid activation code. Please try again.");
        prirerioError.put("005014", "Please ensure user ID and user PQN are valid. This will be you last attempt before your account is suspended");
        prirerioError.put("005016", "Activation failed");
        prirerioError.put("005015", "User is not active");
        prirerioError.put("005110", "Connection error. Please try again, if the problem persists kindly contact merchant hotline.");
        prirerioError.put("005111", "You have exceeded your daily transaction  limit. Please contact our merchant hotline.");
        prirerioError.put("005112", "You have exceeded your monthly transaction limit. Please contact our merchant hotline.");
        prirerioError.put("005113", "You have exceeded your transaction limit. Please contact our merchant hotline.");
        prirerioError.put("005114", "Please verify mobile number");
        prirerioError.put("005115", "Please verify email");
        prirerioError.put("005116", "Email or SMS service is currently unavailable. Please contact merchant hotline.");
        prirerioError.put("005120", "Unable to process payment. Please try again, if the problem persists kindly contact our merchant hotline.");
        prirerioError.put("005126", "Merchant disallowed magstripe and signature verification. Please contact support");
        prirerioError.put("005555", "System is currently not available. Please try again later.");
        prirerioError.put("008090", "An error has occurred. Please contact our merchant hotline.");
        // Several codes share one text, as 008091 and 008092 do here, so text cannot be mapped
        // back to a single code.
        prirerioError.put("008091", "Connection error. Please try again, if the problem persists kindly contact our merchant hotline.");
        prirerioError.put("008092", "Connection error. Please try again, if the problem persists kindly contact our merchant hotline.");
        prirerioError.put("008093", "Batch upload failed. Please call help desk.");
        prirerioError.put("009001", "Invalid card");
        prirerioError.put("009010", "Invalid service name / version");
        prirerioError.put("009011", "Method invocation error");
        prirerioError.put("009012", "No application ID is selected");
        // These seven-digit codes keep two leading zeros, so a caller must pass 0010001 exactly;
        // 10001 or 010001 find nothing.
        prirerioError.put("0010001", "Service is currently unavailable, if the problem persists kindly contact our merchant hotline.");
        prirerioError.put("0011002", "Reader ID does not exist in the concurrent map.");
        prirerioError.put("0012001", "Connection between client and host, due to cancellation or timeout.");
        prirerioError.put("0012002", "Maximum thread limit reached");
        prirerioError.put("0012003", "Thread interrupted in long poller, probably triggered by a forced destroy.");
        prirerioError.put("0013001", "Error during encryption / decryption.");
        prirerioError.put("0013002", "Error, client disconnected");
        prirerioError.put("0014001", "Connection timed out");
        prirerioError.put("0014002", "Login token could not be created");
        prirerioError.put("0014003", "Login token could not be found or found to be mismatched.");
        prirerioError.put("0014004", "Login token expired");
        prirerioError.put("0015001", "Problem in receiving help message");

    }

    /**
     * Returns null for any code absent from the table, including a null code, so callers need
     * their own fallback text.
     */
    public static String getCahlezResponseMessageByCode(String code) {
        return prirerioError.get(code);
    }
}
