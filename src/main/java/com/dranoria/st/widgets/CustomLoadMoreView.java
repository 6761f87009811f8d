package com.dranoria.st.widgets;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dranoria.st.R;

/**
 * 列表底部的加载更多：加载中、加载失败（点击重试）、没有更多了。
 */
public final class CustomLoadMoreView extends LoadMoreView {

    /**
     * A new view for each adapter: the view keeps its adapter's load state, so adapters must not
     * share one.
     */
    public static CustomLoadMoreView getInstance() {
        return new CustomLoadMoreView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
