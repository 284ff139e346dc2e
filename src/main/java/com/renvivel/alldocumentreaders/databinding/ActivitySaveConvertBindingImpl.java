/*
 * Concrete binding for activity_save_convert. The constructor has ViewDataBinding walk the view
 * tree into an 11-slot array and casts the slots into the parent's fields. It then clears the tags
 * used to find the root and the ad frame, and wraps the fake loading view in its own binding. The
 * layout has no variables or expressions, so the invalidateAll, requestRebind and executeBindings
 * cycle only sets one dirty bit and clears it again.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renvivel.alldocumentreaders.R;

public class ActivitySaveConvertBindingImpl extends ActivitySaveConvertBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, ad frame,
        // loading view) are not located by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.ll_option, 6);
        sViewsWithIds.put(R.id.bt_home, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.tv_file_name, 9);
        sViewsWithIds.put(R.id.btn_open, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final FakeLoadingBinding mboundView1;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x1, the
     * only bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ActivitySaveConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 is the root, 1 the ad frame, 2 the loading view, and 3 to
        // 10 the id-mapped views from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySaveConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of parameter order; for example, btHome comes from slot 7 while frAd
        // comes from slot 1. A localFieldCount of 0 means no fields are observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (AppCompatButton) bindings[10]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        // The tags on frAd and the root only served to locate them during mapBindings, so they are
        // reset to null.
        this.frAd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null, and then the nested loading binding stays null instead of failing.
        this.mboundView1 = bindings[2] != null ? FakeLoadingBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view, so a later binding lookup on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit. requestRebind then schedules executeBindings rather than
            // running it right away.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, because invalidateAll
            // leaves 0x1 set.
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
            // There are no expressions to apply, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
