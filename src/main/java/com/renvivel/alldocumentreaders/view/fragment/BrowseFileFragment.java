/*
 * Lists a folder on one background thread and posts the result to the main thread. There the
 * breadcrumb (directoryList) and the shown rows (mList) are replaced together and both adapters
 * are refreshed. Every way of moving goes through open with the breadcrumb step the folder takes:
 * the first listing, a folder tap, a breadcrumb tap and back. The two lists are handed to the
 * adapters and are changed only on the main thread.
 */
package com.renvivel.alldocumentreaders.view.fragment;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseFragment;
import com.renvivel.alldocumentreaders.databinding.FragmentBrowseBinding;
import com.renvivel.alldocumentreaders.model.Directory;
import com.renvivel.alldocumentreaders.model.FileModel;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.utils.FileUtils;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.adapter.DirectoryAdapter;
import com.renvivel.alldocumentreaders.view.adapter.FileBrowseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Browses the device's folders from the storage root, showing sub-folders first and then the
 * documents the app reads (pdf, Word, Excel, PowerPoint, text). directoryList is the breadcrumb: one
 * Directory per opened folder, the current one last. A tap on a folder opens it; a tap on a document
 * opens it in its reader.
 */
public class BrowseFileFragment extends BaseFragment<FragmentBrowseBinding> implements OnActionCallback {
    private final List<FileModel> mList = new ArrayList<>();
    private final List<Directory> directoryList = new ArrayList<>();
    /**
     * With a single thread, listings run in the order they were asked for, and their results are
     * posted in that order.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private FileBrowseAdapter adapter;
    private DirectoryAdapter directoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browse;
    }

    @Override
    protected void initView() {
        binding.rvDirectory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        directoryAdapter = new DirectoryAdapter(directoryList, getContext());
        directoryAdapter.setmCallback(this);
        binding.rvDirectory.setAdapter(directoryAdapter);

        binding.rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FileBrowseAdapter(mList, getContext());
        adapter.setmCallback(this);
        binding.rvFile.setAdapter(adapter);

        // The breadcrumb is still empty here, so the storage root becomes step 0.
        open(Environment.getExternalStorageDirectory(), directoryList.size());
    }

    @Override
    protected void addEvent() {
        // The arrow goes through the activity so that it acts like back: up one folder, or close
        // at the root.
        binding.ivBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    public void callback(String key, Object data) {
        if ("KEY_CLICK_FILE".equals(key)) {
            FileModel item = (FileModel) data;
            if (item.isDir()) {
                // Using directoryList.size() as the step appends the folder after the current one.
                open(new File(item.getFilePath()), directoryList.size());
            } else if (getActivity() != null) {
                viewFile(new ItemFile(item.getFilePath()));
            }
        } else if ("KEY_CLICK_DIRECTORY".equals(key)) {
            // Back to a folder of the breadcrumb: it is listed again and the steps after it go.
            Directory directory = (Directory) data;
            // indexOf finds the step through Directory.equals; a step that is no longer in the
            // list is ignored.
            int index = directoryList.indexOf(directory);
            if (index >= 0) open(directory.getFile(), index);
        }
    }

    /**
     * Goes up one folder. False at the storage root, so the activity handles back itself.
     */
    public boolean onBackPress() {
        // With breadcrumb [root, A, B], A is reopened as step 1, leaving [root, A].
        if (directoryList.size() > 1) {
            open(directoryList.get(directoryList.size() - 2).getFile(), directoryList.size() - 2);
            return true;
        }
        return false;
    }

    /**
     * Lists dir off the UI thread, then shows it as breadcrumb step number {@code step}, dropping the
     * steps from there on.
     */
    private void open(File dir, int step) {
        loader.execute(() -> {
            List<FileModel> folders = new ArrayList<>();
            List<FileModel> documents = new ArrayList<>();
            // listFiles returns null for a folder it cannot read or on an I/O error; the folder
            // then shows empty.
            File[] children = dir.listFiles();
            if (children != null) {
                for (File file : children) {
                    if (file.isHidden()) continue;
                    if (file.isDirectory()) {
                        folders.add(model(file, true));
                    } else if (FileUtils.fileIndex(file.getName()) != Const.INDEX_ALL_FILE) {
                        documents.add(model(file, false));
                    }
                }
            }
            // Each group is sorted by FileModel's natural order, and folders stay ahead of
            // documents whatever that order is.
            Collections.sort(folders);
            Collections.sort(documents);
            List<FileModel> rows = new ArrayList<>(folders);
            rows.addAll(documents);
            main.post(() -> {
                // The fragment may have gone while the folder was being listed; its views and
                // adapters are then left alone.
                if (!isAdded()) return;
                while (directoryList.size() > step) directoryList.remove(directoryList.size() - 1);
                // The loop above drops every step from step onward, so repeated taps or back never
                // leave stale steps behind the new one.
                directoryList.add(new Directory(dir, rows));
                mList.clear();
                mList.addAll(rows);
                directoryAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                // Keeps the newest breadcrumb step in view when the path is wider than the screen.
                binding.rvDirectory.scrollToPosition(directoryList.size() - 1);
            });
        });
    }

    private static FileModel model(File file, boolean dir) {
        FileModel model = new FileModel();
        model.setDir(dir);
        model.setFilePath(file.getPath());
        model.setFileName(file.getName());
        // Folders get size 0; their contents are not added up.
        model.setFileSize(dir ? 0 : file.length());
        model.setFileDate(file.lastModified());
        model.setFileDateShow(CommonUtils.getInstance().formatDate(file.lastModified()));
        model.setFileIcon(dir ? R.drawable.ic_bg_folder : FileUtils.getIcon(file.getName()));
        return model;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts a listing in progress and drops any queued ones.
        loader.shutdownNow();
    }
}
