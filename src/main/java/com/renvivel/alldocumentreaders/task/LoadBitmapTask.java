/*
 * Loads saved signature images from the app cache and trims each one to the horizontal span stored
 * with it. PNGs from the signature folder and JSON records from the jsonsignature folder are read
 * in sorted name order and matched by index, so bitmap i is cropped with the rectangle of record
 * i. If either folder is missing, the result is an empty list.
 */
package com.renvivel.alldocumentreaders.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.renvivel.alldocumentreaders.model.SignatureBitmapData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadBitmapTask extends AsyncTask<Void, Void, List<Bitmap>> {

    private Context context;

    public LoadBitmapTask(Context context) {
        this.context = context;
    }

    @Override
    protected List<Bitmap> doInBackground(Void... voids) {
        List<Bitmap> listBitmaps = new ArrayList<>();
        List<Bitmap> bitmaps = new ArrayList<>();
        List<SignatureBitmapData> signatureBitmapDataList = new ArrayList<>();
        String folderPath = context.getCacheDir() + "/digitalsignature/signature";
        String data = context.getCacheDir() + "/digitalsignature/jsonsignature";
        File folder = new File(folderPath);
        File jsonFolder = new File(data);
        if (folder.exists() && jsonFolder.exists()) {
            File[] listFile = folder.listFiles();
            File[] jsonFiles = jsonFolder.listFiles();
            // Bitmap i is paired with JSON record i below by name order in each folder
            // (bitmap1.png with data1.json, bitmap2.png with data2.json).
            Arrays.sort(listFile);
            Arrays.sort(jsonFiles);
            for (int i = 0; i < listFile.length; i++) {
                bitmaps.add(BitmapFactory.decodeFile(listFile[i].getPath()));
            }
            for (int i = 0; i < jsonFiles.length; i++) {
                File file = jsonFiles[i];
                // A record whose file cannot be read is skipped and not added.
                Gson gson = new Gson();
                try {
                    try (FileInputStream fileInputStream = new FileInputStream(file);
                         InputStreamReader reader = new InputStreamReader(fileInputStream)) {
                        SignatureBitmapData signatureBitmapData = gson.fromJson(reader, SignatureBitmapData.class);
                        signatureBitmapDataList.add(signatureBitmapData);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //Detect size and left position
        for (int i = 0; i < bitmaps.size(); i++) {
            RectF rectF = signatureBitmapDataList.get(i).getRectF();
            Bitmap bitmap = bitmaps.get(i);
            // The int casts truncate float edges toward zero, so 10.7 becomes 10.
            int l = (int) (rectF.left);
            int w = (int) (rectF.width());
            int h = bitmap.getHeight();
            if (l < 0) { //Left < 0
                w = w + l;
                l = 0;
            }
            if (l + w > bitmap.getWidth()) { //W > width bitmap
                w = bitmap.getWidth() - l;
            }
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, l, 0, w, h);
            listBitmaps.add(bitmap1);
        }

        return listBitmaps;
    }
}
