/*
 * Folder list callbacks for click and more by position, plus a list-change notice.
 */
package com.renvivel.alldocumentreaders.interfaces;

public interface OnFolderClickListener {
    void onClick(int position);
    void onListChange();
    void onMore(int position);
}
