// Stand-in for the floyd-steinberg dithering library (not served), written here: turns a bitmap
// into pure black and white pixels by Floyd–Steinberg error diffusion.
package com.askjeffreyliu.floydsteinbergdithering;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Utils {

    /**
     * Returns a new ARGB_8888 bitmap of the same size holding only opaque black and white.
     * Transparent pixels count as white (paper).
     */
    public Bitmap floydSteinbergDithering(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        float[] gray = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float luminance = 0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p);
            float alpha = Color.alpha(p) / 255f;
            gray[i] = luminance * alpha + 255f * (1f - alpha);
        }

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                float old = gray[i];
                float chosen = old < 128f ? 0f : 255f;
                float error = old - chosen;
                pixels[i] = chosen == 0f ? Color.BLACK : Color.WHITE;
                if (x + 1 < width) gray[i + 1] += error * 7f / 16f;
                if (y + 1 < height) {
                    if (x > 0) gray[i + width - 1] += error * 3f / 16f;
                    gray[i + width] += error * 5f / 16f;
                    if (x + 1 < width) gray[i + width + 1] += error * 1f / 16f;
                }
            }
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
