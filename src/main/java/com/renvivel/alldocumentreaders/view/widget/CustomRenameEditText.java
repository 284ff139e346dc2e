/*
 * Watches for the end of a touch on the field. When it lands on the left or right compound
 * drawable, the side goes to the DrawableClickListener instead of the EditText; every other touch
 * falls through to normal editing. Without a listener nothing is intercepted.
 */
package com.renvivel.alldocumentreaders.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports a tap on one of its compound drawables (the rename dialog's clear icon).
 */
public class CustomRenameEditText extends AppCompatEditText {
    private DrawableClickListener clickListener;

    public CustomRenameEditText(Context context) {
        super(context);
    }

    public CustomRenameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRenameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so a press counts if it ends on an icon even when it began
        // elsewhere; the DOWN still reached the EditText.
        if (clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            int x = (int) event.getX();
            // The right zone runs from the icon's left edge to the end of the view. With width
            // 300, right padding 20 and an icon 40 wide, any x from 240 up hits the right icon.
            if (right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                // Returning true keeps the EditText from handling this UP.
                return true;
            }
            // This is checked after the right icon, so where the two zones overlap on a narrow
            // view the right icon wins.
            if (left != null && x <= getPaddingLeft() + left.getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface DrawableClickListener {
        enum DrawablePosition {LEFT, RIGHT}

        void onClick(DrawablePosition position);
    }
}
