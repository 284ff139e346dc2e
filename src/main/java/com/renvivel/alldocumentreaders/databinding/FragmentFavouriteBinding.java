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

import com.renvivel.alldocumentreaders.R;

/**
 * Holds the views of fragment_favourite. Each field is assigned once in the constructor and marked
 * non-null.
 */
public abstract class FragmentFavouriteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ctNoFile;
    @NonNull
    public final ImageView ivNoFile;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout ctNoFile
            , ImageView ivNoFile
            , RecyclerView recyclerView
    ) {
        // The views come in as parameters in this fixed order, and each one is stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctNoFile = ctNoFile;
        this.ivNoFile = ivNoFile;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil for binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param attachToRoot    True to attach the inflated view to the root ViewGroup immediately,
     *                        false otherwise.
     * @param component       The DataBindingComponent to be used by binding layout data.
     */
    @Deprecated
    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params. The view is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param component       The DataBindingComponent to be used by binding layout data.
     */
    @Deprecated
    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the root stays detached and has no parent layout params.
        return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, null, false, component);
    }
    @NonNull
    public static FragmentFavouriteBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_favourite layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view            The view.
     * @param component       The DataBindingComponent to be used by binding layout data.
     */
    @Deprecated
    @NonNull
    public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so the view has to belong to
        // fragment_favourite.
        return (FragmentFavouriteBinding)bind(component, view, R.layout.fragment_favourite);
    }
}
