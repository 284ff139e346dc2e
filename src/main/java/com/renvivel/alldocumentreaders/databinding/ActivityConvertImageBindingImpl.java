/*
 * Concrete binding for the image-conversion layout. The public constructor collects views from the
 * tree into a 12-slot array, and the private constructor casts those slots into the parent's
 * fields and wraps an optional banner view. With no variables or observables, executeBindings only
 * clears the single pending-bind bit that invalidateAll sets during construction.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public class ActivityConvertImageBindingImpl extends ActivityConvertImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views take slots 3 to 11. Slot 0 is the root RelativeLayout, slot 1 is the ad
        // frame and slot 2 is the banner view, and these are found by tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
        sViewsWithIds.put(R.id.ctl_no_file, 6);
        sViewsWithIds.put(R.id.iv_no_file, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
        sViewsWithIds.put(R.id.ll_create, 10);
        sViewsWithIds.put(R.id.tv_import, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.common.control.databinding.LayoutBannerControlBinding mboundView1;

    public ActivityConvertImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 12 covers slots 0 through 11, the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConvertImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent constructor's order, not slot order. For example,
        // R.id.tv_import maps to 11, so bindings[11] fills tvImport, and bindings[3] fills
        // llToolbar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Removes the tag markers that the tree walk used to place these views, so they carry no
        // stale tag afterwards.
        this.frAds.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // When slot 2 is empty, mboundView1 is left null rather than binding a missing view.
        this.mboundView1 = bindings[2] != null ? com.common.control.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[2]) : null;
        // Puts this binding on the root's tag, where the library looks when it is asked for the
        // binding of that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this layout uses. Setting it and then calling
                // requestRebind queues one executeBindings pass.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
