/*
 * Carries a name string, a background color string and a selected flag. All three are set in the
 * constructor and can be changed through setters, with no checks on any of them.
 */
package com.renvivel.alldocumentreaders.model;

public class ItemFileName {
    private String name;
    private String colorBackGround;
    private boolean isSelected;

    /**
     * The color is kept as a string exactly as given and is not parsed here.
     */
    public ItemFileName(String name, String colorBackGround, boolean isSelected) {
        this.name = name;
        this.colorBackGround = colorBackGround;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColorBackGround() {
        return colorBackGround;
    }

    public void setColorBackGround(String colorBackGround) {
        this.colorBackGround = colorBackGround;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
