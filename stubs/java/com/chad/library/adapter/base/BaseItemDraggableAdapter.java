// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library: the drag/swipe adapter, used by the
// app only as a plain BaseQuickAdapter (it turns on no drag or swipe).
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
