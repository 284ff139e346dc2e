/*
 * Holds an icon id, a sort type string, a detail string and a check flag that starts false.
 */
package com.renvivel.alldocumentreaders.model;

public class Item {
    private int icon;
    private String sortType;
    private boolean isCheck;
    private String detail;

    /**
     * detail defaults to "" in this and the next constructor; only the third takes it from the
     * caller, who may pass null.
     */
    public Item(int icon, String sortType) {
        detail = "";
        this.icon = icon;
        this.sortType = sortType;
    }

    /**
     * icon is not set here, so it stays 0.
     */
    public Item(String sortType) {
        detail = "";
        this.sortType = sortType;
    }

    public Item(String sortType, String detail) {
        this.sortType = sortType;
        this.detail = detail;
    }

    public int getIcon() {
        return icon;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
