/*
 * Saves a set of bitmaps as JPEG files in the app cache and turns them into one PDF. saveToStorage
 * first calls getListPath, which writes each bitmap under
 * cacheDir/document/data/<fileName>/images. It then hands the written paths to convertImageToPdf,
 * which runs ImageToPdf. When that reports back, saveToStorage calls the stored callback with the
 * PDF path and the image paths. The four-argument constructor supplies the file name, context,
 * bitmaps and callback these steps read.
 */
package com.renvivel.alldocumentreaders.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;

import com.renvivel.alldocumentreaders.doctopdf.ImageToPdf;
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveFileUtil {
    public static final String RESULT_LIST_PATH = "result_liBitMap";
    public static final String RESULT_LIST_PATH_AND_PDF = "RESULT_LIST_PATH_AND_PDF";
    /**
     * PDF_PATH and LIST_IMAGE_PATH are the keys of the map saveToStorage passes to the callback;
     * both values are ArrayList<String>.
     */
    public static final String PDF_PATH = "pdfpath";
    public static final String LIST_IMAGE_PATH = "liimagepath";
    private OnActionCallback onActionCallback;
    private ArrayList<Bitmap> listBimap;
    private String fileName;
    private Context context;

    public final String cachePath = "document/data/";
    /**
     * Filled by saveToStorage and never cleared in this class, so paths accumulate across calls on
     * one instance.
     */
    private ArrayList<String> listImagePath = new ArrayList<>();

    /**
     * Leaves every field null: saveToStorage then returns at once and getListPath returns an empty
     * list.
     */
    public SaveFileUtil() {

    }

    public SaveFileUtil(String fileName, Context context, ArrayList<Bitmap> listBirmap, OnActionCallback onActionCallback1) {
        this.listBimap = listBirmap;
        this.onActionCallback = onActionCallback1;
        this.fileName = fileName;
        this.context = context;
    }

    public void saveToStorage(String pathFilePdf) {
        if (this.onActionCallback == null) {
            return;
        }
        String filePdfPath = pathFilePdf + File.separator + this.fileName + ".pdf";
        this.listImagePath.addAll(getListPath());
        try {
            // The result and paths reported by ImageToPdf are ignored; the callback receives
            // filePdfPath whatever they are.
            convertImageToPdf(this.listImagePath, this.context, filePdfPath, (result, listPath) -> {
                Map<String, Object> map = new HashMap<>();
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(filePdfPath);
                map.put(PDF_PATH, arrayList);
                // A copy, so later additions to listImagePath don't change the list the receiver
                // holds.
                map.put(LIST_IMAGE_PATH, new ArrayList<>(listImagePath));
                // The result argument is null here; the whole payload is the map.
                this.onActionCallback.callback(null, map);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void convertImageToPdf(final List<String> listPathImage, Context context, String namePdf, OnActionCallback convertImageToPdfListioner) {
        // With no images nothing runs and the callback is never invoked, so saveToStorage reports
        // nothing when no bitmap was written.
        if (listPathImage != null && listPathImage.size() > 0) {
            ImageToPdf imageToPdf = new ImageToPdf(listPathImage, context, (result, listPathPdf) -> {
                convertImageToPdfListioner.callback(result, listPathPdf);
            });
            imageToPdf.execute(namePdf);
        }
    }

    public File getCachePath() {
        String path = cachePath + fileName;
        File f = new File(new ContextWrapper(context).getCacheDir(), path);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    public File getFolder(String location, String folderName) {
        File photo = new File(location, folderName);
        if (!photo.exists()) {
            photo.mkdirs();
        }
        return photo;
    }

    public ArrayList<String> getListPath() {
        ArrayList<String> paths = new ArrayList<>();
        if (this.listBimap != null) {
            File photo = getFolder(getCachePath().getAbsolutePath(), "images");
            final String PHOTO_PATH_SAVE = photo.getAbsolutePath();
            for (int i = 0; i < this.listBimap.size(); i++) {
                int index = i;
                // Example: fileName scan with two bitmaps and an existing scan_0.jpg; the first
                // bitmap goes to scan_1.jpg, and the second starts at scan_1, finds it taken, and
                // goes to scan_2.jpg.
                String imagePath = PHOTO_PATH_SAVE + File.separator + this.fileName + "_" + index + ".jpg";
                while (new File(imagePath).exists()) {
                    imagePath = PHOTO_PATH_SAVE + File.separator + this.fileName + "_" + ++index + ".jpg";
                }
                // 85 is the JPEG quality passed to Bitmap.compress.
                saveBitMap(this.listBimap.get(i), imagePath, 85);
                // The path is added only when saveBitMap left a written file.
                if (new File(imagePath).exists()) {
                    paths.add(imagePath);
                }
            }
        }
        return paths;
    }

    /**
     * Write failures are printed and any partly written file is removed.
     */
    public void saveBitMap(Bitmap bitmap, String path, int sizePercet) {
        Log.e("saveBitMap", path);
        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(path));
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, sizePercet, bos);
            bos.close();
            if (!written) {
                new File(path).delete();
            }
        } catch (FileNotFoundException e) {
            // The file could not be opened here, so there is nothing to delete.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            new File(path).delete();
        }
    }
}
