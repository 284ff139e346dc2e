/*
 * Pairs a bitmap with an integer position and a selection flag.
 */
package com.renvivel.alldocumentreaders.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BookmarkModel implements Serializable {
    private boolean select;
    private Bitmap bitmap;

    private int pos;
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * select is not a parameter, so a new model starts unselected (false).
     */
    public BookmarkModel( Bitmap bitmap,int pos){
        this.bitmap=bitmap;
        this.pos=pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
