/*
 * Concrete binding for activity_edit_image that finds its views once and passes them to the
 * abstract base. The public constructor has mapBindings walk the root and fill a 17-slot array,
 * using sViewsWithIds to place each view that has an ID at a fixed index. The private constructor
 * then casts those slots into the base fields. A dirty-flag word tracks pending work, but since no
 * expressions are evaluated, executeBindings only clears it.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEditImageBindingImpl extends ActivityEditImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the
        // sixteen views take 1 to 16 and the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.toolbar, 1);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.back, 2);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.titleImage, 3);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.tip, 4);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.vpImgCrop, 5);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.view_size_page, 6);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.tvNumberPager, 7);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.btnNext, 8);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.btnPrev, 9);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.layout_bot, 10);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.add, 11);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.filter, 12);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.rotate, 13);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.crop, 14);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.delete, 15);
        sViewsWithIds.put(com.renvivel.alldocumentreaders.R.id.btnSave, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // All bits set: everything starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the base constructor, which needs the views, so its result
        // is passed through a second constructor rather than computed in the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Slots follow sViewsWithIds: R.id.add is
        // stored at 11, so bindings[11] becomes the add field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Slot 0 is the layout root; its tag is cleared before setRootTag records this binding on
        // the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which replaces the all-ones initial flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on this, so hasPendingBindings reads a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected void executeBindings() {
        // Nothing is evaluated, so a rebind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
