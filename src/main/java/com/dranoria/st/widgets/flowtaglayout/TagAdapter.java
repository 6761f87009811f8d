package com.dranoria.st.widgets.flowtaglayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout. onSelected and unSelected are told when the user
 * selects or deselects a tag; subclasses override them and call super.
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
