package com.renvivel.alldocumentreaders.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal loading bar of the splash screen (progress_horizontal): a ProgressBar in the
 * platform's horizontal style, running indeterminate until told otherwise.
 */
public class ProgressCustom extends ProgressBar {

    public ProgressCustom(Context context) {
        this(context, null);
    }

    public ProgressCustom(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }
}
