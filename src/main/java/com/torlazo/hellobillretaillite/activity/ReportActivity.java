/*
 * Shows a sales report for a date range, starting with today and reloaded whenever a range is
 * picked in the date-range dialog. requestReportData stores the range in sDate and eDate and
 * enqueues two calls from one request object: the summary goes to setDataReport for the order and
 * sales counters, and the daily figures go to setDataTransactionGraph for the item counters and
 * bar chart. Each call raises the Espresso idling counter before it is enqueued and lowers it in
 * its callback. With no network, or when the summary call fails, zeroed totals are shown and a
 * dialog offers retry or exit.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.DialogInterface;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.view.CustomDateAxisFormatter;
import com.torlazo.hellobillretaillite.customview.view.CustomNumberAxisFormatter;
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource;
import com.torlazo.hellobillretaillite.rest.params.request.ParamReport;
import com.torlazo.hellobillretaillite.rest.params.result.ResultReport;
import com.torlazo.hellobillretaillite.rest.params.result.ResultReportDailyFigure;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for the pinch-zoom tip click, for the range chosen in the date picker
 * and for bar selection in chart1.
 */
public class ReportActivity extends TorlaZoServiceActivity implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        OnChartValueSelectedListener {

    private PageHeader pageHeader;
    // view variables
    private LinearLayout llPinchZoomTips;
    /**
     * Shows the chosen range in pretty form; tapping it or ivDateRange opens the range picker.
     */
    private TextView tvDateRange;
    private TextView tvTotalOrder;
    private TextView tvOrderCompleted;
    private TextView tvOrderHold;
    private TextView tvRP;
    private TextView tvTotalTrans;
    private TextView tvNewItems;
    private TextView tvTotalItem;
    private TextView tvExistingItems;
    private ImageView ivDateRange;
    private BarChart chart1;
    private LinearLayout llGraphContainer;
    /**
     * Daily rows from the last graph response, with row i drawn as the bar at x = i + 1; null
     * before the first graph response or when a response carries none.
     */
    private ArrayList<ResultReportDailyFigure.SalesGraph> salesGraph;

    // data
    private String sDate;
    /**
     * sDate and eDate hold the last requested range as sent to the server, so the retry button of
     * the failure dialog can repeat that same request.
     */
    private String eDate;

    /**
     * Reused buffer that getBarBounds fills on each bar selection, so no RectF is allocated per
     * tap.
     */
    protected RectF mOnValueSelectedRectF = new RectF();

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    @Override
    protected void receiveArgs(Object data) {
        // The passed argument is not used. The layout must be set before bindViews, whose
        // findViewById calls would otherwise return null, and the chart must be configured before
        // initializeReport sends the first request whose reply fills it.
        setContentView(R.layout.activity_report);
        initServiceWithDialog();

        // bind views to variables
        bindViews();

        // load today's report
        initializeReport();
    }

    /**
     * Binds all views in this activity and sets up the chart.
     */
    private void bindViews() {
        // Each view is looked up once here and later methods use these fields directly, so this
        // must run before any request or callback touches them.
        pageHeader = (PageHeader) findViewById(R.id.pageHeader);
        llPinchZoomTips = (LinearLayout) findViewById(R.id.llPinchZoomTips);
        tvDateRange = (TextView) findViewById(R.id.tvDateRange);
        tvTotalOrder = (TextView) findViewById(R.id.tvTotalOrder);
        tvOrderCompleted = (TextView) findViewById(R.id.tvOrderCompleted);
        tvOrderHold = (TextView) findViewById(R.id.tvOrderHold);
        tvRP = (TextView) findViewById(R.id.tvRP);
        tvTotalTrans = (TextView) findViewById(R.id.tvTotalTrans);
        tvTotalItem = (TextView) findViewById(R.id.tvTotalItem);
        tvNewItems = (TextView) findViewById(R.id.tvNewItems);
        tvExistingItems = (TextView) findViewById(R.id.tvExistingItems);
        chart1 = (BarChart) findViewById(R.id.chart1);
        ivDateRange = (ImageView) findViewById(R.id.ivDateRange);

        // click events
        tvDateRange.setOnClickListener(view -> onDateRangeClick());
        ivDateRange.setOnClickListener(view -> onDateRangeClick());

        // Only the pinch-zoom tip goes through the activity's onClick; the date views use the
        // lambdas above.
        llPinchZoomTips.setOnClickListener(this);

        // initialize chart
        chart1.setOnChartValueSelectedListener(this);
        // Bar taps go to onValueSelected, which toasts the tapped amount.
        chart1.setDrawBarShadow(false);
        chart1.setDrawValueAboveBar(true);

        chart1.setDescription("");

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        chart1.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        chart1.setPinchZoom(false);

        // The right Y axis stays but is fully hidden, so amounts are read only from the left axis;
        // gridlines and axis lines are dropped on the left, right and X axes.
        chart1.getAxisRight().setDrawLabels(false);
        chart1.getAxisRight().setDrawGridLines(false);
        chart1.getAxisRight().setDrawAxisLine(false);
        chart1.getAxisLeft().setDrawGridLines(false);
        chart1.getAxisLeft().setDrawAxisLine(false);
        chart1.getXAxis().setDrawAxisLine(false);

        chart1.getLegend().setEnabled(false);
        chart1.setDrawGridBackground(false);

        // Custom Date Formatter
        CustomDateAxisFormatter customDateAxisFormatter = new CustomDateAxisFormatter();

        // Bars sit at x = 1, 2, 3 and so on, so a granularity of 1 keeps labels on whole
        // positions. setDataTransactionGraph later casts this formatter back to
        // CustomDateAxisFormatter to hand it the day labels, so it must be installed here first.
        XAxis xAxis = chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setLabelCount(4);
        xAxis.setValueFormatter(customDateAxisFormatter);

        CustomNumberAxisFormatter customNumberAxisFormatter = new CustomNumberAxisFormatter();
        YAxis primaryLeftAxis = chart1.getAxisLeft();
        // Six left-axis labels without forcing the count, 15 percent headroom above the tallest
        // bar, and a floor at zero so bars never start below the axis.
        primaryLeftAxis.setLabelCount(6, false);
        primaryLeftAxis.setValueFormatter(customNumberAxisFormatter);
        primaryLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        primaryLeftAxis.setSpaceTop(15f);
        primaryLeftAxis.setAxisMinValue(0f);
    }

    /**
     * Shows today's date range and requests its report.
     */
    private void initializeReport() {
        // The same day is used as start and end, so the first report covers today only; serverDate
        // is the string sent in the request, while the label uses the pretty form.
        final String serverDate = TorlaZoUtil.getDiscountStringDate(new Date());
        tvDateRange.setText(TorlaZoUtil.getPrettyDate(new Date()) + " - " + TorlaZoUtil.getPrettyDate(new Date()));
        requestReportData(serverDate, serverDate);
    }

    /**
     * Requests the report data for the given range and shows it.
     */
    private void requestReportData(final String startDate, final String endDate) {
        // The range is stored first so that the retry dialog, shown from either failure path,
        // repeats exactly this request.
        this.sDate = startDate;
        this.eDate = endDate;
        TorlaZoUtil.showLog("start : " + startDate + " - " + endDate);

        if (TorlaZoUtil.isNetworkAvailable(this)) {

            // The progress dialog is dismissed only by the summary call's callbacks, so the graph
            // call may still be running after it closes.
            this.alertDialog.show();

            // One idling increment per enqueued call, each matched by a decrement in that call's
            // onResponse or onFailure, so tests wait until both replies have arrived.
            EspressoIdlingResource.INSTANCE.increment();

            // This one request object is sent by both calls below.
            ParamReport paramReport = new ParamReport();
            paramReport.Token = SharedPreferencesProvider.getInstance().getAccessToken(this);
            paramReport.FromDate = startDate;
            paramReport.ToDate = endDate;
            paramReport.Cycle = 1;

            Call<ResultReport> call = apiInterface.postGetReport(paramReport);
            call.enqueue(new Callback<ResultReport>() {
                @Override
                public void onResponse(Call<ResultReport> call, Response<ResultReport> response) {
                    Log.i("requestReport", "requestReport onResponse");
                    alertDialog.dismiss();

                    // Retrofit's body() is null for an unsuccessful response; then the dialog
                    // closes but the counters keep their previous values.
                    ResultReport rr = response.body();

                    if (rr != null) {
                        setDataReport(rr, startDate, endDate);
                    }
                    EspressoIdlingResource.INSTANCE.decrement();
                }

                @Override
                public void onFailure(Call<ResultReport> call, Throwable t) {
                    Log.i("requestReport", "requestReport onFailure");
                    alertDialog.dismiss();

                    // A failed summary call shows zeros and the retry dialog; it does not touch
                    // the chart or item counters.
                    showFailedorNoInternetDialog();

                    ResultReport rr = new ResultReport();
                    rr.Margin = 0f;
                    rr.TotalAmount = 0f;
                    rr.TotalCOGS = 0f;
                    rr.TotalSales = 0L;

                    setDataReport(rr, startDate, endDate);
                    EspressoIdlingResource.INSTANCE.decrement();
                }
            });

            EspressoIdlingResource.INSTANCE.increment();

            // The daily-figure call is independent of the summary call, so the two callbacks may
            // run in either order.
            Call<ResultReportDailyFigure> requestTtsGraph = apiInterface.postGetReportDailyFigure(paramReport);
            requestTtsGraph.enqueue(new Callback<ResultReportDailyFigure>() {
                @Override
                public void onResponse(Call<ResultReportDailyFigure> call, Response<ResultReportDailyFigure> response) {
                    Log.i("requestReportDaily", "requestReportDailyFigure onResponse");

                    final ResultReportDailyFigure tts = response.body();
                    if (tts != null) {
                        setDataTransactionGraph(tts);
                    }

                    EspressoIdlingResource.INSTANCE.decrement();
                }

                @Override
                public void onFailure(Call<ResultReportDailyFigure> call, Throwable t) {
                    Log.i("requestReportDaily", "requestReportDailyFigure onFailure");

                    // A failed graph call leaves the chart and item counters as they were and
                    // shows no dialog.
                    EspressoIdlingResource.INSTANCE.decrement();
                }
            });
        } else {
            // Offline, only the summary counters are reset to zero; no graph request is made, so
            // the chart keeps the previous range's data.
            showFailedorNoInternetDialog();

            ResultReport result = new ResultReport();
            result.Margin = 0f;
            result.TotalAmount = 0f;
            result.TotalCOGS = 0f;
            result.TotalSales = 0L;
            setDataReport(result, startDate, endDate);
        }
    }

    /**
     * The first listener repeats the request for sDate to eDate, which can bring this dialog back
     * if it fails again; the second closes the activity.
     */
    private void showFailedorNoInternetDialog() {
        TorlaZoUtil.createDialog(ReportActivity.this, getResources().getString(R.string.label_confirmation), getResources().getString(R.string.label_message_reportnointernet),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestReportData(ReportActivity.this.sDate, ReportActivity.this.eDate);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    /**
     * Fills the sales total and order counters from the server summary plus hold orders stored
     * locally.
     */
    private void setDataReport(ResultReport result, String startDate, String endDate) {
        TorlaZoUtil.showLog("tts : " + result.GrossSales);
        // GrossSales may be null and then shows as zero; replacing commas with dots turns a
        // formatted 1,500 into 1.500.
        double tts = result.GrossSales == null ? 0d : (double) result.GrossSales;
        tvTotalTrans.setText("" + TorlaZoUtil.convertPrice(tts).replaceAll(",", "."));
        // The local query widens the day strings to whole days, running from the start day's
        // 00:00:00 to the end day's 23:59:59, so both end days are included.
        final List holdOrder = UtilDatas.getAllSalesForHoldOrder(getApplicationContext(), startDate + " 00:00:00", endDate + " 23:59:59");
        if (holdOrder != null) {
            tvOrderHold.setText(holdOrder.size() + "");
            // Total orders are completed plus held: 12 completed and 3 on hold show 15. Without a
            // hold list the total equals the completed count.
            tvTotalOrder.setText(((long) result.TotalSales + holdOrder.size()) + "");
        } else {
            tvOrderHold.setText("0");
            tvTotalOrder.setText(result.TotalSales + "");
        }
        tvOrderCompleted.setText(result.TotalSales + "");
    }

    /**
     * Shows item counts and redraws the chart from the daily figures, reusing the chart's existing
     * data set when it has one.
     */
    private void setDataTransactionGraph(ResultReportDailyFigure tts) {
        TorlaZoUtil.showLog("tts : " + tts.OnServerOrderSales);
        salesGraph = tts.SalesGraph;
        tvNewItems.setText(tts.NewItems + "");
        // Existing items are derived, not sent: 40 total with 15 new shows 25.
        tvExistingItems.setText((tts.TotalItems - tts.NewItems) + "");
        tvTotalItem.setText(tts.TotalItems + "");

        chart1.getXAxis().setAxisMinValue(0f);
        // The axis runs one slot past each end so bars at 1..n are not cut off: 7 rows give bars
        // at 1 to 7 on an axis from 0 to 8, and no rows give an axis from 0 to 1.
        chart1.getXAxis().setAxisMaxValue((float) (salesGraph == null ? 0 : salesGraph.size()) + 1f);

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        if (salesGraph != null && salesGraph.size() > 0) {
            for (int i = 0; i < salesGraph.size(); i++) {
                // Label i belongs to the bar at x = i + 1; passing false selects the slash date
                // format.
                xVals.add(convertReportDate(salesGraph.get(i).Cycle, false));
                yVals1.add(new BarEntry((float) (i + 1), Float.valueOf(salesGraph.get(i).Amount)));
            }
        }

        // When a data set exists its values are swapped in place. An empty result instead clears
        // the chart with setData(null), so the next call takes the else branch and builds a new
        // data set.
        if (chart1.getData() != null && chart1.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart1.getData().getDataSetByIndex(0);

            if (yVals1.size() == 0) {
                chart1.setData(null);
                chart1.notifyDataSetChanged();
                chart1.invalidate();
            } else {
                set1.setValues(yVals1);

                XAxis xAxis;
                xAxis = chart1.getXAxis();
                // Value text on bars stays off in this branch too, matching the new-data branch.
                chart1.getBarData().setDrawValues(false);

                final CustomDateAxisFormatter customDateAxisFormatter = (CustomDateAxisFormatter) xAxis.getValueFormatter();
                customDateAxisFormatter.setListLabel(xVals);

                // Both the data and the chart are notified so axis ranges and bars are
                // recalculated before the redraw.
                chart1.getData().notifyDataChanged();
                chart1.notifyDataSetChanged();
                chart1.invalidate();
            }
        } else {
            // First data for the chart: one set coloured from the material palette, bars 0.6 of a
            // slot wide so gaps remain between them, and no value text on the bars.
            BarDataSet barDataSet1 = new BarDataSet(yVals1, "");
            barDataSet1.setColors(ColorTemplate.MATERIAL_COLORS);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet1);

            BarData barData = new BarData(dataSets);
            barData.setValueTextSize(10f);
            barData.setBarWidth(0.6f);
            barData.setDrawValues(false);

            ((CustomDateAxisFormatter) chart1.getXAxis().getValueFormatter()).setListLabel(xVals);

            // The labels are installed even for an empty result, but an empty list clears the
            // chart instead of setting data.
            if (yVals1.size() == 0) {
                chart1.setData(null);
                chart1.notifyDataSetChanged();
                chart1.invalidate();
            } else {
                chart1.setData(barData);
            }

            chart1.invalidate();
            chart1.postInvalidate();
        }
    }

    /**
     * Parses a server day string and formats it; a parse failure is logged and gives an empty
     * label. isPrettyDate picks the tooltip format over the slash format, and this class only
     * passes false.
     */
    private String convertReportDate(String cycleDate, boolean isPrettyDate) {
        Date dateCycle = null;
        try {
            dateCycle = TorlaZoUtil.getDiscountDbDate(cycleDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateCycle == null ? "" : (isPrettyDate ? TorlaZoUtil.getTooltipDate(dateCycle) : TorlaZoUtil.getPrettyDateSlash(dateCycle));
    }

    /**
     * The picker opens on today's date and reports the chosen range to onDateSet.
     */
    private void onDateRangeClick() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                ReportActivity.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llPinchZoomTips) {
            // Fades the tip out over 300 ms; it becomes GONE only when the animation ends, so the
            // fade stays visible and the space is freed afterwards.
            AlphaAnimation animation1 = new AlphaAnimation(1.f, 0.f);
            animation1.setDuration(300);
            animation1.setInterpolator(new LinearInterpolator());
            animation1.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llPinchZoomTips.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            llPinchZoomTips.startAnimation(animation1);
        }
    }

    // on range date selected
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int year2, int monthOfYear2, int dayOfMonth2) {
        // The picker's months start at 0, hence the + 1, and pad gives two digits, so a
        // monthOfYear of 2 with day 5 ends the request string in -03-05.
        final String selectedStartDate = year + "-" + pad(monthOfYear + 1) + "-" + pad(dayOfMonth);
        final String selectedEndDate = year2 + "-" + pad(monthOfYear2 + 1) + "-" + pad(dayOfMonth2);

        Date startDateParse = null, endDateParse = null;
        try {
            startDateParse = TorlaZoUtil.getDiscountDbDate(selectedStartDate);
            endDateParse = TorlaZoUtil.getDiscountDbDate(selectedEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // compareTo is positive only when the start lies after the end, so a single-day range with
        // equal dates is accepted.
        if (startDateParse.compareTo(endDateParse) > 0) {
            TorlaZoUtil.showToast(this, "date start have to be lest than date end.");
            return;
        }

        TorlaZoUtil.showLog(dayOfMonth + "/" + pad(monthOfYear + 1) + "/" + year + " To " + dayOfMonth2 + "/" + pad(monthOfYear2 + 1) + "/" + year2);
        // The label changes only after validation, so a rejected range leaves the previous label
        // and report in place.
        tvDateRange.setText(TorlaZoUtil.getPrettyDate(startDateParse) + " - " + TorlaZoUtil.getPrettyDate(endDateParse));
        requestReportData(selectedStartDate, selectedEndDate);
    }

    /**
     * Single-digit values get a leading zero: 3 gives 03, while 12 stays 12.
     */
    public String pad(int c) {
        return c > 9 ? Integer.toString(c) : "0" + Integer.toString(c);
    }

    // shows the selected bar's value
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // A null entry is ignored. getBarBounds writes the bar's rectangle into the reused buffer,
        // the MPPointF from getPosition comes from the library's pool and is handed back with
        // recycleInstance, and the toast shows the bar's y value as a price.
        if (e == null)
            return;

        TorlaZoUtil.showLog("onValueSelected");
        RectF bounds = mOnValueSelectedRectF;
        chart1.getBarBounds((BarEntry) e, bounds);

        MPPointF position = chart1.getPosition(e, YAxis.AxisDependency.LEFT);
        TorlaZoUtil.showToast(this, "" + TorlaZoUtil.convertPrice(Double.valueOf(e.getY())));
        // can increase performance
        MPPointF.recycleInstance(position);
    }

    @Override
    public void onNothingSelected() {
        // Deselecting a bar only logs.
        TorlaZoUtil.showLog("on nothing selected");
    }
}
