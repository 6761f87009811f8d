// Stand-in for the OpenInstall install-attribution SDK: the channel and the custom data of a link.
package com.fm.openinstall.model;

public class AppData {

    private String channel;
    private String data;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /** The link's custom data (the app reads it as a JSON string). */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
