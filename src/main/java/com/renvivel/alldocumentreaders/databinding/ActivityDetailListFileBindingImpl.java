/*
 * Concrete binding for the detail list layout that wires two included layouts, toolbar and search,
 * into the parent binding and keeps their rebinds in step with its own. mapBindings fills seven
 * slots: 0 is the root, 1 the ad frame, 2 a banner placeholder, 3 and 4 the includes, and 5 and 6
 * the empty view and the list. Dirty bits 0x1 and 0x2 follow the toolbar and search bindings, and
 * 0x4 stands for the whole binding. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to both nested bindings.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.BR;
import com.renvivel.alldocumentreaders.R;

public class ActivityDetailListFileBindingImpl extends ActivityDetailListFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; both includes sit under the root at index 0 and land in slots 3 and 4 with
        // their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_search"},
            new int[] {3, 4},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.renvivel.alldocumentreaders.databinding.FakeBannerNativeBinding mboundView1;

    public ActivityDetailListFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDetailListFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves field ids 0 and 1 for the nested bindings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renvivel.alldocumentreaders.databinding.LayoutSearchBinding) bindings[4]
            , (com.renvivel.alldocumentreaders.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.frAd.setTag(null);
        // Links each nested binding to this one, so the children are rebound when this binding
        // executes.
        setContainedBinding(this.llSearch);
        setContainedBinding(this.llToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 can be empty, in which case the banner binding stays null.
        this.mboundView1 = bindings[2] != null ? com.renvivel.alldocumentreaders.databinding.FakeBannerNativeBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the whole-binding bit, then invalidates both children so
                // they rebind as well.
                mDirtyFlags = 0x4L;
        }
        llToolbar.invalidateAll();
        llSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (llToolbar.hasPendingBindings()) {
            return true;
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
        // The owner is passed to both children so that their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        llSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar binding and field 1 the search binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.renvivel.alldocumentreaders.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLlSearch((com.renvivel.alldocumentreaders.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(LayoutToolbarBinding LlToolbar, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties sets the toolbar bit: flags of 0x4 become 0x5, and
            // returning true asks for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlSearch(LayoutSearchBinding LlSearch, int fieldId) {
        switch (fieldId) {
            // Same rule for search with bit 0x2: starting from 0, one notification leaves the
            // flags at 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears its own flags first, then runs each child's pending bindings, toolbar before
            // search.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
        executeBindingsOn(llSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llToolbar
        flag 1 (0x2L): llSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
