package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProductDao with four read-only queries on the product table. All four use the same
 * SELECT * row mapping and differ only in their WHERE clause. A column added to or renamed in
 * Product must therefore be changed in all four copies.
 */
public final class ProductDao_Impl implements ProductDao {
    private final j __db;
    /**
     * @return at most 100 products saved in the database
     */
    @Override
    public List<Product> getAll() {
        // There is no ORDER BY. When the table holds more than 100 rows, SQLite does not promise
        // which 100 come back or in what order, so callers cannot rely on either. This query has
        // no WHERE clause, so rows with zero or NULL price or stock are included.
        final String _sql = "SELECT * FROM product LIMIT 100";
        final m _statement = m.b(_sql, 0);
        __db.b();
        final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so each row read uses
            // an int index. The names must match the product table's columns exactly. Note that
            // "id" feeds setProductId and "product_attr" feeds setProductAttributes, so field
            // names and column names differ.
            final int _cursorIndexOfId = androidx.room.s.b_2.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = androidx.room.s.b_2.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = androidx.room.s.b_2.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = androidx.room.s.b_2.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = androidx.room.s.b_2.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = androidx.room.s.b_2.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = androidx.room.s.b_2.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = androidx.room.s.b_2.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = androidx.room.s.b_2.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = androidx.room.s.b_2.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = androidx.room.s.b_2.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = androidx.room.s.b_2.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = androidx.room.s.b_2.b(_cursor, "product_attr");
            // This column name is camelCase, unlike the others. It has to stay spelled as the
            // table declares it.
            final int _cursorIndexOfClientProductMeasurementLevels = androidx.room.s.b_2.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = androidx.room.s.b_2.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = androidx.room.s.b_2.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = androidx.room.s.b_2.b(_cursor, "grade");
            final int _cursorIndexOfStep = androidx.room.s.b_2.b(_cursor, "step");
            final int _cursorIndexOfSize = androidx.room.s.b_2.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = androidx.room.s.b_2.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = androidx.room.s.b_2.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = androidx.room.s.b_2.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = androidx.room.s.b_2.b(_cursor, "inventory_batches");
            // The list is presized to the cursor's row count, which the LIMIT keeps at 100 or
            // fewer.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. On
            // an empty result it returns false at once and an empty list is returned, never null.
            while(_cursor.moveToNext()) {
                final Product _item;
                // A new Product is created per row, and every mapped field is set from the current
                // row before it is added. No value carries over from the previous row.
                _item = new Product();
                final Integer _tmpProductId;
                // isNull is checked before getInt so a NULL id stays null in the Integer instead
                // of becoming whatever getInt yields for NULL. Every Integer and Double column
                // below follows the same pattern.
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
                // String columns go straight to their setters with no isNull check, unlike the
                // numeric columns.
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
                // This guard keeps a NULL price as a null Double, distinct from a stored 0.0. It
                // matters in getAll, which returns both zero and NULL prices.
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
                // price_list, product_attr, clientProductMeasurementLevels, channel_list and
                // inventory_batches are each read as a single text value. This method does not
                // parse them, so any structure inside is handled outside this DAO.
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
                // Rows are appended in cursor order, so the list keeps whatever order the query
                // produced.
                _result.add(_item);
            }
            // The finally block below still runs after this return.
            return _result;
        } finally {
            // This sits in finally, so the cursor is closed whether mapping completes or throws
            // partway through, for example from a setter.
            _cursor.close();
            _statement.b();
        }
    }
    /**
     * @return at most 100 products saved in the database, exclude product with zero price
     */
    @Override
    public List<Product> getAllExcludeZeroPrice() {
        // price > 0 drops rows whose price is 0, negative or NULL, because a comparison with NULL
        // is never true in SQL. For example, prices 0, -5.0, NULL and 12.5 leave only the 12.5
        // row. The filter applies before LIMIT, so up to 100 priced rows come back even when many
        // unpriced rows exist.
        final String _sql = "SELECT * FROM product WHERE price > 0 LIMIT 100";
        final m _statement = m.b(_sql, 0);
        __db.b();
        final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
        try {
            // The mapping is identical to getAll. Keep the column lists of all four methods in
            // step.
            final int _cursorIndexOfId = androidx.room.s.b_2.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = androidx.room.s.b_2.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = androidx.room.s.b_2.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = androidx.room.s.b_2.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = androidx.room.s.b_2.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = androidx.room.s.b_2.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = androidx.room.s.b_2.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = androidx.room.s.b_2.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = androidx.room.s.b_2.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = androidx.room.s.b_2.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = androidx.room.s.b_2.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = androidx.room.s.b_2.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = androidx.room.s.b_2.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = androidx.room.s.b_2.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = androidx.room.s.b_2.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = androidx.room.s.b_2.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = androidx.room.s.b_2.b(_cursor, "grade");
            final int _cursorIndexOfStep = androidx.room.s.b_2.b(_cursor, "step");
            final int _cursorIndexOfSize = androidx.room.s.b_2.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = androidx.room.s.b_2.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = androidx.room.s.b_2.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = androidx.room.s.b_2.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = androidx.room.s.b_2.b(_cursor, "inventory_batches");
            // The list is presized to the filtered row count, at most 100.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // An empty result, for instance when every product has price 0 or NULL, returns an
            // empty list.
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
                // The WHERE clause guarantees price > 0 for every row here, so the null branch
                // never runs in this method and the Double is always positive.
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
            // The cursor is closed on both the normal and the exceptional path.
            _cursor.close();
            _statement.b();
        }
    }
    /**
     * @return at most 100 products saved in the database, where total on hand more than 0
     */
    @Override
    public List<Product> getAllLimitedTotalOnHand() {
        // total_on_hand > 0 drops rows with zero, negative or NULL stock. A row with total_on_hand
        // 3 is kept, and one with NULL is not. The filter applies before LIMIT.
        final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 LIMIT 100";
        final m _statement = m.b(_sql, 0);
        __db.b();
        final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
        try {
            // The mapping is identical to getAll. Keep the column lists of all four methods in
            // step.
            final int _cursorIndexOfId = androidx.room.s.b_2.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = androidx.room.s.b_2.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = androidx.room.s.b_2.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = androidx.room.s.b_2.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = androidx.room.s.b_2.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = androidx.room.s.b_2.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = androidx.room.s.b_2.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = androidx.room.s.b_2.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = androidx.room.s.b_2.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = androidx.room.s.b_2.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = androidx.room.s.b_2.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = androidx.room.s.b_2.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = androidx.room.s.b_2.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = androidx.room.s.b_2.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = androidx.room.s.b_2.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = androidx.room.s.b_2.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = androidx.room.s.b_2.b(_cursor, "grade");
            final int _cursorIndexOfStep = androidx.room.s.b_2.b(_cursor, "step");
            final int _cursorIndexOfSize = androidx.room.s.b_2.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = androidx.room.s.b_2.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = androidx.room.s.b_2.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = androidx.room.s.b_2.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = androidx.room.s.b_2.b(_cursor, "inventory_batches");
            // The list is presized to the filtered row count, at most 100.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // When no product has stock above 0, the loop body never runs and an empty list is
            // returned.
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
                // Price is not filtered in this method, so NULL, zero and negative prices can
                // still arrive, and the null guard is live.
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
                // The WHERE clause guarantees total_on_hand > 0 here, so the null branch never
                // runs and the value is at least 1.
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
            // The cursor is closed on both the normal and the exceptional path.
            _cursor.close();
            _statement.b();
        }
    }
    /**
     * @return at most 100 products saved in the database, where total on hand more than 0 and exclude product with zero price
     */
    @Override
    public List<Product> getAllLimitedTotalOnHandExcludeZeroPrice() {
        // Both conditions must hold, and a NULL in either column drops the row. A row with
        // total_on_hand 5 and price 0 is excluded, and so is a row with price 9.5 and
        // total_on_hand NULL.
        final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 AND price > 0 LIMIT 100";
        final m _statement = m.b(_sql, 0);
        __db.b();
        final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
        try {
            // The mapping is identical to getAll. Keep the column lists of all four methods in
            // step.
            final int _cursorIndexOfId = androidx.room.s.b_2.b(_cursor, "id");
            final int _cursorIndexOfProductGroupId = androidx.room.s.b_2.b(_cursor, "product_group_id");
            final int _cursorIndexOfProductGroupName = androidx.room.s.b_2.b(_cursor, "product_group_name");
            final int _cursorIndexOfProductName = androidx.room.s.b_2.b(_cursor, "product_name");
            final int _cursorIndexOfProductDisplayName = androidx.room.s.b_2.b(_cursor, "product_display_name");
            final int _cursorIndexOfProductCode = androidx.room.s.b_2.b(_cursor, "product_code");
            final int _cursorIndexOfProductDisplayCode = androidx.room.s.b_2.b(_cursor, "product_display_code");
            final int _cursorIndexOfProductBarcode = androidx.room.s.b_2.b(_cursor, "product_barcode");
            final int _cursorIndexOfPrice = androidx.room.s.b_2.b(_cursor, "price");
            final int _cursorIndexOfProductCartonPrice = androidx.room.s.b_2.b(_cursor, "product_carton_price");
            final int _cursorIndexOfUnitPerCarton = androidx.room.s.b_2.b(_cursor, "unit_per_carton");
            final int _cursorIndexOfPriceList = androidx.room.s.b_2.b(_cursor, "price_list");
            final int _cursorIndexOfProductAttributes = androidx.room.s.b_2.b(_cursor, "product_attr");
            final int _cursorIndexOfClientProductMeasurementLevels = androidx.room.s.b_2.b(_cursor, "clientProductMeasurementLevels");
            final int _cursorIndexOfProductBrand = androidx.room.s.b_2.b(_cursor, "product_brand");
            final int _cursorIndexOfProductBrandId = androidx.room.s.b_2.b(_cursor, "product_brand_id");
            final int _cursorIndexOfGrade = androidx.room.s.b_2.b(_cursor, "grade");
            final int _cursorIndexOfStep = androidx.room.s.b_2.b(_cursor, "step");
            final int _cursorIndexOfSize = androidx.room.s.b_2.b(_cursor, "size");
            final int _cursorIndexOfTotalOnHand = androidx.room.s.b_2.b(_cursor, "total_on_hand");
            final int _cursorIndexOfCompanyId = androidx.room.s.b_2.b(_cursor, "company_id");
            final int _cursorIndexOfChannelList = androidx.room.s.b_2.b(_cursor, "channel_list");
            final int _cursorIndexOfInventoryBatches = androidx.room.s.b_2.b(_cursor, "inventory_batches");
            // The list is presized to the filtered row count, at most 100.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // A row must pass both filters to appear. When none do, an empty list is returned.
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
                // Both filters guarantee price > 0 here, so the null branch never runs in this
                // method.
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
                // Both filters guarantee total_on_hand > 0 here, so the null branch never runs and
                // the value is at least 1.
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
            // The cursor is closed on both the normal and the exceptional path.
            _cursor.close();
            _statement.b();
        }
    }
}
