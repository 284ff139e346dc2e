// Stand-in for com.github.ybq.android.spinkit.SpinKitView (SpinKit loading animations, not served): an indeterminate ProgressBar, tinted with app:SpinKit_Color when the layout gives one.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.common.control.R;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        // Only SpinKit_Color is read here, so the platform's default spinner shows; the SpinKit
        // library instead draws the animation chosen by SpinKit_Style.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.SpinKitView_SpinKit_Color)) {
                setIndeterminateTintList(ColorStateList.valueOf(a.getColor(R.styleable.SpinKitView_SpinKit_Color, 0)));
            }
        } finally {
            a.recycle();
        }
    }
}
