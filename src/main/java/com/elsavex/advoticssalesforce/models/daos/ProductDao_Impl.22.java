package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the product table. Each query borrows a pooled statement, binds its arguments, runs
 * it on the calling thread and maps every row into new model objects. The cursor is closed and the
 * statement released on every path, including when mapping throws.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  /**
   * Returns one page of products, cheapest first. SQLite sorts NULL before any number, so products
   * with no price come first. No secondary key is given, so products with the same price have no
   * fixed order.
   */
  @Override
  public List<Product> getAllSortByPriceAsc(final Integer size, final Integer newer) {
    // The placeholders are positional: the first is LIMIT and the second is OFFSET. They are bound
    // in that order below, not in the order of the parameters.
    final String _sql = "SELECT * FROM product ORDER BY price ASC LIMIT ? OFFSET (?)";
    // The statement comes from a shared pool sized for two arguments. It has to go back to the
    // pool through release() in the finally block and must not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // LIMIT takes newer. With newer = 20 and size = 40, the page holds at most 20 rows and starts
    // after the first 40, so it covers sorted rows 41 to 60.
    int _argIndex = 1;
    if (newer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, newer);
    }
    // OFFSET takes size. Changing either binding index swaps page length and start position with
    // no error.
    _argIndex = 2;
    if (size == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, size);
    }
    // Room throws IllegalStateException here if a coroutine is holding a suspending transaction,
    // because this blocking read would run outside it. The call must come before the query is
    // opened.
    __db.assertNotSuspendingTransaction();
    // The false means the query may run without the single-thread sync wrapper. The null means it
    // cannot be cancelled. The returned cursor is owned here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, rather than per row. A missing
      // column name throws IllegalArgumentException, so renaming a column in the entity without
      // changing these strings fails on the first call.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
      // getCount fills the cursor window, so the list is sized to the exact row count up front. An
      // empty result gives an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        // Numeric columns are checked with isNull first because getInt returns 0 for SQL NULL.
        // Without the check, a missing id would read as id 0.
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        // No isNull check is needed for text columns, because getString already returns null for
        // SQL NULL.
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
        // Prices are read as double. A NULL price stays null rather than becoming 0.0, so callers
        // must handle a null price on any product.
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
        // Rows are appended in cursor order, so the list keeps the SQL sort.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even when
      // a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same paging as the ascending query, but with the order reversed. In descending order, products
   * with NULL price sort last, so they only show up on the final pages.
   */
  @Override
  public List<Product> getAllSortByPriceDesc(final Integer size, final Integer newer) {
    // As above, LIMIT is the first placeholder and OFFSET the second.
    final String _sql = "SELECT * FROM product ORDER BY price DESC LIMIT ? OFFSET (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // LIMIT again takes newer and OFFSET takes size. For example, newer = 10 and size = 0 returns
    // the ten most expensive products.
    int _argIndex = 1;
    if (newer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, newer);
    }
    _argIndex = 2;
    if (size == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, size);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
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
      // An offset past the last row yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one product whose code matches the pattern, together with one joined stock row. Returns
   * null when nothing matches.
   */
  @Override
  public ProductOnHand findByCodeWithOnHand(final String code) {
    // LIKE treats % and _ in code as wildcards, and SQLite matches ASCII letters
    // case-insensitively by default. The INNER JOIN drops products with no stock row. A product
    // with several stock rows still yields only one row, and without ORDER BY, which stock row
    // that is is not fixed.
    final String _sql = "SELECT Product.*, StockOnHand.* FROM Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE product_code LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL. LIKE NULL is never true, so the query returns no row and the
    // method returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Same transaction guard as the paging queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both tables are selected with *, so any column name present in both would be ambiguous.
      // Here the stock columns carry a stock_ prefix, which keeps every lookup below unique.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
      // The stock id is read from stock_id, while "id" above belongs to the product. A stock
      // column renamed without the prefix could resolve to the product's column instead.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
      final int _cursorIndexOfProductCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_product_code");
      final int _cursorIndexOfProductStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_product_status");
      final int _cursorIndexOfBatchSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_batch_seq");
      final int _cursorIndexOfBatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_batch_name");
      final int _cursorIndexOfBatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_batch_status");
      final int _cursorIndexOfProductExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_product_expired_time");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_available_quantity");
      final int _cursorIndexOfBookedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_booked_quantity");
      final int _cursorIndexOfAdjustmentQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_adjustment_quantity");
      final int _cursorIndexOfAdjustmentSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_loki_index");
      // Only the first row is read. Any further matches are ignored, and LIMIT 1 already stops
      // SQLite from producing them.
      final ProductOnHand _result;
      // moveToFirst returns false on an empty result. That case gives a null ProductOnHand rather
      // than an object with null parts.
      if(_cursor.moveToFirst()) {
        final Product _tmpProduct;
        // A Product is built unless every one of its columns is NULL. Under the inner join,
        // product_code equals a stock code and so is never NULL, which means a found row always
        // carries a non-null Product.
        if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfProductGroupName) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDisplayName) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductDisplayCode) && _cursor.isNull(_cursorIndexOfProductBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfProductCartonPrice) && _cursor.isNull(_cursorIndexOfUnitPerCarton) && _cursor.isNull(_cursorIndexOfPriceList) && _cursor.isNull(_cursorIndexOfProductAttributes) && _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductBrandId) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfTotalOnHand) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfChannelList) && _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = new Product();
          // Product fields follow the same null rules as the list queries: numbers are checked
          // with isNull, and text is taken straight from getString.
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          }
          _tmpProduct.setProductId(_tmpProductId);
          final Integer _tmpProductGroupId;
          if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
            _tmpProductGroupId = null;
          } else {
            _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
          }
          _tmpProduct.setProductGroupId(_tmpProductGroupId);
          final String _tmpProductGroupName;
          _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
          _tmpProduct.setProductGroupName(_tmpProductGroupName);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _tmpProduct.setProductName(_tmpProductName);
          final String _tmpProductDisplayName;
          _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
          _tmpProduct.setProductDisplayName(_tmpProductDisplayName);
          final String _tmpProductCode;
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
          _tmpProduct.setProductCode(_tmpProductCode);
          final String _tmpProductDisplayCode;
          _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
          _tmpProduct.setProductDisplayCode(_tmpProductDisplayCode);
          final String _tmpProductBarcode;
          _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
          _tmpProduct.setProductBarcode(_tmpProductBarcode);
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          _tmpProduct.setPrice(_tmpPrice);
          final Double _tmpProductCartonPrice;
          if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
            _tmpProductCartonPrice = null;
          } else {
            _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
          }
          _tmpProduct.setProductCartonPrice(_tmpProductCartonPrice);
          final Integer _tmpUnitPerCarton;
          if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
            _tmpUnitPerCarton = null;
          } else {
            _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
          }
          _tmpProduct.setUnitPerCarton(_tmpUnitPerCarton);
          final String _tmpPriceList;
          _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
          _tmpProduct.setPriceList(_tmpPriceList);
          final String _tmpProductAttributes;
          _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
          _tmpProduct.setProductAttributes(_tmpProductAttributes);
          final String _tmpClientProductMeasurementLevels;
          _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
          _tmpProduct.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
          final String _tmpProductBrand;
          _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
          _tmpProduct.setProductBrand(_tmpProductBrand);
          final Integer _tmpProductBrandId;
          if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
            _tmpProductBrandId = null;
          } else {
            _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
          }
          _tmpProduct.setProductBrandId(_tmpProductBrandId);
          final Integer _tmpGrade;
          if (_cursor.isNull(_cursorIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
          }
          _tmpProduct.setGrade(_tmpGrade);
          final Integer _tmpStep;
          if (_cursor.isNull(_cursorIndexOfStep)) {
            _tmpStep = null;
          } else {
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
          }
          _tmpProduct.setStep(_tmpStep);
          final Integer _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          }
          _tmpProduct.setSize(_tmpSize);
          final Integer _tmpTotalOnHand;
          if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
            _tmpTotalOnHand = null;
          } else {
            _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
          }
          _tmpProduct.setTotalOnHand(_tmpTotalOnHand);
          final Integer _tmpCompanyId;
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _tmpCompanyId = null;
          } else {
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
          }
          _tmpProduct.setCompanyId(_tmpCompanyId);
          final String _tmpChannelList;
          _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
          _tmpProduct.setChannelList(_tmpChannelList);
          final String _tmpInventoryBatches;
          _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
          _tmpProduct.setInventoryBatches(_tmpInventoryBatches);
        }  else  {
          _tmpProduct = null;
        }
        final StockOnHand _tmpStockOnHand;
        // The same all-NULL test applies to the stock part. stock_product_code satisfied the join
        // equality, so it is not NULL, and the StockOnHand is never left null for a returned row.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductCode_1) && _cursor.isNull(_cursorIndexOfProductStatus) && _cursor.isNull(_cursorIndexOfBatchSeq) && _cursor.isNull(_cursorIndexOfBatchName) && _cursor.isNull(_cursorIndexOfBatchStatus) && _cursor.isNull(_cursorIndexOfProductExpiredTime) && _cursor.isNull(_cursorIndexOfAvailableQuantity) && _cursor.isNull(_cursorIndexOfBookedQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentSeq) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpStockOnHand.setId(_tmpId);
          // The stock copy of the product code is read from its own column. It matches the
          // product's code exactly, because the join compares with = rather than LIKE.
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _tmpStockOnHand.setProductCode(_tmpProductCode_1);
          final String _tmpProductStatus;
          _tmpProductStatus = _cursor.getString(_cursorIndexOfProductStatus);
          _tmpStockOnHand.setProductStatus(_tmpProductStatus);
          final Integer _tmpBatchSeq;
          if (_cursor.isNull(_cursorIndexOfBatchSeq)) {
            _tmpBatchSeq = null;
          } else {
            _tmpBatchSeq = _cursor.getInt(_cursorIndexOfBatchSeq);
          }
          _tmpStockOnHand.setBatchSeq(_tmpBatchSeq);
          final String _tmpBatchName;
          _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
          _tmpStockOnHand.setBatchName(_tmpBatchName);
          final String _tmpBatchStatus;
          _tmpBatchStatus = _cursor.getString(_cursorIndexOfBatchStatus);
          _tmpStockOnHand.setBatchStatus(_tmpBatchStatus);
          final String _tmpProductExpiredTime;
          _tmpProductExpiredTime = _cursor.getString(_cursorIndexOfProductExpiredTime);
          _tmpStockOnHand.setProductExpiredTime(_tmpProductExpiredTime);
          // Quantities are fractional and read as double. A NULL quantity stays null, so
          // available, booked and adjustment quantities cannot be assumed to be 0.0.
          final Double _tmpAvailableQuantity;
          if (_cursor.isNull(_cursorIndexOfAvailableQuantity)) {
            _tmpAvailableQuantity = null;
          } else {
            _tmpAvailableQuantity = _cursor.getDouble(_cursorIndexOfAvailableQuantity);
          }
          _tmpStockOnHand.setAvailableQuantity(_tmpAvailableQuantity);
          final Double _tmpBookedQuantity;
          if (_cursor.isNull(_cursorIndexOfBookedQuantity)) {
            _tmpBookedQuantity = null;
          } else {
            _tmpBookedQuantity = _cursor.getDouble(_cursorIndexOfBookedQuantity);
          }
          _tmpStockOnHand.setBookedQuantity(_tmpBookedQuantity);
          final Double _tmpAdjustmentQuantity;
          if (_cursor.isNull(_cursorIndexOfAdjustmentQuantity)) {
            _tmpAdjustmentQuantity = null;
          } else {
            _tmpAdjustmentQuantity = _cursor.getDouble(_cursorIndexOfAdjustmentQuantity);
          }
          _tmpStockOnHand.setAdjustmentQuantity(_tmpAdjustmentQuantity);
          final Integer _tmpAdjustmentSeq;
          if (_cursor.isNull(_cursorIndexOfAdjustmentSeq)) {
            _tmpAdjustmentSeq = null;
          } else {
            _tmpAdjustmentSeq = _cursor.getInt(_cursorIndexOfAdjustmentSeq);
          }
          _tmpStockOnHand.setAdjustmentSeq(_tmpAdjustmentSeq);
          final Integer _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
          }
          _tmpStockOnHand.setClientId(_tmpClientId);
          // This is the only column read with getLong, so values wider than 32 bits are kept in
          // full.
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        }  else  {
          _tmpStockOnHand = null;
        }
        // The wrapper is created only after both parts are built. Both parts are attached even
        // when null, so callers still check each one.
        _result = new ProductOnHand();
        _result.setProduct(_tmpProduct);
        _result.setStockOnHand(_tmpStockOnHand);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned on both the found and the not-found
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
