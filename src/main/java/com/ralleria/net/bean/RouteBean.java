package com.ralleria.net.bean;

/**
 * A server route (title, isVip 1 = paid, androidOpvn = URL of its config). The route list also
 * uses it for group title rows: itemType 2, with routeTypeImg, groupName and expand set locally.
 */
public class RouteBean {

    /**
     * None of these fields have setters, so they come only from parsing. A title row gets its id
     * and display fields set locally.
     */
    private long id;
    private int itemType;
    private int routeTypeImg;
    private String groupName;
    /**
     * This defaults to false, so a new group row starts collapsed until setExpand(true).
     */
    private boolean expand;
    /**
     * Only 1 means paid. Any other value, including the 0 of a missing field, reads as free.
     */
    private int isVip;
    private String title;
    private String androidOpvn;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getRouteTypeImg() {
        return routeTypeImg;
    }

    public void setRouteTypeImg(int routeTypeImg) {
        this.routeTypeImg = routeTypeImg;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getTitle() {
        return title;
    }

    public String getAndroidOpvn() {
        return androidOpvn;
    }
}
