/*
 * Subclass of FileModel with no added fields or behavior; its constructor passes all six arguments
 * straight to FileModel.
 */
package com.renvivel.alldocumentreaders.model;

import android.graphics.Bitmap;

import com.renvivel.alldocumentreaders.model.scan.FileModel;

public class ImageSelect extends FileModel {
    public ImageSelect(String path, int type, int totalPage, Bitmap thumbnailBitmap, boolean isSelected, boolean isSelecting) {
        super(path, type, totalPage, thumbnailBitmap, isSelected, isSelecting);
    }
}
