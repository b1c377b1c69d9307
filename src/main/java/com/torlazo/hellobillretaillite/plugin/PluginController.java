/*
 * Stores and reads plugin configuration as PluginAction rows in Realm, each row keyed by plugin
 * code and hook name. parsePluginHook turns one plugin's JSON text into rows inside a single
 * transaction, choosing the JSON source and row layout by the plugin code, and
 * getPluginAdditionalSetting later finds a row by code and hook. convertStandardJSONString runs
 * before every parse to unwrap objects that arrive quoted as strings.
 */
package com.torlazo.hellobillretaillite.plugin;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torlazo.hellobillretaillite.realm.schema.PluginAction;
import com.torlazo.hellobillretaillite.rest.params.item.PluginItem;

import io.realm.Realm;

import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginController {

    /**
     * Realm's equalTo compares case-sensitively here, so code and hook must match exactly;
     * findFirst gives null when no row matches, and if several rows share a code and hook the
     * first found is returned.
     */
    public PluginAction getPluginAdditionalSetting(Realm realm, String PluginCode, String Hook) {
        return realm.where(PluginAction.class)
                .equalTo("PluginCode", PluginCode)
                .equalTo("Hook", Hook)
                .findFirst();
    }

    public void parsePluginHook(Realm realm, final PluginItem pluginItem) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only JSONException and JsonParseException are caught. It ends the transaction normally, so rows created
                // before the bad input are still committed.
                try {
                    // The code is compared ignoring case, and it decides which field is read: this
                    // branch and the Ottopay branch read Additional, while every other code reads
                    // Options.
                    if (pluginItem.Code.equalsIgnoreCase("Tada")) {
                        // An empty Additional string writes no rows for this plugin.
                        if (!pluginItem.Additional.equalsIgnoreCase("")) {
                            String additionalConverted = convertStandardJSONString(pluginItem.Additional);
                            Log.d("PLUGINS", "convert PLUGINS : " + additionalConverted);
                            JSONObject json = new JSONObject(additionalConverted);
                            Iterator<String> keysIterator = json.keys();
                            while (keysIterator.hasNext()) {
                                String hook = keysIterator.next();
                                // A hook whose value is not an array keeps an empty action; for
                                // {"onPay":[1,2],"name":"x"} the onPay row gets "[1,2]" and the
                                // name row gets "".
                                String jsonArrayFormat = "";

                                // optJSONArray returns null for missing or non-array values, so
                                // getJSONArray below runs only when it cannot throw.
                                if (json.optJSONArray(hook) != null) {
                                    JSONArray jsonArray = json.getJSONArray(hook);
                                    jsonArrayFormat = jsonArray.toString();
                                }

                                Log.d("PLUGINS", "hook : " + hook);
                                Log.d("PLUGINS", "pluginItem.Code : " + pluginItem.Code);
                                Log.d("PLUGINS", "jsonArrayFormat : " + jsonArrayFormat);

                                // Each row gets a fresh random UUID key, so parsing the same
                                // plugin again adds new rows next to any earlier ones instead of
                                // replacing them.
                                PluginAction pluginAction = realm.createObject(PluginAction.class, UUID.randomUUID().toString());
                                pluginAction.setHook(hook);
                                pluginAction.setPluginCode(pluginItem.Code);
                                pluginAction.setAction(jsonArrayFormat);
                            }
                        }
                    } else if (pluginItem.Code.equalsIgnoreCase("OttopayQRIS") || pluginItem.Code.equalsIgnoreCase("OttopayCard")) {
                        // No emptiness check here, unlike the other branches; the text goes
                        // straight to Gson.
                        String additionalConverted = convertStandardJSONString(pluginItem.Additional);
                        Log.d("PLUGINS", "convert PLUGINS : " + additionalConverted);

                        Gson gson = new Gson();
                        OttopayPlugins ottopayPlugins = gson.fromJson(additionalConverted, OttopayPlugins.class);
                        // Gson returns null for empty input, and returning here ends the
                        // transaction with no rows written for this plugin.
                        if (ottopayPlugins == null) {
                            return;
                        }

                        // Exactly two rows are written, with the fixed hooks MerchantID and
                        // MerchantOutletID; a key missing from the JSON leaves that row's action
                        // null.
                        PluginAction pluginAction = realm.createObject(PluginAction.class, UUID.randomUUID().toString());
                        String merchantID = "MerchantID";
                        pluginAction.setHook(merchantID);
                        pluginAction.setPluginCode(pluginItem.Code);
                        pluginAction.setAction(ottopayPlugins.MerchantID);

                        Log.d("PLUGINS", "hook : " + merchantID);
                        Log.d("PLUGINS", "pluginItem.Code : " + pluginItem.Code);
                        Log.d("PLUGINS", "jsonArrayFormat : " + ottopayPlugins.MerchantID);

                        PluginAction pluginAction2 = realm.createObject(PluginAction.class, UUID.randomUUID().toString());
                        String merchantOutletID = "MerchantOutletID";
                        pluginAction2.setHook(merchantOutletID);
                        pluginAction2.setPluginCode(pluginItem.Code);
                        pluginAction2.setAction(ottopayPlugins.MerchantOutletID);

                        Log.d("PLUGINS", "hook : " + merchantOutletID);
                        Log.d("PLUGINS", "pluginItem.Code : " + pluginItem.Code);
                        Log.d("PLUGINS", "jsonArrayFormat : " + ottopayPlugins.MerchantOutletID);
                    } else {
                        // Same per-key loop as the Tada branch, reading Options instead of
                        // Additional and without logging.
                        if (!pluginItem.Options.equalsIgnoreCase("")) {
                            String additionalConverted = convertStandardJSONString(pluginItem.Options);
                            JSONObject json = new JSONObject(additionalConverted);
                            Iterator<String> keysIterator = json.keys();
                            while (keysIterator.hasNext()) {
                                String hook = keysIterator.next();
                                String jsonArrayFormat = "";

                                if (json.optJSONArray(hook) != null) {
                                    JSONArray jsonArray = json.getJSONArray(hook);
                                    jsonArrayFormat = jsonArray.toString();
                                }

                                PluginAction pluginAction = realm.createObject(PluginAction.class, UUID.randomUUID().toString());
                                pluginAction.setHook(hook);
                                pluginAction.setPluginCode(pluginItem.Code);
                                pluginAction.setAction(jsonArrayFormat);
                            }
                        }
                    }
                } catch (JSONException | JsonParseException err) {
                    err.printStackTrace();
                }
            }
        });
    }

    /**
     * Gson fills these fields from JSON keys with the same names, MerchantID and MerchantOutletID.
     */
    public class OttopayPlugins {
        public String MerchantID;
        public String MerchantOutletID;
    }

    /**
     * Applies plain text replacements to the whole string, so a quote directly before { or after }
     * inside an ordinary string value is removed too; for example, {"x":"{}"} becomes {"x":{}}.
     */
    public static String convertStandardJSONString(String data_json) {
        // The regex matches the four literal characters backslash, r, backslash, n, not actual
        // line-break characters.
        data_json = data_json.replaceAll("\\\\r\\\\n", "");
        data_json = data_json.replace("\"{", "{");
        data_json = data_json.replace("}\",", "},");
        data_json = data_json.replace("}\"", "}");
        return data_json;
    }
}
