/*
 * Abstract base for list rows that can animate a child view open or closed by changing its height
 * over 300 ms. The base constructors call the abstract init, so subclasses do their setup there,
 * and they fill in the row data through setItem. The View.OnClickListener method is left to
 * subclasses, which can call expand or collapse on whichever view they choose. Each call replaces
 * the shared animation field.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public abstract class PageCollapseListChild extends LinearLayout implements View.OnClickListener{
    private int duration = 300;
    private Animation animation;

    public PageCollapseListChild(Context context) {
        super(context);
        init();
    }

    public PageCollapseListChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * init runs from the base constructor, before any subclass field initializers, so a subclass
     * must not rely on its own initialized fields inside it.
     */
    protected abstract void init();
    protected abstract void setItem(DtbRetailItem item);

    public void expand(final View view){
        // The target height is measured while the view may still be hidden, so it is known before
        // the height is forced to zero.
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final int targetHeight = view.getMeasuredHeight();
        // Setting the height to 0 before making the view visible keeps it from appearing at full
        // size for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(VISIBLE);

        animation = new Animation() {
            @Override
            protected void applyTransformation(float inter, Transformation t){
                TorlaZoUtil.showLog("inter time " + inter);
                // With a target of 200 px and inter at 0.5 the height is 100. At the end it
                // returns to WRAP_CONTENT, so later content changes can still resize the view.
                view.getLayoutParams().height = inter == 1f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int)(targetHeight * inter);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds(){
                return true;
            }
        };

        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public void collapse(final View v){
        // With a starting height of 200 px and inter at 0.25 the height is 150. At the end the
        // view is hidden and its height returns to WRAP_CONTENT.
        final int initialHeight = v.getMeasuredHeight();
        animation = new Animation(){
            @Override
            protected void applyTransformation(float inter, Transformation t) {
                // On the final frame the view is hidden and its height is reset to WRAP_CONTENT,
                // so a later expand measures its natural height.
                if(inter == 1f){
                    v.setVisibility(View.GONE);
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }else{
                    TorlaZoUtil.showLog("inter time " + inter);
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * inter);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds(){
                return true;
            }
        };

        animation.setDuration(duration);
        v.startAnimation(animation);
    }
}
