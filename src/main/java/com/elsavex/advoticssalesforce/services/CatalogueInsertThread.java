/*
 * Stores one catalogue page on its own thread, products first and then their attributes, and only
 * then asks the service for the next page. Catalogue pages are therefore fetched one after
 * another, each stored before the next request. The chain ends when CatalogueProductListener
 * receives an empty or failed page.
 */
package com.elsavex.advoticssalesforce.services;

import app.api.response.CatalogueResponse;

import com.elsavex.advoticssalesforce.configurations.AppConfig;

class CatalogueInsertThread extends Thread {

    final CatalogueProductListener listener;
    final CatalogueResponse response;

    CatalogueInsertThread(CatalogueProductListener listener, CatalogueResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        super.run();
        AppConfig.getInstance().getDatabase().getCatalogueProductDao().insertAll(response.getCatalogueProducts());
        AppConfig.getInstance().getDatabase().getCatalogueProductAttributeDao().insertAll(response.getCatalogueProductAttributes());
        listener.service.syncCatalogueProducts(listener.pageIndex + 1);
    }
}
