package com.renvivel.alldocumentreaders.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Finds the pictures in the device's shared storage for the photo picker: walks the external
 * storage (hidden folders and Android/ left out) for JPEG, PNG, WebP, BMP and GIF files and hands
 * them, oldest first, to the callback on the main thread as "KEY_SUCCESS" with the List&lt;File&gt;
 * as the first value.
 */
public class LoadImageFile extends AsyncTask<Void, Void, List<File>> {
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif"};

    private final Context context;
    private final OnActionCallback callback;

    public LoadImageFile(Context context, OnActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<File> doInBackground(Void... voids) {
        List<File> images = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        scan(root, new File(root, "Android"), images);
        Collections.sort(images, Comparator.comparingLong(File::lastModified));
        return images;
    }

    private void scan(File dir, File skip, List<File> images) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(".") || file.equals(skip)) continue;
            if (file.isDirectory()) {
                scan(file, skip, images);
            } else if (isImage(file.getName()) && file.length() > 0) {
                images.add(file);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        for (String extension : EXTENSIONS) {
            if (lower.endsWith(extension)) return true;
        }
        return false;
    }

    @Override
    protected void onPostExecute(List<File> images) {
        if (callback != null) {
            callback.callback("KEY_SUCCESS", images);
        }
    }
}
