/*
 * Row callbacks for the more and option actions, each identified by list position.
 */
package com.renvivel.alldocumentreaders.interfaces;

public interface OnClickListener {
    void onMore(int position);
    void onOptionClick(int position);
}
