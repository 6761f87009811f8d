// Stand-in for the SmartRefreshLayout 1.x library: the refresh-layout interface handed to the
// refresh and load-more listeners (implemented by SmartRefreshLayout).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh after delayed ms: the header shows its finish text, then closes. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after delayed ms: the footer shows its finish text, then closes. */
    RefreshLayout finishLoadMore(int delayed);
}
