/*
 * Declares typed handles for the storage detail screen: a back button, the storage and path
 * labels, a search bar with its field and cancel button, an add-folder button, a list, an
 * empty-state layout and an upload floating action button. Static factories inflate
 * R.layout.activity_storage_detail or wrap an existing view of it. Every public factory supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which hands control
 * to ViewDataBinding's inflateInternal or bind. The library then builds the concrete binding,
 * which fills the eleven final fields through the protected constructor.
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
public abstract class ActivityStorageDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btAddFolder;
    @NonNull
    public final android.widget.ImageView btSearch;
    /**
     * The search field is a CustomEdittext from com.common.control.widget rather than a framework
     * EditText, so any use of it depends on that class's API.
     */
    @NonNull
    public final com.common.control.widget.CustomEdittext edtSearch;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat frEdtSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCancelSearch;
    /**
     * The upload button is a Material FloatingActionButton, so callers can use its show and hide
     * methods.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton ivUpload;
    @NonNull
    public final android.widget.RelativeLayout llEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView txtPath;
    @NonNull
    public final android.widget.TextView txtStorage;

    /**
     * Parameters follow the field declaration order, and the subclass must pass its views in
     * exactly this sequence; _localFieldCount is forwarded to the parent untouched.
     */
    protected ActivityStorageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btAddFolder
        , android.widget.ImageView btSearch
        , com.common.control.widget.CustomEdittext edtSearch
        , androidx.appcompat.widget.LinearLayoutCompat frEdtSearch
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCancelSearch
        , com.google.android.material.floatingactionbutton.FloatingActionButton ivUpload
        , android.widget.RelativeLayout llEmpty
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView txtPath
        , android.widget.TextView txtStorage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddFolder = btAddFolder;
        this.btSearch = btSearch;
        this.edtSearch = edtSearch;
        this.frEdtSearch = frEdtSearch;
        this.ivBack = ivBack;
        this.ivCancelSearch = ivCancelSearch;
        this.ivUpload = ivUpload;
        this.llEmpty = llEmpty;
        this.rv = rv;
        this.txtPath = txtPath;
        this.txtStorage = txtStorage;
    }
    // Methods
    @NonNull
    public static ActivityStorageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set for the whole application.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStorageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the returned tree
        // stays detached.
        return androidx.databinding.ViewDataBinding.<ActivityStorageDetailBinding>inflateInternal(inflater, R.layout.activity_storage_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStorageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without any parent, so the root view gets no parent layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStorageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false gives a detached tree with no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityStorageDetailBinding>inflateInternal(inflater, R.layout.activity_storage_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStorageDetailBinding bind(@NonNull View view) {
        // Use this form when the activity_storage_detail view was inflated elsewhere, for example
        // by setContentView.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStorageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for view, and the result is
        // cast to this abstract type.
        return (ActivityStorageDetailBinding)bind(bindingComponent, view, R.layout.activity_storage_detail);
    }
}
