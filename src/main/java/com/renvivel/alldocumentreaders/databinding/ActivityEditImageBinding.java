/*
 * Declares the view fields of the activity_edit_image layout on top of the data binding runtime,
 * and gives static entry points to create or attach a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and each bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent. The class is abstract; ActivityEditImageBindingImpl is the
 * subclass shown that fills the fields through the protected constructor.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityEditImageBinding extends ViewDataBinding {

    /**
     * Each field holds a view the subclass found in the inflated layout; they are final and
     * assigned only in the constructor.
     */
    public final LinearLayout add;
    public final ImageView back;
    public final AppCompatImageView btnNext;
    public final AppCompatImageView btnPrev;
    public final LinearLayout btnSave;
    public final LinearLayout crop;
    public final LinearLayout delete;
    public final LinearLayout filter;
    public final LinearLayout layoutBot;
    public final LinearLayout rotate;
    public final TextView tip;
    public final TextView titleImage;
    public final ConstraintLayout toolbar;
    public final TextView tvNumberPager;
    public final ConstraintLayout viewSizePage;
    public final ViewPager vpImgCrop;

    /**
     * The first three arguments go to ViewDataBinding and the views follow in field order. A
     * subclass must match that order exactly, since several share a type, such as the two
     * AppCompatImageView buttons.
     */
    protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout add, ImageView back, AppCompatImageView btnNext, AppCompatImageView btnPrev,
            LinearLayout btnSave, LinearLayout crop, LinearLayout delete, LinearLayout filter,
            LinearLayout layoutBot, LinearLayout rotate, TextView tip, TextView titleImage,
            ConstraintLayout toolbar, TextView tvNumberPager, ConstraintLayout viewSizePage,
            ViewPager vpImgCrop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.back = back;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnSave = btnSave;
        this.crop = crop;
        this.delete = delete;
        this.filter = filter;
        this.layoutBot = layoutBot;
        this.rotate = rotate;
        this.tip = tip;
        this.titleImage = titleImage;
        this.toolbar = toolbar;
        this.tvNumberPager = tvNumberPager;
        this.viewSizePage = viewSizePage;
        this.vpImgCrop = vpImgCrop;
    }
    /**
     * Uses the default component, so callers need not pass one.
     */
    public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_edit_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_edit_image, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout.
     */
    public static ActivityEditImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component explicitly, and the other overloads delegate to
     * them.
     */
    @Deprecated
    public static ActivityEditImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditImageBinding)bind(component, view, com.renvivel.alldocumentreaders.R.layout.activity_edit_image);
    }

}
