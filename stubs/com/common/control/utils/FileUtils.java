// Stand-in for com.common.control.utils.FileUtils (the app maker's base library, not served): the MIME type of a file from its extension.
package com.common.control.utils;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

public class FileUtils {
    private static FileUtils instance;

    public static synchronized FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /** Android's MIME table for the extension, else Java's; null when neither knows it. */
    public String getMimeTypeFromPath(String path) {
        if (path == null) return null;
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) return null;
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name.toLowerCase(Locale.ROOT));
        }
        return type;
    }
}
