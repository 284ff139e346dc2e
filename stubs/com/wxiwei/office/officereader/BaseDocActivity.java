// Stand-in for the office engine's BaseDocActivity: drives the reader's lifecycle, opens the file off the UI thread into the subclass's frame and calls the subclass's hooks.
package com.wxiwei.office.officereader;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wxiwei.office.common.TextPages;
import com.wxiwei.office.fc.util.IOUtils;
import com.wxiwei.office.pg.control.Presentation;
import com.wxiwei.office.ss.control.ExcelView;
import com.wxiwei.office.system.IControl;
import com.wxiwei.office.wp.control.Word;
import com.wxiwei.office.wp.scroll.ScrollBarView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * onCreate: getLayoutId() once as content view; the path from the "filePath" extra, or else from the
 * intent's data Uri (a content Uri is copied into the cache); initView(path); then the file is read
 * on a worker thread and, on the UI thread, its view goes into getFrameLayoutDoc(), followed by
 * openFileFinish() and pageChanged(page1, count). A failure calls onError(code) and loadDocError()
 * and shows a message.
 */
public abstract class BaseDocActivity extends AppCompatActivity {
    public static final int ERROR_PDF = 1;
    private static final int ERROR_BAD_FILE = 0;
    // IControl codes (see IControl)
    private static final int SET_ZOOM = 0x20000005, GET_ZOOM = 0x20000006, GOTO_PAGE = 0x30000002, PAGE_TO_IMAGE = 0x30000003;
    private static final Map<String, String> MIME_EXTENSIONS = new HashMap<>();

    static {
        String[][] pairs = {
                {"application/msword", "doc"}, {"application/vnd.ms-word", "doc"},
                {"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"},
                {"application/vnd.openxmlformats-officedocument.wordprocessingml.template", "dotx"},
                {"application/vnd.ms-word.document.macroenabled.12", "docm"},
                {"application/vnd.ms-word.template.macroenabled.12", "dotm"},
                {"application/vnd.ms-excel", "xls"},
                {"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx"},
                {"application/vnd.ms-excel.sheet.macroenabled.12", "xlsm"},
                {"application/vnd.ms-excel.template.macroenabled.12", "xltm"},
                {"application/vnd.ms-powerpoint", "ppt"},
                {"application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx"},
                {"application/vnd.openxmlformats-officedocument.presentationml.template", "potx"},
                {"application/vnd.openxmlformats-officedocument.presentationml.slideshow", "ppsx"},
                {"application/vnd.ms-powerpoint.presentation.macroenabled.12", "pptm"},
                {"application/vnd.ms-powerpoint.slideshow.macroenabled.12", "ppsm"},
                {"text/plain", "txt"}, {"text/csv", "csv"}, {"application/pdf", "pdf"}};
        for (String[] p : pairs) MIME_EXTENSIONS.put(p[0], p[1]);
    }

    private final Control control = new Control();
    private final Host host = new Host();
    private final Runnable endZoom = new Runnable() {
        @Override
        public void run() {
            hideZoomToast();
        }
    };
    private String filePath;
    private Uri copyFrom;
    private volatile Word word;
    private volatile Presentation presentation;
    private volatile ExcelView excelView;
    private volatile boolean disposed;
    private boolean isFullScreen;
    private Thread loader;

    // ----- hooks the reader implements -----

    protected abstract View getLayoutId();

    protected abstract FrameLayout getFrameLayoutDoc();

    protected abstract ScrollBarView getScrollBarView();

    protected abstract void initView(String path);

    protected void showPageToast() {
    }

    protected void hidePageToast() {
    }

    protected void hideZoomToast() {
    }

    protected void loadDocError() {
    }

    public void changeZoom(int percent) {
    }

    public void onError(int code) {
    }

    /** page1 is 1-based. */
    public void pageChanged(int page1, int pageCount) {
    }

    public void openFileFinish() {
    }

    /** Called with !current on a single tap on the document. */
    public void fullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    // ----- lifecycle -----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        filePath = resolvePath(getIntent());
        initView(filePath);
        if (isFinishing()) return;
        final String path = filePath;
        final Uri source = copyFrom;
        String ext = DocLoader.extension(path);
        if (!DocLoader.knows(ext) && getIntent().getType() != null && !getIntent().getType().isEmpty()) {
            String fromType = getFileExtention(getIntent().getType());
            if (!fromType.isEmpty()) ext = fromType;
        }
        final String extension = ext;
        loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (source != null) copyToCache(source, new File(path));
                    final DocLoader doc = DocLoader.load(new File(path), extension);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show(doc);
                        }
                    });
                } catch (final Throwable t) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fail(t, extension);
                        }
                    });
                }
            }
        }, "office-open");
        loader.start();
    }

    @Override
    protected void onDestroy() {
        disposed = true;
        if (loader != null) loader.interrupt();
        getWindow().getDecorView().removeCallbacks(endZoom);
        super.onDestroy();
    }

    // ----- what the reader asks for -----

    public Activity getActivity() {
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public IControl getControl() {
        return control;
    }

    public Presentation getPPTView() {
        return presentation;
    }

    public Word getWordView() {
        return word;
    }

    public ExcelView getXLSView() {
        return excelView;
    }

    /** Pages (Word, text), slides (PowerPoint) or sheets (Excel); 0 before the file is open. */
    public int getPageCount() {
        if (word != null) return word.getPageCount();
        if (presentation != null) return presentation.getSlideCount();
        if (excelView != null) return excelView.getSheetView().getSheetCount();
        return 0;
    }

    /** Shows slide index0 (other documents: page or sheet index0) and reports it through pageChanged. */
    public void gotoSlide(int index0) {
        goTo(index0);
    }

    /** "docx" for the Word MIME type, etc.; a leading-dot extension (".docx") is taken as it is. */
    public String getFileExtention(String mimeType) {
        if (mimeType == null) return "";
        String m = mimeType.trim().toLowerCase(Locale.ROOT);
        if (m.startsWith(".")) return m.substring(1);
        String ext = MIME_EXTENSIONS.get(m);
        if (ext == null) ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(m);
        return ext == null ? "" : ext;
    }

    // ----- internals -----

    private String resolvePath(Intent intent) {
        String path = intent.getStringExtra("filePath");
        if (path != null && !path.isEmpty() && new File(path).canRead()) return path;
        Uri uri = intent.getData();
        if (uri == null) return path;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).canRead() || path == null || path.isEmpty() ? uri.getPath() : path;
        }
        if ("content".equals(uri.getScheme())) {
            String name = null;
            try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
            } catch (Exception ignored) {
            }
            if (name == null || name.isEmpty()) name = uri.getLastPathSegment();
            if (name == null || name.isEmpty()) name = "document";
            name = name.replaceAll("[/\\\\:]", "_");
            if (!DocLoader.knows(DocLoader.extension(name))) {
                String ext = getFileExtention(intent.getType());
                if (!ext.isEmpty()) name = name + "." + ext;
            }
            copyFrom = uri;
            return new File(new File(getCacheDir(), "office"), name).getPath();
        }
        return path;
    }

    private void copyToCache(Uri uri, File target) throws Exception {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            IOUtils.copy(in, out);
        }
    }

    private void show(DocLoader doc) {
        if (disposed || isFinishing()) return;
        View view;
        int count;
        if (doc.kind == DocLoader.SLIDES) {
            presentation = new Presentation(this, doc.slides, host);
            view = presentation;
            count = presentation.getSlideCount();
        } else if (doc.kind == DocLoader.SHEETS) {
            excelView = new ExcelView(this, doc.sheetNames, doc.sheets, host);
            view = excelView;
            count = excelView.getSheetView().getSheetCount();
        } else {
            word = new Word(this, doc.lines, host);
            view = word;
            count = word.getPageCount();
        }
        FrameLayout frame = getFrameLayoutDoc();
        frame.removeAllViews();
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        openFileFinish();
        pageChanged(count == 0 ? 0 : currentIndex() + 1, count);
    }

    private void fail(Throwable t, String extension) {
        if (disposed) return;
        t.printStackTrace();
        onError("pdf".equals(extension) ? ERROR_PDF : ERROR_BAD_FILE);
        loadDocError();
        String name = filePath == null ? "" : new File(filePath).getName();
        String message = "This file cannot be opened" + (name.isEmpty() ? "." : ": " + name);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        FrameLayout frame = getFrameLayoutDoc();
        if (frame != null) {
            TextView text = new TextView(this);
            text.setText(message);
            text.setGravity(Gravity.CENTER);
            text.setPadding(48, 48, 48, 48);
            frame.removeAllViews();
            frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private int currentIndex() {
        if (word != null) return word.getCurrentPage();
        if (presentation != null) return presentation.getCurrentIndex();
        if (excelView != null) return excelView.getSheetView().getCurrentSheet();
        return 0;
    }

    private void goTo(int index0) {
        if (presentation != null) presentation.showSlide(index0);
        else if (word != null) word.gotoPage(index0);
        else if (excelView != null) excelView.showSheet(index0);
    }

    private View currentView() {
        if (word != null) return word;
        if (presentation != null) return presentation;
        return excelView;
    }

    /** The document's views call back here, on the UI thread. */
    private final class Host implements TextPages.Host {
        private boolean scrolling;

        @Override
        public void onPage(int page1, int count) {
            ScrollBarView bar = getScrollBarView();
            if (bar != null && word != null) bar.update(page1, count);
            pageChanged(page1, count);
        }

        @Override
        public void onScrolling(boolean now) {
            if (now == scrolling) return;
            scrolling = now;
            ScrollBarView bar = getScrollBarView();
            if (now) {
                if (bar != null) bar.update(word != null ? word.getCurrentPage() + 1 : 1, getPageCount());
                showPageToast();
            } else {
                if (bar != null) bar.setVisibility(View.INVISIBLE);
                hidePageToast();
            }
        }

        @Override
        public void onZoom(int percent) {
            changeZoom(percent);
            View decor = getWindow().getDecorView();
            decor.removeCallbacks(endZoom);
            decor.postDelayed(endZoom, 1000);
        }

        @Override
        public void onTap() {
            fullScreen(!isFullScreen);
        }
    }

    /** The IControl of the open document (see IControl for the codes). */
    private final class Control implements IControl {
        @Override
        public Object getActionValue(int actionId, Object obj) {
            if (actionId == GET_ZOOM) {
                if (word != null) return word.getZoom();
                if (presentation != null) return presentation.getZoom();
                if (excelView != null) return excelView.getSheetView().getZoom();
                return 1f;
            }
            if (actionId == PAGE_TO_IMAGE) {
                int page1 = obj instanceof Number ? ((Number) obj).intValue() : 1;
                Word w = word;
                Presentation p = presentation;
                ExcelView x = excelView;
                if (w != null) return w.pageToImage(page1);
                if (p != null) return p.slideToImage(page1);
                if (x != null) return x.getSheetView().getThumbnail(page1 - 1, Word.PAGE_W, Word.PAGE_H, 1f);
                return TextPages.bitmap(Collections.<String>emptyList(), Word.PAGE_W, Word.PAGE_H, 20f, false, false);
            }
            return null;
        }

        @Override
        public void actionEvent(int actionId, Object obj) {
            if (actionId == SET_ZOOM && obj instanceof int[] && ((int[]) obj).length > 0) {
                float zoom = ((int[]) obj)[0] / 10000f;
                if (word != null) word.setZoom(zoom);
                else if (presentation != null) presentation.setZoom(zoom);
                else if (excelView != null) excelView.getSheetView().setZoom(zoom);
            } else if (actionId == GOTO_PAGE && obj instanceof Number) {
                goTo(((Number) obj).intValue());
            }
        }

        @Override
        public View getView() {
            return currentView();
        }
    }
}
