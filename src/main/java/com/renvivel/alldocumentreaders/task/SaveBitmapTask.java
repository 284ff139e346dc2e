/*
 * Saves one signature bitmap as a PNG in the app cache and keeps only the newest two, as
 * bitmap1.png and bitmap2.png. The slot logic matches SaveBitmapJsonTask, so LoadBitmapTask can
 * pair bitmap i with record i by sorted name. Both tasks must therefore run once per signature to
 * stay in step.
 */
package com.renvivel.alldocumentreaders.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveBitmapTask extends AsyncTask<Bitmap, Void, Void> {

    private Context context;

    public SaveBitmapTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Bitmap... bitmaps1) {
        // Only the first bitmap is saved, and any others are ignored.
        Bitmap bitmap = bitmaps1[0];
        String folderPath = context.getCacheDir() + "/digitalsignature/signature";
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Checked again because mkdirs may fail, in which case nothing is saved.
        if (folder.exists()) {
            String pathSave = "";
            // From the third save onward, bitmap1.png is deleted and bitmap2.png renamed
            // to bitmap1.png, and the new bitmap goes to bitmap2.png. This does not depend on
            // the order listFiles() returns.
            if (folder.listFiles().length == 0) {
                pathSave = folderPath + "/bitmap1.png";
            } else if (folder.listFiles().length == 1) {
                pathSave = folderPath + "/bitmap2.png";
            } else {
                File file1 = new File(folderPath + "/bitmap2.png");
                File file2 = new File(folderPath + "/bitmap1.png");
                file2.delete();
                file1.renameTo(new File(folder.getPath() + "/bitmap1.png"));
                pathSave = folderPath + "/bitmap2.png";
            }
            File file = new File(pathSave);
            try {
                FileOutputStream fos1 = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos1);
                fos1.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
    }
}
