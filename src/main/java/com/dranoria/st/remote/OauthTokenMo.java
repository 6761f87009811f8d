package com.dranoria.st.remote;

/**
 * One search history entry; lists of these are stored as JSON under "history".
 */
public class OauthTokenMo {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
