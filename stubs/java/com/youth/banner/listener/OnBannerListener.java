// Stand-in for the youth Banner 1.4 library: told which page (0-based, in the order of setImages) was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
