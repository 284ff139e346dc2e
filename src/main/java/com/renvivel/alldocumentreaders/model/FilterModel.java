package com.renvivel.alldocumentreaders.model;

/**
 * One entry of the scan filter list: the title shown under the thumbnail and the Styler mode that
 * draws it. selected marks the entry the user picked for the page.
 */
public class FilterModel {
    private final String title;
    private final int mode;
    private boolean selected;

    public FilterModel(String title, int mode) {
        this.title = title;
        this.mode = mode;
    }

    public String getTitle() {
        return title;
    }

    /**
     * One of the styleimageview.Styler.Mode values.
     */
    public int getMode() {
        return mode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
