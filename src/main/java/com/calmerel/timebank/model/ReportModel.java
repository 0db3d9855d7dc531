/*
 * Pairs one reason text, fixed by the constructor, with a checked flag that starts false and is
 * toggled through setChecked.
 */
package com.calmerel.timebank.model;

/**
 * One report reason; checked is client state.
 */
public class ReportModel {
    public String content;
    public boolean checked;

    public ReportModel(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
