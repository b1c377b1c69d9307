/*
 * Numeric printer type IDs, compared against the parsed DtbPrinter type, plus a mapping from Epson
 * types to model values.
 */
package com.torlazo.hellobillretaillite.utils.printer;

public class PrintConstant {
    public static final int RONGTA_RP300 = 1;
    public static final int RONGTA_RP80 = 2;
    public static final int EPSON_TMU220 = 3;
    public static final int POWA_T25 = 4;
    public static final int EPSON_TMT82 = 5;
    public static final int RONGTA_RP58 = 6;
    public static final int STAR_MPOP = 12;


    /**
     * Maps 5 to 10 and 3 to 15, and any other type to -2.
     */
    public int getPrinterModelEpson(int printerType){
        switch (printerType){
            case PrintConstant.EPSON_TMT82:{
                return 10;
            }
            case PrintConstant.EPSON_TMU220: {
                return 15;
            }
        }
        return -2;
    }
}
