// Stand-in for the PAX Neptune page API (device SDK, not served): the page that
// GL.ImgProcessing.createPage builds, kept in memory.
package com.swi.ipagesample.glwrapper.page;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

public class Page implements IPage {
    private final List<ILine> lines = new ArrayList<>();
    private int lineSpaceAdjustment = 0;
    private Typeface typeface;

    @Override
    public ILine.IUnit createUnit() {
        return new Unit();
    }

    @Override
    public ILine addLine() {
        Line line = new Line();
        lines.add(line);
        return line;
    }

    @Override
    public List<ILine> getLines() {
        return lines;
    }

    @Override
    public void adjustLineSpace(int adjustment) {
        lineSpaceAdjustment = adjustment;
    }

    @Override
    public int getLineSpaceAdjustment() {
        return lineSpaceAdjustment;
    }

    @Override
    public void setTypeFace(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public Typeface getTypeFace() {
        return typeface;
    }

    private static class Line implements ILine {
        private final List<IUnit> units = new ArrayList<>();

        @Override
        public ILine addUnit(IUnit unit) {
            units.add(unit);
            return this;
        }

        @Override
        public List<IUnit> getUnits() {
            return units;
        }

        @Override
        public int getTopSpaceAdjustment() {
            return USE_PAGE_SPACING;
        }
    }

    private static class Unit implements ILine.IUnit {
        private String text;
        private Bitmap bitmap;
        private int textStyle = Typeface.NORMAL;
        private int gravity = Gravity.START;
        private int fontSize = 24;

        @Override
        public ILine.IUnit setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public ILine.IUnit setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public ILine.IUnit setTextStyle(int style) {
            textStyle = style;
            return this;
        }

        @Override
        public int getTextStyle() {
            return textStyle;
        }

        @Override
        public ILine.IUnit setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        @Override
        public int getGravity() {
            return gravity;
        }

        @Override
        public ILine.IUnit setFontSize(int size) {
            fontSize = size;
            return this;
        }

        @Override
        public int getFontSize() {
            return fontSize;
        }

        /** Every unit takes an equal share of its line. */
        @Override
        public float getWeight() {
            return 1f;
        }
    }
}
