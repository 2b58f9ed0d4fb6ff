/*
 * Holds one portal list entry as four plain strings with getters and setters and no logic.
 */
package com.alnerex.oa.model;

/**
 * 门户列表项：id、标题、链接、时间
 */
public class PageDataModel {
    private String id;
    private String title;
    private String url;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * time is already text, so this class neither parses nor orders it; any sorting must happen
     * before the values are set.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
