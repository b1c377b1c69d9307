/*
 * Draws a fast-scroll index over a FastScrollRecyclerView after its children, reading all geometry
 * and the touched section from that view's public fields. Nothing is drawn unless showNumber is
 * set. While showLetter is set and a non-empty section is touched, the whole list is dimmed and
 * that section's letter is drawn large in the middle. Every entry in sections is then drawn in a
 * column starting at sx, sy, one row per scaledHeight, with the touched entry in bold white plus a
 * bullet and the others in light gray.
 */
package com.torlazo.hellobillretaillite.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.view.FastScrollRecyclerView;

public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;

    public FastScrollRecyclerViewItemDecoration(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // The cast means this decoration must only be attached to a FastScrollRecyclerView.
        FastScrollRecyclerView rv = (FastScrollRecyclerView) parent;

        float width = rv.scaledWidth;
        float x = rv.sx;
        float height = rv.scaledHeight;
        float y = rv.sy;
        String[] sections = rv.sections;
        String mSection = rv.section;
        boolean showLetter = rv.showLetter;
        boolean showNumber = rv.showNumber;

        if (showNumber) {

            final Paint textPaint = new Paint();
            final Paint blackPaint = new Paint();

            //if the current touched section is null or empty, it won't be shown
            if (mSection != null & showLetter && ! mSection.equals("")) {

                blackPaint.setColor(Color.BLACK);
                // Alpha 100 of 255 lays a translucent black layer over the full list so the letter
                // stands out.
                blackPaint.setAlpha(100);
                c.drawRect(0,0, parent.getWidth(), parent.getHeight(), blackPaint);

                final float textSize = mContext.getResources().getDimension(R.dimen.text_overlay_size);

                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(textSize);
                textPaint.setAntiAlias(true);
                textPaint.setFakeBoldText(true);
                textPaint.setStyle(Paint.Style.FILL);

                // The text width is taken as about textSize to center a single letter; a 1080-wide
                // canvas with 200px text gives xPos 440.
                int xPos = (c.getWidth() - (int) textSize) / 2;
                // ascent is negative, so subtracting half of descent+ascent lowers the baseline to
                // center the glyph; with height 1000, ascent -150 and descent 40 this gives 500 +
                // 55 = 555.
                int yPos = (int) ((c.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));
                c.drawText(mSection.toUpperCase(), xPos, yPos, textPaint);
            }

            final Paint listPaint = new Paint();
            listPaint.setAntiAlias(true);
            listPaint.setStyle(Paint.Style.FILL);

            for (int i = 0; i < sections.length; i++){

                //if the current touched section is null or empty, it won't be shown
                if (mSection != null & showLetter && ! mSection.equals("")) {
                    // Highlight the current touched section
                    if (mSection != null && sections[i].toUpperCase().equals(mSection.toUpperCase())){
                        listPaint.setColor(Color.WHITE);
                        listPaint.setAlpha(255);
                        listPaint.setFakeBoldText(true);
                        listPaint.setTextSize(width / 2);
                        // Row i's baseline is paddingTop + sy + (i+1)*scaledHeight; with sy 100,
                        // height 40 and no padding, row 0 sits at 140 and row 2 at 220.
                        c.drawText(sections[i].toUpperCase(), x + listPaint.getTextSize() / 2, parent.getPaddingTop() + y + ((i + 1) * height), listPaint);
                        listPaint.setTextSize(width);
                        // The bullet uses the full width as text size and sits left of the letter,
                        // a third of a row lower; continue skips the gray redraw of this entry.
                        c.drawText("\u2022", x - listPaint.getTextSize() / 3, parent.getPaddingTop() + y + ((i + 1) * height) + height / 3, listPaint);
                        continue;
                    }
                }

                // Untouched entries, and every entry when no section is touched, are drawn in
                // half-width light gray text.
                listPaint.setColor(Color.LTGRAY);
                listPaint.setAlpha(200);
                listPaint.setFakeBoldText(false);
                listPaint.setTextSize(width / 2);

                c.drawText(sections[i].toUpperCase(), x + listPaint.getTextSize() / 2, parent.getPaddingTop() + y + ((i + 1) * height), listPaint);

            }

        }

    }
}
