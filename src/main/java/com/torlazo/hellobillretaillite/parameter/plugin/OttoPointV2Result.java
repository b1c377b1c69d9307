/*
 * Holds a plugin reply: a status and a message, a data block with an account number and a reward
 * type and value, and a list of receipt formats. Each format is a condition with lines giving
 * type, data, alignment, size and decoration.
 */
package com.torlazo.hellobillretaillite.parameter.plugin;

import java.util.List;

public class OttoPointV2Result {

    public Integer status;
    public String message;
    public data data;
    public List<Format> format;

    public static class data {
        public String accountNo;
        public String rewardType;
        public Integer rewardValue;
    }

    public static class Format {
        public String Condition;
        public List<ReceiptFormat> ReceiptFormat;
    }

    public static class ReceiptFormat {
        public String Type;
        public String Data;
        public String Align;
        public String Size;
        public String Decoration;
    }
}
