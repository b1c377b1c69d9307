/*
 * Holds receipt lines as TadaFormat entries, each with type, data, alignment, size and decoration
 * strings, plus an extensions item taken from ResultTadaIntegration.
 */
package com.torlazo.hellobillretaillite.parameter.plugin;

import com.torlazo.hellobillretaillite.rest.params.result.ResultTadaIntegration;

import java.util.List;

public class TadaResult {
    public List<TadaFormat> tadaFormat;
    public ResultTadaIntegration.ExtensionsItem Extensions;

    public static class TadaFormat{
        public String Type;
        public String Data;
        public String Align;
        public String Size;
        public String Decoration;
    }
}
