// Stand-in for the PAX Neptune graphics wrapper (device SDK, not served): builds in-memory pages;
// it has no page renderer, so pageToBitmap returns null and the caller renders the page itself.
package com.swi.ipagesample.glwrapper.impl;

import android.content.Context;
import android.graphics.Bitmap;

import com.swi.ipagesample.glwrapper.page.IPage;
import com.swi.ipagesample.glwrapper.page.Page;

public class GL {
    private static GL instance;
    private final ImgProcessing imgProcessing = new ImgProcessing();

    public static synchronized GL getInstance(Context context) {
        if (instance == null) instance = new GL();
        return instance;
    }

    public ImgProcessing getImgProcessing() {
        return imgProcessing;
    }

    public static class ImgProcessing {
        public IPage createPage() {
            return new Page();
        }

        /** No renderer here: always null. */
        public Bitmap pageToBitmap(IPage page, int width) {
            return null;
        }
    }
}
