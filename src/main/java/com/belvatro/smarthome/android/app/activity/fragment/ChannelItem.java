/*
 * Plain holder for a channel's title and code, read and written through getters and setters.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

public class ChannelItem {
    String title;
    String code;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
