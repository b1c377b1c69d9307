// Stand-in for the PAX Neptune page API (device SDK, not served): a receipt page made of lines,
// each a row of text or image units.
package com.swi.ipagesample.glwrapper.page;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.List;

public interface IPage {
    ILine.IUnit createUnit();

    /** Appends a new, empty line and returns it. */
    ILine addLine();

    List<ILine> getLines();

    void adjustLineSpace(int adjustment);

    int getLineSpaceAdjustment();

    void setTypeFace(Typeface typeface);

    Typeface getTypeFace();

    interface ILine {
        /** getTopSpaceAdjustment value that means "use the page's line spacing". */
        int USE_PAGE_SPACING = 0xFFFF;

        ILine addUnit(IUnit unit);

        List<IUnit> getUnits();

        int getTopSpaceAdjustment();

        interface IUnit {
            IUnit setText(String text);

            String getText();

            IUnit setBitmap(Bitmap bitmap);

            Bitmap getBitmap();

            IUnit setTextStyle(int style);

            int getTextStyle();

            IUnit setGravity(int gravity);

            int getGravity();

            IUnit setFontSize(int size);

            int getFontSize();

            float getWeight();
        }
    }
}
