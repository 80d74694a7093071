package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of ProductDao over the product table. Each read maps every listed
 * column of a row into a new Product. findByCode returns null when nothing matches, and the list
 * queries return an empty list rather than null.
 */
public final class ProductDao_Impl implements ProductDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfUpdateAddOnsTypeSnapShot_1;

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public int updateAddOnsTypeSnapShot(String itemCode, Integer clientProductTypeId, Integer quantity, Integer price, Integer baseQuantity) {
        this.__db.b();
        // The prepared statement is shared across calls. Each acquire here is matched by the
        // release in the finally block, on both success and failure.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAddOnsTypeSnapShot_1.acquire();
        // Every placeholder is bound on each call. A null argument binds SQL NULL instead of
        // leaving the index unbound.
        if (clientProductTypeId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, clientProductTypeId.intValue());
        }
        if (quantity == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, quantity.intValue());
        }
        if (price == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindLong(3, price.intValue());
        }
        if (baseQuantity == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindLong(4, baseQuantity.intValue());
        }
        // Placeholder positions follow the statement's SQL, not the argument list. itemCode is the
        // first argument but binds last, at index 5, after the four Integer values at indexes 1 to
        // 4. Reordering the arguments must not move these indexes.
        if (itemCode == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, itemCode);
        }
        this.__db.c();
        try {
            // d() runs inside the try so that f() and the release in finally run even if it
            // throws. l() and the return are reached only after d() completes normally.
            int _result = _stmt.d();
            this.__db.l();
            return _result;
        } finally {
            this.__db.f();
            this.__preparedStmtOfUpdateAddOnsTypeSnapShot_1.release(_stmt);
        }
    }

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public Product findByCode(String itemCode) {
        Product _result;
        // LIKE treats % and _ inside itemCode as wildcards, and SQLite's LIKE ignores ASCII letter
        // case by default, so "ab%" or "AB1" can both match "ab1". With LIMIT 1 and no ORDER BY,
        // which of several matching rows comes back is not fixed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE product_code LIKE ? LIMIT 1", 1);
        // A null itemCode binds NULL. LIKE NULL is never true, so the method then returns null.
        if (itemCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, itemCode);
        }
        this.__db.b();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // These indexes are computed once per query and reused for every row read below.
            int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
            int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
            int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
            int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
            int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
            int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
            int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
            int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
            int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
            int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
            int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
            int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
            int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
            int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
            int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
            int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
            int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
            int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
            int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
            int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
            int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
            int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
            // moveToFirst is false when no row matched; the caller then gets null, not an empty
            // Product.
            if (_cursor.moveToFirst()) {
                Product product = new Product();
                // Numeric columns are checked with isNull first, so a SQL NULL stays a null
                // Integer or Double instead of reading as 0. Text columns use getString, which
                // already yields null for NULL.
                product.setProductId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                product.setProductGroupId(_cursor.isNull(_cursorIndexOfProductGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductGroupId)));
                product.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
                product.setProductName(_cursor.getString(_cursorIndexOfProductName));
                product.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
                product.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                product.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
                product.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
                // Price and carton price are read as doubles, so fractional prices keep their
                // decimals.
                product.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                product.setProductCartonPrice(_cursor.isNull(_cursorIndexOfProductCartonPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfProductCartonPrice)));
                product.setUnitPerCarton(_cursor.isNull(_cursorIndexOfUnitPerCarton) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnitPerCarton)));
                product.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
                product.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
                product.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
                product.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
                product.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductBrandId)));
                product.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGrade)));
                product.setStep(_cursor.isNull(_cursorIndexOfStep) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStep)));
                product.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSize)));
                product.setTotalOnHand(_cursor.isNull(_cursorIndexOfTotalOnHand) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalOnHand)));
                product.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId)));
                product.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
                product.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
                _result = product;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public List<Product> getAll(Integer companyId, Integer offset, Integer limit) {
        // COLLATE NOCASE folds only ASCII letters, so "apple" and "Apple" sort together. The other
        // two list queries sort by plain binary order, where every uppercase-initial name comes
        // before every lowercase one.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE company_id = ? ORDER BY product_name COLLATE NOCASE ASC LIMIT ? OFFSET (?)", 3);
        // A null companyId binds SQL NULL. company_id = NULL is never true, so the result is an
        // empty list, not products from every company.
        if (companyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, companyId.intValue());
        }
        // The SQL puts LIMIT before OFFSET, so limit binds to index 2 and offset to index 3, the
        // reverse of the argument order. For example, offset 40 with limit 20 returns the 41st to
        // 60th products in name order. In SQLite a negative limit returns every row after the
        // offset.
        if (limit == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, limit.intValue());
        }
        if (offset == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, offset.intValue());
        }
        this.__db.b();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
            int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
            int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
            int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
            int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
            int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
            int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
            int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
            int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
            int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
            int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
            int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
            int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
            int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
            int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
            int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
            int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
            int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
            int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
            int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
            int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
            int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
            // Sized from the row count up front. With no rows the loop never runs and an empty
            // list is returned.
            List<Product> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Product product = new Product();
                product.setProductId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                product.setProductGroupId(_cursor.isNull(_cursorIndexOfProductGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductGroupId)));
                product.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
                product.setProductName(_cursor.getString(_cursorIndexOfProductName));
                product.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
                product.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                product.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
                product.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
                product.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                product.setProductCartonPrice(_cursor.isNull(_cursorIndexOfProductCartonPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfProductCartonPrice)));
                product.setUnitPerCarton(_cursor.isNull(_cursorIndexOfUnitPerCarton) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnitPerCarton)));
                product.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
                product.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
                product.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
                product.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
                product.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductBrandId)));
                product.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGrade)));
                product.setStep(_cursor.isNull(_cursorIndexOfStep) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStep)));
                product.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSize)));
                product.setTotalOnHand(_cursor.isNull(_cursorIndexOfTotalOnHand) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalOnHand)));
                product.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId)));
                product.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
                product.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
                _result.add(product);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public List<Product> getAllExcludeZeroPrice(Integer companyId, Integer offset, Integer limit) {
        // Rows with a price of zero, a negative price or a NULL price are left out, since NULL > 0
        // is not true. The sort has no COLLATE, so names sort in binary order, unlike getAll.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE price > 0 AND company_id = ? ORDER BY product_name ASC LIMIT ? OFFSET (?)", 3);
        if (companyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, companyId.intValue());
        }
        // Same order as getAll: limit binds to index 2 and offset to index 3.
        if (limit == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, limit.intValue());
        }
        if (offset == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, offset.intValue());
        }
        this.__db.b();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
            int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
            int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
            int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
            int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
            int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
            int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
            int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
            int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
            int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
            int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
            int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
            int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
            int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
            int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
            int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
            int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
            int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
            int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
            int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
            int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
            int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
            // Sized from the row count. If the price filter removes every row, the list is empty,
            // not null.
            List<Product> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Product product = new Product();
                product.setProductId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                product.setProductGroupId(_cursor.isNull(_cursorIndexOfProductGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductGroupId)));
                product.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
                product.setProductName(_cursor.getString(_cursorIndexOfProductName));
                product.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
                product.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                product.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
                product.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
                product.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                product.setProductCartonPrice(_cursor.isNull(_cursorIndexOfProductCartonPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfProductCartonPrice)));
                product.setUnitPerCarton(_cursor.isNull(_cursorIndexOfUnitPerCarton) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnitPerCarton)));
                product.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
                product.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
                product.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
                product.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
                product.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductBrandId)));
                product.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGrade)));
                product.setStep(_cursor.isNull(_cursorIndexOfStep) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStep)));
                product.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSize)));
                product.setTotalOnHand(_cursor.isNull(_cursorIndexOfTotalOnHand) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalOnHand)));
                product.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId)));
                product.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
                product.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
                _result.add(product);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public List<Product> getAllLimitedTotalOnHand(Integer companyId, Integer offset, Integer limit) {
        // Only rows with a positive total_on_hand are returned; zero, negative and NULL stock are
        // skipped. Offset and limit apply after this filter, so a page of 20 holds up to 20
        // stocked products.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE total_on_hand > 0 AND company_id = ? ORDER BY product_name ASC LIMIT ? OFFSET (?)", 3);
        if (companyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, companyId.intValue());
        }
        // Same order as getAll: limit binds to index 2 and offset to index 3.
        if (limit == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, limit.intValue());
        }
        if (offset == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, offset.intValue());
        }
        this.__db.b();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
            int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
            int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
            int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
            int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
            int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
            int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
            int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
            int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
            int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
            int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
            int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
            int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
            int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
            int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
            int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
            int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
            int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
            int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
            int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
            int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
            int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
            // Sized from the row count. If no product has stock, the list is empty, not null.
            List<Product> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Product product = new Product();
                product.setProductId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                product.setProductGroupId(_cursor.isNull(_cursorIndexOfProductGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductGroupId)));
                product.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
                product.setProductName(_cursor.getString(_cursorIndexOfProductName));
                product.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
                product.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                product.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
                product.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
                product.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                product.setProductCartonPrice(_cursor.isNull(_cursorIndexOfProductCartonPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfProductCartonPrice)));
                product.setUnitPerCarton(_cursor.isNull(_cursorIndexOfUnitPerCarton) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnitPerCarton)));
                product.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
                product.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
                product.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
                product.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
                product.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductBrandId)));
                product.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGrade)));
                product.setStep(_cursor.isNull(_cursorIndexOfStep) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStep)));
                product.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSize)));
                product.setTotalOnHand(_cursor.isNull(_cursorIndexOfTotalOnHand) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalOnHand)));
                product.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId)));
                product.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
                product.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
                _result.add(product);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
