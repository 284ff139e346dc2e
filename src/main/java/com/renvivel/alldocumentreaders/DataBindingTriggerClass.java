/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvivel.alldocumentreaders;

public class DataBindingTriggerClass {
}
