/*
 * Carries five int values that are set once by the constructor and only read back through getters,
 * since the class has no setters.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.model;

public class RegimenItem {
    private int title;
    private int description;
    private int image;
    private int categoryId;
    private int tag;

    public RegimenItem(int title, int description, int image, int categoryId, int tag) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.categoryId = categoryId;
        this.tag = tag;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getTag() {
        return tag;
    }
}
