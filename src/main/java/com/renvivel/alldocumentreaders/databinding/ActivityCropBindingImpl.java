/*
 * Concrete binding for the crop layout. The public constructor scans the view tree into an 18-slot
 * array, and the private constructor casts those slots into the sixteen parent fields, keeps the
 * root and wraps an optional banner view. No variables or observables exist, so the dirty flag
 * goes from all ones, to 1 through invalidateAll, to 0 once executeBindings runs, and nothing else
 * changes it.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public class ActivityCropBindingImpl extends ActivityCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views fill slots 3 to 17. Slots 0, 1 and 2 hold the root, the ad frame and the
        // banner view, which are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.titleImage, 5);
        sViewsWithIds.put(R.id.vpImageCrop, 6);
        sViewsWithIds.put(R.id.view_size_page, 7);
        sViewsWithIds.put(R.id.tvNumberPagerCrop, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
        sViewsWithIds.put(R.id.btnPrev, 10);
        sViewsWithIds.put(R.id.rtLeft, 11);
        sViewsWithIds.put(R.id.rtRight, 12);
        sViewsWithIds.put(R.id.noCrop, 13);
        sViewsWithIds.put(R.id.img_crop, 14);
        sViewsWithIds.put(R.id.tv_crop, 15);
        sViewsWithIds.put(R.id.btnSave, 16);
        sViewsWithIds.put(R.id.save, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.common.control.databinding.LayoutBannerControlBinding mboundView1;

    public ActivityCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are needed because the id map reaches index 17, plus index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in the parent's parameter order, so slot numbers jump around. For
        // example, btnNext comes from bindings[9] and btnPrev from bindings[10], matching their
        // ids in the map above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags that marked these views for the tree walk, so no leftover tag values
        // stay on the ad frame or the root.
        this.frAd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // When slot 2 holds no view, mboundView1 stays null instead of binding a missing view.
        this.mboundView1 = bindings[2] != null ? com.common.control.databinding.LayoutBannerControlBinding.bind((android.view.View) bindings[2]) : null;
        // Attaches this binding to the root's tag so the library can return it for that root
        // later.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules executeBindings on this
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id returns true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
