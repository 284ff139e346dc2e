/*
 * Gives file-category screens their shared setup. initView registers a broadcast receiver, builds
 * the subclass's adapter and makes a tapped category open DetailListFileActivity. The receiver
 * redraws the adapter for favourite, add, recent or delete broadcasts, and onDestroy unregisters
 * it from the fragment's context.
 */
package com.renvivel.alldocumentreaders.view.fragment.file_manage.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.base.BaseFragment;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.view.activity.DetailListFileActivity;
import com.renvivel.alldocumentreaders.view.adapter.file_manager.BaseFileManagerAdapter;

public abstract class BaseFileManagerFragment<T extends ViewDataBinding> extends BaseFragment<T> {
	protected BaseFileManagerAdapter adapter;
	/**
	 * Only repaints the rows the adapter already holds; updateData is the method that passes in a
	 * fresh list.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			adapter.notifyDataSetChanged();
		}
	};

	protected abstract BaseFileManagerAdapter initAdapter();

	@Override
	protected void initView() {
		registerUpdateReceiver();
		adapter = initAdapter();
		adapter.setmCallback((sender, data) -> {
			Category category = (Category) data;
			// The activity gets the category's position found by indexOf in FileManager's list, so
			// the match depends on Category equality; a category missing from the list gives -1.
			DetailListFileActivity.start(requireContext(), FileManager.getInstance(requireContext()).getCategoryList().indexOf(category));
		});
	}

	private void registerUpdateReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_UPDATE_FAVOURITE");
		intentFilter.addAction("ACTION_ADD_ITEM");
		intentFilter.addAction("ACTION_ADD_RECENT");
		intentFilter.addAction("ACTION_DELETE_ITEM");
		// The receiver is registered on the context that onDestroy later uses to unregister it.
		requireContext().registerReceiver(receiver, intentFilter);
	}

	public void updateData() {
		// Any failure is printed and swallowed, so callers are not interrupted. For example,
		// requireContext throws IllegalStateException when the fragment is detached.
		try {
			adapter.updateData(FileManager.getInstance(requireContext()).getCategoryList());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		requireContext().unregisterReceiver(receiver);
	}
}
