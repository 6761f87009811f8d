package com.dranoria.st.viewModel;

/**
 * Data of an install wake-up, parsed with Gson from the attribution data string.
 */
public class OpenIntallBean {

    /**
     * The wake-up parameters as one string of key=value pairs joined by "&".
     */
    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
