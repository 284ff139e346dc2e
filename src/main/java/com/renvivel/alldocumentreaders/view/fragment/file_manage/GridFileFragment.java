/*
 * Shows FileManager's category list in a grid. BaseFileManagerFragment's initView builds the
 * adapter through initAdapter, and this class then attaches that GridFileManagerAdapter to the
 * layout's RecyclerView.
 */
package com.renvivel.alldocumentreaders.view.fragment.file_manage;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.databinding.FragmentGridFileBinding;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.view.adapter.file_manager.BaseFileManagerAdapter;
import com.renvivel.alldocumentreaders.view.adapter.file_manager.GridFileManagerAdapter;
import com.renvivel.alldocumentreaders.view.fragment.file_manage.base.BaseFileManagerFragment;

public class GridFileFragment extends BaseFileManagerFragment<FragmentGridFileBinding> {
    private static GridFileFragment INSTANCE;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static GridFileFragment getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GridFileFragment();
        }
        return INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grid_file;
    }

    @Override
    protected void initView() {
        super.initView();
        // super.initView must run first because it assigns adapter through initAdapter; setting it
        // before that would pass null to the RecyclerView.
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected BaseFileManagerAdapter initAdapter() {
        // Reads the category list from FileManager and needs an attached context, because
        // requireContext throws if the fragment is detached.
        return new GridFileManagerAdapter(FileManager.getInstance(requireContext()).getCategoryList(), requireContext());
    }

    @Override
    protected void addEvent() {

    }
}
