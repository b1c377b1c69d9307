/*
 * Response listing PluginHBOttoCash entries, the same type that ResultSyncMaster carries in
 * HBOttoCash.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.rest.params.item.PluginHBOttoCash;

import java.util.List;

public class ResultOttoCash extends ResultDefault{

    public List<PluginHBOttoCash> Data;

}
