/*
 * Constants for requests to a payment terminal: device type codes, int request type codes, an
 * ordered array of every PCL_TAGS constant, two-digit string codes for authorization type,
 * transaction status and POS entry mode, and eight-character status codes. Several of these groups
 * reuse the same string values, so the field a code came from decides its meaning.
 */
package com.torlazo.hellobillretaillite.globalconstanta;

public class PCLConstant {

    //TELIUM
    public static final int PRINTER = 7;
    /**
     * The device codes are 3, 5, 6 and 7; each value appears once.
     */
    public static final int VOCER = 6;
    public static final int MPOS_CIMB = 5;
    public static final int MPOS_INGENICO = 3;

    /**
     * The request type values are distinct, so each int maps back to exactly one request kind.
     */
    public static final int REQUEST_TYPE_PDA_RQ_REVERSAL_TXN = 2;
    public static final int REQUEST_TYPE_PDA_RQ_PURCHASE_TXN = 10;
    public static final int REQUEST_TYPE_PDA_RQ_REFUND_TXN = 11;
    public static final int REQUEST_TYPE_PDA_RQ_CLEARING = 15;    // Normal accounting
    public static final int REQUEST_TYPE_PDA_RQ_LAST_TXN_CHECK = 16;
    public static final int REQUEST_TYPE_PDA_RQ_INITIALIZATION = 60;

    /**
     * The array lists all 19 PCL_TAGS constants in the enum's declaration order, so it matches
     * PCL_TAGS.values(). A tag added to the enum must also be added here to appear, and, since the
     * array is only final by reference, its elements can be replaced.
     */
    public static final PCL_TAGS[] tags = new PCL_TAGS[]{PCL_TAGS.REQUEST_CONTAINER,
                                                         PCL_TAGS.RESPONSE_CONTAINER,
                                                         PCL_TAGS.TRANSACTION_REFERENCE,
                                                         PCL_TAGS.REQUEST_REFERENCE,
                                                         PCL_TAGS.REQUEST_TYPE,
                                                         PCL_TAGS.TELIUM_STATUS_CODE,
                                                         PCL_TAGS.CARD_HOLDER_VERIFICATION_METHOD,

//                Card Related
                                                         PCL_TAGS.TRANSCATION_DATE,
                                                         PCL_TAGS.TRANSCATION_TIME,
                                                         PCL_TAGS.AUTHORIZE_AMOUNT,
                                                         PCL_TAGS.ISSUER_IDENTIFICATION_NUMBER,
                                                         PCL_TAGS.POS_ENTRY_MODE,
                                                         PCL_TAGS.MASKED_PAN,

//                Custom TAGS (Extension To VXPOS) supposed to be sent to VX
//                DF = Custom.
//                This can be changed and agreed.
                                                         PCL_TAGS.AUTHORIZE_TYPE,
                                                         PCL_TAGS.TRANSACTION_STATUS,

//                For Initialization
                                                         PCL_TAGS.INIT_TERMINAL_ID,
                                                         PCL_TAGS.INIT_DESTINATION_IP,
                                                         PCL_TAGS.INIT_DESTINATION_PORT,
                                                         PCL_TAGS.INIT_NII};
    /**
     * For tag 'DF9102':
     * In VXPOS: This holds IP:PORT for use in settlement.
     * Otherwise: HOST IP or IP of POS Server.
     * For tag 'DF9103':
     * In VXPOS: This holds HOST_PORT for use in settlement.
     * Otherwise: HOST PORT or PORT of POS Server
     */

    public static final String AUTHORIZATION_TYPE_OFFLINE = "00";
    /**
     * These codes are two-digit strings, so comparisons must be done on text; "01" and "1" do not
     * match.
     */
    public static final String AUTHORIZATION_TYPE_ONLINE = "01";

    /**
     * Success and offline authorization are both "00", so the same string means different things
     * depending on which field it is compared against.
     */
    public static final String TRANSACTION_STATUS_SUCCESS = "00";
    public static final String TRANSACTION_STATUS_FAILURE = "01";


    /**
     * The entry mode codes are 01, 02, 05 and 07, kept with their leading zero.
     */
    public static final String POS_ENTRY_MODE_MANUAL_ENTRY = "01";
    public static final String POS_ENTRY_MODE_MAGNETIC_STRIPE = "02";
    public static final String POS_ENTRY_MODE_INTEGRATED_CIRCUIT_CARD = "05";
    public static final String POS_ENTRY_MODE_CONTACTLESS_ICC = "07";


    /**
     * The status codes are eight hex-digit strings with uppercase letters, for example "2013102C",
     * and equals is case-sensitive, so "2013102c" would not match.
     */
    public static final String TELLUM_TIMEOUT = "200C0008";
    /**
     * There are three separate abort codes, so matching only one of them misses the other two.
     */
    public static final String TELLUM_ABORT_KEY1 = "200C0009";
    public static final String TELLUM_ABORT_KEY2 = "20270008";
    public static final String TELLUM_ABORT_KEY3 = "20131008";
    public static final String TELLUM_TRANSACTION_ALREADY_REVERSED = "20132025";
    public static final String TELLUM_AMOUNT_DIFFERENT = "20132021";
    public static final String TELLUM_WRONG_CARD_DATA = "20260021";
    public static final String TELLUM_NO_VALID_TRANSACTION_REVERSEL_BY_DE_TAG = "2013102C";
    public static final String TELLUM_TRANSACTION_DE_TAG_NOT_FOUND = "20133005";
    public static final String TELLUM_SIGNATURE_NOT_PROVIDED = "20260032";
}
