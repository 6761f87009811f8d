// Stand-in for the SmartRefreshLayout 1.x library: builds the footer of every SmartRefreshLayout
// that has none of its own (see SmartRefreshLayout.setDefaultRefreshFooterCreator).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
