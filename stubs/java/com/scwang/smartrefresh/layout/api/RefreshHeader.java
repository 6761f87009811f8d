// Stand-in for the SmartRefreshLayout 1.x library: a header view that SmartRefreshLayout shows
// above its content while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    /** The layout moved from oldState to newState; the header shows the matching text. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** The refresh ended; returns how many ms the finish text stays before the header closes. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
