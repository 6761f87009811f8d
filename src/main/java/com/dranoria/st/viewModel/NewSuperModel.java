package com.dranoria.st.viewModel;

/**
 * One history entry of the home search; kept as a list of these.
 */
public class NewSuperModel {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
