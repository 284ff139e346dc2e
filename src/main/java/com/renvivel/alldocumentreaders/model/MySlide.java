/*
 * Holds the state of one list entry: index, stt, number, a bitmap, and selected, dark-mode and
 * bookmark flags. type is TYPE_DEFAULT from either constructor and becomes TYPE_ADS through
 * setAdType. setAdType and setNumber return this for chaining, while the other setters return
 * void. index, stt and number are separate fields, and no link is kept between them.
 */
package com.renvivel.alldocumentreaders.model;

import android.graphics.Bitmap;

public class MySlide {
    private int index;
    private boolean isSelected;
    private boolean isDarkMode = false;
    private boolean isBookmark;
    private int stt;

    public int getType() {
        return type;
    }

    public static final int TYPE_DEFAULT = 4323;
    public static final int TYPE_ADS = 4329;

    private int type;

    /**
     * No method sets type back to TYPE_DEFAULT once this has been called.
     */
    public MySlide setAdType() {
        this.type = TYPE_ADS;
        return this;
    }

    private int number;

    public int getStt() {
        return stt;
    }

    public void setStt(int stt) {
        this.stt = stt;
    }

    private Bitmap bitmap;

    /**
     * bitmap stays null, all flags false, and index, stt and number 0.
     */
    public MySlide() {
        type = TYPE_DEFAULT;
    }

    public MySlide(Bitmap bitmap) {
        type = TYPE_DEFAULT;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDarkMode() {
        return isDarkMode;
    }

    public void setDarkMode(boolean darkMode) {
        isDarkMode = darkMode;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public MySlide setNumber(int number) {
        this.number = number;
        return this;
    }

    public int getNumber() {
        return number;
    }
}
