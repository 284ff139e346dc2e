/*
 * Fixed details of one picker image plus a checked flag the picker toggles. The class is
 * Serializable, but Java serialization leaves out the Uri.
 */
package com.renvivel.alldocumentreaders.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * An image on the device, as the photo picker lists it: its file, its name, size and date, and
 * whether the user has ticked it.
 */
public class Media implements Serializable {
    private final long dateModified;
    private final String path;
    private final String image;
    private final String name;
    private final String folder;
    private final long size;
    private final String mimeType;
    /**
     * android.net.Uri is not Serializable, so this field is transient. After deserialization it is
     * null, and only path and image still locate the file.
     */
    private final transient Uri uri;
    /**
     * Starts false and is the only field that changes after construction.
     */
    private boolean checked;

    public Media(long dateModified, String path, String image, String name, String folder, long size, String mimeType, Uri uri) {
        this.dateModified = dateModified;
        this.path = path;
        this.image = image;
        this.name = name;
        this.folder = folder;
        this.size = size;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getPath() {
        return path;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
