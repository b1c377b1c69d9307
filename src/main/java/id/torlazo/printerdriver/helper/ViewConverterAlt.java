/*
 * Builds an Android view tree that mirrors an IPage so it can be drawn to a bitmap. The tree is a
 * white ScrollView around a vertical LinearLayout, with one horizontal row for each ILine; each
 * unit in a line becomes a weighted TextView for text or a fixed-size ImageView for a bitmap.
 * Every row after the first gets a top margin taken from the line's own spacing or, when that is
 * unset, from the page's spacing. The stored context is only handed back through getContext;
 * page2View uses the context it is given.
 */
package id.torlazo.printerdriver.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.swi.ipagesample.glwrapper.page.IPage;
import com.swi.ipagesample.glwrapper.page.IPage.ILine;
import com.swi.ipagesample.glwrapper.page.IPage.ILine.IUnit;

import java.util.List;

class ViewConverterAlt {
    private Context mContext;
    ViewConverterAlt(Context context) {
        mContext = context;
    }

    Context getContext() {
        return mContext;
    }

    @SuppressLint("ResourceType")
    final View page2View(Context context, IPage page, List<ILine> lines, int width) {
        ScrollView scroll = new ScrollView(context);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT));
        scroll.setBackgroundColor(Color.WHITE);

        LinearLayout main = new LinearLayout(context);
        main.setLayoutParams(new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT));
        main.setOrientation(LinearLayout.VERTICAL);
        main.setBackgroundColor(Color.WHITE);

        // k counts rows so that the first row gets no top margin.
        int k=0;
        for (ILine line : lines) {
            k++;
            LinearLayout llMain = new LinearLayout(context);
            llMain.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            llMain.setOrientation(LinearLayout.HORIZONTAL);
            llMain.setGravity(Gravity.CENTER_VERTICAL);

            for (IUnit unit : line.getUnits()) {
                float weight = unit.getWeight();
                Bitmap unitBitmap = unit.getBitmap();
                String text = unit.getText();

                // Text wins over a bitmap when a unit has both, and a unit with neither adds no
                // view.
                if (text != null && text.length() > 0) {
                    TextView tv = new TextView(context);
                    // A width of 0 with a weight makes the text units share the row width in
                    // proportion to their weights.
                    tv.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
                    if (page.getTypeFace() != null) {
                        // If setting the typeface fails, the error is logged and the TextView
                        // keeps its default typeface.
                        try {
                            tv.setTypeface(page.getTypeFace());
                        } catch (Exception e) {
                            Log.e("ViewConverter", "", e);
                        }
                    }

                    // *Italic and Underline style information
                    SpannableString spanStr = new SpannableString(unit.getText());

                    // AbsoluteSizeSpan(int) reads the size in pixels and applies to the whole
                    // text, while setTextSize below reads the same number in sp.
                    spanStr.setSpan(new AbsoluteSizeSpan(unit.getFontSize()), 0, spanStr.toString().length(),
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The low nibble of the style is passed to StyleSpan as a typeface style, and
                    // a high nibble of 0x10 adds an underline; style 0x12 gives italic and
                    // underlined text.
                    spanStr.setSpan(new StyleSpan(unit.getTextStyle() & 0x0F), 0, spanStr.toString().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if ((unit.getTextStyle() & 0xF0) == 0x10) {
                        spanStr.setSpan(new UnderlineSpan(), 0, spanStr.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    tv.setText(spanStr);
                    tv.setTextColor(Color.BLACK);
                    tv.setTextSize(unit.getFontSize());
                    tv.setGravity(unit.getGravity());

                    llMain.addView(tv);
                } else if (unitBitmap != null) {
                    ImageView iv = new ImageView(context);

                    // An image keeps its own pixel size with weight 0 and a 10-pixel margin above
                    // and below.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(unitBitmap.getWidth(), unitBitmap.getHeight(),
                            0);
                    lp.setMargins(0, 10,  0, 10);

                    iv.setLayoutParams( lp );


                    iv.setScaleType(ScaleType.CENTER);
                    // Gravity is set on the whole row, so a later image unit in the same line
                    // overrides an earlier one.
                    llMain.setGravity(unit.getGravity());
                    iv.setImageBitmap(unitBitmap);
                    llMain.addView(iv);
                }
            }

            llMain.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            main.addView(llMain);

            if (k != 1) {
                int topSpace = page.getLineSpaceAdjustment();
                int lineTopSpace = line.getTopSpaceAdjustment();
                // 0xFFFF marks a line with no spacing of its own; with a page spacing of 8, such a
                // line gets an 8-pixel top margin.
                if (lineTopSpace != 0xFFFF) {
                    topSpace = lineTopSpace;
                }
                // The cast holds because the row's params were set as LinearLayout.LayoutParams
                // when the row was created.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                params.topMargin = topSpace;
                llMain.setLayoutParams(params);
            }
        }
        scroll.addView(main);
        return scroll;
    }
}
