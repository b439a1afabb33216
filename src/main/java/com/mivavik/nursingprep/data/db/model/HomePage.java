/*
 * Plain holder filled only through setters, with no parsing or checks. Callers convert the text
 * counts and the progress flag themselves.
 */
package com.mivavik.nursingprep.data.db.model;

/**
 * One row of the homepage table: a home section with its heading, question counts and the
 * progress flag. Every field is kept as text.
 */
public class HomePage {

    private String categoryId;
    private String heading;
    /**
     * Both question counts are text, so comparing them as numbers means parsing them first; a null
     * or non-numeric value fails at that parse, not in this class.
     */
    private String freeQuestions;
    private String totalQuestions;
    private String description;
    private String progress;

    /**
     * The empty constructor leaves every field null until its setter runs.
     */
    public HomePage() {

    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getFreeQuestions() {
        return freeQuestions;
    }

    public void setFreeQuestions(String freeQuestions) {
        this.freeQuestions = freeQuestions;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
