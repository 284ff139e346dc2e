/*
 * Holds a single data-binding id constant, _all, equal to 0.
 */
package com.renvivel.alldocumentreaders;

public class BR {
  public static final int _all = 0;
}
