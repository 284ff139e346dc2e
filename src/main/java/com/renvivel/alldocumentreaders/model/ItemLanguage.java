package com.renvivel.alldocumentreaders.model;

/**
 * One row of the language list: its flag, its name, the check-mark drawable shown on the row
 * (R.drawable.ic_checked or ic_disable) and the language code that is loaded when it is chosen.
 */
public class ItemLanguage {
    private final int imageFlag;
    private final String name;
    private int imgSelect;
    private final String languageToLoad;

    public ItemLanguage(int imageFlag, String name, int imgSelect, String languageToLoad) {
        this.imageFlag = imageFlag;
        this.name = name;
        this.imgSelect = imgSelect;
        this.languageToLoad = languageToLoad;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    public String getName() {
        return name;
    }

    public int getImgSelect() {
        return imgSelect;
    }

    public void setImgSelect(int imgSelect) {
        this.imgSelect = imgSelect;
    }

    public String getLanguageToLoad() {
        return languageToLoad;
    }
}
