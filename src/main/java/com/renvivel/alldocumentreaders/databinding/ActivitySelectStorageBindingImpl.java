/*
 * Concrete binding for activity_select_storage. The constructor has ViewDataBinding map the view
 * tree into an 8-slot array. It wraps slots 2 to 6 in LayoutSelectStorageItemBinding, or leaves a
 * slot null when it is empty, and keeps the root and an inner LinearLayoutCompat privately. The
 * layout declares no variables, so the dirty-flag cycle only sets 0x1 through invalidateAll and
 * clears it in executeBindings.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvivel.alldocumentreaders.R;

public class ActivitySelectStorageBindingImpl extends ActivitySelectStorageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots 2 to 7. Slots 0 and 1, the root and the inner container, are not
        // located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_this_device, 2);
        sViewsWithIds.put(R.id.bt_browser, 3);
        sViewsWithIds.put(R.id.bt_google_drive, 4);
        sViewsWithIds.put(R.id.bt_one_drive, 5);
        sViewsWithIds.put(R.id.bt_drop_box, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 inner container, 2 to 6 storage items, 7 back icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySelectStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order; for example, btBrowser reads slot 3
        // and btThisDevice reads slot 2.
        super(bindingComponent, root, 0
                , bindings[3] != null ? LayoutSelectStorageItemBinding.bind((android.view.View) bindings[3]) : null
                , bindings[6] != null ? LayoutSelectStorageItemBinding.bind((android.view.View) bindings[6]) : null
                , bindings[4] != null ? LayoutSelectStorageItemBinding.bind((android.view.View) bindings[4]) : null
                , bindings[5] != null ? LayoutSelectStorageItemBinding.bind((android.view.View) bindings[5]) : null
                , bindings[2] != null ? LayoutSelectStorageItemBinding.bind((android.view.View) bindings[2]) : null
                , (ImageView) bindings[7]
        );
        // The tags on both containers were only needed for mapBindings, so they are reset to null.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit this layout uses, and requestRebind schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flags is the whole pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
