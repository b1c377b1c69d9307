/*
 * Builds and reads hex tag-length-value blocks and turns the parsed tags into readable text.
 * createExtDataIn produces an FC-wrapped request holding a transaction type and a random
 * identifier. generateExtDataOut walks a response byte array, recognises tags from
 * PCLConstant.tags, and returns a map from uppercase hex tag to uppercase hex value. getMessage
 * passes each entry of that map to errorPCL, which sorts known pairs into failure texts (key
 * "true") or status texts (key "false"), and returns null for pairs it ignores.
 */
package com.torlazo.hellobillretaillite.utils;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.globalconstanta.PCLConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PCLCoreLogic {

    /**
     * Builds the block from the inside out by prepending to one StringBuilder, so each length
     * prefix counts only what is already inside it. For type 3, the 36-character UUID gives DD
     * length 0x24, and the 41 bytes after FC give 0x29, so the result is FC29DC0103DD24 followed
     * by 72 hex digits.
     */
    public static final String createExtDataIn(int transactionType) {
        // FC - wrapper around the whole block
        // DC01 - Transaction Type
        // DD - random UUID bytes, prefixed with their length
        StringBuilder param = new StringBuilder();
        // %02X gives two uppercase digits for 0 to 255; a larger type produces more digits, and
        // the FC length then counts them.
        String typeTransaction = String.format("%02X", transactionType);
        StringBuilder uuidHex = new StringBuilder();
        String str = UUID.randomUUID().toString();
        // Each character of the UUID text, hyphens included, becomes one byte and then two hex
        // digits, so the identifier is sent as text rather than as its 16 raw bytes.
        byte[] byte_str = str.getBytes();
        for (byte i : byte_str) {
            String s = String.format("%02X", i);
            uuidHex.append(s);
        }
        param.append(uuidHex);
        // Integer.toHexString does not zero-pad, but UUID text is always 36 characters, so this
        // prefix is always 24.
        param.insert(0, Integer.toHexString(uuidHex.length() / 2) + "");
        param.insert(0, "DD");
        param.insert(0, "DC01" + typeTransaction);
        // Counts the DC and DD entries already in the builder, but not the FC tag or this length
        // itself.
        param.insert(0, Integer.toHexString(param.length() / 2) + "");
        param.insert(0, "FC");
        TorlaZoUtil.showLogError("value FC -> " + param.toString());
        // Upper-casing brings any letters from toHexString into the same case as the %02X digits;
        // the log line above shows the string before this step.
        return param.toString().toUpperCase();
    }

    /**
     * index > 1 skips a two-byte header such as FC 29. After that the loop alternates between
     * collecting tag bytes until they equal a known tag, and reading one length byte followed by
     * that many value bytes. For example, 9A 03 24 01 15 stores 9A -> 240115. A repeated tag
     * overwrites its earlier value.
     */
    public static HashMap<String, String> generateExtDataOut(byte[] value) {
        HashMap<String, String> result = new HashMap<>();
        StringBuilder valueSb = new StringBuilder();
        StringBuilder tag = new StringBuilder();
        int index = 0;
        long size = 0;
        String temp = "";
        boolean sizeFlag = false;
        boolean separatorFlag = false;
        boolean isBreak = false;

        for (byte b : value) {
            String ss = String.format("%02X", b);
            if(isBreak) {
                break;
            }else{
                if (index > 1) {
                    if (!separatorFlag) {
                        tag.append(ss);
                        for (int x = 0; x < PCLConstant.tags.length; x++) {
                            // Once the pending tag hex contains 0000, for example after two
                            // consecutive 00 bytes, the loop stops before the next byte.
                            if (tag.toString().contains("0000")) {
                                isBreak = true;
                            }
                            // Bytes that never form a known tag keep accumulating, so no later tag
                            // can match. The stored key is the uppercase %02X text.
                            if (tag.toString().equalsIgnoreCase(PCLConstant.tags[x].getPclTag())) {
                                temp = tag.toString();
                                valueSb = new StringBuilder();
                                separatorFlag = true;
                                break;
                            }
                        }
                    } else {
                        tag = new StringBuilder();
                        if (!sizeFlag) {
                            // Storing length minus one means the final value byte is the one read
                            // when size reaches 0; a length of 3 reads three bytes.
                            size = Long.parseLong(ss, 16) - 1;
                            sizeFlag = true;
                        } else {
                            if (size == 0) {
                                valueSb.append(ss + "");
                                result.put(temp + "", valueSb.toString());
                                separatorFlag = false;
                                sizeFlag = false;
                            } else {
                                valueSb.append(ss + "");
                                size--;
                            }
                        }
                    }
                }
                index++;
            }
        }
        return result;
    }

    /**
     * The first array element collects the "true" texts, the second the "false" texts, and the
     * third is the whole input map as JSON. Lines follow HashMap iteration order, which is not
     * fixed.
     */
    public static String[] getMessage(HashMap<String, String> value) {
        StringBuilder messageTrue = new StringBuilder();
        StringBuilder messageFalse = new StringBuilder();
        List<HashMap<String, String>> messages = new ArrayList<>();
        // The counter covers every non-null result in both groups, so a group's first line starts
        // with a newline whenever any other result came before it.
        int indexError = 0;
        for (Map.Entry<String, String> f : value.entrySet()) {
            HashMap<String, String> errorMessage = errorPCL(f.getKey() + "", f.getValue() + "");
            if (errorMessage != null) {
                if (errorMessage.containsKey("true")) {
                    messages.add(errorMessage);
                    if(indexError == 0) {
                        messageTrue.append(errorMessage.get("true"));
                    }else{
                        messageTrue.append("\n" + errorMessage.get("true"));
                    }
                } else if (errorMessage.containsKey("false")) {
                    if(indexError == 0) {
                        messageFalse.append(errorMessage.get("false"));
                    }else{
                        messageFalse.append("\n" + errorMessage.get("false"));
                    }
                } else {
                    // Pass-through tags return a map keyed by the tag itself; they are only
                    // printed and add nothing to either message.
                    System.out.println("TAG3 : " + f.getKey() + " values: " + errorMessage.get(f.getKey()));
                    String status = "\nkey " + f.getKey() + " values " + errorMessage.get(f.getKey());
                }
                indexError++;
            }
        }
        return new String[]{messageTrue.toString(), messageFalse.toString(), new Gson().toJson(value)};
    }

    /**
     * A pass-through tag gets a map holding the tag and its raw value. A failure gets key true,
     * and a status or entry-mode text gets key false; null means the pair is ignored. Values are
     * matched as generateExtDataOut's uppercase hex, so CE 200C0008 gives true -> TIMEOUT.
     */
    public static final HashMap<String, String> errorPCL(String tag, String value) {
        HashMap<String, String> messagePCL = new HashMap<>();

        switch (tag) {
            case "DD":
            case "42": //Issuer code
            case "9F21": //Transaction time
            case "9F34": //CVM Result
            case "9A": //Transaction Date
            case "DE":
            case "FC":
            case "FD":
            case "DF5A":
            case "9F02": // Amount Transaction
            case "DF9101":
            case "DF9102":
            case "DF9103":
            case "DF9104":
                messagePCL.put(tag, value);
                return messagePCL;
            // A value that is not hex, or is outside the signed long range, throws
            // NumberFormatException out through getMessage; otherwise DC yields nothing.
            case "DC":
                // only checks that the value is hexadecimal
                Long.parseLong(value, 16);
                return null;
            //            FUNC RESULT
            case "CE":
                switch (value) {
                    case "200C0008":
                        messagePCL.put("true", "TIMEOUT");
                        return messagePCL;
                    case "200C0009":
                    case "20131008":
                    case "20270008":
                        messagePCL.put("true", "User pressed abort key ");
                        return messagePCL;

                    case "20132021":
                        messagePCL.put("true", "TELLUM_AMOUNT_DIFFERENT");
                        return messagePCL;
                    case "20133005":
                        messagePCL.put("true", "TELLUM_TRANSACTION_DE_TAG_NOT_FOUND");
                        return messagePCL;
                    case "2013102C":
                        messagePCL.put("true", "TELLUM_NO_VALID_TRANSACTION_REVERSEL_BY_DE_TAG");
                        return messagePCL;
                    case "20260021":
                        messagePCL.put("true", "TELLUM_NO_VALID_TRANSACTION_REVERSEL_BY_DE_TAG");
                        return messagePCL;
                    case "20260032":
                        messagePCL.put("true", "TELLUM_SIGNATURE_NOT_PROVIDED");
                        return messagePCL;
                    case "20132025": // Transaction already revesed
                        messagePCL.put("true", "TELLUM_TRANSACTION_ALREADY_REVERSED");
                        return messagePCL;
                    default:
                        return null;
                }
            //                authorization Type
            case "DFFF01":
                switch (value) {
                    case "00":
                        messagePCL.put("false", "AUTHORIZATION TYPE OFFLINE");
                        return messagePCL;
                    case "01":
                        messagePCL.put("false", "AUTHORIZATION TYPE ONLINE");
                        return messagePCL;
                    default:
                        return null;
                }
            //                transaction Status
            case "DFFF02":
                // Only value 01 lands in the failure group; 00 is reported as a status text.
                switch (value) {
                    case "00":
                        messagePCL.put("false", "TRANSACTION STATUS SUCCESS");
                        return messagePCL;
                    case "01":
                        messagePCL.put("true", "TRANSACTION STATUS FAILURE");
                        return messagePCL;
                    default:
                        return null;
                }

            case "9F39":
                switch (value) {
                    case "01":
                        messagePCL.put("false", "Manual Entry");
                        return messagePCL;
                    case "02":
                        messagePCL.put("false", "Magnetic Stripe");
                        return messagePCL;
                    case "05":
                        messagePCL.put("false", "Integrated Circuit Card");
                        return messagePCL;
                    case "07":
                        messagePCL.put("false", "Contactless ICC");
                        return messagePCL;
                    default:
                        return null;
                }

            default:
                return null;
        }
    }
}
