package com.dranoria.st.widgets;

import android.support.v4.view.ViewPager;

/**
 * An indicator that follows the pages of a ViewPager.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Follows this pager from now on. The pager must already have its adapter.
     */
    void setViewPager(ViewPager view);
}
