/*
 * Concrete binding for activity_search_file, which includes a toolbar layout. The constructor has
 * ViewDataBinding fill a 9-slot array, using sIncludes to create the toolbar's binding at slot 3,
 * and then registers that binding as contained. Invalidation, the pending-bindings check, the
 * lifecycle owner and each binding pass are all forwarded to the toolbar. Bit 0x1 of mDirtyFlags
 * marks a toolbar change and bit 0x2 a full invalidation. The layout has no variables, so
 * executeBindings only clears the flags and runs the toolbar's bindings.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

public class ActivitySearchFileBindingImpl extends ActivitySearchFileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 matches the bindings array. Slot 0, the root, holds one include, layout_toolbar, whose
        // binding is placed at slot 3 and built from R.layout.layout_toolbar.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        // Id-mapped views fill slots 4 to 8. Slots 1 and 2 (ad frame and fake banner) are not
        // located by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_search, 4);
        sViewsWithIds.put(R.id.input_search, 5);
        sViewsWithIds.put(R.id.btn_close_search, 6);
        sViewsWithIds.put(R.id.ll_empty, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final FakeBannerNativeBinding mboundView1;

    /**
     * All bits start set. invalidateAll in the constructor narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySearchFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the toolbar binding, which
        // setContainedBinding then observes.
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[4]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[1]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[7]
                , (LayoutToolbarBinding) bindings[3]
                , (RecyclerView) bindings[8]
        );
        this.frAd.setTag(null);
        // Registers the toolbar as a child binding, so changes in it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null, and then the nested banner binding stays null.
        this.mboundView1 = bindings[2] != null ? FakeBannerNativeBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 and keeps 0x1 for toolbar changes. Both bits are cleared together in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Cascades so the toolbar is also re-bound on the next pass.
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if the toolbar has unapplied bindings even when this binding's own flags
        // are clear.
        if (llToolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar's observables follow the same lifecycle.
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(LayoutToolbarBinding LlToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids are ignored. For example, flags at 0 become 0x1
        // and hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass rather than waiting for its own
        // scheduled pass.
        executeBindingsOn(llToolbar);
    }
}
