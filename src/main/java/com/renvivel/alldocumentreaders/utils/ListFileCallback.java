/*
 * Five no-argument hooks an implementer supplies: favorite, more, rename, delete and share.
 */
package com.renvivel.alldocumentreaders.utils;

public interface ListFileCallback {
    void onClickFavorite();

    void onClickMore();

    void onRename();

    void onDelete();

    void onShare();
}
