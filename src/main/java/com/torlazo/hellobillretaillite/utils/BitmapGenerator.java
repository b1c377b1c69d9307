/*
 * Draws a string as black, centred, wrapped text on a white bitmap of the given size. A
 * StaticLayout wraps the text at the bitmap width, and the canvas is shifted down so that the
 * block of lines sits in the vertical middle.
 */
package com.torlazo.hellobillretaillite.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class BitmapGenerator {


    /**
     * width must be positive for createBitmap; text taller than the bitmap is clipped at both the
     * top and the bottom edges.
     */
    public static Bitmap generateImageWithText(String text, int width, int height){
        // Create a Bitmap object of the desired width and height
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(Color.WHITE);
        // Set up the paint for the text
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        // Size 50 is in pixels, so the text does not scale with screen density.
        textPaint.setTextSize(50);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        // Measure and center the text

        StaticLayout staticLayout;

        // Both branches wrap at the full width with centre alignment and normal line spacing; the
        // builder form is used from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(0, 1.0f);
            staticLayout = builder.build();
        } else {
            staticLayout = new StaticLayout(text, textPaint, canvas.getWidth(),
                    Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        }

        float x = 0;
        // E.g. a bitmap height of 400 and a layout height of 120 give y = 140, which centres the
        // block; a layout taller than the bitmap gives a negative y.
        float y = (canvas.getHeight() - staticLayout.getHeight()) / 2f;

        canvas.save();
        canvas.translate(x, y);

        // Draw the text onto the Canvas
        staticLayout.draw(canvas);

        canvas.restore();


        return bitmap;
    }

}
