/*
 * Declares typed handles for the four views of the activity_slideshow layout: a close button, a
 * slide frame, a preview image and a slide list. It also provides static factories that either
 * inflate that layout or wrap an existing view of it. Each public factory fills in
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_slideshow, so the library creates
 * the concrete subclass, which fills the fields through the protected constructor.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySlideshowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btClose;
    @NonNull
    public final android.widget.FrameLayout frSlide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPreview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSlide;

    /**
     * The views arrive already cast and are kept in final fields, so they never change after
     * construction; _localFieldCount is passed on to the parent unchanged.
     */
    protected ActivitySlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btClose
        , android.widget.FrameLayout frSlide
        , androidx.appcompat.widget.AppCompatImageView ivPreview
        , androidx.recyclerview.widget.RecyclerView rvSlide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.frSlide = frSlide;
        this.ivPreview = ivPreview;
        this.rvSlide = rvSlide;
    }
    // Methods
    @NonNull
    public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set for the whole application, or
        // null if none was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivitySlideshowBinding>inflateInternal(inflater, R.layout.activity_slideshow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload supplies no parent, so the resulting tree is not attached to any view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false leaves the inflated root detached with no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivitySlideshowBinding>inflateInternal(inflater, R.layout.activity_slideshow, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySlideshowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlideshowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_slideshow layout, because the library
        // uses the layout id to pick the binding class that it returns.
        return (ActivitySlideshowBinding)bind(bindingComponent, view, R.layout.activity_slideshow);
    }
}
