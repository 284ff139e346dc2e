/*
 * Binds the save-file browse layout through data binding. The static table maps seven child ids to
 * slots 1 to 7, mapBindings fills an eight-element array with the LinearLayoutCompat root in slot
 * 0, and the private constructor passes slots 1 to 7 to the superclass fields in its own parameter
 * order while keeping slot 0 locally. With no variables or observed fields, the only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings checks.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvivel.alldocumentreaders.R;

public class FragmentBrowseSaveFileBindingImpl extends FragmentBrowseSaveFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.txt_folder_name, 2);
        sViewsWithIds.put(R.id.txt_path, 3);
        sViewsWithIds.put(R.id.txt_file_name, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.rv_directory, 6);
        // Slot 7 is the highest, which is why mapBindings is asked for 8 elements; adding a view
        // means adding a slot here and raising that count to match.
        sViewsWithIds.put(R.id.rv_file, 7);
    }

    public FragmentBrowseSaveFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBrowseSaveFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ivBack is slot 1 and
        // ivDelete is slot 5, then come the two lists at 6 and 7, the file-name field at 4, and
        // the folder and path texts at 2 and 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.common.control.widget.CustomEdittext) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
