package com.torlazo.hellobillretaillite.globalconstanta;

/**
 * Each constant carries its tag as a hex-digit string of two, four or six characters.
 */
public enum PCL_TAGS {
    REQUEST_CONTAINER("FC"),
    RESPONSE_CONTAINER("FD"),
    TRANSACTION_REFERENCE("DE"),
    REQUEST_REFERENCE("DD"),
    REQUEST_TYPE("DC"),
    TELIUM_STATUS_CODE("CE"),
    CARD_HOLDER_VERIFICATION_METHOD("9F34"),

    /*
     * Card Related
     */
    TRANSCATION_DATE("9A"),
    TRANSCATION_TIME("9F21"),
    AUTHORIZE_AMOUNT("9F02"),
    ISSUER_IDENTIFICATION_NUMBER("42"),
    POS_ENTRY_MODE("9F39"),
    MASKED_PAN("DF5A"),

    /*
     * Custom TAGS (Extension To VXPOS)
     * supposed to be sent to VX
     * DF = Custom.
     * This can be changed and agreed.
     */
    AUTHORIZE_TYPE("DFFF01"),
    TRANSACTION_STATUS("DFFF02"),

    /*
     * For Initialization
     */
    INIT_TERMINAL_ID("DF9101"),
    INIT_DESTINATION_IP("DF9102"),
    INIT_DESTINATION_PORT("DF9103"),
    INIT_NII("DF9104");


    /*
     * For tag 'DF9102':
     * In VXPOS: This holds IP:PORT for use in settlement.
     * Otherwise: HOST IP or IP of POS Server.
     *
     * For tag 'DF9103':
     * In VXPOS: This holds HOST_PORT for use in settlement.
     * Otherwise: HOST PORT or PORT of POS Server
     */

    String tag;

    PCL_TAGS(String tag) {

        this.tag = tag;

    }

    /**
     * Returns the tag string unchanged, e.g. "9F02" for AUTHORIZE_AMOUNT.
     */
    public String getPclTag() {
        return tag;
    }
}
