package com.dranoria.st.remote;

import com.dranoria.st.utils.SharedInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * The history stored now, so that a term added to it keeps the earlier ones; empty when none
     * is stored.
     */
    public static List<OauthTokenMo> history() {
        String json = (String) SharedInfo.getInstance().getValue("history", "");
        List<OauthTokenMo> list = new Gson().fromJson(json, new TypeToken<List<OauthTokenMo>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
