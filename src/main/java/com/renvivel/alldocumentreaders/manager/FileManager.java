/*
 * Wraps the file operations of BaseFileManager with user-facing dialogs, toasts and app-wide
 * broadcasts so that other screens can refresh. A single shared instance is kept, and each
 * getInstance call swaps in the caller's context, which every later dialog, toast and broadcast
 * uses. Delete and rename change the file on disk first. Only when that succeeds do they update
 * the base records, notify the caller's callback, broadcast the file path and ask the media
 * scanner to rescan it.
 */
package com.renvivel.alldocumentreaders.manager;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.dialog.DeleteDialog;
import com.renvivel.alldocumentreaders.view.dialog.InfoDialog;
import com.renvivel.alldocumentreaders.view.dialog.RenameDialog;

import java.io.File;

public class FileManager extends BaseFileManager {

    private static FileManager INSTANCE;

    protected FileManager(Context context) {
        super(context);
    }

    /**
     * Returns the one shared instance, creating it on first use. The stored context is overwritten
     * on every call, so the most recent caller's context is used. For showInfoFile and
     * renameFileWithPopup it must be an AppCompatActivity, because those methods cast it to get a
     * fragment manager.
     */
    public static FileManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new FileManager(context);
        }
        INSTANCE.context = context;

        return INSTANCE;
    }

    @Override
    public void favouriteFile(ItemFile file) {
        // The base update runs before the broadcast, so any receiver reacting to
        // ACTION_UPDATE_FAVOURITE runs only after super.favouriteFile has returned.
        super.favouriteFile(file);
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITE");
        intent.putExtra("KEY_PATH", file.getPath());
        context.sendBroadcast(intent);
    }
    public void showInfoFile(ItemFile item) {
        InfoDialog infoDialog = new InfoDialog();
        infoDialog.setItemFile(item);
        infoDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * The dialog is shown with just the file name, for example "a.pdf" for the path /sdcard/a.pdf.
     * Nothing is deleted until the dialog invokes its callback.
     */
    public void deleteFileWithPopup(ItemFile file, OnActionCallback onDeleteCallback) {
        DeleteDialog deleteDialog = new DeleteDialog(context, new File(file.getPath()).getName());
        deleteDialog.setCallback((action, args) -> {
            File f = new File(file.getPath());
            // The file on disk is deleted first. If that fails, the records are left as they are,
            // the caller's callback is not invoked and no broadcast is sent.
            boolean deleted = f.delete();
            if (deleted) {
                super.deleteFile(file);
                onDeleteCallback.callback(null, null);
                Toast.makeText(context, context.getString(R.string.deleted_file), Toast.LENGTH_SHORT).show();

                Intent intent = new Intent();
                intent.setAction("ACTION_DELETE_ITEM");
                intent.putExtra("KEY_PATH", file.getPath());
                context.sendBroadcast(intent);
                // Rescanning the deleted path lets the system media index drop its entry for the
                // file.
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            }
        });
        deleteDialog.show();
    }

    public void renameFileWithPopup(ItemFile item, OnActionCallback onRenameCallback) {
        RenameDialog renameDialog = new RenameDialog();
        renameDialog.setItemFile(item);
        renameDialog.setCallback((action, args) -> {
            String rename = (String) args;
            // The new name keeps the original extension, taken from the last dot. For example,
            // /sdcard/report.final.docx renamed to "q3" becomes /sdcard/q3.docx. The path must
            // contain a dot, because substring is given the index from lastIndexOf.
            int indexDot = item.getPath().lastIndexOf(".");
            String ext = item.getPath().substring(indexDot);
            File newFile = new File(new File(item.getPath()).getParent(), rename + ext);
            // If the name is taken, the dialog stays open with an error so that the user can pick
            // another name.
            if (newFile.exists()) {
                renameDialog.setError(context.getString(R.string.file_existed));
            } else {
                String oldPath = item.getPath();
                String newPath = newFile.getPath();
                File oldFile = new File(oldPath);
                if (oldFile.renameTo(newFile)) {
                    // The records are updated with both the old and new paths before the item's
                    // own path is replaced, because the old path is no longer available
                    // afterwards.
                    renameFile(oldPath, newPath);
                    item.setPath(newPath);
                    item.setNameFile(newFile.getName());
                    onRenameCallback.callback(null, null);
                    Toast.makeText(context, context.getString(R.string.rename_success), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent("action_rename_data");
                    intent.putExtra("KEY_PATH", newPath);
                    context.sendBroadcast(intent);
                    MediaScannerConnection.scanFile(context, new String[]{newFile.getAbsolutePath()}, null, null);
                }
                // The dialog closes whether or not renameTo succeeded. A failed rename therefore
                // ends silently, with no toast, callback or broadcast.
                renameDialog.dismiss();
            }
        });
        renameDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }

    @Override
    public void addFile(String path) {
        super.addFile(path);
        // The broadcast carries no path, so receivers only learn that the list changed.
        context.sendBroadcast(new Intent("ACTION_ADD_ITEM"));
    }

    @Override
    public void addRecent(ItemFile item) {
        super.addRecent(item);
        context.sendBroadcast(new Intent("ACTION_ADD_RECENT"));
    }
}
