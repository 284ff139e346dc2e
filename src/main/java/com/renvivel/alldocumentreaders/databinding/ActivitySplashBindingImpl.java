/*
 * Binds the splash screen layout, which contains three ConstraintLayout groups, several images,
 * two SpinKitView spinners, a ProgressCustom bar and five text views. The static table maps 17
 * view ids to slots, and the public constructor has the data binding library fill an 18-slot array
 * from the root. The private constructor casts each slot into the matching field of
 * ActivitySplashBinding. With no layout variables, the dirty-flag methods only track whether a
 * rebind is pending: invalidateAll sets bit 0 and requests a rebind, and executeBindings clears
 * the flag without touching any view.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvivel.alldocumentreaders.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots begin at 1 because slot 0 holds the root ConstraintLayout; the highest slot, 17,
        // is why mapBindings receives 18.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.progress_horizontal, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.ct_christmas_splash, 5);
        sViewsWithIds.put(R.id.ct_container, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.spin_kit, 9);
        sViewsWithIds.put(R.id.tv_content_ads, 10);
        sViewsWithIds.put(R.id.ct_new_year_splash, 11);
        sViewsWithIds.put(R.id.iv_2023, 12);
        sViewsWithIds.put(R.id.ic_icon_ny, 13);
        sViewsWithIds.put(R.id.tv_ny, 14);
        sViewsWithIds.put(R.id.sp_ny, 15);
        sViewsWithIds.put(R.id.tv_content_ads_ny, 16);
        sViewsWithIds.put(R.id.ic_icon_bottom, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is missing from the inflated layout leaves null in its slot, and that
        // null then passes into the parent's field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ActivitySplashBinding's constructor parameters: for example,
        // the first is slot 5 (ct_christmas_splash), and the fourth image is slot 17
        // (ic_icon_bottom).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.renvivel.alldocumentreaders.utils.ProgressCustom) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[15]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the mapping tag on the untagged root, and then setRootTag ties this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is needed because no variable has its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means an invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
