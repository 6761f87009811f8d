// Stand-in for the SmartRefreshLayout 1.x library: called when a refresh starts (pull released
// past the header, or autoRefresh()).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
