/*
 * Holds the views of a screen with two header buttons, a drawing area, black/blue/red image views,
 * a seek bar and two text views, through a table that gives each view id a slot. That table sets
 * where each view lands in the array that mapBindings fills: slot 0 is the root ConstraintLayout
 * and slots 1 to 16 are the listed ids. The private constructor passes those slots to the
 * superclass fields. No variables or observed fields are bound, so the dirty flag only records
 * whether a rebind is still pending: invalidateAll sets it and executeBindings clears it.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public class ActivityFreeHandBindingImpl extends ActivityFreeHandBinding   {

    /**
     * Null because the layout has no included layouts to resolve during mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slot indexes into the bindings array; each
        // index must be unique and below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.drawingView, 4);
        sViewsWithIds.put(R.id.signature_baseline_view, 5);
        sViewsWithIds.put(R.id.signatureView, 6);
        sViewsWithIds.put(R.id.ll_option, 7);
        sViewsWithIds.put(R.id.iv_stroke_black, 8);
        sViewsWithIds.put(R.id.iv_color_black, 9);
        sViewsWithIds.put(R.id.iv_stroke_blue, 10);
        sViewsWithIds.put(R.id.iv_color_blue, 11);
        sViewsWithIds.put(R.id.iv_stroke_red, 12);
        sViewsWithIds.put(R.id.iv_color_red, 13);
        sViewsWithIds.put(R.id.skb_change_stroke_width, 14);
        sViewsWithIds.put(R.id.tv_clear, 15);
        sViewsWithIds.put(R.id.tv_undo, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFreeHandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root at index 0 plus the sixteen ids above at 1 to 16; a smaller size
        // would leave no room for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFreeHandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The views follow the superclass parameter order, not
        // slot order, so bindings[9] comes before bindings[8]; swapping two entries of the same
        // type would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (com.renvivel.alldocumentreaders.view.widget.SignatureView) bindings[6]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a bind only resets the flags and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
