/*
 * Models one row of an Evignette choice list, which is either a section heading with a name or an
 * Evignette entry that can be selected.
 */
package com.lanmelin.toltopont.model.pojo;

import com.lanmelin.toltopont.network.model.shop.Evignette;

public class EvignetteType {

    private boolean isSection;
    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public EvignetteType(Evignette evignette, String sectionName, boolean isSection, boolean isSelected) {
        this.evignette = evignette;
        this.sectionName = sectionName;
        this.isSection = isSection;
        this.isSelected = isSelected;
    }

    private Evignette evignette;

    public Evignette getEvignette() {
        return evignette;
    }

    public void setEvignette(Evignette evignette) {
        this.evignette = evignette;
    }

    /**
     * Joins the Evignette's price and currency with one space, so 5000 and HUF give "5000 HUF". It
     * needs a non-null evignette.
     */
    public String getPrice() {
        return evignette.getPrice()+" "+evignette.getCurrency();
    }

    /**
     * Starts as the constructor's isSelected value and is changed through setSelected.
     */
    private boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
