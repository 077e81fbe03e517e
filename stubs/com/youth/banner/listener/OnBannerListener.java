/* Stand-in for com.youth.banner (Banner 1.4), which no registry serves here: a click on the image at `position`. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
