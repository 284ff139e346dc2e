/*
 * Wraps one RectF given at construction; the field has no setter, but callers can still change the
 * RectF object returned by getRectF.
 */
package com.renvivel.alldocumentreaders.model;

import android.graphics.RectF;

public class SignatureBitmapData {
    private RectF rectF;
    public SignatureBitmapData(RectF rectF){
        this.rectF=rectF;
    }

    public RectF getRectF() {
        return rectF;
    }
}
