/*
 * Listener for ExcelToPDFAsync: a start notice first, then the result with the destination path.
 */
package com.renvivel.alldocumentreaders.doctopdf;

public interface OnPDFCreatedInterface {
    void onPDFCreated(boolean success, String path);
    void onPDFCreationStarted();
}
