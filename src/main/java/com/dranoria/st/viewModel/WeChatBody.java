package com.dranoria.st.viewModel;

/**
 * Request body of a withdrawal: serialised with Gson, so the field name is the JSON key the server
 * reads.
 */
public class WeChatBody {

    private String amount;

    public WeChatBody(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
