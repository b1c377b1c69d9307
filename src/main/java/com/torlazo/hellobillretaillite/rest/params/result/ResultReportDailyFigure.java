/*
 * Daily figures response with item counts, order totals from the server and graph points for each
 * cycle.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.ArrayList;

public class ResultReportDailyFigure extends ResultDefault {

    public Integer NewItems;
    public Integer TotalItems;
    public Long OnServerOrderSales;
    public Long OnServerOrderCount;
    public ArrayList<SalesGraph> SalesGraph;

    public class SalesGraph {

        public String Cycle;
        public String CycleName;
        /**
         * Amount and Total are text here, unlike the numeric fields above.
         */
        public String Amount;
        public String Total;

    }

}
