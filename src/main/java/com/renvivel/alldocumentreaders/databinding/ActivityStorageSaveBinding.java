/*
 * Declares the bindings for the storage-selection screen: a back ImageView and three nested
 * LayoutSelectStorageItemBinding objects for document, download and device storage entries. Static
 * factories inflate R.layout.activity_storage_save or wrap an existing view of it. Each public
 * factory supplies DataBindingUtil's default component and delegates to a deprecated overload,
 * which calls ViewDataBinding's inflateInternal or bind so the library builds the concrete
 * binding.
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
public abstract class ActivityStorageSaveBinding extends ViewDataBinding {

    /**
     * The three entries are whole nested bindings rather than views, so callers reach the entry's
     * inner views through them.
     */
    @Nullable
    public final com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding btDocument;
    @Nullable
    public final com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding btDownload;
    @Nullable
    public final com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding btThisDevice;
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Parameter order is document, download, device, then back; the subclass must pass its values
     * in this order.
     */
    protected ActivityStorageSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding btDocument
        , com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding btDownload
        , com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding btThisDevice
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDocument = btDocument;
        this.btDownload = btDownload;
        this.btThisDevice = btThisDevice;
        this.ivBack = ivBack;
    }
    // Methods
    @NonNull
    public static ActivityStorageSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set for the whole application.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStorageSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityStorageSaveBinding>inflateInternal(inflater, R.layout.activity_storage_save, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStorageSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards without a parent, so the tree returned is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStorageSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false yields a detached root.
        return androidx.databinding.ViewDataBinding.<ActivityStorageSaveBinding>inflateInternal(inflater, R.layout.activity_storage_save, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStorageSaveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStorageSaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be an activity_storage_save root, because the layout id selects
        // which binding class the library builds.
        return (ActivityStorageSaveBinding)bind(bindingComponent, view, R.layout.activity_storage_save);
    }
}
