/*
 * Keeps a name, a list of integer bookmark entries and an old page value together. The list
 * reference passed in is stored and returned as is, so changes made through getListPageBookMark
 * show up in the cache.
 */
package com.renvivel.alldocumentreaders.model;

import java.util.List;

public class BookmarkCache {
    private String name;
    private List<Integer> listPageBookMark;
    private int oldPage;
    public BookmarkCache(String name,List<Integer> listPageBookMark,int oldPage){
        this.name=  name;
        this.listPageBookMark=listPageBookMark;
        this.oldPage=oldPage;
    }
    /**
     * oldPage is not set here, so it keeps its default of 0.
     */
    public BookmarkCache(String name,List<Integer> listPageBookMark){
        this.name=  name;
        this.listPageBookMark=listPageBookMark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getListPageBookMark() {
        return listPageBookMark;
    }


    public int getOldPage() {
        return oldPage;
    }

    public void setOldPage(int oldPage) {
        this.oldPage = oldPage;
    }
}
