/*
 * Binds the storage-selection layout. A static table assigns slots 2 to 5 to the three entry views
 * and the back button, and mapBindings fills a 6-slot array from the root. Slots 0 and 1 hold two
 * LinearLayoutCompat views that have no id in the table. The private constructor wraps each entry
 * view that is present in a LayoutSelectStorageItemBinding. With no variables, the dirty flag only
 * records a pending rebind.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvivel.alldocumentreaders.R;

public class ActivityStorageSaveBindingImpl extends ActivityStorageSaveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 2 because slots 0 and 1 belong to the two LinearLayoutCompat
        // containers that have no id.
        sViewsWithIds.put(R.id.bt_document, 2);
        sViewsWithIds.put(R.id.bt_download, 3);
        sViewsWithIds.put(R.id.bt_this_device, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityStorageSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, so the highest slot, 5 (iv_back), fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStorageSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.renvivel.alldocumentreaders.databinding.LayoutSelectStorageItemBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container has no id, so it keeps only a private handle and its mapping tag is
        // cleared like the root's.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // This runs after both tags are cleared so that root is marked as belonging to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; the nested entry bindings are not touched
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
