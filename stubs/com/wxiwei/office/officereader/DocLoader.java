// Stand-in for the office engine's file readers (used by BaseDocActivity only): Apache POI gives the text of Word, Excel and PowerPoint files; text files are read as they are.
package com.wxiwei.office.officereader;

import com.wxiwei.office.common.TextPages;
import com.wxiwei.office.pg.control.Presentation;
import com.wxiwei.office.wp.control.Word;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.sl.usermodel.GroupShape;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TableCell;
import org.apache.poi.sl.usermodel.TableShape;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Reduces each file to plain text. Word and text files become lines wrapped to Word.COLUMNS.
 * Slides become the wrapped text of their text, table and group shapes. Sheets become at most 5000
 * rows of at most 100 cell strings, and formula cells show their cached results. Layout, fonts,
 * images and drawings are never read, whereas the library's readers keep them for rendering.
 */
final class DocLoader {
    static final int WORD = 0, SLIDES = 1, SHEETS = 2;
    private static final int MAX_ROWS = 5000, MAX_COLUMNS = 100;
    private static final List<String> WORD_EXT = Arrays.asList("doc", "docx", "dot", "dotx", "docm", "dotm");
    private static final List<String> TEXT_EXT = Arrays.asList("txt", "csv", "log", "text");
    private static final List<String> SHEET_EXT = Arrays.asList("xls", "xlsx", "xlsm", "xlt", "xltx", "xltm");
    private static final List<String> SLIDE_EXT = Arrays.asList("ppt", "pptx", "pps", "ppsx", "pot", "potx", "pptm", "ppsm");

    int kind;
    List<String> lines;               // WORD: wrapped text lines (Word and text files)
    List<List<String>> slides;        // SLIDES: wrapped lines per slide
    List<String> sheetNames;          // SHEETS
    List<List<String[]>> sheets;      // SHEETS: rows of cell texts per sheet

    private DocLoader() {
    }

    /** Lower-case extension of a path, without the dot; "" when there is none. */
    static String extension(String path) {
        if (path == null) return "";
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    static boolean knows(String ext) {
        return WORD_EXT.contains(ext) || TEXT_EXT.contains(ext) || SHEET_EXT.contains(ext) || SLIDE_EXT.contains(ext);
    }

    static DocLoader load(File file, String ext) throws Exception {
        if (!file.canRead()) throw new IOException("cannot read " + file);
        DocLoader doc = new DocLoader();
        if (TEXT_EXT.contains(ext)) {
            doc.kind = WORD;
            doc.lines = TextPages.wrap(readText(file), Word.COLUMNS);
        } else if (WORD_EXT.contains(ext)) {
            doc.kind = WORD;
            doc.lines = TextPages.wrap(readWord(file), Word.COLUMNS);
        } else if (SLIDE_EXT.contains(ext)) {
            doc.kind = SLIDES;
            doc.slides = readSlides(file);
        } else if (SHEET_EXT.contains(ext)) {
            doc.kind = SHEETS;
            readSheets(file, doc);
        } else {
            throw new IOException("unsupported file type: " + ext);
        }
        return doc;
    }

    private static boolean isOoxml(File file) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            FileMagic magic = FileMagic.valueOf(in);
            if (magic == FileMagic.OOXML) return true;
            if (magic == FileMagic.OLE2) return false;
            throw new IOException("not an Office file (" + magic + ")");
        }
    }

    private static String readText(File file) throws IOException {
        byte[] b = Files.readAllBytes(file.toPath());
        if (b.length >= 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xFE) return new String(b, 2, b.length - 2, StandardCharsets.UTF_16LE);
        if (b.length >= 2 && (b[0] & 0xff) == 0xFE && (b[1] & 0xff) == 0xFF) return new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE);
        int skip = b.length >= 3 && (b[0] & 0xff) == 0xEF && (b[1] & 0xff) == 0xBB && (b[2] & 0xff) == 0xBF ? 3 : 0;
        return new String(b, skip, b.length - skip, StandardCharsets.UTF_8);
    }

    private static String readWord(File file) throws IOException {
        if (isOoxml(file)) {
            try (InputStream in = new FileInputStream(file);
                 XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(in))) {
                return extractor.getText();
            }
        }
        try (InputStream in = new FileInputStream(file); WordExtractor extractor = new WordExtractor(in)) {
            return extractor.getText();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<List<String>> readSlides(File file) throws IOException {
        List<List<String>> slides = new ArrayList<>();
        try (InputStream in = new FileInputStream(file);
             SlideShow show = isOoxml(file) ? new XMLSlideShow(in) : new HSLFSlideShow(in)) {
            for (Object slide : show.getSlides()) {
                List<String> lines = new ArrayList<>();
                for (Object shape : ((Slide) slide).getShapes()) collectText((Shape) shape, lines);
                slides.add(lines);
            }
        }
        return slides;
    }

    @SuppressWarnings("rawtypes")
    private static void collectText(Shape shape, List<String> lines) {
        if (shape instanceof GroupShape) {
            for (Object child : (GroupShape) shape) collectText((Shape) child, lines);
        } else if (shape instanceof TableShape) {
            TableShape table = (TableShape) shape;
            for (int r = 0; r < table.getNumberOfRows(); r++) {
                StringBuilder row = new StringBuilder();
                for (int c = 0; c < table.getNumberOfColumns(); c++) {
                    TableCell cell = table.getCell(r, c);
                    if (cell != null && cell.getText() != null) row.append(c > 0 ? " | " : "").append(cell.getText().trim());
                }
                lines.addAll(TextPages.wrap(row.toString(), Presentation.COLUMNS));
            }
        } else if (shape instanceof TextShape) {
            String text = ((TextShape) shape).getText();
            if (text != null && !text.trim().isEmpty()) lines.addAll(TextPages.wrap(text.trim(), Presentation.COLUMNS));
        }
    }

    private static void readSheets(File file, DocLoader doc) throws Exception {
        doc.sheetNames = new ArrayList<>();
        doc.sheets = new ArrayList<>();
        Workbook workbook = isOoxml(file)
                ? new XSSFWorkbook(OPCPackage.open(file, PackageAccess.READ))
                : new HSSFWorkbook(new POIFSFileSystem(file, true));
        try {
            DataFormatter formatter = new DataFormatter();
            formatter.setUseCachedValuesForFormulaCells(true);
            for (Sheet sheet : workbook) {
                List<String[]> rows = new ArrayList<>();
                int last = Math.min(sheet.getLastRowNum(), MAX_ROWS - 1);
                for (int r = 0; r <= last; r++) {
                    Row row = sheet.getRow(r);
                    int cols = row == null ? 0 : Math.max(0, Math.min(row.getLastCellNum(), MAX_COLUMNS));
                    String[] cells = new String[cols];
                    for (int c = 0; c < cols; c++) {
                        Cell cell = row.getCell(c);
                        cells[c] = cell == null ? "" : formatter.formatCellValue(cell);
                    }
                    rows.add(cells);
                }
                doc.sheetNames.add(sheet.getSheetName());
                doc.sheets.add(rows);
            }
        } finally {
            workbook.close();
        }
        if (doc.sheets.isEmpty()) {
            doc.sheetNames.add("Sheet1");
            doc.sheets.add(new ArrayList<String[]>());
        }
    }
}
