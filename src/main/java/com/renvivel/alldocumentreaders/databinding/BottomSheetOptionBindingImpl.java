/*
 * Fills the BottomSheetOptionBinding fields from an inflated bottom_sheet_option tree. A static
 * table maps each view id to a slot, and mapBindings walks the tree into an 11-entry array. The
 * private constructor picks the entries out of that array, wrapping the five option rows as
 * LayoutItemOptionBinding. The layout declares no variables, so the dirty-flag methods only track
 * whether a rebind is pending. invalidateAll sets the flag and executeBindings clears it.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public class BottomSheetOptionBindingImpl extends BottomSheetOptionBinding {

    /**
     * Null because the rows are reached through the id table below, not as tracked includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills; slot 0 is the root, so ten ids plus
        // the root need 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_create_shortcut, 1);
        sViewsWithIds.put(R.id.bt_share, 2);
        sViewsWithIds.put(R.id.bt_rename, 3);
        sViewsWithIds.put(R.id.bt_delete, 4);
        sViewsWithIds.put(R.id.bt_detail, 5);
        sViewsWithIds.put(R.id.cv_image, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_size, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered to the superclass's parameter order. For example, slot 4
        // (bt_delete) is passed second and slot 8 (tv_title) last. A row whose slot is empty is
        // passed as null instead of being bound.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutItemOptionBinding.bind((android.view.View) bindings[1]) : null
            , bindings[4] != null ? LayoutItemOptionBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LayoutItemOptionBinding.bind((android.view.View) bindings[5]) : null
            , bindings[3] != null ? LayoutItemOptionBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? LayoutItemOptionBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root LinearLayout. Clearing its tag removes the layout marker, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; a value of 1 means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial all-ones value before invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expressions write to the views;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
