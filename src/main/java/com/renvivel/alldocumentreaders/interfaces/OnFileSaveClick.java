/*
 * Save callback with two overloads, with or without a target File.
 */
package com.renvivel.alldocumentreaders.interfaces;

import java.io.File;

public interface OnFileSaveClick {
    public void onSave();
    public void onSave(File file);
}
