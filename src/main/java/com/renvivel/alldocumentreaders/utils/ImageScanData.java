package com.renvivel.alldocumentreaders.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Hands the edited scan pages from the edit screen to the save screens.
 */
public class ImageScanData {
    public static ArrayList<Bitmap> DATA;
}
