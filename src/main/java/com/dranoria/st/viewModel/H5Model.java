/*
 * Flat record of one link entry: an item id, picture fields, a sort position, jump and link codes
 * and module fields, each read and written through plain accessors with no checks.
 */
package com.dranoria.st.viewModel;

public class H5Model {

    /**
     * itemId : 34794
     * picType : 0
     * pictureLink : 98764
     * sort : 2
     * jumpType : 2
     * moduleCode : 4
     * moduleName : 1元免单
     * moduleLink :
     * linkType : 1
     */

    private String itemId;
    /**
     * Like modulePicture, this key is missing from the sample, so it can be null while the other
     * fields are set.
     */
    private String mainPictureUrl;
    private int picType;
    /**
     * A String even though the sample value is all digits, so compare it with equals and confirm
     * it is numeric before parsing it.
     */
    private String pictureLink;
    private int sort;
    private int jumpType;
    private int moduleCode;
    private String modulePicture;
    private String moduleName;
    /**
     * Unlike the field of the same name in FloatingModel.FloatingBean, this one is a String, and
     * the sample sends it as an empty string, not null.
     */
    private String moduleLink;
    private int linkType;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(int moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModulePicture() {
        return modulePicture;
    }

    public void setModulePicture(String modulePicture) {
        this.modulePicture = modulePicture;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleLink() {
        return moduleLink;
    }

    public void setModuleLink(String moduleLink) {
        this.moduleLink = moduleLink;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
}
