/*
 * Listener pair for a PDF job: a start notice, then only a success flag.
 */
package com.renvivel.alldocumentreaders.doctopdf;

public interface OnTextToPdfInterface {
	void onPDFCreated(boolean success);
	void onPDFCreationStarted();
}
