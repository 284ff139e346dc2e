/*
 * Declares the view fields of the activity_free_hand layout, including the app's SignatureView and
 * a SeekBar, plus static inflate and bind entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind with this
 * layout resource. DataBindingUtil.getDefaultComponent fills in when no component is given. The
 * fields are final and set only through the protected constructor, which a data binding subclass
 * calls with the views it found.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.view.widget.SignatureView;

public abstract class ActivityFreeHandBinding extends ViewDataBinding {

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnSave;
    public final FrameLayout drawingView;
    public final ImageView ivColorBlack;
    public final ImageView ivColorBlue;
    public final ImageView ivColorRed;
    public final ImageView ivStrokeBlack;
    public final ImageView ivStrokeBlue;
    public final ImageView ivStrokeRed;
    public final LinearLayout llHeader;
    public final ConstraintLayout llOption;
    /**
     * Typed as plain View, so only View methods are available on it.
     */
    public final View signatureBaselineView;
    /**
     * The app's own widget type, imported from its view.widget package.
     */
    public final SignatureView signatureView;
    public final SeekBar skbChangeStrokeWidth;
    public final TextView tvClear;
    public final TextView tvUndo;

    /**
     * Views arrive after the three ViewDataBinding arguments in field order. The six ImageView
     * parameters share one type, so swapping two would still compile but bind the wrong views.
     */
    protected ActivityFreeHandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCancel, AppCompatButton btnSave, FrameLayout drawingView,
            ImageView ivColorBlack, ImageView ivColorBlue, ImageView ivColorRed,
            ImageView ivStrokeBlack, ImageView ivStrokeBlue, ImageView ivStrokeRed,
            LinearLayout llHeader, ConstraintLayout llOption, View signatureBaselineView,
            SignatureView signatureView, SeekBar skbChangeStrokeWidth, TextView tvClear,
            TextView tvUndo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.drawingView = drawingView;
        this.ivColorBlack = ivColorBlack;
        this.ivColorBlue = ivColorBlue;
        this.ivColorRed = ivColorRed;
        this.ivStrokeBlack = ivStrokeBlack;
        this.ivStrokeBlue = ivStrokeBlue;
        this.ivStrokeRed = ivStrokeRed;
        this.llHeader = llHeader;
        this.llOption = llOption;
        this.signatureBaselineView = signatureBaselineView;
        this.signatureView = signatureView;
        this.skbChangeStrokeWidth = skbChangeStrokeWidth;
        this.tvClear = tvClear;
        this.tvUndo = tvUndo;
    }
    /**
     * Default-component form of the four-argument inflate.
     */
    public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFreeHandBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_free_hand, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching; the caller adds getRoot itself.
     */
    public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFreeHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the layout root is returned unattached.
        return ViewDataBinding.<ActivityFreeHandBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_free_hand, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ActivityFreeHandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFreeHandBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of ViewDataBinding.bind to this type.
        return (ActivityFreeHandBinding)bind(component, view, com.renvivel.alldocumentreaders.R.layout.activity_free_hand);
    }

}
