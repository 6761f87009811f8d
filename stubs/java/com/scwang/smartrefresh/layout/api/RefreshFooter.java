// Stand-in for the SmartRefreshLayout 1.x library: a footer view that SmartRefreshLayout shows
// below its content while it is pulled up and while it loads more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {

    View getView();

    SpinnerStyle getSpinnerStyle();

    /** The layout moved from oldState to newState; the footer shows the matching text. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** The load-more ended; returns how many ms the finish text stays before the footer closes. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
