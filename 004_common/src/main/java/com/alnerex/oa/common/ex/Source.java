/*
 * Plain holder for where an error occurred, filled through setters and read through getters, and
 * typed as a Sourceable.
 */
package com.alnerex.oa.common.ex;

import java.util.List;

/**
 * 出错位置：标题、描述、文件及出错行附近的内容。
 */
public class Source implements Sourceable {
    private String title;
    private String description;
    private String file;
    /**
     * The text around the failing line; the list is stored as passed, not copied.
     */
    private List<String> lines;
    /**
     * Stays 0 until a caller sets it.
     */
    private int lineNumber;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public List<String> getLines() {
        return lines;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }
}
