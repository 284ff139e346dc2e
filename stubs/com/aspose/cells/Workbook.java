// Stands in for Aspose.Cells' com.aspose.cells.Workbook: reads .xls/.xlsx with Apache POI and saves it as PDF with iText 5.
package com.aspose.cells;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A workbook read from a file. save writes every sheet as a table, one sheet after another, each
 * on a new page, with the cell text as Excel shows it (formats applied, formulas evaluated).
 */
public class Workbook {
    /** Aspose's SaveFormat.PDF, the only format saved here. */
    private static final int PDF = 13;

    /** Each sheet: its name and its rows of cell text (rows keep their gaps as empty rows). */
    private final List<String> sheetNames = new ArrayList<>();
    private final List<List<List<String>>> sheets = new ArrayList<>();

    public Workbook(String path) throws Exception {
        try (org.apache.poi.ss.usermodel.Workbook wb = WorkbookFactory.create(new File(path), null, true)) {
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = wb.getCreationHelper().createFormulaEvaluator();
            for (int s = 0; s < wb.getNumberOfSheets(); s++) {
                Sheet sheet = wb.getSheetAt(s);
                List<List<String>> rows = new ArrayList<>();
                for (int r = 0; r <= sheet.getLastRowNum(); r++) {
                    Row row = sheet.getRow(r);
                    List<String> cells = new ArrayList<>();
                    if (row != null) {
                        for (int c = 0; c < row.getLastCellNum(); c++) {
                            Cell cell = row.getCell(c);
                            cells.add(cell == null ? "" : cellText(formatter, evaluator, cell));
                        }
                    }
                    rows.add(cells);
                }
                // Trailing empty rows add nothing.
                while (!rows.isEmpty() && isBlank(rows.get(rows.size() - 1))) {
                    rows.remove(rows.size() - 1);
                }
                sheetNames.add(sheet.getSheetName());
                sheets.add(rows);
            }
        }
    }

    private static String cellText(DataFormatter formatter, FormulaEvaluator evaluator, Cell cell) {
        try {
            return formatter.formatCellValue(cell, evaluator);
        } catch (RuntimeException e) {
            // A formula POI can't evaluate: show its cached value as it was saved.
            return formatter.formatCellValue(cell);
        }
    }

    private static boolean isBlank(List<String> row) {
        for (String text : row) {
            if (!text.isEmpty()) return false;
        }
        return true;
    }

    /** Saves as PDF; 13 (SaveFormat.PDF) is the only format accepted. */
    public void save(String fileName, int saveFormat) throws Exception {
        if (saveFormat != PDF) {
            throw new IllegalArgumentException("Only PDF (13) is supported, not " + saveFormat);
        }
        writePdf(fileName, null);
    }

    /** Saves as PDF, encrypted when the options carry a user or owner password. */
    public void save(String fileName, PdfSaveOptions saveOptions) throws Exception {
        writePdf(fileName, saveOptions == null ? null : saveOptions.getSecurityOptions());
    }

    private void writePdf(String fileName, PdfSecurityOptions security) throws IOException, DocumentException {
        Document document = new Document(PageSize.A4, 36, 36, 36, 36);
        try (OutputStream out = new FileOutputStream(fileName)) {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            if (security != null && (notEmpty(security.userPassword()) || notEmpty(security.ownerPassword()))) {
                int permissions = PdfWriter.ALLOW_FILL_IN | PdfWriter.ALLOW_MODIFY_ANNOTATIONS
                        | PdfWriter.ALLOW_ASSEMBLY | PdfWriter.ALLOW_MODIFY_CONTENTS;
                if (security.printPermission()) {
                    permissions |= PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_DEGRADED_PRINTING;
                }
                if (security.extractContentPermission()) {
                    permissions |= PdfWriter.ALLOW_COPY | PdfWriter.ALLOW_SCREENREADERS;
                }
                // RC4 128-bit, as the app's own iText code uses; it needs no BouncyCastle.
                // A null owner password makes iText pick a random one.
                writer.setEncryption(bytes(security.userPassword()), bytes(security.ownerPassword()),
                        permissions, PdfWriter.STANDARD_ENCRYPTION_128);
            }
            document.open();
            BaseFont unicode = unicodeFont();
            Font titleFont = unicode != null ? new Font(unicode, 12, Font.BOLD)
                    : FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12);
            Font cellFont = unicode != null ? new Font(unicode, 9)
                    : FontFactory.getFont(FontFactory.HELVETICA, 9);
            for (int s = 0; s < sheets.size(); s++) {
                if (s > 0) {
                    document.newPage();
                }
                document.add(new Paragraph(sheetNames.get(s), titleFont));
                List<List<String>> rows = sheets.get(s);
                int columns = 0;
                for (List<String> row : rows) {
                    columns = Math.max(columns, row.size());
                }
                if (columns == 0) {
                    // An empty sheet still gets its page.
                    document.add(new Paragraph(" "));
                    continue;
                }
                PdfPTable table = new PdfPTable(columns);
                table.setWidthPercentage(100);
                table.setSpacingBefore(6);
                for (List<String> row : rows) {
                    for (int c = 0; c < columns; c++) {
                        String text = c < row.size() ? row.get(c) : "";
                        PdfPCell cell = new PdfPCell(new Phrase(text, cellFont));
                        cell.setPadding(3);
                        table.addCell(cell);
                    }
                }
                document.add(table);
            }
            document.close();
        } finally {
            if (document.isOpen()) {
                document.close();
            }
        }
    }

    /** Sans fonts tried in turn, device first; they cover Latin (Vietnamese too), Greek and Cyrillic. */
    private static final String[] UNICODE_FONTS = {
            "/system/fonts/Roboto-Regular.ttf",
            "/system/fonts/NotoSans-Regular.ttf",
            "/system/fonts/DroidSans.ttf",
            "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf",
            "/usr/share/fonts/truetype/liberation/LiberationSans-Regular.ttf",
    };

    /**
     * A Unicode font embedded as a subset, so that text outside WinAnsi (which Helvetica is limited
     * to) is kept; null when none is found, and Helvetica is used.
     */
    private static BaseFont unicodeFont() {
        for (String path : UNICODE_FONTS) {
            if (new File(path).isFile()) {
                try {
                    return BaseFont.createFont(path, BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
                } catch (DocumentException | IOException e) {
                    // try the next one
                }
            }
        }
        return null;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    private static byte[] bytes(String s) {
        return notEmpty(s) ? s.getBytes(StandardCharsets.ISO_8859_1) : null;
    }
}
