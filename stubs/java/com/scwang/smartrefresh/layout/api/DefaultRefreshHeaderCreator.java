// Stand-in for the SmartRefreshLayout 1.x library: builds the header of every SmartRefreshLayout
// that has none of its own (see SmartRefreshLayout.setDefaultRefreshHeaderCreator).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
