/*
 * Shows FileManager's category list through a LinearFileManagerAdapter. BaseFileManagerFragment's
 * initView creates the adapter via initAdapter, and this class then binds that adapter to the
 * layout's RecyclerView.
 */
package com.renvivel.alldocumentreaders.view.fragment.file_manage;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.databinding.FragmentLinearFileBinding;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.view.adapter.file_manager.BaseFileManagerAdapter;
import com.renvivel.alldocumentreaders.view.adapter.file_manager.LinearFileManagerAdapter;
import com.renvivel.alldocumentreaders.view.fragment.file_manage.base.BaseFileManagerFragment;

public class LinearFileFragment extends BaseFileManagerFragment<FragmentLinearFileBinding> {
    private static LinearFileFragment INSTANCE;

    /**
     * Builds the fragment lazily on the first call and hands back that same object afterwards.
     */
    public static LinearFileFragment getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LinearFileFragment();
        }
        return INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_linear_file;
    }

    @Override
    protected void initView() {
        super.initView();
        // This must follow super.initView, which is where adapter gets its value from initAdapter;
        // before that call the field is still null.
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected BaseFileManagerAdapter initAdapter() {
        // Needs the fragment to be attached, since requireContext throws otherwise.
        return new LinearFileManagerAdapter(FileManager.getInstance(requireContext()).getCategoryList(), requireContext());
    }

    @Override
    protected void addEvent() {

    }
}
