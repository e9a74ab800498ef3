package com.ralleria.net.bean;

/**
 * The notice shown once per id on the home screen: type 1 is an image (imgUrl, opening url),
 * type 2 is text (title, content).
 */
public class NoticeBean {

    /**
     * The key for the show-once rule: a notice with a new id is shown again.
     */
    private int id;
    /**
     * Selects which fields below apply: 1 uses imgUrl and url, 2 uses title and content.
     */
    private int type;
    private String title;
    private String content;
    private String imgUrl;
    private String url;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
