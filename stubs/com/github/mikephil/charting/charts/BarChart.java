// Stand-in for MPAndroidChart's BarChart (library not served in this API): a View that paints the
// bars of its BarData on value axes with formatted labels, and reports taps on a bar. No zooming.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private BarData data;
    private OnChartValueSelectedListener selectionListener;
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground = false;
    private boolean pinchZoom = false;
    private int maxVisibleValueCount = 100;
    private String description = "";

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF barRect = new RectF();
    private float xMin, xMax, yMin, yMax;
    private float downX, downY;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.DKGRAY);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    public void setDescription(String description) { this.description = description == null ? "" : description; }

    /** Values are written on the bars only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    /** Kept for callers; this stand-in has no zoom gestures. */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public XAxis getXAxis() { return xAxis; }

    public Legend getLegend() { return legend; }

    public BarData getData() { return data; }

    public BarData getBarData() { return data; }

    /**
     * Values are written on bars using the left axis's label formatter (see onDraw), whereas
     * MPAndroidChart formats them with each data set's own value formatter.
     */
    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    /** Re-reads the value range of the data after its entries changed. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
    }

    /** Fills bounds with the bar's rectangle in view pixels. */
    public void getBarBounds(BarEntry e, RectF bounds) {
        prepare();
        barBounds(e, bounds);
    }

    /** The entry's top-centre point in view pixels; recycle it with MPPointF.recycleInstance. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        prepare();
        return MPPointF.getInstance(px(e.getX()), py(e.getY()));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void barBounds(Entry e, RectF out) {
        float half = data.getBarWidth() / 2f;
        float base = Math.max(yMin, Math.min(yMax, 0f));
        out.set(px(e.getX() - half), py(Math.max(e.getY(), base)), px(e.getX() + half), py(Math.min(e.getY(), base)));
    }

    /** Works out the value ranges and the plot area for the current size and data. */
    private void prepare() {
        float dataXMin = data == null ? 0f : data.getXMin();
        float dataXMax = data == null ? 1f : data.getXMax();
        float dataYMin = data == null ? 0f : data.getYMin();
        float dataYMax = data == null ? 1f : data.getYMax();
        float half = data == null ? 0.5f : data.getBarWidth() / 2f;
        xMin = xAxis.getAxisMinValue() != null ? xAxis.getAxisMinValue() : dataXMin - half;
        xMax = xAxis.getAxisMaxValue() != null ? xAxis.getAxisMaxValue() : dataXMax + half;
        if (xMax <= xMin) xMax = xMin + 1f;
        // The y range comes only from the left axis's fixed bounds and spaceTop, so the right axis
        // is labelled over the same range and its own minimum, maximum and spaceTop have no
        // effect; in MPAndroidChart each y axis keeps its own range and headroom.
        yMin = axisLeft.getAxisMinValue() != null ? axisLeft.getAxisMinValue() : Math.min(0f, dataYMin);
        if (axisLeft.getAxisMaxValue() != null) {
            yMax = axisLeft.getAxisMaxValue();
        } else {
            yMax = Math.max(dataYMax, yMin);
            yMax += (yMax - yMin) * axisLeft.getSpaceTop() / 100f;
        }
        if (yMax <= yMin) yMax = yMin + 1f;

        textPaint.setTextSize(dp(10));
        float textHeight = textPaint.getFontSpacing();
        float left = dp(8), right = dp(8), top = dp(8), bottom = dp(8);
        if (axisLeft.isDrawLabelsEnabled()) left += widestLabel(axisLeft) + dp(4);
        if (axisRight.isDrawLabelsEnabled()) right += widestLabel(axisRight) + dp(4);
        if (xAxis.isDrawLabelsEnabled()) bottom += textHeight + dp(4);
        if (legendShown()) bottom += textHeight + dp(4);
        content.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    private float widestLabel(YAxis axis) {
        float widest = 0f;
        for (float v : labelValues(axis, yMin, yMax)) {
            widest = Math.max(widest, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest;
    }

    private boolean legendShown() {
        if (!legend.isEnabled() || data == null) return false;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = data.getDataSetByIndex(i).getLabel();
            if (label != null && !label.isEmpty()) return true;
        }
        return false;
    }

    /** Axis values to label: count even steps when forced, else a rounded step (1, 2 or 5 x 10^n). */
    private static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) values.add(min + (max - min) * i / (count - 1));
            return values;
        }
        double raw = (max - min) / (double) (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double step = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        step = Math.max(step, axis.getGranularity());
        if (step <= 0 || Double.isNaN(step) || Double.isInfinite(step)) return values;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) values.add((float) v);
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) return;
        prepare();
        float textHeight = textPaint.getFontSpacing();

        if (drawGridBackground) {
            barPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, barPaint);
        }

        linePaint.setColor(Color.LTGRAY);
        List<Float> yLabels = labelValues(axisLeft, yMin, yMax);
        List<Float> xLabels = labelValues(xAxis, xMin, xMax);
        if (axisLeft.isDrawGridLinesEnabled()) {
            for (float v : yLabels) canvas.drawLine(content.left, py(v), content.right, py(v), linePaint);
        }
        if (xAxis.isDrawGridLinesEnabled()) {
            for (float v : xLabels) canvas.drawLine(px(v), content.top, px(v), content.bottom, linePaint);
        }

        if (data != null) {
            boolean drawValues = data.isDrawValuesEnabled() && data.getEntryCount() < maxVisibleValueCount;
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    barBounds(e, barRect);
                    if (drawBarShadow) {
                        barPaint.setColor(Color.rgb(215, 215, 215));
                        canvas.drawRect(barRect.left, content.top, barRect.right, content.bottom, barPaint);
                    }
                    barPaint.setColor(set.getColor(i));
                    canvas.drawRect(barRect, barPaint);
                    if (drawValues) {
                        textPaint.setTextSize(dp(data.getValueTextSize()));
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        String text = axisLeft.getFormattedLabel(e.getY());
                        float y = drawValueAboveBar ? barRect.top - dp(3) : barRect.top + textPaint.getTextSize() + dp(2);
                        canvas.drawText(text, barRect.centerX(), y, textPaint);
                        textPaint.setTextSize(dp(10));
                    }
                }
            }
        }

        linePaint.setColor(Color.GRAY);
        if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        if (axisRight.isDrawAxisLineEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);

        float half = textHeight / 3f;
        if (axisLeft.isDrawLabelsEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yLabels) canvas.drawText(axisLeft.getFormattedLabel(v), content.left - dp(4), py(v) + half, textPaint);
        }
        if (axisRight.isDrawLabelsEnabled()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (float v : labelValues(axisRight, yMin, yMax)) canvas.drawText(axisRight.getFormattedLabel(v), content.right + dp(4), py(v) + half, textPaint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (float v : xLabels) canvas.drawText(xAxis.getFormattedLabel(v), px(v), content.bottom + dp(4) + textHeight * 0.8f, textPaint);
        }
        float bottomLine = getHeight() - getPaddingBottom() - dp(6);
        if (legendShown()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            float x = content.left;
            float box = textHeight * 0.6f;
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                barPaint.setColor(set.getColor(0));
                canvas.drawRect(x, bottomLine - box, x + box, bottomLine, barPaint);
                x += box + dp(4);
                canvas.drawText(set.getLabel(), x, bottomLine, textPaint);
                x += textPaint.measureText(set.getLabel()) + dp(12);
            }
        }
        if (!description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, content.right, bottomLine, textPaint);
        }
    }

    /**
     * Only a tap that stays within touch slop is acted on; drags and pinches do nothing here,
     * while MPAndroidChart's BarChart pans and zooms on them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    selectAt(event.getX());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Tells the listener which bar lies under the tapped x, if any. */
    private void selectAt(float touchX) {
        if (selectionListener == null) return;
        prepare();
        if (data != null) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    barBounds(e, barRect);
                    if (touchX >= barRect.left && touchX <= barRect.right) {
                        selectionListener.onValueSelected(e, new Highlight(e.getX(), e.getY(), s));
                        return;
                    }
                }
            }
        }
        selectionListener.onNothingSelected();
    }
}
