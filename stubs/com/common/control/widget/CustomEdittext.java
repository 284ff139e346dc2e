// Stand-in for com.common.control.widget.CustomEdittext (the app maker's base library, not served): an EditText that says when the back key hides the soft keyboard.
package com.common.control.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEdittext extends AppCompatEditText {

    public interface OnHideKeyboardListener {
        void onHideKeyboard();
    }

    private OnHideKeyboardListener onHideKeyboardListener;

    public CustomEdittext(Context context) {
        super(context);
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnHideKeyboardListener(OnHideKeyboardListener listener) {
        this.onHideKeyboardListener = listener;
    }

    /** Back while the keyboard is up reaches the view before the IME closes: that is the keyboard going away. */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onHideKeyboardListener != null) {
            onHideKeyboardListener.onHideKeyboard();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
