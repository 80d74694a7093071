package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import androidx.room.s.b_2;
import androidx.room.s.c_2;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Four paged reads over the product table. Each maps every selected column onto a new Product per
 * row and returns them in query order. The row mapping is repeated in each method, so a column
 * added to or removed from the table needs the same change in all four.
 */
public final class ProductDao_Impl implements ProductDao {
    private final j __db;

    /**
     * Returns every product priced above zero, dearest first, whatever its stock, paged by the raw
     * offset in `page`. Rows of equal price have no set order among themselves. Which of them fall
     * on either side of a page boundary is therefore not fixed.
     */
    @Override
    public List<Product> getAllExcludeZeroPriceSortByPriceDesc(Integer page, Integer limit) {
        // Placeholder 1 is the row cap and placeholder 2 the number of rows skipped, so `page` is
        // used here as a row offset, not a page number. With limit 10 and page 20 the query
        // returns the 21st to 30th rows by price, while page 2 would skip only two rows. The
        // caller has to pass page index times limit to step through whole pages.
        final String _sql = "SELECT * FROM product WHERE price > 0 ORDER BY price DESC LIMIT ? OFFSET (?)";
        final m _statement = m.b(_sql, 2);
        // Limit is bound first even though it is the second parameter, because LIMIT's placeholder
        // comes before OFFSET's in the SQL. Swapping the two indexes would cap the result at the
        // offset and skip by the limit.
        int _argIndex = 1;
        if (limit == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, limit);
        }
        // Index 2 is the OFFSET placeholder; a null page goes through the same two-way branch as a
        // null limit.
        _argIndex = 2;
        if (page == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, page);
        }
        __db.b();
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
            // Each index is computed once here and reused for every row. The literal column names
            // need not match the setter names: "id" feeds setProductId, "product_attr" feeds
            // setProductAttributes, and "clientProductMeasurementLevels" is camel case unlike the
            // rest. A column renamed in the table has to be changed in the literal in all four
            // methods.
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = b_2.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = b_2.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = b_2.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = b_2.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = b_2.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = b_2.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = b_2.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = b_2.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = b_2.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = b_2.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = b_2.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = b_2.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = b_2.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = b_2.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = b_2.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = b_2.b(_cursor, "grade");
            final int _cursorIndexOfStep = b_2.b(_cursor, "step");
            final int _cursorIndexOfSize = b_2.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = b_2.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = b_2.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = b_2.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = b_2.b(_cursor, "inventory_batches");
            // The count only sizes the list. An empty result gives an empty list, and the method
            // never returns null.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item;
                _item = new Product();
                final Integer _tmpProductId;
                // Integer and Double columns are tested for NULL first because getInt and
                // getDouble return primitives, which cannot carry a missing value. Without the
                // test, a NULL would reach the setter as a number instead of null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setProductId(_tmpProductId);
                final Integer _tmpProductGroupId;
                if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
                }
                _item.setProductGroupId(_tmpProductGroupId);
                final String _tmpProductGroupName;
                // String columns get no NULL test; whatever getString returns for a NULL column is
                // passed to the setter unchanged.
                _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
                _item.setProductGroupName(_tmpProductGroupName);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmpProductName);
                final String _tmpProductDisplayName;
                _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
                _item.setProductDisplayName(_tmpProductDisplayName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final String _tmpProductDisplayCode;
                _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
                _item.setProductDisplayCode(_tmpProductDisplayCode);
                final String _tmpProductBarcode;
                _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
                _item.setProductBarcode(_tmpProductBarcode);
                final Double _tmpPrice;
                // The WHERE clause already drops rows whose price is NULL, so this null branch is
                // not taken for any row this query returns.
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final Double _tmpProductCartonPrice;
                if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
                    _tmpProductCartonPrice = null;
                } else {
                    _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
                }
                _item.setProductCartonPrice(_tmpProductCartonPrice);
                final Integer _tmpUnitPerCarton;
                if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
                    _tmpUnitPerCarton = null;
                } else {
                    _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
                }
                _item.setUnitPerCarton(_tmpUnitPerCarton);
                final String _tmpPriceList;
                _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
                _item.setPriceList(_tmpPriceList);
                final String _tmpProductAttributes;
                _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
                _item.setProductAttributes(_tmpProductAttributes);
                final String _tmpClientProductMeasurementLevels;
                _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
                _item.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
                final String _tmpProductBrand;
                _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
                _item.setProductBrand(_tmpProductBrand);
                final Integer _tmpProductBrandId;
                if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
                    _tmpProductBrandId = null;
                } else {
                    _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
                }
                _item.setProductBrandId(_tmpProductBrandId);
                final Integer _tmpGrade;
                if (_cursor.isNull(_cursorIndexOfGrade)) {
                    _tmpGrade = null;
                } else {
                    _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                }
                _item.setGrade(_tmpGrade);
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                _item.setStep(_tmpStep);
                final Integer _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                }
                // This query has no stock filter, so unlike the other three it can return rows
                // whose total on hand is 0 or NULL. Both cases reach setTotalOnHand, as 0 and as
                // null.
                _item.setSize(_tmpSize);
                final Integer _tmpTotalOnHand;
                if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
                    _tmpTotalOnHand = null;
                } else {
                    _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
                }
                _item.setTotalOnHand(_tmpTotalOnHand);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final String _tmpChannelList;
                _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
                _item.setChannelList(_tmpChannelList);
                final String _tmpInventoryBatches;
                _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
                _item.setInventoryBatches(_tmpInventoryBatches);
                // Rows are appended in cursor order, so the list keeps the ORDER BY of the query.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns in-stock, positively priced products, sorted by product name from last to first and
     * paged by the raw offset in `page`. Text with a NULL product name sorts below all other
     * values in SQLite, so with DESC those products come at the end.
     */
    @Override
    public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByNameDesc(Integer page,
                                                                                Integer limit) {
        // Placeholder 1 is the row cap and placeholder 2 the count of rows skipped, so `page` is a
        // row offset: limit 25 with page 50 returns the 51st to 75th rows. Both filters are strict
        // and are false for NULL, so a product with a positive price but a stock of 0 or NULL is
        // left out.
        final String _sql = "SELECT * FROM product where total_on_hand > 0 AND price > 0 ORDER BY product_name DESC LIMIT ? OFFSET (?)";
        final m _statement = m.b(_sql, 2);
        // Index 1 must stay the limit and index 2 the offset to match the placeholder order in the
        // SQL, not the order of the method parameters.
        int _argIndex = 1;
        if (limit == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, limit);
        }
        _argIndex = 2;
        if (page == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, page);
        }
        __db.b();
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = b_2.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = b_2.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = b_2.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = b_2.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = b_2.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = b_2.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = b_2.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = b_2.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = b_2.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = b_2.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = b_2.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = b_2.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = b_2.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = b_2.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = b_2.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = b_2.b(_cursor, "grade");
            final int _cursorIndexOfStep = b_2.b(_cursor, "step");
            final int _cursorIndexOfSize = b_2.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = b_2.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = b_2.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = b_2.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = b_2.b(_cursor, "inventory_batches");
            // The list is never null; no matching rows yields an empty list.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item;
                _item = new Product();
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setProductId(_tmpProductId);
                final Integer _tmpProductGroupId;
                if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
                }
                _item.setProductGroupId(_tmpProductGroupId);
                final String _tmpProductGroupName;
                _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
                _item.setProductGroupName(_tmpProductGroupName);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmpProductName);
                final String _tmpProductDisplayName;
                _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
                _item.setProductDisplayName(_tmpProductDisplayName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final String _tmpProductDisplayCode;
                _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
                _item.setProductDisplayCode(_tmpProductDisplayCode);
                final String _tmpProductBarcode;
                _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
                _item.setProductBarcode(_tmpProductBarcode);
                final Double _tmpPrice;
                // Price is above zero for every returned row, so this branch sees only non-null
                // values.
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final Double _tmpProductCartonPrice;
                if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
                    _tmpProductCartonPrice = null;
                } else {
                    _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
                }
                _item.setProductCartonPrice(_tmpProductCartonPrice);
                final Integer _tmpUnitPerCarton;
                if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
                    _tmpUnitPerCarton = null;
                } else {
                    _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
                }
                _item.setUnitPerCarton(_tmpUnitPerCarton);
                final String _tmpPriceList;
                _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
                _item.setPriceList(_tmpPriceList);
                final String _tmpProductAttributes;
                _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
                _item.setProductAttributes(_tmpProductAttributes);
                final String _tmpClientProductMeasurementLevels;
                _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
                _item.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
                final String _tmpProductBrand;
                _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
                _item.setProductBrand(_tmpProductBrand);
                final Integer _tmpProductBrandId;
                if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
                    _tmpProductBrandId = null;
                } else {
                    _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
                }
                _item.setProductBrandId(_tmpProductBrandId);
                final Integer _tmpGrade;
                if (_cursor.isNull(_cursorIndexOfGrade)) {
                    _tmpGrade = null;
                } else {
                    _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                }
                _item.setGrade(_tmpGrade);
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                _item.setStep(_tmpStep);
                final Integer _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                }
                _item.setSize(_tmpSize);
                // The WHERE clause guarantees total on hand above zero, so only the getInt branch
                // runs for rows of this query.
                final Integer _tmpTotalOnHand;
                if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
                    _tmpTotalOnHand = null;
                } else {
                    _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
                }
                _item.setTotalOnHand(_tmpTotalOnHand);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final String _tmpChannelList;
                _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
                _item.setChannelList(_tmpChannelList);
                final String _tmpInventoryBatches;
                _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
                _item.setInventoryBatches(_tmpInventoryBatches);
                // Rows are appended in cursor order, so the list is sorted by name, descending.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns in-stock, positively priced products from cheapest to dearest, paged by the raw
     * offset in `page`. Products that share a price have no set order among themselves. When
     * several of them straddle a page boundary, which ones land on each page is not fixed from one
     * call to the next.
     */
    @Override
    public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceAsc(Integer page,
                                                                                Integer limit) {
        // As in the other queries, `page` is bound as a raw row offset, so limit 10 with page 30
        // gives the 31st to 40th cheapest rows. Stock and price must both be above zero; a NULL in
        // either column fails the test and drops the row.
        final String _sql = "SELECT * FROM product where total_on_hand > 0 AND price > 0 ORDER BY price ASC LIMIT ? OFFSET (?)";
        final m _statement = m.b(_sql, 2);
        // Binding order follows the placeholders: limit at 1, page at 2.
        int _argIndex = 1;
        if (limit == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, limit);
        }
        _argIndex = 2;
        if (page == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, page);
        }
        __db.b();
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = b_2.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = b_2.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = b_2.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = b_2.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = b_2.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = b_2.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = b_2.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = b_2.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = b_2.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = b_2.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = b_2.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = b_2.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = b_2.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = b_2.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = b_2.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = b_2.b(_cursor, "grade");
            final int _cursorIndexOfStep = b_2.b(_cursor, "step");
            final int _cursorIndexOfSize = b_2.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = b_2.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = b_2.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = b_2.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = b_2.b(_cursor, "inventory_batches");
            // Sized from the row count; zero rows still returns an empty list.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item;
                _item = new Product();
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setProductId(_tmpProductId);
                final Integer _tmpProductGroupId;
                if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
                }
                _item.setProductGroupId(_tmpProductGroupId);
                final String _tmpProductGroupName;
                _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
                _item.setProductGroupName(_tmpProductGroupName);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmpProductName);
                final String _tmpProductDisplayName;
                _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
                _item.setProductDisplayName(_tmpProductDisplayName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final String _tmpProductDisplayCode;
                _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
                _item.setProductDisplayCode(_tmpProductDisplayCode);
                final String _tmpProductBarcode;
                _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
                _item.setProductBarcode(_tmpProductBarcode);
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final Double _tmpProductCartonPrice;
                if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
                    _tmpProductCartonPrice = null;
                } else {
                    _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
                }
                _item.setProductCartonPrice(_tmpProductCartonPrice);
                final Integer _tmpUnitPerCarton;
                if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
                    _tmpUnitPerCarton = null;
                } else {
                    _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
                }
                _item.setUnitPerCarton(_tmpUnitPerCarton);
                final String _tmpPriceList;
                _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
                _item.setPriceList(_tmpPriceList);
                final String _tmpProductAttributes;
                _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
                _item.setProductAttributes(_tmpProductAttributes);
                final String _tmpClientProductMeasurementLevels;
                _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
                _item.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
                final String _tmpProductBrand;
                _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
                _item.setProductBrand(_tmpProductBrand);
                final Integer _tmpProductBrandId;
                if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
                    _tmpProductBrandId = null;
                } else {
                    _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
                }
                _item.setProductBrandId(_tmpProductBrandId);
                final Integer _tmpGrade;
                if (_cursor.isNull(_cursorIndexOfGrade)) {
                    _tmpGrade = null;
                } else {
                    _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                }
                _item.setGrade(_tmpGrade);
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                _item.setStep(_tmpStep);
                final Integer _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                }
                _item.setSize(_tmpSize);
                final Integer _tmpTotalOnHand;
                if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
                    _tmpTotalOnHand = null;
                } else {
                    _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
                }
                _item.setTotalOnHand(_tmpTotalOnHand);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final String _tmpChannelList;
                _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
                _item.setChannelList(_tmpChannelList);
                final String _tmpInventoryBatches;
                _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
                _item.setInventoryBatches(_tmpInventoryBatches);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    /**
     * Returns in-stock, positively priced products from dearest to cheapest, paged by the raw
     * offset in `page`. Equal prices have no set order among themselves, so rows tied at a page
     * boundary may shift between pages.
     */
    @Override
    public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceDesc(Integer page,
                                                                                 Integer limit) {
        // Same filters as the ascending query with the order reversed. `page` is a row offset here
        // too: limit 10 with page 0 gives the ten most expensive rows that have stock.
        final String _sql = "SELECT * FROM product where total_on_hand > 0 AND price > 0 ORDER BY price DESC LIMIT ? OFFSET (?)";
        final m _statement = m.b(_sql, 2);
        // Binding order follows the placeholders: limit at 1, page at 2.
        int _argIndex = 1;
        if (limit == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, limit);
        }
        _argIndex = 2;
        if (page == null) {
            _statement.a(_argIndex);
        } else {
            _statement.a(_argIndex, page);
        }
        __db.b();
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = b_2.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = b_2.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = b_2.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = b_2.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = b_2.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = b_2.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = b_2.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = b_2.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = b_2.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = b_2.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = b_2.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = b_2.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = b_2.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = b_2.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = b_2.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = b_2.b(_cursor, "grade");
            final int _cursorIndexOfStep = b_2.b(_cursor, "step");
            final int _cursorIndexOfSize = b_2.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = b_2.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = b_2.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = b_2.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = b_2.b(_cursor, "inventory_batches");
            // Sized from the row count; zero rows still returns an empty list.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item;
                _item = new Product();
                final Integer _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setProductId(_tmpProductId);
                final Integer _tmpProductGroupId;
                if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
                }
                _item.setProductGroupId(_tmpProductGroupId);
                final String _tmpProductGroupName;
                _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
                _item.setProductGroupName(_tmpProductGroupName);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmpProductName);
                final String _tmpProductDisplayName;
                _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
                _item.setProductDisplayName(_tmpProductDisplayName);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final String _tmpProductDisplayCode;
                _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
                _item.setProductDisplayCode(_tmpProductDisplayCode);
                final String _tmpProductBarcode;
                _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
                _item.setProductBarcode(_tmpProductBarcode);
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final Double _tmpProductCartonPrice;
                if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
                    _tmpProductCartonPrice = null;
                } else {
                    _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
                }
                _item.setProductCartonPrice(_tmpProductCartonPrice);
                final Integer _tmpUnitPerCarton;
                if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
                    _tmpUnitPerCarton = null;
                } else {
                    _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
                }
                _item.setUnitPerCarton(_tmpUnitPerCarton);
                final String _tmpPriceList;
                _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
                _item.setPriceList(_tmpPriceList);
                final String _tmpProductAttributes;
                _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
                _item.setProductAttributes(_tmpProductAttributes);
                final String _tmpClientProductMeasurementLevels;
                _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
                _item.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
                final String _tmpProductBrand;
                _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
                _item.setProductBrand(_tmpProductBrand);
                final Integer _tmpProductBrandId;
                if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
                    _tmpProductBrandId = null;
                } else {
                    _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
                }
                _item.setProductBrandId(_tmpProductBrandId);
                final Integer _tmpGrade;
                if (_cursor.isNull(_cursorIndexOfGrade)) {
                    _tmpGrade = null;
                } else {
                    _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                }
                _item.setGrade(_tmpGrade);
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                _item.setStep(_tmpStep);
                final Integer _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                }
                _item.setSize(_tmpSize);
                final Integer _tmpTotalOnHand;
                if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
                    _tmpTotalOnHand = null;
                } else {
                    _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
                }
                _item.setTotalOnHand(_tmpTotalOnHand);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final String _tmpChannelList;
                _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
                _item.setChannelList(_tmpChannelList);
                final String _tmpInventoryBatches;
                _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
                _item.setInventoryBatches(_tmpInventoryBatches);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
