package com.renvivel.alldocumentreaders.utils;

/**
 * Which flow led to the save screens; VALUE is SCAN for a scanned document, anything else for a
 * conversion.
 */
public class ConvertFlow {
    public static final String SCAN = "SCAN";
    public static String VALUE;
}
