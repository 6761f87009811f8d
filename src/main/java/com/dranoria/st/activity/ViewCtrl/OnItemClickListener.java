package com.dranoria.st.activity.ViewCtrl;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item click of the controllers' BaseQuickAdapter lists:
 * onItemClick(BaseQuickAdapter adapter, View view, int position). It is the adapter's own
 * listener type, so an instance can be passed straight to setOnItemClickListener.
 */
public interface OnItemClickListener extends BaseQuickAdapter.OnItemClickListener {
}
