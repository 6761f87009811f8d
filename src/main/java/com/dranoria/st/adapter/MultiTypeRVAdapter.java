/*
 * Base for multi-type lists: convert forwards each row to the abstract setData, and subclasses
 * register their layouts in addMultiType.
 */
package com.dranoria.st.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class MultiTypeRVAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public MultiTypeRVAdapter(List<T> data) {
        super(data);
        // Called from the constructor, so an override runs before the subclass's own field
        // initializers.
        addMultiType();
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        setData(helper, item);
    }
    public abstract void setData(BaseViewHolder helper, T item);
    public void addMultiType(){}
}
