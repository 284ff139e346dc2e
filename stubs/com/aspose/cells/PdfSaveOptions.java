// Stands in for Aspose.Cells' com.aspose.cells.PdfSaveOptions: the options of Workbook.save(String, PdfSaveOptions).
package com.aspose.cells;

/** Options for saving a workbook as PDF; only the security options are kept. */
public class PdfSaveOptions {
    private PdfSecurityOptions securityOptions;

    public PdfSaveOptions() {
    }

    public PdfSecurityOptions getSecurityOptions() {
        return securityOptions;
    }

    public void setSecurityOptions(PdfSecurityOptions securityOptions) {
        this.securityOptions = securityOptions;
    }
}
