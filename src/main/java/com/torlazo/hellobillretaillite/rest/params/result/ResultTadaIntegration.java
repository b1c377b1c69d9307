/*
 * Reply holder whose Tada results sit nested as Extensions, then Tada, then a Status, a Message
 * and a list of Key and Value string pairs.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.List;

public class ResultTadaIntegration extends ResultDefault{
    public ExtensionsItem Extensions;

    public static class ExtensionsItem{
        public TadaObject Tada;
    }

    public static class TadaObject{
        public String Status;
        public String Message;
        public List<TadaItem> Data;
    }

    public static class TadaItem{
        public String Key;
        public String Value;
    }
}
