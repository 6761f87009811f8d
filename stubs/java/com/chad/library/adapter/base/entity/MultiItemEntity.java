// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library: a row of a BaseMultiItemQuickAdapter,
// whose type picks the row's layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
