/*
 * Browses Drive folders with one instance of this activity per folder level and opens Drive files
 * in the app's readers. initView loads the listing on a worker thread: it uses the folder id in
 * KEY_FOLDER_ID when that extra is present, or otherwise resolves the Drive root, and then shows
 * the result on the main thread. Tapping a folder starts a new instance for it and pushes the
 * folder's name onto a static stack. Every instance reads that stack for its breadcrumb and pops
 * one name in onDestroy. Tapping a file downloads it, or exports it for Google formats, into
 * DRIVE_STORAGE and then opens it. Each instance reloads its own folder when it receives the
 * "ACTION_UPDATE_DATA" broadcast.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.google.api.services.drive.model.File;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityStorageDetailBinding;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.CommonUtil;
import com.renvivel.alldocumentreaders.utils.DriveUtil;
import com.renvivel.alldocumentreaders.utils.FileUtils;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.adapter.DriveFileAdapter;
import com.renvivel.alldocumentreaders.view.dialog.CreateDriveFolderDialog;
import com.renvivel.alldocumentreaders.view.dialog.ProgressLoadingDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Stack;

import javax.annotation.Nullable;

public class StorageDetailActivity extends BaseActivity<ActivityStorageDetailBinding> {

    /**
     * Passed as the last argument to PdfReaderActivity.start for PDFs opened from this screen.
     */
    public static final String ACTION_FROM_DRIVE = "action_from_drive";
    /**
     * Intent extra holding a Drive folder id; whether it is present decides in initView between
     * loading that folder and loading the root.
     */
    public static final String KEY_FOLDER_ID = "key_folder_id";
    private static final String TAG = "StorageDetailActivity";
    private DriveFileAdapter adapter;
    private static String DRIVE_STORAGE = "sdcard/Drive";
    private String currentFolderId;
    /**
     * Static, so every instance shares one stack: initAdapter pushes a tapped folder's name,
     * initPathView reads the whole stack bottom to top, and onDestroy pops.
     */
    private static Stack<String> stackParents = new Stack<>();
    /**
     * Registered in initView, so every instance on the back stack receives the broadcast and
     * reloads the folder it shows. The Drive query runs on a worker thread and the list is rebuilt
     * on the main thread.
     */
    private BroadcastReceiver updateDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Thread(() -> {
                // currentFolderId stays null until this instance's first load has succeeded.
                List<File> listFile = DriveUtil.getListDriveFileByFolderId(currentFolderId);
                runOnUiThread(() -> initViewWithData(listFile));
            }).start();
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, StorageDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_detail;
    }

    @Override
    protected void initView() {
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(updateDataReceiver, new IntentFilter("ACTION_UPDATE_DATA"));
        binding.txtPath.setText(getString(R.string.google_drive) + " > ");
        // Both load paths run their callback after the list or the empty view has been shown,
        // whether loading succeeded or failed, and the callback then sends "ac_finish".
        ProgressLoadingDialog.start(this);
        if (getIntent().hasExtra(KEY_FOLDER_ID)) {
            initDetailFolderView((key, data) -> {
                sendBroadcast(new Intent("ac_finish"));
            });
        } else {
            initRootFolderView((key, data) -> {
                sendBroadcast(new Intent("ac_finish"));
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#08924E"));
        }
    }

    /**
     * The breadcrumb is drawn before the worker thread starts. currentFolderId is set only after
     * the listing succeeds. On any exception the empty view is shown and the exception's cause is
     * toasted, or the exception itself when it has no cause.
     */
    private void initDetailFolderView(OnActionCallback callback) {
        initPathView();
        new Thread(() -> {
            try {
                List<File> listFile = DriveUtil.getListDriveFileByFolderId(getIntent().getStringExtra(KEY_FOLDER_ID));
                currentFolderId = getIntent().getStringExtra(KEY_FOLDER_ID);
                runOnUiThread(() -> {
                    initViewWithData(listFile);
                    callback.callback(null, null);
                });
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    initViewWithData(null);
                    callback.callback(null, null);
                    Toast.makeText(this, String.valueOf(e.getCause() != null ? e.getCause() : e), Toast.LENGTH_LONG).show();
                });
            }
        }).start();

    }

    /**
     * Appends each stacked name after the root label, oldest first. For example, a stack holding
     * Work then Reports gives the root label followed by "Work > Reports > ".
     */
    private void initPathView() {
        if (!stackParents.isEmpty()) {
            for (String folderName : stackParents) {
                String text = binding.txtPath.getText().toString();
                binding.txtPath.setText(text + folderName + " > ");
            }
        }
    }

    /**
     * Resolves the alias "root" to the real id of the Drive root, lists its children and keeps
     * that id for uploads and reloads. The breadcrumb stays at the root label because this path
     * never calls initPathView.
     */
    private void initRootFolderView(OnActionCallback callback) {
        new Thread(() -> {
            try {
                File file = DriveUtil.getDrive(this).files().get("root").execute();
                List<File> listFile = DriveUtil.getListDriveFileByFolderId(file.getId());
                currentFolderId = file.getId();
                runOnUiThread(() -> {
                    initViewWithData(listFile);
                    callback.callback(null, null);
                });
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    initViewWithData(null);
                    callback.callback(null, null);
                    Toast.makeText(this, String.valueOf(e.getCause() != null ? e.getCause() : e), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /**
     * Null and an empty list both show the empty view; the error paths pass null to reach it.
     */
    private void initViewWithData(@Nullable List<File> lsFile) {
        if (lsFile == null || lsFile.isEmpty()) {
            binding.rv.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rv.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            initAdapter(lsFile);
        }
    }

    /**
     * A new adapter is built on every load, so a reload replaces the whole list.
     */
    private void initAdapter(List<File> lsFile) {
        adapter = new DriveFileAdapter(lsFile, this);
        adapter.setmCallback((key, data) -> {
            File file = (File) data;
            // A folder is detected by its Drive folder mime type, and anything else counts as a
            // file.
            if (file.getMimeType().equals("application/vnd.google-apps.folder"))
            {
                // startActivity only queues the new instance, and its initView runs later on the
                // main thread. By then the name pushed on the next line is already on the stack,
                // so the new breadcrumb includes it.
                openFolder(file.getId());
                stackParents.push(file.getName());
            } else {
                CommonUtil.logEvent(this,"open_file_in_drive");
                openFile(file);
            }
        });
        binding.rv.setAdapter(adapter);
    }

    /**
     * Downloads the file into DRIVE_STORAGE, or reuses a copy already there, then opens it. An
     * IOException closes the dialog, shows the error and removes what was partly written.
     */
    private void openFile(File file) {
        ProgressDialog progressDialog = initDownloadingDialog();
        progressDialog.show();
        new Thread(() -> {
            java.io.File download = null;
            try {
                java.io.File folderStorage = new java.io.File(DRIVE_STORAGE);
                // The result of mkdir is ignored: it returns false when the folder already exists,
                // and a real failure shows up below as an IOException from FileOutputStream.
                folderStorage.mkdir();
                String filePath;
                // Google Docs, Sheets and Slides are exported to Office formats. Other files are
                // downloaded as is under their original name.
                if (!checkIfGoogleFile(file.getMimeType())) {
                    filePath = DRIVE_STORAGE + "/" + file.getOriginalFilename();
                    // The path check runs before the existence test, so a name that resolves
                    // outside DRIVE_STORAGE is neither reused nor written.
                    checkInDriveStorage(filePath);
                    if (new java.io.File(filePath).exists()) {
                        progressDialog.dismiss();
                        readFile(filePath);
                        return;
                    }
                    download = new java.io.File(filePath);
                    FileOutputStream outputStream = new FileOutputStream(filePath);
                    DriveUtil.getDrive(this).files().get(file.getId()).executeMediaAndDownloadTo(outputStream);
                } else {
                    // Example: a spreadsheet named "Budget" is saved as sdcard/Drive/Budget.xlsx
                    // and exported as the spreadsheetml type.
                    filePath = DRIVE_STORAGE + "/" + file.getName()+ getExtension(file.getMimeType()) ;
                    checkInDriveStorage(filePath);
                    if (new java.io.File(filePath).exists()) {
                        progressDialog.dismiss();
                        readFile(filePath);
                        return;
                    }
                    download = new java.io.File(filePath);
                    FileOutputStream outputStream = new FileOutputStream(filePath);
                    DriveUtil.getDrive(this)
                            .files()
                            .export(file.getId(), getExportMimeType(file.getMimeType()))
                            .executeMediaAndDownloadTo(outputStream);
                }

                String finalFilePath = filePath;
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    // Only a freshly downloaded file is added to the category lists; a reused copy
                    // returned earlier and skipped this step.
                    updateListFile(finalFilePath);
                    readFile(finalFilePath);
                });
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written copy would otherwise be opened as complete next time.
                if (download != null) download.delete();
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(this, String.valueOf(e.getCause() != null ? e.getCause() : e), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /**
     * Compares canonical paths. The trailing separator on base makes a sibling such as
     * sdcard/DriveOld fail the prefix test. A name like "../a.pdf" resolves outside and throws,
     * and openFile catches that and shows it as a toast.
     */
    private static void checkInDriveStorage(String filePath) throws IOException {
        String base = new java.io.File(DRIVE_STORAGE).getCanonicalPath() + java.io.File.separator;
        String target = new java.io.File(filePath).getCanonicalPath();
        if (!target.startsWith(base)) {
            throw new IOException("File path outside " + DRIVE_STORAGE + ": " + filePath);
        }
    }

    private void updateListFile(String finalFilePath) {

        // fileIndex maps the path to a category index. The file is added to that category's list
        // and to the all-files list, each through addWithDateOrder.
        int index = FileUtils.fileIndex(finalFilePath);
        BaseFileManager.categoryList.get(Const.INDEX_ALL_FILE).addWithDateOrder(finalFilePath);
        BaseFileManager.categoryList.get(index).addWithDateOrder(finalFilePath);
    }

    private ProgressDialog initDownloadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The back key does not close the dialog; its negative button dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.downloading) + "...");
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        return progressDialog;
    }

    /**
     * Posts to the main thread so that openFile's worker thread can call it directly. The reader
     * is picked by a case-insensitive extension test, so "A.PDF" goes to PdfReaderActivity, while
     * every other file goes to DocReaderActivity with the type reported by the content resolver.
     * The cached file interstitial is shown after the reader starts.
     */
    private void readFile(String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ItemFile itemFile = new ItemFile(path);
                if (itemFile.getPath().toLowerCase().endsWith(".pdf")) {
                    PdfReaderActivity.start(StorageDetailActivity.this, itemFile.getPath(), Uri.fromFile(new java.io.File(((itemFile.getPath())))), ACTION_FROM_DRIVE);
                } else {
                    Uri uri = Uri.fromFile(new java.io.File(((itemFile.getPath()))));
                    DocReaderActivity.start(StorageDetailActivity.this, itemFile.getPath(), uri, getContentResolver().getType(uri));
                }

                AdmobManager.getInstance().showInterstitial(StorageDetailActivity.this, StorageCommon.getInstance().getInterFile(), new AdCallback() {
                    @Override
                    public void onNextScreen() {
                        super.onNextScreen();
                        // Clears the shown interstitial from the shared cache so it is not shown
                        // again, then calls initAdFile.
                        StorageCommon.getInstance().setInterFile(null);
                        initAdFile();
                    }
                });
            }
        });
    }

    /**
     * Paired with getExportMimeType on the same three keys, for example a Google document becomes
     * ".docx" here and the wordprocessingml type there. Both are called only after
     * checkIfGoogleFile returns true, so openFile never reaches their null default.
     */
    private String getExtension(String mime) {
        switch (mime) {
            case "application/vnd.google-apps.spreadsheet":
                return ".xlsx";

            case "application/vnd.google-apps.presentation":
                return ".pptx";

            case "application/vnd.google-apps.document":
                return ".docx";

            default:
                return null;
        }
    }

    private String getExportMimeType(String mime) {
        switch (mime) {
            case "application/vnd.google-apps.spreadsheet":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

            case "application/vnd.google-apps.presentation":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";

            case "application/vnd.google-apps.document":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

            default:
                return null;
        }
    }

    /**
     * Only these three types take the export path; any other type is downloaded as is under its
     * original file name.
     */
    private boolean checkIfGoogleFile(String mime) {
        return mime.equals("application/vnd.google-apps.document") ||
                mime.equals("application/vnd.google-apps.spreadsheet") ||
                mime.equals("application/vnd.google-apps.presentation");
    }

    /**
     * Each folder level is its own activity on the back stack, so Back returns to the parent
     * folder and onDestroy removes this level's name.
     */
    private void openFolder(String id) {
        Intent intent = new Intent(this, StorageDetailActivity.class);
        intent.putExtra(KEY_FOLDER_ID, id);
        startActivity(intent);
    }


    @Override
    protected void addEvent() {
        binding.ivUpload.setOnClickListener((view) -> {
            // Uploads target the folder shown here; the id is null if this instance's load failed.
            SelectFileActivity.start(this, currentFolderId);
        });

        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.btAddFolder.setOnClickListener(view -> {
            CreateDriveFolderDialog dialog = CreateDriveFolderDialog.newIntance(null);
            // The broadcast reaches updateDataReceiver in every live instance, and each one
            // reloads its own folder.
            dialog.showDialog(this, (key, data) -> {
                sendBroadcast(new Intent("ACTION_UPDATE_DATA"));
                dialog.dismiss();
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateDataReceiver);
        // The empty check keeps pop from throwing EmptyStackException when the stack is already
        // empty.
        if (!stackParents.isEmpty())
            stackParents.pop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
