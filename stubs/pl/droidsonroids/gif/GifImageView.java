// Stand-in for android-gif-drawable's GifImageView (native library, not buildable here): a plain
// ImageView, so a GIF source shows as a still image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
