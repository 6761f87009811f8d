/*
 * Wraps one history footprint entry as a list section: one constructor builds a header row that
 * carries a time label, the other builds an item row.
 */
package com.dranoria.st.viewModel;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HistorySection extends SectionEntity<HistoryModel.DataBean.FootprintListBean> {


    private String mTime;

    /**
     * The header flag and text go to SectionEntity; only mTime is kept in this class.
     */
    public HistorySection(boolean isHeader, String header, String mTime) {
        super(isHeader, header);
        this.mTime = mTime;
    }

    public HistorySection(HistoryModel.DataBean.FootprintListBean t) {
        super(t);
    }


    /**
     * Returns the same mTime as getmTime; for rows built by the single-argument constructor it is
     * null, because that constructor never assigns it.
     */
    public String isTimeItem(){
        return mTime;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String mTime) {
        this.mTime = mTime;
    }
}
