/*
 * Receives the advertisement list the banner presenter loads, for display.
 */
package com.elsavex.advoticssalesforce.advowork.home.banner;

import com.elsavex.advoticssalesforce.models.Advertisement;

import java.util.List;

public interface BannerView {
    void showAdvertisements(List<Advertisement> advertisements);
}
