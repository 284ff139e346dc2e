package com.renvivel.alldocumentreaders.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * The app's own file helpers (sizes, category index, icons, opening in another app). Not to be
 * confused with com.common.control.utils.FileUtils from the base library.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Human-readable size with 1024 steps, e.g. 1536 gives "1.5 KB" and 0 gives "0 B".
     */
    public static String formatFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        int group = (int) (Math.log10(size) / Math.log10(1024));
        group = Math.min(group, SIZE_UNITS.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + SIZE_UNITS[group];
    }

    /**
     * The category list index (Const.INDEX_*) that a file of this name belongs to, besides "All":
     * pdf 1, ppt 2, word 3, excel (xls, xlsx, csv) 4, text 5. Any other name gives INDEX_ALL_FILE.
     */
    public static int fileIndex(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".pdf")) {
            return Const.INDEX_PDF;
        } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            return Const.INDEX_PPT;
        } else if (name.endsWith(".doc") || name.endsWith(".docx")) {
            return Const.INDEX_WORD;
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".csv")) {
            return Const.INDEX_EXCEL;
        } else if (name.endsWith(".txt")) {
            return Const.INDEX_TEXT;
        }
        return Const.INDEX_ALL_FILE;
    }

    /**
     * List icon for a file name, matched case-insensitively; unknown names get the Word icon.
     */
    public static int getIcon(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".xls") || lower.endsWith(".xlsx") || lower.endsWith(".csv")) {
            return R.drawable.ic_excel_list;
        } else if (lower.endsWith(".pdf")) {
            return R.drawable.ic_pdf_list;
        } else if (lower.endsWith(".ppt") || lower.endsWith(".pptx")) {
            return R.drawable.ic_ppt_list;
        } else if (lower.endsWith(".txt")) {
            return R.drawable.ic_txt_list;
        } else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return R.drawable.ic_picture;
        }
        return R.drawable.ic_word_list;
    }

    /**
     * Hands the file to the system's "open with" resolution (where the user can also pick a default
     * app). The file is shared through the app's FileProvider ("<package>.provider").
     */
    public static void openFile(Activity activity, File file) {
        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, getMimeType(file.getName()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "openFile: no app opens " + file.getName(), e);
        } catch (IllegalArgumentException e) {
            // The file lies outside the paths the FileProvider shares.
            Log.w(TAG, "openFile: cannot share " + file.getPath(), e);
        }
    }

    /**
     * MIME type from the extension. The document types the app reads are listed here, so they do
     * not depend on the platform's table; anything else asks MimeTypeMap, then falls back to any.
     */
    static String getMimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        int dot = lower.lastIndexOf('.');
        String extension = dot >= 0 ? lower.substring(dot + 1) : "";
        switch (extension) {
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "csv":
                return "text/csv";
            case "txt":
                return "text/plain";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            default:
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                return type != null ? type : "*/*";
        }
    }
}
