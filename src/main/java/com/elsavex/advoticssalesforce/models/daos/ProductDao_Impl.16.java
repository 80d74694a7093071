package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.ArrayList;
import java.util.List;

/**
 * ProductDao on Room. Each method runs a blocking query on the calling thread and returns a fully
 * built list. Cursors and pooled statements never outlive the call.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  /**
   * Returns gifts and products for one company whose name matches key, all mapped to
   * MerchandiseModel. The result is an empty list, never null. UNION (not UNION ALL) drops rows
   * that are equal in all four columns. An id can still appear twice if a gift and a product share
   * it but differ elsewhere, so merchandiseId is not unique across the list.
   */
  @Override
  public List<MerchandiseModel> getGiftByName(String key, Integer companyId) {
    // The UNION matches columns by position and names them after the first SELECT, so product rows
    // come back with product_code under merchandise_code and product_name under merchandise_name.
    // This relies on merchandisemodel having exactly four columns, in the order id, code, name,
    // company_id. If a column is added or the order changes, SELECT * yields a different shape,
    // and the union or the index lookups below fail.
    final String _sql = "SELECT * FROM (SELECT * FROM merchandisemodel WHERE merchandise_name LIKE ? UNION SELECT id, product_code, product_name, company_id FROM product WHERE product_name LIKE ?) WHERE company_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same key fills both LIKE placeholders, and the two bindings must stay equal. The pattern
    // is used exactly as given, so any % or _ wildcards must already be in key. A null key makes
    // both LIKE tests NULL, and no row matches.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    // The company filter sits in the outer query, so it applies to gifts and products alike. A
    // null companyId makes "company_id = NULL" never true, which returns an empty list rather than
    // an unfiltered one.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Room checks that this blocking query is not run from inside a suspending transaction, and
    // throws instead of risking a wait on that transaction.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used directly rather than copied into memory first, so it stays tied to
    // the database until closed. null: no cancellation signal, so the query cannot be cancelled
    // once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      // The list is sized from the row count. An empty cursor gives an empty list, never null.
      final List<MerchandiseModel> _result = new ArrayList<MerchandiseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandiseModel _item;
        _item = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        // The isNull check comes first because getInt on a NULL column does not give null.
        // Checking first keeps a stored NULL distinct from 0 in the Integer field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        // getString returns null for a NULL column, so string fields need no separate isNull
        // check.
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _item.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _item.setMerchandiseName(_tmpMerchandiseName);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps sit in finally so they run even when a column lookup or a getter throws. The
      // cursor is closed before the statement is released; release hands the pooled
      // RoomSQLiteQuery back for reuse, so _statement must not be used after it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps every row to a Product with the entity converter.
   * The caller owns the query object, so only the cursor is closed here and the query is not
   * released.
   */
  @Override
  public List<Product> getProductWithQuery(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = __entityCursorConverter_comElsavexAdvoticssalesforceModelsProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns one page of in-stock product batches for a company, sorted by product name ascending.
   * A null companyId matches nothing, and the result is then empty.
   */
  @Override
  public List<ProductOnHand> getProductWithStockOnHand(Integer offset, Integer limit,
      Integer companyId) {
    // The INNER JOIN gives one row per stock batch that passes the filters. A product with three
    // such batches appears three times, each time paired with one batch. LIMIT and OFFSET count
    // these joined rows, not distinct products, so with a limit of 20 a page can hold fewer than
    // 20 different products.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE Product.company_id = ? and StockOnHand.stock_available_quantity > 0 and StockOnHand.stock_product_status = 'Y' and StockOnHand.stock_batch_status = 'Y' ORDER BY Product.product_name ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound in the order they appear in the SQL: company, then limit, then
    // offset. That is not the parameter order (offset, limit, companyId), so keep the indices
    // matched to the SQL when either one changes.
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All indices are resolved once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is missing from the cursor, so a mismatch between
      // these names and the query's columns fails before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // Product.* and StockOnHand.* share one cursor, so every column name must be unique across
      // both tables. Product's "id" and StockOnHand's "stock_id" are told apart only by the stock_
      // prefix. A name used by both tables would leave the lookup unable to pick the right one.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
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
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductOnHand _item;
        // The INNER JOIN needs Product.product_code = StockOnHand.stock_product_code, which is
        // never true when either side is NULL. So every row has both codes set, this test and the
        // StockOnHand test below always pass, and neither object is null in this result.
        final Product _tmpProduct;
        // An embedded object stays null when all of its columns are null.
        if (!_cursor.isNull(_cursorIndexOfId)
            || !_cursor.isNull(_cursorIndexOfProductGroupId)
            || !_cursor.isNull(_cursorIndexOfProductGroupName)
            || !_cursor.isNull(_cursorIndexOfProductName)
            || !_cursor.isNull(_cursorIndexOfProductDisplayName)
            || !_cursor.isNull(_cursorIndexOfProductCode)
            || !_cursor.isNull(_cursorIndexOfProductDisplayCode)
            || !_cursor.isNull(_cursorIndexOfProductBarcode)
            || !_cursor.isNull(_cursorIndexOfPrice)
            || !_cursor.isNull(_cursorIndexOfProductCartonPrice)
            || !_cursor.isNull(_cursorIndexOfUnitPerCarton)
            || !_cursor.isNull(_cursorIndexOfPriceList)
            || !_cursor.isNull(_cursorIndexOfProductAttributes)
            || !_cursor.isNull(_cursorIndexOfClientProductMeasurementLevels)
            || !_cursor.isNull(_cursorIndexOfProductBrand)
            || !_cursor.isNull(_cursorIndexOfProductBrandId)
            || !_cursor.isNull(_cursorIndexOfGrade)
            || !_cursor.isNull(_cursorIndexOfStep)
            || !_cursor.isNull(_cursorIndexOfSize)
            || !_cursor.isNull(_cursorIndexOfTotalOnHand)
            || !_cursor.isNull(_cursorIndexOfCompanyId)
            || !_cursor.isNull(_cursorIndexOfChannelList)
            || !_cursor.isNull(_cursorIndexOfInventoryBatches)) {
          _tmpProduct = new Product();
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfId);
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
        if (!_cursor.isNull(_cursorIndexOfId_1)
            || !_cursor.isNull(_cursorIndexOfProductCode_1)
            || !_cursor.isNull(_cursorIndexOfProductStatus)
            || !_cursor.isNull(_cursorIndexOfBatchSeq)
            || !_cursor.isNull(_cursorIndexOfBatchName)
            || !_cursor.isNull(_cursorIndexOfBatchStatus)
            || !_cursor.isNull(_cursorIndexOfProductExpiredTime)
            || !_cursor.isNull(_cursorIndexOfAvailableQuantity)
            || !_cursor.isNull(_cursorIndexOfBookedQuantity)
            || !_cursor.isNull(_cursorIndexOfAdjustmentQuantity)
            || !_cursor.isNull(_cursorIndexOfAdjustmentSeq)
            || !_cursor.isNull(_cursorIndexOfClientId)
            || !_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpStockOnHand.setId(_tmpId_1);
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
          // This is never null in this result. The WHERE clause drops rows whose
          // stock_available_quantity is NULL or not above 0, as well as rows whose product or
          // batch status is anything other than 'Y'.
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
          // This is read with getLong into a Long, so values outside the int range are kept whole,
          // unlike the columns read with getInt.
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
        // Each item pairs one product with one of its batches. The Product is rebuilt as a
        // separate object for every batch row, so items from the same product do not share one
        // instance.
        _item = new ProductOnHand();
        _item.setProduct(_tmpProduct);
        _item.setStockOnHand(_tmpStockOnHand);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductOnHand> getProductWithStockOnHandDesc(Integer offset, Integer limit,
      Integer companyId) {
    // This is the same query as getProductWithStockOnHand except for ORDER BY ... DESC. The two
    // SQL strings and their row mappings have to change together.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE Product.company_id = ? and StockOnHand.stock_available_quantity > 0 and StockOnHand.stock_product_status = 'Y' and StockOnHand.stock_batch_status = 'Y' ORDER BY Product.product_name DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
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
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductOnHand _item;
        final Product _tmpProduct;
        // An embedded object stays null when all of its columns are null.
        if (!_cursor.isNull(_cursorIndexOfId)
            || !_cursor.isNull(_cursorIndexOfProductGroupId)
            || !_cursor.isNull(_cursorIndexOfProductGroupName)
            || !_cursor.isNull(_cursorIndexOfProductName)
            || !_cursor.isNull(_cursorIndexOfProductDisplayName)
            || !_cursor.isNull(_cursorIndexOfProductCode)
            || !_cursor.isNull(_cursorIndexOfProductDisplayCode)
            || !_cursor.isNull(_cursorIndexOfProductBarcode)
            || !_cursor.isNull(_cursorIndexOfPrice)
            || !_cursor.isNull(_cursorIndexOfProductCartonPrice)
            || !_cursor.isNull(_cursorIndexOfUnitPerCarton)
            || !_cursor.isNull(_cursorIndexOfPriceList)
            || !_cursor.isNull(_cursorIndexOfProductAttributes)
            || !_cursor.isNull(_cursorIndexOfClientProductMeasurementLevels)
            || !_cursor.isNull(_cursorIndexOfProductBrand)
            || !_cursor.isNull(_cursorIndexOfProductBrandId)
            || !_cursor.isNull(_cursorIndexOfGrade)
            || !_cursor.isNull(_cursorIndexOfStep)
            || !_cursor.isNull(_cursorIndexOfSize)
            || !_cursor.isNull(_cursorIndexOfTotalOnHand)
            || !_cursor.isNull(_cursorIndexOfCompanyId)
            || !_cursor.isNull(_cursorIndexOfChannelList)
            || !_cursor.isNull(_cursorIndexOfInventoryBatches)) {
          _tmpProduct = new Product();
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfId);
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
        if (!_cursor.isNull(_cursorIndexOfId_1)
            || !_cursor.isNull(_cursorIndexOfProductCode_1)
            || !_cursor.isNull(_cursorIndexOfProductStatus)
            || !_cursor.isNull(_cursorIndexOfBatchSeq)
            || !_cursor.isNull(_cursorIndexOfBatchName)
            || !_cursor.isNull(_cursorIndexOfBatchStatus)
            || !_cursor.isNull(_cursorIndexOfProductExpiredTime)
            || !_cursor.isNull(_cursorIndexOfAvailableQuantity)
            || !_cursor.isNull(_cursorIndexOfBookedQuantity)
            || !_cursor.isNull(_cursorIndexOfAdjustmentQuantity)
            || !_cursor.isNull(_cursorIndexOfAdjustmentSeq)
            || !_cursor.isNull(_cursorIndexOfClientId)
            || !_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpStockOnHand.setId(_tmpId_1);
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
        _item = new ProductOnHand();
        _item.setProduct(_tmpProduct);
        _item.setStockOnHand(_tmpStockOnHand);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
