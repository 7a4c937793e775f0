/*
 * Mutable bean for one friend: id, display name and avatar URL, all null until set. toString
 * prints them as [id, name, url].
 */
package com.d.a.friends;

public class FriendInfo {
    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "[" + this.id + ", " + this.name + ", " + this.url + "]";
    }
}
