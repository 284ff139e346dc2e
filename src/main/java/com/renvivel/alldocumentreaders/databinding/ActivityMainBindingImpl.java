/*
 * Concrete binding for a layout whose root is a DrawerLayout and which includes layout_main as a
 * nested LayoutMainBinding. The static include table makes mapBindings put the root in slot 0 and
 * the included binding in slot 1. The constructor passes both to ActivityMainBinding and links
 * main as a contained binding. Invalidation, pending-binding checks, the lifecycle owner and each
 * rebind are forwarded to main, so the two act as one unit.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvivel.alldocumentreaders.BR;
import com.renvivel.alldocumentreaders.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include named layout_main inside the view at index 0 goes to slot 1 and is inflated
        // from R.layout.layout_main.
        sIncludes.setIncludes(0
            , new String[] {"layout_main"}
            , new int[] {1}
            , new int[] {R.layout.layout_main});
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: main, which onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.renvivel.alldocumentreaders.databinding.LayoutMainBinding) bindings[1]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.main);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers this binding's own state; bit 0x1 is the one onChangeMain sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind reaches its views.
        main.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one has work.
        if (main.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        main.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMain((com.renvivel.alldocumentreaders.databinding.LayoutMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(com.renvivel.alldocumentreaders.databinding.LayoutMainBinding Main, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole included binding changed; setting bit 0x1 and returning true
            // asks for a rebind, while other field ids are ignored.
            case BR._all: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the included binding runs its pending bindings.
        executeBindingsOn(main);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
