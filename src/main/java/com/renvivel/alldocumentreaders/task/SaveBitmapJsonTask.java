/*
 * Saves one signature record as JSON in the app cache and keeps only the newest two, as data1.json
 * and data2.json. These names match the PNGs that SaveBitmapTask writes, so LoadBitmapTask can
 * pair bitmap1 with data1 and bitmap2 with data2 by sorted name.
 */
package com.renvivel.alldocumentreaders.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.renvivel.alldocumentreaders.model.SignatureBitmapData;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class SaveBitmapJsonTask extends AsyncTask<SignatureBitmapData, Void, Void> {

    private Context context;

    public SaveBitmapJsonTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(SignatureBitmapData... signatureBitmapData1) {
        // Only the first argument is saved, and any others are ignored.
        SignatureBitmapData signatureBitmapData = signatureBitmapData1[0];
        String data = context.getCacheDir() + "/digitalsignature/jsonsignature";
        File jsonFolder = new File(data);
        if (!jsonFolder.exists()) {
            jsonFolder.mkdirs();
        }
        // Checked again because mkdirs can fail, in which case nothing is written.
        if (jsonFolder.exists()) {
            String pathSave = "";
            // With two files present, data1.json is deleted and data2.json renamed to
            // data1.json. The new record then goes to data2.json.
            if (jsonFolder.listFiles().length == 0) {
                pathSave = data + "/data1.json";
            } else if (jsonFolder.listFiles().length == 1) {
                pathSave = data + "/data2.json";
            } else {
                File file1 = new File(data + "/data2.json");
                File file2 = new File(data + "/data1.json");
                file2.delete();
                file1.renameTo(new File(jsonFolder.getPath() + "/data1.json"));
                pathSave = data + "/data2.json";
            }
            File file = new File(pathSave);
            try {
                Gson gson = new Gson();
                FileWriter writer = new FileWriter(file);
                gson.toJson(signatureBitmapData, writer);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                // A write failure is only printed. By then the rotation branch may already have
                // moved the old data2 to data1.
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
