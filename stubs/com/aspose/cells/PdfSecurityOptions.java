// Stands in for Aspose.Cells' com.aspose.cells.PdfSecurityOptions: passwords and permissions for the PDF that Workbook.save writes.
package com.aspose.cells;

/** Passwords and permissions of the PDF; Workbook applies them with iText's PdfWriter.setEncryption. */
public class PdfSecurityOptions {
    private String userPassword;
    private String ownerPassword;
    private boolean extractContentPermission = true;
    private boolean printPermission = true;

    public PdfSecurityOptions() {
    }

    /** Password needed to open the PDF; null or empty means none. */
    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /** Password that lifts the permission limits; null or empty means none. */
    public void setOwnerPassword(String ownerPassword) {
        this.ownerPassword = ownerPassword;
    }

    /** Whether text and graphics may be copied out of the PDF (true unless set). */
    public void setExtractContentPermission(boolean allowed) {
        this.extractContentPermission = allowed;
    }

    /** Whether the PDF may be printed (true unless set). */
    public void setPrintPermission(boolean allowed) {
        this.printPermission = allowed;
    }

    // Read by Workbook only.
    String userPassword() {
        return userPassword;
    }

    String ownerPassword() {
        return ownerPassword;
    }

    boolean extractContentPermission() {
        return extractContentPermission;
    }

    boolean printPermission() {
        return printPermission;
    }
}
