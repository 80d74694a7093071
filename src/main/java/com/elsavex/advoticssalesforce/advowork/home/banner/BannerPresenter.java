/*
 * Fetches advertisements for the given screen size and passes them to the attached view. A
 * response is shown only when its isOk check passes and a view is still attached. The error
 * callback is empty, so a failed request shows nothing.
 */
package com.elsavex.advoticssalesforce.advowork.home.banner;

import app.api.SalesApi;
import app.api.response.AdvertisementListResponse;

class BannerPresenter {

    private BannerView view;
    private SalesApi api;

    BannerPresenter(BannerView view, SalesApi api){
        this.view = view;
        this.api = api;
    }

    void detachView(){
        this.view = null;
    }

    void loadAdvertisements(int screenWidth, int screenHeight){
        api.getAds(screenWidth, screenHeight,
                result -> {
                    AdvertisementListResponse response = new AdvertisementListResponse(result);
                    if (response.isOk()){
                        if (view !=null)
                        view.showAdvertisements(response.getAdvertisements());
                    }
                }, error -> {

                });
    }
}
