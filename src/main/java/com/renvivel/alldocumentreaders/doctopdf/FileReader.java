package com.renvivel.alldocumentreaders.doctopdf;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;

import java.io.InputStream;

/**
 * Base for readers that turn a content Uri into iText content. Subclasses receive an already
 * opened stream. A failure to open or read the input is thrown on to the caller.
 */
public abstract class FileReader {

    Context mContext;

    public FileReader(Context context) {
        mContext = context;
    }

    void read(Uri uri, Document document,
              Font myFont) throws Exception
    {
        try {
            ContentResolver cr = mContext.getContentResolver();
            InputStream inputStream = cr.openInputStream(uri);

            // A null stream ends the read without adding anything to the document.
            if (inputStream == null)
                return;

            try {
                createDocumentFromStream(uri, document, myFont, inputStream);
            } finally {
                inputStream.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    protected abstract void createDocumentFromStream(Uri uri, Document document,
                                                     Font myFont, InputStream inputStream) throws Exception;
}
