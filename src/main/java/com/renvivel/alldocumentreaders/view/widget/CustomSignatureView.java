/*
 * Declares a signature view class that has no fields or methods.
 */
package com.renvivel.alldocumentreaders.view.widget;

public class CustomSignatureView {
}
