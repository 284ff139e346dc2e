package com.renvivel.alldocumentreaders.model;

/**
 * What the rate dialog shows for one star count: a face, a title and the line under it.
 */
public class Emoji {
    private final int icon;
    private final String title;
    private final String subTitle;

    public Emoji(int icon, String title, String subTitle) {
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
