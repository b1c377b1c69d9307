/*
 * A reusable single-input dialog with a title, a message, an EditText and two text buttons whose
 * click handlers come from the caller. Views are looked up once in init, and dismissing resets
 * text, error, visibility and button labels, so one instance can serve several prompts without
 * leftover state.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.torlazo.hellobillretaillite.R;

public class EditTextDialog extends Dialog {
    Context mContext;
    TextView tv_title;
    TextView tv_message;
    TextView btn_right;
    EditText ed_data;
    TextView btn_left;
    Animation shake_animation;

    public EditTextDialog(Context context) {
        super(context);
        this.mContext = context;
        init();
        // The listener is attached after init so the views exist. It resets the labels to "left"
        // and "right", so callers must set the labels again before each showing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ed_data.setError(null);
                ed_data.setText("");
                tv_title.setText("");
                tv_message.setText("");
                setTitleVisibility(View.VISIBLE);
                setMessageVisibility(View.VISIBLE);
                btn_left.setText("left");
                btn_right.setText("right");
            }
        });
    }
    private void init(){
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edittext);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_message = (TextView)findViewById(R.id.tv_message);
        btn_right = (TextView)findViewById(R.id.btn_right);
        btn_left = (TextView)findViewById(R.id.btn_left);
        ed_data = (EditText)findViewById(R.id.ed_data);
        shake_animation=AnimationUtils.loadAnimation(mContext, R.anim.shake);

    }
    /**
     * The shown code never dismisses the dialog on a button click, so the supplied handler must
     * call dismiss itself.
     */
    public void setOnButtonLeftClickListener(View.OnClickListener onClickListener){
        btn_left.setOnClickListener(onClickListener);
    }
    public void setOnButtonRightClickListener(View.OnClickListener onClickListener){
        btn_right.setOnClickListener(onClickListener);
    }

    public void setButtonRightText(String text){
        btn_right.setText(text);
    }
    public void setButtonLeftText(String text){
        btn_left.setText(text);
    }

    public void setDialogTitle(String title){
        tv_title.setText(title);
    }
    public void setDialogMessage(String message){
        tv_message.setText(message);
    }
    public void setEditTextValue(String value){
        ed_data.setText(value);
    }
    /**
     * Returns the raw, untrimmed text, or an empty string when nothing was typed.
     */
    public String getEditTextValue(){
        return ed_data.getText().toString();
    }
    public void setEditTextHint(String hint){
        ed_data.setHint(hint);
    }
    public void setEditTextType(int inputType){
        ed_data.setInputType(inputType);
    }
    /**
     * Each call replays the shake and sets the error; the dismiss listener clears the error.
     */
    public void setEditTextError(String error){
        ed_data.startAnimation(shake_animation);
        ed_data.setError(error);
    }
    public void setTitleVisibility(int visibility){
        tv_title.setVisibility(visibility);
    }
    public void setMessageVisibility(int visibility){
        tv_message.setVisibility(visibility);
    }
}
