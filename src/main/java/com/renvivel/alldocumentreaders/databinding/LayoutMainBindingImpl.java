/*
 * Concrete binding for layout_main. Its constructor has mapBindings fill a 14-slot array from the
 * inflated tree, then passes the typed slots to LayoutMainBinding. Slot 4 is filled from the
 * included search layout, and slots 5 to 13 come from view IDs. The class also nests the search
 * binding as a child, so invalidation, pending-binding checks, lifecycle owner and rebinding all
 * reach llSearch. mDirtyFlags records what needs rebinding and is only read or written while
 * synchronized on this instance.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public class LayoutMainBindingImpl extends LayoutMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 14 binding slots. The view in slot 1 contains one include of layout_search, and
        // that include's binding goes into slot 4, which later becomes llSearch.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {4},
            new int[] {com.renvivel.alldocumentreaders.R.layout.layout_search});
        // Maps views that are found by android:id rather than by binding tag to their slots, 5
        // through 13. The constructor reads those same indices, for example btn_grid at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ct_top_bar, 5);
        sViewsWithIds.put(R.id.iv_drawer, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_more_tools, 8);
        sViewsWithIds.put(R.id.btn_grid, 9);
        sViewsWithIds.put(R.id.btn_linear, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container that holds the included search layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Built from slot 3 with LoadFbNativeBinding.bind when mapBindings found a view there.
     * Otherwise the field stays null.
     */
    @Nullable
    private final com.common.control.databinding.LoadFbNativeBinding mboundView2;

    public LayoutMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 14-slot array using sIncludes and sViewsWithIds.
        // The private constructor then reads typed views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of observable local fields, which covers only llSearch at local
        // id 0. Slots 0, 1 and 3 are not passed up and are handled below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (com.renvivel.alldocumentreaders.databinding.LayoutSearchBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the binding tag that mapBindings used to locate this view, so the tag no longer
        // carries the binding marker.
        this.frAd.setTag(null);
        // Registers llSearch as a child binding so that it takes part in this binding's change
        // tracking.
        setContainedBinding(this.llSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A null slot 3 is allowed, so the nested binding is optional, unlike the slots cast
        // above.
        this.mboundView2 = (bindings[3] != null) ? com.common.control.databinding.LoadFbNativeBinding.bind((android.view.View) bindings[3]) : null;
        // Stores this binding on the root view so that later bind or getBinding calls on root can
        // find the existing instance.
        setRootTag(root);
        // Marks everything dirty and requests the first bind pass. This comes after every field is
        // set, because the pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), which is not tied to any field. Flag 0 (0x1) is left for
                // changes reported by llSearch.
                mDirtyFlags = 2L;
        }
        // Called outside the synchronized block so that this lock is not held while the child
        // takes its own.
        llSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means a pass is pending. With none set, the answer falls through to the
            // child's state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also forwards the owner to the included binding, so the child observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is llSearch, the only observed field. Changes from any other id report
            // false and mark nothing dirty.
            case 0 :
                return onChangeLlSearch((com.renvivel.alldocumentreaders.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlSearch(com.renvivel.alldocumentreaders.databinding.LayoutSearchBinding LlSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets dirty bit 0x1 and returns true. Other field ids
                        // leave the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the pass sets a
            // fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the pass only runs the included search binding's
        // pending bindings.
        executeBindingsOn(llSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
