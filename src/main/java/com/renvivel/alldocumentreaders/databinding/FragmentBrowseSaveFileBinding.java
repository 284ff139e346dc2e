package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.control.widget.CustomEdittext;
import com.renvivel.alldocumentreaders.R;

/**
 * Holds the views of fragment_browse_save_file. Each field is assigned once in the constructor and
 * marked non-null.
 */
public abstract class FragmentBrowseSaveFileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RecyclerView rvDirectory;
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final CustomEdittext txtFileName;
    @NonNull
    public final TextView txtFolderName;
    @NonNull
    public final TextView txtPath;

    protected FragmentBrowseSaveFileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ImageView ivDelete
            , RecyclerView rvDirectory
            , RecyclerView rvFile
            , CustomEdittext txtFileName
            , TextView txtFolderName
            , TextView txtPath
    ) {
        // The views arrive in this parameter order from the subclass, which pulls them out of its
        // bindings array by slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.rvDirectory = rvDirectory;
        this.rvFile = rvFile;
        this.txtFileName = txtFileName;
        this.txtFolderName = txtFolderName;
        this.txtPath = txtPath;
    }

    @NonNull
    public static FragmentBrowseSaveFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so custom binding adapters set there
        // apply.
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
    public static FragmentBrowseSaveFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params even when attachToRoot is false.
        return ViewDataBinding.<FragmentBrowseSaveFileBinding>inflateInternal(inflater, R.layout.fragment_browse_save_file, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBrowseSaveFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The layout is inflated with no parent and stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param component       The DataBindingComponent to be used by binding layout data.
     */
    @Deprecated
    @NonNull
    public static FragmentBrowseSaveFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the returned root has no parent and no parent layout params.
        return ViewDataBinding.<FragmentBrowseSaveFileBinding>inflateInternal(inflater, R.layout.fragment_browse_save_file, null, false, component);
    }
    @NonNull
    public static FragmentBrowseSaveFileBinding bind(@NonNull View view) {
        // view must be the root of an already inflated fragment_browse_save_file layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view            The view.
     * @param component       The DataBindingComponent to be used by binding layout data.
     */
    @Deprecated
    @NonNull
    public static FragmentBrowseSaveFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so the view has to belong to this layout.
        return (FragmentBrowseSaveFileBinding)bind(component, view, R.layout.fragment_browse_save_file);
    }
}
