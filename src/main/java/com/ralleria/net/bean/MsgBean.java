package com.ralleria.net.bean;

/**
 * One entry of the message list.
 */
public class MsgBean {

    /**
     * Filled by Gson; a field stays null when its key is absent.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
