/*
 * Declares an empty adapter class with no members.
 */
package com.renvivel.alldocumentreaders.view.adapter;

public class StorageFileAdapter {

}
