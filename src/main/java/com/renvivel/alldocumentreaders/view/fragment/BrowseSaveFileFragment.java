/*
 * Lets the user pick a target folder and a file name for saving. It lists only the visible
 * subfolders of a starting storage folder and keeps a stack of visited folders that also serves as
 * the breadcrumb bar's data. Tapping a folder row records its position, makes it current and
 * filters and sorts its subfolders in the background, and the result is pushed onto the stack when
 * loading finishes. Tapping a breadcrumb or pressing back trims the stack and shows a stored
 * listing without reading the disk again. The host reads the chosen path and name through
 * getFolderPath and getFileName.
 */
package com.renvivel.alldocumentreaders.view.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.control.utils.Utils;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.base.BaseFragment;
import com.renvivel.alldocumentreaders.databinding.FragmentBrowseSaveFileBinding;
import com.renvivel.alldocumentreaders.model.Directory;
import com.renvivel.alldocumentreaders.model.FileModel;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.OnCommonCallback;
import com.renvivel.alldocumentreaders.view.adapter.DirectoryAdapter;
import com.renvivel.alldocumentreaders.view.adapter.ScanDirectoryBrowseAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrowseSaveFileFragment extends BaseFragment<FragmentBrowseSaveFileBinding> implements OnActionCallback {
    /**
     * Storage root, used as the default start folder and as the reference for isParentDir.
     */
    private File env;
    /**
     * Folder whose subfolders are shown; every navigation path sets it before the rows change.
     */
    private File currentDir;
    private ScanDirectoryBrowseAdapter adapter;
    /**
     * Rows passed to the folder list adapter; every update clears and refills this same instance
     * and then notifies the adapter.
     */
    private final List<FileModel> mList = new ArrayList<>();
    /**
     * Navigation stack with one Directory per visited level, each holding its cached listing; the
     * last entry is the current folder.
     */
    private final List<Directory> directoryList = new ArrayList<>();
    private DirectoryAdapter directoryAdapter;
    /**
     * Position of the last tapped folder row in its parent's list, written onto the parent's stack
     * entry once the child has loaded.
     */
    private int currentIndex;
    private int colorApp;

    public static BrowseSaveFileFragment newIntance(String folderName, String fileName) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FOLDER_NAME", folderName);
        bundle.putString("KEY_FILE_NAME", fileName);
        BrowseSaveFileFragment fragment = new BrowseSaveFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browse_save_file;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            binding.txtFileName.setText(getArguments().getString("KEY_FILE_NAME"));
        }
        iniComponent();
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(v -> {
            Utils.logEvent(requireContext(), "click_back_from_storage_detail");
            getActivity().onBackPressed();
        });

        binding.ivDelete.setOnClickListener(v -> {
            Utils.logEvent(requireContext(), "click_clear_from_storage_detail");
            binding.txtFileName.setText("");
            binding.txtFileName.requestFocus();
        });

        // Shows the clear button only while the name field has text.
        binding.txtFileName.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.toString().equalsIgnoreCase("")) {
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.txtFileName.requestFocus();
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping the name field makes it editable and shows the keyboard.
        binding.txtFileName.setOnClickListener(v -> {
            binding.txtFileName.setEnabled(true);
            binding.txtFileName.setFocusableInTouchMode(true);
            binding.txtFileName.requestFocus();
            ((BaseActivity) getActivity()).showKeyboard(binding.txtFileName);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void iniComponent() {
        binding.rvDirectory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        directoryAdapter = new DirectoryAdapter(directoryList, getContext());
        directoryAdapter.setmCallback(this);
        binding.rvDirectory.setAdapter(directoryAdapter);

        binding.rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ScanDirectoryBrowseAdapter(mList, getContext());
        adapter.setmCallback(this);
        binding.rvFile.setAdapter(adapter);

        // Only Documents and Downloads map to subfolders of the storage root, and any other folder
        // name starts at the root itself; for example, Downloads starts at the root's Download
        // folder.
        env = Environment.getExternalStorageDirectory();
        if (getArguments() != null) {
            switch (getArguments().getString("KEY_FOLDER_NAME")) {
                case "Documents":
                    currentDir = new File(env.getAbsolutePath() + "/Documents");
                    break;
                case "Downloads":
                    currentDir = new File(env.getAbsolutePath() + "/Download");
                    break;
                default:
                    currentDir = env;
            }

            // The first listing runs only when arguments are present, so without them the stack
            // stays empty.
            fetchData();
        }
    }

    public String getFolderPath() {
        return currentDir.getAbsolutePath();
    }

    /**
     * Falls back to the suggested name from the arguments when the field is left empty.
     */
    public String getFileName() {
        if (binding.txtFileName.getText().toString().equals("")) {
            return getArguments().getString("KEY_FILE_NAME");
        } else {
            return binding.txtFileName.getText().toString();
        }
    }

    /**
     * Reloads the current folder by dropping the top stack entry, so that loadFile's push replaces
     * it instead of adding a duplicate. On an empty stack the removal at index -1 throws and is
     * ignored, so the first call just pushes.
     */
    public void fetchData() {
        try {
            directoryList.remove(directoryList.size() - 1);
        } catch (Exception e) {
        }

        loadFile();
    }

    private void loadFile() {
        // The listing is read on the calling thread; only filtering and sorting run in the
        // background. A null listing makes the loop throw, which is caught and leaves the result
        // empty.
        File[] dirs = currentDir.listFiles();
        List<FileModel> dir = new ArrayList<>();

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    for (File file : dirs) {
                        // Keeps only visible folders and never lists plain files, so every row is
                        // a folder the user can enter.
                        if (!file.isDirectory() || file.isHidden()) {
                            continue;
                        } else {
                            FileModel fileModel = new FileModel();
                            fileModel.setDir(true);
                            fileModel.setFilePath(file.getPath());
                            fileModel.setFileName(file.getName());
                            fileModel.setFileSize(file.length());
                            fileModel.setFileDate(file.lastModified());
                            fileModel.setFileIcon(R.drawable.ic_bg_folder);
                            fileModel.setFileDateShow(CommonUtils.getInstance().formatDate(file.lastModified()));

                            dir.add(fileModel);
                        }
                    }
                    Collections.sort(dir);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // Runs even for a null or failing listing, so an entry is still pushed, empty
                // in that case. This keeps the stack one entry per navigation step.
                mList.clear();
                mList.addAll(dir);
                directoryList.add(new Directory(currentDir, dir));
                // Stores on the parent entry which row was tapped to get here. For example,
                // tapping row 2 of the root list and letting it load gives the stack [root,
                // child], with root's index set to 2.
                if (directoryList.size() > 1) {
                    directoryList.get(directoryList.size() - 2).setIndex(currentIndex);
                }
                directoryAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * True when the current folder's name equals the storage root's name, ignoring case; full
     * paths are not compared.
     */
    public boolean isParentDir() {
        return currentDir.getName().equalsIgnoreCase(env.getName());
    }

    /**
     * Pops one level, makes the new top entry's folder current and shows its stored list without
     * reading the disk again.
     * Returns false at the last entry so the caller handles back itself.
     */
    public boolean onBackPress() {
        if (directoryList.size() > 1) {
            directoryList.remove(directoryList.size() - 1);
            currentDir = directoryList.get(directoryList.size() - 1).getFile();
            mList.clear();
            mList.addAll(directoryList.get(directoryList.size() - 1).getData());
            adapter.notifyDataSetChanged();
            directoryAdapter.notifyDataSetChanged();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void callback(String key, Object data) {
        // A folder row was tapped: remember its position and load it, which pushes a new stack
        // entry when done.
        if (key.equals("KEY_CLICK_FILE")) {
            FileModel fileModel = (FileModel) data;
            currentIndex = mList.indexOf(fileModel);
            currentDir = new File(fileModel.getFilePath());
            loadFile();
        } else if (key.contains("KEY_CLICK_DIRECTORY")) {
            Utils.logEvent(requireContext(), "click_folder_item_storage_detail");

            Directory directory = (Directory) data;
            // Keeps the stack up to and including the tapped breadcrumb. For example, with [root,
            // A, B, C], tapping A gives indexOf 1 and subList(0, 2), leaving [root, A]. The
            // sub-list is taken from a copy because directoryList is cleared next, and a view of
            // it would be emptied too.
            List<Directory> list = new ArrayList<>(directoryList).subList(0, directoryList.indexOf(directory) + 1);
            currentDir = directory.getFile();
            directoryList.clear();
            directoryList.addAll(list);
            mList.clear();
            // Shows the kept entry's cached listing; nothing is reread from disk.
            mList.addAll(directoryList.get(directoryList.size() - 1).getData());
            directoryAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }
    }

    private void openFile(FileModel item) {
        if (context == null) return;
        viewFile(new ItemFile(item.getFilePath()));
    }

    public void setBackgroundColorToolbar(int colorApp) {
        this.colorApp = colorApp;
    }
}
