package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;

/** The sales report of today, from the sales the server holds, against figures worked out by hand. */
public class ReportActivityTest extends SalesDayJobTest {

    @Test
    public void todaysReportCountsTheSalesThatStand() throws Exception {
        toMain();
        postSale("2612B00001", 11, "Mineral Water 600 ml", 3, 4000, 2500, "N"); // 12.000
        postSale("2612B00002", 22, "Iced Tea Large", 2, 9000, 3000, "N");       // 18.000
        postSale("2612B00003", 61, "Laundry Detergent 1 kg", 1, 35000, 26000, "Y"); // void: left out
        steps("click llReport", "wait 3");
        assertEquals(ReportActivity.class, host.current().getClass());
        host.show("report");
        // 12.000 + 18.000 = 30.000 gross from 2 completed sales; the chart has today's one bar of 30.000.
        assertEquals("2", ((TextView) host.find("tvOrderCompleted")).getText().toString());
        assertEquals("30.000", ((TextView) host.find("tvTotalTrans")).getText().toString().replaceAll("[^0-9.]", ""));
        BarChart chart = (BarChart) host.find("chart1");
        assertEquals(1, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(30000f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.5f);
    }
}
