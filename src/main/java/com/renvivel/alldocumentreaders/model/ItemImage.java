/*
 * Holds a bitmap, a check flag and a number, with type telling a default entry (TYPE_DEFAULT) from
 * an ad entry (TYPE_ADS). Both constructors start as TYPE_DEFAULT. setAdType and setNumber return
 * this so calls can chain, for example new ItemImage().setAdType().setNumber(3).
 */
package com.renvivel.alldocumentreaders.model;

import android.graphics.Bitmap;

public class ItemImage {
    private Bitmap bitmap;
    private boolean isCheck;
    private int number;

    public static final int TYPE_DEFAULT = 4324;
    public static final int TYPE_ADS = 4331;
    private int type;

    public ItemImage(Bitmap bitmap, boolean isCheck) {
        this.type = TYPE_DEFAULT;
        this.bitmap = bitmap;
        this.isCheck = isCheck;
    }

    /**
     * Leaves bitmap null, isCheck false and number 0.
     */
    public ItemImage(){
        this.type = TYPE_DEFAULT;
    }
    public int getType() {
        return type;
    }

    /**
     * No method sets type back to TYPE_DEFAULT once this has been called.
     */
    public ItemImage setAdType() {
        this.type = TYPE_ADS;
        return this;
    }
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public ItemImage setNumber(int number) {
        this.number = number;
        return this;
    }

    public int getNumber() {
        return number;
    }
}
