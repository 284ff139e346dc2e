/*
 * Shows each page of a PDF as an image in a list, with ad entries mixed in. initView reads the
 * ItemFile passed by start and runs ConvertPDFToPdfPicturesTask without a password. An "error"
 * result opens a password dialog that checks the password with Pdfium before running the task
 * again with it. On success the bitmaps become numbered ItemImage entries, the items from
 * PdfReaderActivity.listItemImage are appended, ad placeholders are inserted, and the result goes
 * to PDFtoJPGAdapter.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.source.FileSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityPdfToJpgBinding;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.ItemImage;
import com.renvivel.alldocumentreaders.task.ConvertPDFToPdfPicturesTask;
import com.renvivel.alldocumentreaders.view.adapter.PDFtoJPGAdapter;
import com.renvivel.alldocumentreaders.view.dialog.PasswordDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFtoJPGActivity extends BaseActivity<ActivityPdfToJpgBinding> {
    /**
     * Holds page images, appended extras and ad placeholders in display order; it is the list the
     * adapter is built from.
     */
    private final ArrayList<ItemImage> list = new ArrayList<>();
    private final ArrayList<ItemImage> listItem = new ArrayList<>();
    private boolean isClick = false;

    /**
     * The ItemFile goes in as a Serializable extra under "data", which initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, ItemFile file) {
        Intent intent = new Intent(context, PDFtoJPGActivity.class);
        intent.putExtra("data", file);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#E53136"));
        }
        ItemFile itemFile = (ItemFile) getIntent().getSerializableExtra("data");
        File file = new File(itemFile.getPath());
        binding.tvTotalImageSelect.setText(file.getName());
        // First attempt passes a null password; a protected file comes back through the "error"
        // key in loadData.
        loadData(itemFile, null);
    }

    private void loadData(ItemFile itemFile, String pass) {
        ConvertPDFToPdfPicturesTask task = new ConvertPDFToPdfPicturesTask(this, itemFile.getPath(), pass);
        task.setCallback((key, data) -> {
            if ("error".equals(key)) {
                PasswordDialog passwordDialog = PasswordDialog.newInstance();
                // KEY_CANCEL closes the screen. A wrong password shows a toast and leaves the
                // dialog open for another try. A correct one restarts the conversion and dismisses
                // the dialog.
                passwordDialog.setCallback((k, d) -> {
                    if(k != null && k.equals("KEY_CANCEL")) {
                        finish();
                        return;
                    }
                    String newPass = (String) d;
                    if (!passwordCorrect(itemFile.getPath(), newPass)) {
                        Toast.makeText(this, getString(R.string.pass_incorrect), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        loadData(itemFile, newPass);
                    }
                    passwordDialog.dismiss();
                });
                passwordDialog.show(getSupportFragmentManager(), null);
                return;
            }
            List<Bitmap> listRe = (List<Bitmap>) data[0];
            Log.i("TAG", "KEY_PDF_TO_JPG: " + listRe);
            for (Bitmap b : listRe) {
                list.add(new ItemImage(b, false));
            }
            numberForListSlide();

            // Appended after numbering, so these items keep whatever numbers they already had.
            list.addAll(PdfReaderActivity.listItemImage);

            // An ad item after every four pages; short lists get a single ad at the end
            int tongNative = (list.size() - 1) / 4;
            int duBanThem = 0;
            if (list.size() < 5 && list.size() >= 1) {
                duBanThem = 1;
            }

            for (int dem = 0; dem < tongNative; dem++) {
                list.add((dem + 1) * 4 + dem, new ItemImage().setAdType());
            }

            if (duBanThem == 1) {
                list.add(new ItemImage().setAdType());
            }

            adapter = new PDFtoJPGAdapter(list, this);

            adapter.setmCallback((key1, data1) -> {
                ItemImage item = (ItemImage) data1;
            });
            binding.rcPdftojpg.setAdapter(adapter);
        });
        task.execute();
    }

    /**
     * Numbers each item 1-based by its index, found with indexOf.
     */
    private void numberForListSlide() {
        for (ItemImage item : list) {
            int position = list.indexOf(item);
            item.setNumber(position + 1);
        }
    }

    /**
     * Checks the password by opening the document with Pdfium and closing it right away. Any
     * IOException, such as one from a wrong password, yields false.
     */
    private boolean passwordCorrect(String path, String pass) {
        FileSource fileSource = new FileSource(new File(path));
        PdfiumCore pdfiumCore = new PdfiumCore(this);
        try {
            PdfDocument pdfDocument = fileSource.createDocument(this, pdfiumCore, pass);
            pdfiumCore.closeDocument(pdfDocument);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private PDFtoJPGAdapter adapter;

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    /**
     * Saves the bitmap into the shared image collection under a timestamped "IMG_" title and
     * returns the content URI string that MediaStore gives back.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "IMG_" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_to_jpg;
    }
}
