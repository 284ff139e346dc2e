package com.renvivel.alldocumentreaders.model;

/**
 * A row of the folder browsers: a file or folder with the values the rows show. Sorted by name,
 * ignoring case.
 */
public class FileModel implements Comparable<FileModel> {
    private String filePath;
    private String fileName;
    private long fileSize;
    private long fileDate;
    private String fileDateShow;
    private int fileIcon;
    private boolean isDir;

    public FileModel() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Last-modified time in milliseconds.
     */
    public void setFileDate(long fileDate) {
        this.fileDate = fileDate;
    }

    /**
     * The date as the rows print it.
     */
    public String getFileDateShow() {
        return fileDateShow;
    }

    public void setFileDateShow(String fileDateShow) {
        this.fileDateShow = fileDateShow;
    }

    /**
     * Drawable resource id of the row icon.
     */
    public int getFileIcon() {
        return fileIcon;
    }

    public void setFileIcon(int fileIcon) {
        this.fileIcon = fileIcon;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    @Override
    public int compareTo(FileModel other) {
        String name = fileName == null ? "" : fileName;
        String otherName = other.fileName == null ? "" : other.fileName;
        return name.compareToIgnoreCase(otherName);
    }
}
