/*
 * Declares the three view fields of the activity_favourite layout and the static inflate and bind
 * entry points for it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent, and inflating without a parent passes null and
 * false.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {

    public final ConstraintLayout ctNoFile;
    public final ImageView ivNoFile;
    public final RecyclerView recyclerView;

    /**
     * Views follow the field order and come after the three ViewDataBinding arguments a subclass
     * passes.
     */
    protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout ctNoFile, ImageView ivNoFile, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctNoFile = ctNoFile;
        this.ivNoFile = ivNoFile;
        this.recyclerView = recyclerView;
    }
    /**
     * The non-deprecated forms use the default component.
     */
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_favourite, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent; the caller places getRoot in the hierarchy.
     */
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_favourite, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ActivityFavouriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base result to this type.
     */
    @Deprecated
    public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFavouriteBinding)bind(component, view, com.renvivel.alldocumentreaders.R.layout.activity_favourite);
    }

}
