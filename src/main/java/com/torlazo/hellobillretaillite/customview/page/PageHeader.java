/*
 * A reusable title bar that inflates its layout into itself, then binds a left back button, a
 * title and two right-hand action slots. When it is built from XML, the two-argument constructor
 * captures the custom styleable attributes and the platform title attribute. onFinishInflate then
 * reads them once, applies title, icons, visibility and capitalisation, and recycles both arrays.
 * By default the left button sends a back press to the hosting activity, and the first right slot
 * forwards to the Callback if one is set. The setOnAction methods replace those listeners, and the
 * other setters change icons, text and visibility after creation.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;

public class PageHeader extends LinearLayout {
  /**
   * Both flags use 0 to mean visible, so any other integer read from the hidden attributes hides
   * that button.
   */
  private static final int LEFT_BUTTON_VISIBLE = 0;
  private static final int RIGHT_BUTTON_VISIBLE = 0;
  private TextView tvTitle;
  private ImageButton ivIconLeft;
  private LinearLayout llActionRight;
  private LinearLayout llActionRight2;
  private Callback callback;
  /**
   * Held from the constructor until onFinishInflate reads and recycles them, and not used after
   * that.
   */
  private TypedArray stdAttr, attributes;

  /**
   * XML constructor: view lookups wait for onFinishInflate, because the attributes are applied
   * there.
   */
  public PageHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
    int[] StdAttrs = {
        android.R.attr.title
    };
    attributes = context.obtainStyledAttributes(attrs, R.styleable.PageHeader, 0, 0);
    stdAttr = context.obtainStyledAttributes(attrs, StdAttrs);
  }

  /**
   * Programmatic constructor: there are no attributes, and the framework calls onFinishInflate
   * only for XML inflation, so views are bound and listeners attached here.
   */
  public PageHeader(Context context) {
    super(context);
    init();
    ivIconLeft = findViewById(R.id.ivIconLeft);
    llActionRight = findViewById(R.id.llActionRight);
    llActionRight2 = findViewById(R.id.llActionRight2);
    tvTitle = findViewById(R.id.tvTitle);
    setAction();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ivIconLeft = findViewById(R.id.ivIconLeft);
    llActionRight = findViewById(R.id.llActionRight);
    llActionRight2 = findViewById(R.id.llActionRight2);
    tvTitle = findViewById(R.id.tvTitle);

    // Listeners must be attached after the fields above are bound, since setAction dereferences
    // ivIconLeft and llActionRight.
    setAction();

    // styleable indices: 5 left hidden, 6 right hidden, 2 right capital, 0 left button,
    // 1 right button, 4 title
    int leftHidden = attributes.getInt(5, LEFT_BUTTON_VISIBLE);
    int rightHidden =
        attributes.getInt(6, RIGHT_BUTTON_VISIBLE);
    boolean rightCapital = attributes.getBoolean(2, true);
    Drawable leftButton = attributes.getDrawable(0);
    Drawable rightButton = attributes.getDrawable(1);

    // Capitalisation is only ever turned off; the default true leaves the text view as the layout
    // defines it.
    if (!rightCapital) {
      TextView v = findViewById(R.id.tvIconRight);
      v.setAllCaps(false);
    }

    try {
      String stdTitle = stdAttr.getString(0);
      String title = attributes.getString(4);

      if (stdTitle != null) setTitle("" + stdTitle);
      // When set, this overwrites the call above, so the styleable title wins. An absent attribute
      // leaves the current text.
      if (title != null) setTitle("" + title);

    } finally {
      // Recycling in finally returns both arrays even if reading the titles throws, so no read of
      // attributes or stdAttr may follow this block.
      attributes.recycle();
      stdAttr.recycle();
    }

    // A hidden attribute makes the button INVISIBLE, so its space in the bar is kept.
    if (leftHidden != LEFT_BUTTON_VISIBLE) {
      findViewById(R.id.ivIconLeft).setVisibility(View.INVISIBLE);
    }

    if (rightHidden != RIGHT_BUTTON_VISIBLE) {
      findViewById(R.id.llActionRight).setVisibility(View.INVISIBLE);
    }

    if (leftButton != null) {
      ((ImageView) findViewById(R.id.ivIconLeft)).setImageDrawable(leftButton);
    }

    if (rightButton != null) {
      ((ImageView) findViewById(R.id.ivIconRight)).setImageDrawable(rightButton);
    }
  }

  private void init() {
    inflate(getContext(), R.layout.page_header, this);
  }

  /**
   * Follows getBaseContext() links until it reaches an AppCompatActivity.
   */
  private AppCompatActivity findActivity(Context context) {
    while (!(context instanceof AppCompatActivity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return (AppCompatActivity) context;
  }

  public void setTitle(final String title) {
    tvTitle.setText(title);
  }

  public void setRightButtonVisible(boolean visible) {
    llActionRight.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  public void setSecondRightButtonVisible(boolean visible) {
    llActionRight2.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  private void setAction() {
    // Default left action: a back press through the activity's OnBackPressedDispatcher, so any
    // registered back callbacks receive it.
    ivIconLeft.setOnClickListener(view -> {
      // A theme-wrapped context is unwrapped to reach the hosting activity; otherwise
      // getContext() must be the hosting activity itself.
      if (getContext() instanceof ContextThemeWrapper) {
        findActivity(getContext()).getOnBackPressedDispatcher().onBackPressed();

      } else {
        ((AppCompatActivity) getContext()).getOnBackPressedDispatcher().onBackPressed();
      }
    });

    llActionRight.setOnClickListener(view -> {
      if (callback != null) {
        callback.onActionRightClick();
      }
    });
  }

  /**
   * Unlike the right-hand setters, hiding uses GONE, so the left slot gives up its space.
   */
  public void setLeftButtonVisible(boolean visible) {
    ivIconLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Replaces the default back-press listener attached in setAction.
   */
  public void setOnActionLeftListener(View.OnClickListener onActionLeftListener) {

    ivIconLeft.setOnClickListener(onActionLeftListener);
  }

  /**
   * selected also sets the view's selected state, which selector drawables can react to.
   */
  public void setOnActionLeftListener(View.OnClickListener onActionLeftListener, boolean selected) {
    ivIconLeft.setOnClickListener(onActionLeftListener);
    ivIconLeft.setSelected(selected);
  }

  public void setOnActionRightListener(View.OnClickListener onActionRightListener) {
    llActionRight.setOnClickListener(onActionRightListener);
  }

  public void setOnActionRightListener(View.OnClickListener onActionRightListener,
      boolean selected) {
    llActionRight.setOnClickListener(onActionRightListener);
    llActionRight.setSelected(selected);
  }

  public void setOnActionSecondRightListener(View.OnClickListener onActionRightSecondListener) {
    llActionRight2.setOnClickListener(onActionRightSecondListener);
  }

  public void setRightButtonDrawable(Drawable resId) {
    ((ImageView) findViewById(R.id.ivIconRight)).setImageDrawable(resId);
  }

  public void setRightButtonResources(int resId) {
    ((ImageView) findViewById(R.id.ivIconRight)).setImageResource(resId);
  }

  public void setSecondRightButtonDrawable(Drawable resId) {
    ((ImageView) findViewById(R.id.ivIconRight2)).setImageDrawable(resId);
  }

  public void setSecondRightButtonResources(int resId) {
    ((ImageView) findViewById(R.id.ivIconRight2)).setImageResource(resId);
  }

  /**
   * Switches the first right slot from icon to text: the image is removed from layout and the text
   * view shown.
   */
  public void setTextActionRight(String s) {
    findViewById(R.id.ivIconRight).setVisibility(View.GONE);
    findViewById(R.id.tvIconRight).setVisibility(View.VISIBLE);
    ((TextView) findViewById(R.id.tvIconRight)).setText(s);
  }

  public void setTextActionSecondRight(String s) {
    findViewById(R.id.ivIconRight2).setVisibility(View.GONE);
    findViewById(R.id.tvIconRight2).setVisibility(View.VISIBLE);
    ((TextView) findViewById(R.id.tvIconRight2)).setText(s);
  }

  /**
   * Only the left button and the first right slot are affected; the second right slot keeps its
   * enabled state.
   */
  public void setEnableButtonHeader(boolean isEnable) {
    ivIconLeft.setEnabled(isEnable);
    llActionRight.setEnabled(isEnable);
  }

  public View getRightButton() {

    return findViewById(R.id.ivIconRight);
  }

  public LinearLayout getLlActionRight() {
    return llActionRight;
  }

  /**
   * Replaces only the field: listeners set earlier stay on the previous view, while later calls to
   * setRightButtonVisible or setOnActionRightListener target the new one.
   */
  public void setLlActionRight(LinearLayout llActionRight) {
    this.llActionRight = llActionRight;
  }

  public LinearLayout getLlActionRight2() {
    return llActionRight2;
  }

  public void setLlActionRight2(LinearLayout llActionRight2) {
    this.llActionRight2 = llActionRight2;
  }

  /**
   * Of these methods, only onActionRightClick is invoked in this class, from the first right
   * slot's default listener.
   */
  public interface Callback {
    void onActionRightClick();

    void onActionMiddleClick();

    void onActionLeftClick();

    void onActionRightSecondClick();

    void onActionRightThirdClick();
  }
}
