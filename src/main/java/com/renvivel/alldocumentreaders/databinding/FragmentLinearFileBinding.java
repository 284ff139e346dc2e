package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

/**
 * Holds the single RecyclerView of fragment_linear_file, assigned once and marked non-null.
 */
public abstract class FragmentLinearFileBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleView;

    protected FragmentLinearFileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    @NonNull
    public static FragmentLinearFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static FragmentLinearFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params. The view is attached only when attachToRoot is true.
        return ViewDataBinding.<FragmentLinearFileBinding>inflateInternal(inflater, R.layout.fragment_linear_file, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLinearFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The inflated root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param component       The DataBindingComponent to be used by binding layout data.
     */
    @Deprecated
    @NonNull
    public static FragmentLinearFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the root stays detached and has no parent layout params.
        return ViewDataBinding.<FragmentLinearFileBinding>inflateInternal(inflater, R.layout.fragment_linear_file, null, false, component);
    }
    @NonNull
    public static FragmentLinearFileBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_linear_file layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view            The view.
     * @param component       The DataBindingComponent to be used by binding layout data.
     */
    @Deprecated
    @NonNull
    public static FragmentLinearFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so a view from another layout does not fit.
        return (FragmentLinearFileBinding)bind(component, view, R.layout.fragment_linear_file);
    }
}
