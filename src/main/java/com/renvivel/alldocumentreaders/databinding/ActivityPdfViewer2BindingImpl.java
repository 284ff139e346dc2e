/*
 * Concrete binding for activity_pdf_viewer2, with seventeen id-bearing views and no variables. The
 * constructor has mapBindings walk the inflated tree once into an 18-slot array, then passes each
 * slot to the parent constructor, whose parameters come in a different order from the slots. After
 * clearing the root tag and registering itself on the root, it marks itself dirty; executeBindings
 * later only resets that flag.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public class ActivityPdfViewer2BindingImpl extends ActivityPdfViewer2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the views and start at 1 because slot 0 is the root, so 17 ids
        // need the 18 entries given to mapBindings.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_signature, 3);
        sViewsWithIds.put(R.id.iv_save, 4);
        sViewsWithIds.put(R.id.pdf_view, 5);
        sViewsWithIds.put(R.id.pageNumberOverlay, 6);
        sViewsWithIds.put(R.id.tv_pdf_page_numbers, 7);
        sViewsWithIds.put(R.id.iv_pointer, 8);
        sViewsWithIds.put(R.id.ll_choose_signature, 9);
        sViewsWithIds.put(R.id.rl_pattern1, 10);
        sViewsWithIds.put(R.id.iv_signature1, 11);
        sViewsWithIds.put(R.id.iv_delete_signature1, 12);
        sViewsWithIds.put(R.id.rl_pattern2, 13);
        sViewsWithIds.put(R.id.iv_signature2, 14);
        sViewsWithIds.put(R.id.iv_delete_signature2, 15);
        sViewsWithIds.put(R.id.ll_add_signature, 16);
        sViewsWithIds.put(R.id.fr_ad, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPdfViewer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPdfViewer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btn_back (slot 1) goes
        // first as btnBack, then fr_ad (slot 17) as frAd, then iv_delete_signature1 (slot 12).
        // Keep each cast matched to its slot when editing either list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Cast to ConstraintLayout, so the layout's root element must be one, or construction
        // fails with ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view later.
        setRootTag(root);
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
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued; the flag is read under the same
            // lock that invalidateAll and executeBindings use.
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
