/*
 * Shows a colour picker dialog with five swatches, each tied to a six-digit hex string in the
 * static theme fields. Every constructor stores the context and runs init, which inflates the
 * layout, finds the views and makes each swatch call setSelectedColor with its string.
 * setSelectedColor repaints both previews, moves the check mark to the matching swatch and records
 * the choice that getSelectedColor returns. The two bottom buttons get listeners only from
 * callers.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torlazo.hellobillretaillite.R;

public class ColorDialog extends Dialog {
    Context mContext;

    public ColorDialog(Context context) {
        super(context);
        mContext = context;

        init();
    }

    public ColorDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

        init();
    }

    protected ColorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;

        init();
    }

    /**
     * Stored without '#'. setSelectedColor adds it and matches against these with equals, so the
     * case must agree for a check mark to show.
     */
    public static String BLUE_THEME = "8bb9d1";

    public static String GREEN_THEME = "66a98a";

    public static String ORANGE_THEME = "ffc366";

    public static String PURPLE_THEME = "91628d";

    public static String RED_THEME = "d24f4f";

    FrameLayout btn_orange, btn_red, btn_green, btn_purple, btn_blue;

    ImageView check_orange, check_red, check_green, check_purple, check_blue;

    TextView btn_left, btn_right;

    LinearLayout top_preview;

    CardView background_preview;

    /**
     * Last chosen colour, starting as RED_THEME; it is compared with the next choice to decide
     * whether the check mark animates.
     */
    public String SELECTED_COLOR = RED_THEME;

    private void init() {
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_color);

        btn_red = findViewById(R.id.btn_red);
        btn_green = findViewById(R.id.btn_green);
        btn_purple = findViewById(R.id.btn_purple);
        btn_blue = findViewById(R.id.btn_blue);
        btn_orange = findViewById(R.id.btn_orange);
        check_red = findViewById(R.id.red_check);
        check_green = findViewById(R.id.green_check);
        check_purple = findViewById(R.id.purple_check);
        check_blue = findViewById(R.id.blue_check);
        check_orange = findViewById(R.id.orange_check);
        btn_left = findViewById(R.id.btn_left);
        btn_right = findViewById(R.id.btn_right);
        top_preview = findViewById(R.id.top_preview);
        background_preview = findViewById(R.id.background_preview);

        btn_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedColor(RED_THEME);
            }
        });

        btn_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedColor(GREEN_THEME);
            }
        });

        btn_purple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedColor(PURPLE_THEME);
            }
        });

        btn_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedColor(BLUE_THEME);
            }
        });

        btn_orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedColor(ORANGE_THEME);
            }
        });
    }

    /**
     * Hides every check mark so that setSelectedColor leaves at most one visible.
     */
    private void resetCheck() {
        check_red.setVisibility(View.GONE);
        check_green.setVisibility(View.GONE);
        check_purple.setVisibility(View.GONE);
        check_blue.setVisibility(View.GONE);
        check_orange.setVisibility(View.GONE);
    }

    /**
     * Needs six hex digits without '#', or Color.parseColor throws. A string matching none of the
     * five constants still repaints the previews and is stored, but leaves every check mark
     * hidden.
     */
    public void setSelectedColor(String color) {
        top_preview.setBackgroundColor(Color.parseColor("#" + color));
        // The '30' prefix forms an #AARRGGBB string, so the card shows the same colour at alpha
        // 0x30: RED_THEME gives '#30d24f4f', which is 48 of 255, about 19% opaque.
        background_preview.setCardBackgroundColor(Color.parseColor("#30" + color));

        resetCheck();

        if (color.equals(RED_THEME)) {
            check_red.setVisibility(View.VISIBLE);

            // The fade runs only when the choice changes. Because SELECTED_COLOR starts at
            // RED_THEME, a first call with RED_THEME shows the red check without animation, while
            // a first call with GREEN_THEME fades green in.
            if (!color.equals(SELECTED_COLOR)) {
                check_red.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_fast));
            }

        } else if (color.equals(GREEN_THEME)) {
            check_green.setVisibility(View.VISIBLE);

            if (!color.equals(SELECTED_COLOR)) {
                check_green.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_fast));
            }

        } else if (color.equals(PURPLE_THEME)) {
            check_purple.setVisibility(View.VISIBLE);

            if (!color.equals(SELECTED_COLOR)) {
                check_purple.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_fast));
            }

        } else if (color.equals(BLUE_THEME)) {
            check_blue.setVisibility(View.VISIBLE);

            if (!color.equals(SELECTED_COLOR)) {
                check_blue.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_fast));
            }

        } else if (color.equals(ORANGE_THEME)) {
            check_orange.setVisibility(View.VISIBLE);

            if (!color.equals(SELECTED_COLOR)) {
                check_orange.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_fast));
            }

        }

        // Updated last, after the branches above have compared against the previous value.
        SELECTED_COLOR = color;
    }

    /**
     * Replaces any earlier listener; this class attaches none to these buttons itself.
     */
    public void setOnButtonLeftClickListener(View.OnClickListener clickListener) {
        btn_left.setOnClickListener(clickListener);
    }

    public void setOnButtonRightClickListener(View.OnClickListener clickListener) {
        btn_right.setOnClickListener(clickListener);
    }

    public String getSelectedColor() {
        return SELECTED_COLOR;
    }
}
