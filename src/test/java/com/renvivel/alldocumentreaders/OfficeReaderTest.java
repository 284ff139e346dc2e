/*
 * Robolectric tests that write Word, text, Excel and PowerPoint files with Apache POI into a
 * Documents folder under external storage. They open each file in DocReaderActivity in one of two
 * ways: through ViewFileManager.viewFile from a bare FragmentActivity, or through an ACTION_VIEW
 * intent to SplashActivity. The tests then tap the reader's buttons and check pages, dark mode,
 * orientation, bookmarks, the slide grid, the slideshow, sharing and PDF conversion. Every
 * activity the app starts is built by started() from the intent the shadow application recorded.
 * Its controller goes into the open list, so controllerOf can find it later and tearDown can
 * destroy it. The tests run the main looper themselves through idle, jump and waitFor, so posted
 * work and results from background threads reach the views only at those points.
 */
package com.renvivel.alldocumentreaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvivel.alldocumentreaders.manager.ViewFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.SharedPrefs;
import com.renvivel.alldocumentreaders.view.activity.ActivityViewSlide;
import com.renvivel.alldocumentreaders.view.activity.DocReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.PPTSlideShowActivity;
import com.renvivel.alldocumentreaders.view.activity.SaveConvertActivity;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity;
import com.renvivel.alldocumentreaders.view.dialog.BookmarkBottomDialog;
import com.renvivel.alldocumentreaders.view.dialog.JumpDialog;
import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.common.TextPages;
import com.wxiwei.office.ss.control.ExcelView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hslf.usermodel.HSLFSlide;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hslf.usermodel.HSLFTextBox;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The office reader (DocReaderActivity on the office engine stand-in): each job on documents written
 * here, opened from a list (ViewFileManager.viewFile, as the lists do) and from another app's
 * ACTION_VIEW through SplashActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfficeReaderTest {
    /**
     * MIME types passed with the ACTION_VIEW intents and expected back as the type of the share
     * intent.
     */
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private static final String XLS = "application/vnd.ms-excel";
    private static final String PPT = "application/vnd.ms-powerpoint";

    private Application app;
    private File docs;
    /**
     * Controllers of every activity built through started(), in build order; controllerOf searches
     * this list and tearDown closes each entry.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives Robolectric an external storage directory, so the documents below and the PDFs
        // that find() searches for live under Environment.getExternalStorageDirectory().
        ShadowEnvironment.addExternalDir("emulated");
        // Grants the storage permissions up front, so the app's permission checks pass without
        // showing a request.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        docs.mkdirs();
    }

    @After
    public void tearDown() {
        // close() skips activities that a test already destroyed, so each controller is torn down
        // at most once.
        for (ActivityController<?> c : open) close(c);
    }

    /** Word and text in pages, the page counter, jump (and out of range), night mode, rotate. */
    @Test
    public void readWordAndTextFiles() throws Exception {
        DocReaderActivity word = fromList(docx("report.docx", 100)); // 100 lines: 3 pages of 40
        // At 40 lines per page, 100 paragraphs fill pages 1 to 40, 41 to 80 and 81 to 100.
        assertEquals(3, word.getPageCount());
        assertTrue(shown(word).startsWith("Paragraph 1 of the report\nParagraph 2 "));
        assertEquals("1/3", text(word, R.id.tv_page));
        jump(word, "3");
        assertEquals("3/3", text(word, R.id.tv_page));
        // Page 3 starts after 2 × 40 lines, at paragraph 81.
        assertTrue(shown(word).startsWith("Paragraph 81 "));
        // Only 3 pages exist, so page 9 is refused with a toast and the counter stays on the last
        // valid page.
        jump(word, "9");
        assertEquals(app.getString(R.string.this_page_is_not_exist), ShadowToast.getTextOfLatestToast());
        assertEquals("3/3", text(word, R.id.tv_page));

        click(word, R.id.bt_mode);
        assertTrue(word.getWordView().isDarkMode() && PaintKit.isIsDarkMode());
        // pageToImage(1) renders page 1, and pixel (2, 2) near its corner is bare paper, which
        // must use the dark paper colour.
        assertEquals(TextPages.PAPER_DARK, word.getWordView().pageToImage(1).getPixel(2, 2));

        // Rotate: the reader asks for landscape and keeps itself (and the open document) across it.
        click(word, R.id.bt_swipe);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, word.getRequestedOrientation());
        assertEquals(View.VISIBLE, word.findViewById(R.id.btn_swipe_vertical).getVisibility());
        assertEquals(View.GONE, word.findViewById(R.id.ll_bottom).getVisibility());
        // The controller is needed to push the configuration change into the same activity.
        ActivityController<?> controller = controllerOf(word);
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The same instance after configurationChange means the reader handled the rotation itself
        // and was not recreated, so the page counter survives.
        assertSame(word, controller.get());
        assertEquals("3/3", text(word, R.id.tv_page));
        click(word, R.id.btn_swipe_vertical);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, word.getRequestedOrientation());
        assertEquals(View.VISIBLE, word.findViewById(R.id.ll_bottom).getVisibility());
        // Closed here so the text reader below is the only one running.
        close(controller);

        DocReaderActivity txt = fromOtherApp(txt("notes.txt", 60), "text/plain"); // 2 pages
        assertEquals("notes.txt", text(txt, R.id.tv_title));
        assertEquals("1/2", text(txt, R.id.tv_page));
        assertTrue(shown(txt).startsWith("Line 1 of the notes\nLine 2 of the notes"));
        jump(txt, "2");
        assertEquals("2/2", text(txt, R.id.tv_page));
        assertTrue(shown(txt).startsWith("Line 41 of the notes"));
        click(txt, R.id.bt_mode);
        assertTrue(PaintKit.isIsDarkMode());
        // PaintKit's dark flag is static, so this checks that the second reader switches it on and
        // renders page 2 on dark paper.
        assertEquals(TextPages.PAPER_DARK, txt.getWordView().pageToImage(2).getPixel(2, 2));
    }

    /** An Excel workbook's cells shown (each sheet), no page counter or jump, night mode. */
    @Test
    public void readExcelWorkbook() throws Exception {
        DocReaderActivity xlsx = fromList(workbook(new XSSFWorkbook(), "prices.xlsx"));
        ExcelView sheets = xlsx.getXLSView();
        // The sheet view's content description lists cells tab-separated and rows
        // newline-separated; the numeric cell written as 2.0 reads back as "2".
        assertEquals("Item\tPrice\nApple\t1.5\nPear\t2", sheets.getSheetView().getContentDescription().toString());
        assertEquals(View.GONE, xlsx.findViewById(R.id.tv_page).getVisibility());
        assertEquals(View.GONE, xlsx.findViewById(R.id.bt_jump).getVisibility());
        // Sheet index 1 is the second sheet, Shops.
        sheets.showSheet(1);
        assertEquals("Shop\tOpen\nMain street\tyes", sheets.getSheetView().getContentDescription().toString());
        click(xlsx, R.id.bt_mode);
        assertTrue(PaintKit.isIsDarkMode());
        // A 400×300 thumbnail of sheet 0, sampled at its centre (200, 150).
        assertEquals(TextPages.PAPER_DARK, sheets.getSheetView().getThumbnail(0, 400, 300, 1f).getPixel(200, 150));
        close(controllerOf(xlsx));

        DocReaderActivity xls = fromOtherApp(workbook(new HSSFWorkbook(), "prices.xls"), XLS);
        assertEquals("Item\tPrice\nApple\t1.5\nPear\t2", xls.getXLSView().getSheetView().getContentDescription().toString());
        // The dark flag was left on above; this reader, opened fresh, must start with it off.
        assertFalse(PaintKit.isIsDarkMode());
    }

    /** The slide strip, bookmarks and their list, the slide grid and the slideshow. */
    @Test
    public void readPowerPoint() throws Exception {
        DocReaderActivity pptx = fromList(pptx("talk.pptx", 4));
        assertEquals(4, pptx.getPPTView().getSlideCount());
        assertEquals("Slide 1 title\nPoint of slide 1", shown(pptx));
        assertEquals("1/4", text(pptx, R.id.tv_page));
        assertEquals(View.VISIBLE, pptx.findViewById(R.id.fr_slide).getVisibility());
        RecyclerView strip = pptx.findViewById(R.id.rvSlide);
        // Rows of the strip are bound only after layout frames, so the test waits for a holder at
        // position 2 before tapping it.
        waitFor(() -> strip.findViewHolderForAdapterPosition(2) != null);
        assertEquals(4, strip.getAdapter().getItemCount());
        // Adapter position 2 is the third slide, hence 3/4.
        row(strip, 2).performClick();
        idle();
        assertEquals("3/4", text(pptx, R.id.tv_page));
        assertEquals("Slide 3 title\nPoint of slide 3", shown(pptx));

        // Bookmark slides 2 and 4 on the strip, then list them and go to one.
        row(strip, 1).findViewById(R.id.iv_bookmark).performClick();
        // Position 3 may be off-screen; scrolling makes the strip bind a holder for it.
        strip.scrollToPosition(3);
        waitFor(() -> strip.findViewHolderForAdapterPosition(3) != null);
        row(strip, 3).findViewById(R.id.iv_bookmark).performClick();
        idle();
        click(pptx, R.id.bt_bookmark);
        // The bookmark list is a fragment that the reader adds with the tag "bottomDialog".
        BookmarkBottomDialog sheet = (BookmarkBottomDialog) pptx.getSupportFragmentManager().findFragmentByTag("bottomDialog");
        RecyclerView marks = sheet.getView().findViewById(R.id.rc_bookmark);
        waitFor(() -> marks.findViewHolderForAdapterPosition(1) != null);
        // Strip positions 1 and 3 are zero-based, and the list labels them one-based as Page 2 and
        // Page 4.
        assertEquals("Page 2", ((TextView) row(marks, 0).findViewById(R.id.tv_bookmark)).getText().toString());
        assertEquals("Page 4", ((TextView) row(marks, 1).findViewById(R.id.tv_bookmark)).getText().toString());
        row(marks, 1).performClick();
        idle();
        assertEquals("4/4", text(pptx, R.id.tv_page));
        // After the tap, the shared preference KEY_POS holds 1, the position of the tapped
        // bookmark row.
        assertEquals(Integer.valueOf(1), SharedPrefs.getInstance().get("KEY_POS", Integer.class));

        // The grid of all slides (plus an ad slot); a tap goes back to that slide.
        click(pptx, R.id.bt_view_slide);
        ActivityViewSlide grid = started(ActivityViewSlide.class);
        RecyclerView cells = grid.findViewById(R.id.rc_slide);
        waitFor(() -> cells.findViewHolderForAdapterPosition(1) != null);
        // Four slides plus one extra cell give 5 items.
        assertEquals(5, cells.getAdapter().getItemCount());
        // Cell 1 is labelled "2", the one-based slide number.
        assertEquals("2", ((TextView) row(cells, 1).findViewById(R.id.tv_page)).getText().toString());
        row(cells, 1).performClick();
        idle();
        assertTrue(grid.isFinishing());
        assertEquals("2/4", text(pptx, R.id.tv_page));

        // The slideshow opens at the current slide; a tap on the slide hides and shows the strip;
        // moving to another slide moves the reader with it.
        click(pptx, R.id.bt_slideshow);
        PPTSlideShowActivity show = started(PPTSlideShowActivity.class);
        ViewPager pager = show.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Pager items are zero-based, so item 1 is slide 2, where the reader was left.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView showStrip = show.findViewById(R.id.rv_slide);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) showStrip.getLayoutManager()).getOrientation());
        View slide = slidePage(show).findViewById(R.id.ct_swipe);
        View frSlide = show.findViewById(R.id.fr_slide);
        slide.performClick();
        idle();
        assertEquals(View.GONE, frSlide.getVisibility());
        slide.performClick();
        idle();
        assertEquals(View.VISIBLE, frSlide.getVisibility());
        show = (PPTSlideShowActivity) controllerOf(show).recreate().get(); // a rotation
        pager = show.findViewById(R.id.view_pager);
        // Moving the recreated slideshow to item 3 must still update the reader to slide 4.
        pager.setCurrentItem(3);
        idle();
        assertEquals("4/4", text(pptx, R.id.tv_page));
        close(controllerOf(show));
        close(controllerOf(pptx));

        DocReaderActivity ppt = fromOtherApp(ppt("old.ppt", 3), PPT);
        assertEquals(3, ppt.getPPTView().getSlideCount());
        assertEquals("1/3", text(ppt, R.id.tv_page));
        assertEquals("Old slide 1", shown(ppt));
        RecyclerView oldStrip = ppt.findViewById(R.id.rvSlide);
        // The strip of the .ppt reader fills in asynchronously, so the test waits for its three
        // items.
        waitFor(() -> oldStrip.getAdapter().getItemCount() == 3);
    }

    /** Share the open document (CommonUtils.shareFile): a chooser for ACTION_SEND with the file. */
    @Test
    public void shareOpenDocument() throws Exception {
        File report = docx("report.docx", 10);
        // The file goes in before the reader opens, so the shared stream's length can be compared
        // with it.
        assertShared(fromList(report), report, DOCX);
        File old = ppt("old.ppt", 2);
        assertShared(fromOtherApp(old, PPT), old, PPT);
    }

    /** Convert the open document to PDF and reach SaveConvertActivity; the PDF holds the source's pages. */
    @Test
    public void convertOpenDocumentToPdf() throws Exception {
        PDDocument doc = convert(fromList(docx("report.docx", 100)));
        // The PDF has as many pages as the reader showed for the same 100 paragraphs.
        assertEquals(3, doc.getNumberOfPages());
        doc.close();
        PDDocument txt = convert(fromOtherApp(txt("notes.txt", 60), "text/plain"));
        assertEquals(2, txt.getNumberOfPages());
        txt.close();
        for (DocReaderActivity excel : new DocReaderActivity[]{
                fromList(workbook(new XSSFWorkbook(), "prices.xlsx")),
                fromOtherApp(workbook(new HSSFWorkbook(), "prices.xls"), XLS)}) {
            PDDocument pdf = convert(excel);
            // Each workbook has two sheets, and each becomes one PDF page.
            assertEquals(2, pdf.getNumberOfPages());
            String text = new PDFTextStripper().getText(pdf);
            // The extracted text is the failure message, so a mismatch shows what the PDF held.
            assertTrue(text, text.contains("Apple") && text.contains("1.5") && text.contains("Main street"));
            pdf.close();
        }
    }

    // ----- opening, as a list and as another app do -----

    private DocReaderActivity fromList(File file) throws Exception {
        // A plain activity acts as the list screen; viewFile only records the reader intent on the
        // shadow application, and reader() picks it up.
        Activity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewFileManager.viewFile(list, new ItemFile(file.getPath()));
        return reader(DocReaderActivity.class);
    }

    private DocReaderActivity fromOtherApp(File file, String type) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW).setClass(app, SplashActivity.class)
                .setDataAndType(Uri.fromFile(file), type);
        Robolectric.buildActivity(SplashActivity.class, view).setup();
        // Advances the main looper clock three seconds so work that SplashActivity posts or delays
        // runs and it starts the reader.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return reader(DocReaderActivity.class);
    }

    /** Starts the reader the app asked for and waits until the document is open. */
    private DocReaderActivity reader(Class<DocReaderActivity> type) throws Exception {
        DocReaderActivity reader = started(type);
        // The control's view exists only once the document has been loaded.
        waitFor(() -> reader.getControl().getView() != null);
        // Runs the work posted while loading, such as the page counter and strip updates.
        idle();
        return reader;
    }

    /** The activity of that type the app started last, created and resumed. */
    private <T extends Activity> T started(Class<T> type) {
        Intent intent;
        Intent found = null;
        // Drains every started intent and keeps the last one for this class; the others are
        // discarded, so later getNextStartedActivity calls see only newer starts.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) found = intent;
        }
        assertNotNull("not started: " + type.getSimpleName(), found);
        // setup() runs create, start, post-create and resume, so the returned activity is ready
        // for clicks.
        ActivityController<T> controller = Robolectric.buildActivity(type, found).setup();
        open.add(controller);
        return controller.get();
    }

    private ActivityController<?> controllerOf(Activity activity) {
        // Matches by identity; activities built outside started() are not in the list and raise
        // the error.
        for (ActivityController<?> c : open) if (c.get() == activity) return c;
        throw new AssertionError("not opened here: " + activity);
    }

    private void close(ActivityController<?> c) {
        // pause, stop and destroy run in lifecycle order, and only for a controller not yet
        // destroyed.
        if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    // ----- what the reader shows and does -----

    /** The open document's text where the reader is (what a screen reader reads). */
    private static String shown(DocReaderActivity reader) {
        // The reader puts the text at its current position in the content description of the
        // control view, which is what the assertions read.
        return reader.getControl().getView().getContentDescription().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click handler posted to the main looper before the caller reads the
        // views.
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null when that row is not bound, so callers wait or scroll first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void jump(DocReaderActivity reader, String page) {
        click(reader, R.id.bt_jump);
        // JumpDialog is an activity here, started by the reader and built through started().
        JumpDialog dialog = started(JumpDialog.class);
        ((EditText) dialog.findViewById(R.id.edt_page)).setText(page);
        dialog.findViewById(R.id.bt_ok).performClick();
        // OK closes the dialog whether or not the page exists; the result shows on the reader.
        assertTrue(dialog.isFinishing());
        // Advances the clock 300 ms so work the reader posts for the jump runs before the page
        // label or toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static View slidePage(PPTSlideShowActivity show) {
        for (Fragment f : show.getSupportFragmentManager().getFragments()) {
            // The first fragment whose view holds R.id.ct_swipe is a pager page showing a slide.
            if (f.getView() != null && f.getView().findViewById(R.id.ct_swipe) != null) return f.getView();
        }
        throw new AssertionError("no slide page");
    }

    private void assertShared(DocReaderActivity reader, File file, String type) throws Exception {
        click(reader, R.id.bt_share);
        // reader() already drained earlier starts, so the next started intent is the one the share
        // button fired.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI goes through the app's FileProvider authority, the package name plus
        // ".provider", rather than exposing a file path.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // Only the byte counts are compared, as a check that the stream reads the whole
            // document.
            assertEquals(Files.readAllBytes(file.toPath()).length, in.readAllBytes().length);
        }
    }

    /** Taps "To PDF", waits for SaveConvertActivity and opens the PDF it names. */
    private PDDocument convert(DocReaderActivity reader) throws Exception {
        click(reader, R.id.bt_convert);
        // peek leaves the intent queued so started() below can still take it; conversion runs off
        // the main thread, hence the wait.
        waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && SaveConvertActivity.class.getName().equals(next.getComponent().getClassName());
        });
        SaveConvertActivity saved = started(SaveConvertActivity.class);
        String name = text(saved, R.id.tv_file_name);
        // The PDF's folder is not fixed here, so the whole external storage tree is searched for
        // the shown name.
        File pdf = find(Environment.getExternalStorageDirectory(), name);
        assertNotNull(name, pdf);
        // The caller owns the loaded PDDocument and must close it.
        return PDDocument.load(pdf);
    }

    private static File find(File dir, String name) {
        // listFiles returns null for a path it cannot list, which counts as not found.
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File f : files) {
            // Depth-first search returning the first file whose name matches, at any depth.
            if (f.isDirectory()) {
                File found = find(f, name);
                if (found != null) return found;
            } else if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    // ----- documents -----

    private File docx(String name, int paragraphs) throws Exception {
        try (XWPFDocument doc = new XWPFDocument()) {
            // One paragraph with one run per line, so paragraph i reads "Paragraph i of the
            // report".
            for (int i = 1; i <= paragraphs; i++) doc.createParagraph().createRun().setText("Paragraph " + i + " of the report");
            // Written while the document is open; try-with-resources closes it after the file is
            // saved.
            return write(name, doc::write);
        }
    }

    private File txt(String name, int lines) throws Exception {
        StringBuilder text = new StringBuilder();
        // Every line, the last included, ends in "\n", so 60 lines give exactly 60 text lines.
        for (int i = 1; i <= lines; i++) text.append("Line ").append(i).append(" of the notes\n");
        return write(name, out -> out.write(text.toString().getBytes("UTF-8")));
    }

    /** Two sheets: Prices (Item/Price, Apple 1.5, Pear 2) and Shops (Shop/Open, Main street yes). */
    private File workbook(Workbook book, String name) throws Exception {
        // Indexed as data[sheet][row][column]; every row has exactly two cells.
        String[][][] data = {{{"Item", "Price"}, {"Apple", "1.5"}, {"Pear", "2"}}, {{"Shop", "Open"}, {"Main street", "yes"}}};
        String[] names = {"Prices", "Shops"};
        for (int s = 0; s < data.length; s++) {
            Sheet sheet = book.createSheet(names[s]);
            for (int r = 0; r < data[s].length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < 2; c++) {
                    String v = data[s][r][c];
                    // Strings made only of digits and dots, such as "1.5" and "2", become numeric
                    // cells; everything else stays text.
                    if (v.matches("[0-9.]+")) row.createCell(c).setCellValue(Double.parseDouble(v));
                    else row.createCell(c).setCellValue(v);
                }
            }
        }
        // Closes the workbook after writing, whichever implementation was passed in.
        try (Workbook b = book) {
            return write(name, b::write);
        }
    }

    private File pptx(String name, int slides) throws Exception {
        try (XMLSlideShow show = new XMLSlideShow()) {
            for (int i = 1; i <= slides; i++) {
                XSLFTextBox box = show.createSlide().createTextBox();
                box.setAnchor(new Rectangle(40, 40, 500, 200));
                // setText fills the box's first paragraph with the title, and the next line adds a
                // second paragraph, giving "Slide i title\nPoint of slide i".
                box.setText("Slide " + i + " title");
                box.addNewTextParagraph().addNewTextRun().setText("Point of slide " + i);
            }
            return write(name, show::write);
        }
    }

    private File ppt(String name, int slides) throws Exception {
        try (HSLFSlideShow show = new HSLFSlideShow()) {
            for (int i = 1; i <= slides; i++) {
                HSLFSlide slide = show.createSlide();
                // The old binary format needs the text box built separately and then added to the
                // slide.
                HSLFTextBox box = new HSLFTextBox();
                box.setText("Old slide " + i);
                box.setAnchor(new Rectangle(40, 40, 500, 100));
                slide.addShape(box);
            }
            return write(name, show::write);
        }
    }

    /**
     * Lets each format's write method, which throws checked exceptions, be passed as a method
     * reference.
     */
    private interface Writer {
        void write(OutputStream out) throws Exception;
    }

    private File write(String name, Writer writer) throws Exception {
        // Always under docs, so a second call with the same name overwrites the earlier file.
        File file = new File(docs, name);
        try (OutputStream out = new FileOutputStream(file)) {
            writer.write(out);
        }
        return file;
    }

    // ----- looper -----

    private static void idle() {
        // Runs only tasks already due on the main looper; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (the reader opens and converts on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, each sleeping 20 ms of real time for worker threads and advancing the
        // looper clock 50 ms, which is about 6 s real and 15 s looper time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // frames need the clock to move
        }
        // Checked once more after the loop, so a condition that never held fails the test.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
