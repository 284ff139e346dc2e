/*
 * Scans storage for documents on its own thread and sorts the results into the static category
 * lists of BaseFileManager, which other code shares. scanData fills the local list. If its count
 * differs from the all-files category, the PDF, Excel, PowerPoint, text and Word categories are
 * rebuilt by file suffix. For each type, an analytics event is logged with a size bucket and a
 * token, and the all-files category is replaced by the union of the five. The callback fires with
 * two nulls whether the scan found nothing, changed nothing, rebuilt the lists or failed.
 */
package com.renvivel.alldocumentreaders.task;

import android.content.Context;

import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.manager.base.BaseFileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.DocumentUtil;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scan file to get all file document with many extension
 */
public class LoadFile extends Thread {

    /**
     * Fills the second suffix slot for types with a single extension. getValue always tests two
     * suffixes, so .pdf and .txt paths match on the first one alone.
     */
    public static final String NO_SECOND_SUFFIX = ".abdsadjsadsandksadsad;lsamdl;samdls;a";

    private final ArrayList<File> list = new ArrayList<>();

    private final OnActionCallback callback;

    private final Context context;

    public LoadFile(Context context, OnActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Does nothing here, since this thread is created without a Runnable.
        super.run();
        try {
            new DocumentUtil().scanData(context, list);

            // An empty scan returns early and leaves the categories untouched.
            if (list.isEmpty()) {
                callback.callback(null, null);
                return;
            }
            // Lists are rebuilt only when the count changed. A scan with the same count but
            // different files keeps the old lists.
            if (BaseFileManager.categoryList.get(Const.INDEX_ALL_FILE).getList().size() != list.size()) {
                BaseFileManager.categoryList.get(Const.INDEX_ALL_FILE).clearData();
                BaseFileManager.categoryList.get(Const.INDEX_PDF).clearData();
                BaseFileManager.categoryList.get(Const.INDEX_EXCEL).clearData();
                BaseFileManager.categoryList.get(Const.INDEX_PPT).clearData();
                BaseFileManager.categoryList.get(Const.INDEX_WORD).clearData();
                BaseFileManager.categoryList.get(Const.INDEX_TEXT).clearData();

                List<File> pdf = getValue(list, ".pdf", NO_SECOND_SUFFIX);
                addToList(BaseFileManager.categoryList.get(Const.INDEX_PDF), pdf);
                // Example: 25 PDFs give the key "PDF_below_40" together with the matching token.
                String key = "PDF_" + formatSize(pdf.size());
                // The logEvent call that follows casts context to BaseActivity. Any other Context
                // throws, the catch below swallows the error, and the categories are left partly
                // rebuilt.
                String token = getTokenPDF(pdf.size());
                ((BaseActivity) context).logEvent(key, token);

                // ".xls" alone does not match paths ending in ".xlsx", so both suffixes are
                // listed.
                List<File> xls = getValue(list, ".xls", ".xlsx");
                addToList(BaseFileManager.categoryList.get(Const.INDEX_EXCEL), xls);
                key = "XLS_" + formatSize(xls.size());
                token = getTokenXLS(xls.size());
                ((BaseActivity) context).logEvent(key, token);

                List<File> ppt = getValue(list, ".ppt", ".pptx");
                addToList(BaseFileManager.categoryList.get(Const.INDEX_PPT), ppt);
                key = "PPT_" + formatSize(ppt.size());
                token = getTokenPPT(ppt.size());
                ((BaseActivity) context).logEvent(key, token);

                List<File> txt = getValue(list, ".txt", NO_SECOND_SUFFIX);
                addToList(BaseFileManager.categoryList.get(Const.INDEX_TEXT), txt);
                key = "TXT_" + formatSize(txt.size());
                token = getTokenTXT(txt.size());
                ((BaseActivity) context).logEvent(key, token);

                List<File> doc = getValue(list, ".doc", ".docx");
                addToList(BaseFileManager.categoryList.get(Const.INDEX_WORD), doc);
                key = "DOC_" + formatSize(doc.size());
                token = getTokenDOC(doc.size());
                ((BaseActivity) context).logEvent(key, token);

                // The all-files list is ordered PDF, Excel, PowerPoint, Word, then text.
                List<ItemFile> itemFileList = new ArrayList<>();
                itemFileList.addAll(BaseFileManager.categoryList.get(Const.INDEX_PDF).getList());
                itemFileList.addAll(BaseFileManager.categoryList.get(Const.INDEX_EXCEL).getList());
                itemFileList.addAll(BaseFileManager.categoryList.get(Const.INDEX_PPT).getList());
                itemFileList.addAll(BaseFileManager.categoryList.get(Const.INDEX_WORD).getList());
                itemFileList.addAll(BaseFileManager.categoryList.get(Const.INDEX_TEXT).getList());

                // Cleared again before setList, so afterwards it holds only the union built above.
                BaseFileManager.categoryList.get(Const.INDEX_ALL_FILE).clearData();
                BaseFileManager.categoryList.get(Const.INDEX_ALL_FILE).setList(itemFileList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a rebuild, after an unchanged count and after any caught exception.
        callback.callback(null, null);
    }

    private void addToList(Category category, List<File> value) {
        for (int i = 0; i < value.size(); i++) {
            category.addFile(value.get(i));
        }
    }

    private List<File> getValue(List<File> list, String... type) {
        return getValue(list, false, type);
    }

    /**
     * Lowercases each path before testing, so "REPORT.PDF" matches ".pdf". With isAll true, every
     * file is kept, though the two-argument overload always passes false. At least two suffixes
     * are needed: otherwise type[1] throws for any file that fails the first test, and that file
     * is skipped by the catch.
     */
    private List<File> getValue(List<File> list, boolean isAll, String... type) {
        List<File> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                if (isAll || list.get(i).getPath().toLowerCase().endsWith(type[0]) || list.get(i).getPath().toLowerCase().endsWith(type[1])) {
                    list1.add(list.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list1;
    }

    /**
     * Each bound is an exclusive upper limit: 9 gives "below_10", 10 gives "below_20", and 100 or
     * more gives "abow_100".
     */
    private String formatSize(int i) {
        if (i < 10) {
            return "below_10";
        } else if (i < 20) {
            return "below_20";
        } else if (i < 40) {
            return "below_40";
        } else if (i < 50) {
            return "below_50";
        } else if (i < 100) {
            return "below_100";
        } else {
            return "abow_100";
        }
    }

    /**
     * Has four bands, so every count of 40 or more shares one token, even where formatSize splits
     * them into below_50, below_100 and abow_100.
     */
    private String getTokenDOC(int size) {
        if (size < 10) {
            return "boi56r";
        } else if (size < 20) {
            return "afw1g6";
        } else if (size < 40) {
            return "d4oby0";
        } else {
            return "efkbob";
        }
    }

    /**
     * Unlike the other token methods, PDF has a separate band for counts from 40 to 49.
     */
    private String getTokenPDF(int size) {
        if (size < 10) {
            return "vycn8x";
        } else if (size < 20) {
            return "dgpmke";
        } else if (size < 40) {
            return "pwzfwu";
        } else if (size < 50) {
            return "lmlq46";
        } else {
            return "jef41m";
        }
    }

    private String getTokenPPT(int size) {
        if (size < 10) {
            return "3h9dv1";
        } else if (size < 20) {
            return "p1zxap";
        } else if (size < 40) {
            return "cm9mpr";
        } else {
            return "1qeqe3";
        }
    }

    private String getTokenTXT(int size) {
        if (size < 10) {
            return "2gjek1";
        } else if (size < 20) {
            return "3z1pma";
        } else if (size < 40) {
            return "z4cp2v";
        } else {
            return "f0p6ni";
        }
    }

    private String getTokenXLS(int size) {
        if (size < 10) {
            return "qoot2t";
        } else if (size < 20) {
            return "z99xnd";
        } else if (size < 40) {
            return "qm6f92";
        } else {
            return "gxp27z";
        }
    }

}
