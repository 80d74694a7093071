/*
 * Declares a bulk insert of CatalogueProduct and several list reads. Eight reads take a keyword,
 * and four of those also take brand and category string lists. One more runs a caller-built
 * SupportSQLiteQuery.
 */
package com.elsavex.advoticssalesforce.models.daos;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.elsavex.advoticssalesforce.models.CatalogueProduct;

import java.util.List;

public interface CatalogueProductDao {

	void insertAll(List<CatalogueProduct> catalogueProductList);

	List<CatalogueProduct> getAllProductNameAsc(String keyword);

	List<CatalogueProduct> getAllProductNameDesc(String keyword);

	List<CatalogueProduct> getAllPriceAsc(String keyword);

	List<CatalogueProduct> getAllPriceDesc(String keyword);

	List<CatalogueProduct> getAllFilteredProductNameAsc(String keyword, List<String> brands, List<String> categories);

	List<CatalogueProduct> getAllFilteredProductNameDesc(String keyword, List<String> brands, List<String> categories);

	List<CatalogueProduct> getAllFilteredPriceAsc(String keyword, List<String> brands, List<String> categories);

	List<CatalogueProduct> getAllFilteredPriceDesc(String keyword, List<String> brands, List<String> categories);

	/**
	 * The caller supplies both the SQL text and its bound arguments inside the SupportSQLiteQuery.
	 */
	List<CatalogueProduct> getAllByRawQuery(SupportSQLiteQuery query);
}
