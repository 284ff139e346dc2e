// Stand-in for com.wxiwei.office.utils.RealPathUtil (the office engine's helper, not served): the file system path behind a file:// or content:// Uri.
package com.wxiwei.office.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

public class RealPathUtil {

    /**
     * The path for a file Uri; for a content Uri the path that its documents provider or the media
     * store names (external storage, downloads, media documents, a _data column, or a path carried
     * in the Uri itself). Null when no path can be found.
     */
    public static String getPathFromData(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = documentId.split(":", 2);
                if ("primary".equalsIgnoreCase(split[0])) {
                    String root = Environment.getExternalStorageDirectory().getPath();
                    return split.length > 1 ? root + "/" + split[1] : root;
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                if (documentId.startsWith("raw:")) {
                    return documentId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    String path = getDataColumn(context, contentUri, null, null);
                    if (path != null) return path;
                } catch (NumberFormatException ignored) {
                    // A newer downloads provider id such as "msf:123": try the document's own Uri below.
                }
                return getDataColumn(context, uri, null, null);
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = documentId.split(":", 2);
                if (split.length < 2) return null;
                Uri contentUri;
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        contentUri = MediaStore.Files.getContentUri("external");
                        break;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return getDataColumn(context, uri, null, null);
        }
        String path = getDataColumn(context, uri, null, null);
        if (path != null) return path;
        return getPathInUri(uri);
    }

    /** The _data column of the row the Uri names, or null. */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    return TextUtils.isEmpty(path) ? null : path;
                }
            }
        } catch (Exception e) {
            // The provider has no _data column, refuses the query, or is not there.
        }
        return null;
    }

    /**
     * Some providers (file managers, FileProvider's root-path) carry the absolute path in the Uri:
     * content://authority/<root name>/storage/emulated/0/a.pdf. The first existing file found by
     * dropping leading segments is the path.
     */
    private static String getPathInUri(Uri uri) {
        String path = uri.getPath();
        if (path == null) return null;
        while (!path.isEmpty()) {
            File file = new File(path);
            if (path.startsWith("/") && file.isFile()) {
                return file.getPath();
            }
            int next = path.indexOf('/', 1);
            if (next < 0) break;
            path = path.substring(next);
        }
        return null;
    }
}
