package com.dranoria.st.viewModel;

/**
 * Extras of a push notification, parsed from the notification extras with Gson. jumpType picks the
 * page to open.
 */
public class ReceiverModel {

    private int jumpType;
    private String jumpLink;
    private int jumpTaobao;

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public int getJumpTaobao() {
        return jumpTaobao;
    }

    public void setJumpTaobao(int jumpTaobao) {
        this.jumpTaobao = jumpTaobao;
    }
}
