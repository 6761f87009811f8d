/*
 * Gives any BaseQuickAdapter subclass a single abstract binding hook. The library's convert call
 * is forwarded to setData with the same holder and item, so subclasses implement setData only.
 */
package com.dranoria.st.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class CommonRVAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonRVAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        setData(helper, item);
    }

    /**
     * Called once per bind with the row's holder and the item at that position.
     */
    public abstract void setData(BaseViewHolder holder, T t);
}
