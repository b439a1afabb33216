/*
 * Plain holder for one Resources row: a category's name, id and table together with one link URL
 * and its type. All fields are text and filled through setters.
 */
package com.mivavik.nursingprep.data.db.model;

/**
 * One category of the Resources section with the link that belongs to it.
 */
public class Resource {

    private String categoryName;
    private String categoryId;
    private String categoryTable;
    private String linkUrl;
    /**
     * linkType is stored as text next to linkUrl, and this class never checks that the two agree.
     */
    private String linkType;

    /**
     * The empty constructor leaves each field null, so a reader gets null for anything the caller
     * did not set.
     */
    public Resource() {

    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryTable() {
        return categoryTable;
    }

    public void setCategoryTable(String categoryTable) {
        this.categoryTable = categoryTable;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }
}
