package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.ArrayList;
import java.util.List;

// Room-generated implementation of the product queries: runs product searches and maps
// cursor rows to Product and ProductOnHand objects.
public final class ProductDao_Impl implements ProductDao {
  /**
   * All queries in this class run against this database.
   */
  private final RoomDatabase __db;

  /**
   * The SQL is built at call time because the number of brand placeholders depends on brandIds. A
   * null brandIds array throws before any query runs.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrProductBrandInAndProductCartonPriceBetween(
      String query, Integer[] brandIds, double minCartonPrice, double maxCartonPrice,
      Integer companyId) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ");
    _sb.append("*");
    // Only rows with stock on hand above zero are searched. A NULL total_on_hand also fails this
    // test.
    _sb.append(" FROM product WHERE ((total_on_hand > 0) AND (product_name LIKE ");
    _sb.append("?");
    _sb.append(" OR product_code LIKE ");
    _sb.append("?");
    // The IN list gets one placeholder per brand id. An empty array gives IN (), which SQLite
    // accepts and which matches nothing, so the result is empty. A null element binds NULL, and
    // NULL never matches any product_brand.
    _sb.append(") AND product_brand IN (");
    final int _inputSize = brandIds.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // BETWEEN includes both bounds. If the minimum is above the maximum, no row matches.
    _sb.append(") AND product_carton_price BETWEEN ");
    _sb.append("?");
    _sb.append(" AND ");
    _sb.append("?");
    // This parenthesis closes the grouped filter before the company check. A null companyId binds
    // NULL, and company_id = NULL is never true, so the result is empty.
    _sb.append(") AND company_id = ");
    _sb.append("?");
    // At most 100 rows come back. Because there is no ORDER BY, which 100 rows are returned is not
    // fixed.
    _sb.append(" LIMIT 100");
    final String _sql = _sb.toString();
    // The count is two LIKE values, the brand ids, two price bounds and the company id. With 3
    // brand ids that is 5 + 3 = 8 placeholders. It must equal the number of question marks written
    // above, or values bind to the wrong positions.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same search text fills both the product_name and the product_code placeholder. LIKE
    // matches the whole value, so the caller must add % for a partial match. A null query binds
    // NULL, for which LIKE is never true, so no rows come back.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    // Brand ids bind from position 3 onward, one per element, in array order.
    for (Integer _item_1 : brandIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Positions after the IN list shift by its size. With 3 brand ids, the minimum price binds at
    // 6, the maximum at 7 and the company id at 8.
    _argIndex = 3 + _inputSize;
    _statement.bindDouble(_argIndex, minCartonPrice);
    _argIndex = 4 + _inputSize;
    _statement.bindDouble(_argIndex, maxCartonPrice);
    _argIndex = 5 + _inputSize;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Room throws here if this blocking query is run from a coroutine context that inherited a
    // suspending transaction without being inside it.
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing, since SELECT * on product must return every
      // field mapped below.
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
      final int _cursorIndexOfUnitsOnCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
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
      // The list is sized to the row count, which is at most 100 here because of the LIMIT.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_2;
        _item_2 = new Product();
        final Integer _tmpProductId;
        // The isNull check keeps a NULL column as null instead of reading it as a number. String
        // columns need no check because getString already returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_2.setProductId(_tmpProductId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item_2.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item_2.setProductGroupName(_tmpProductGroupName);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item_2.setProductName(_tmpProductName);
        final String _tmpProductDisplayName;
        _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
        _item_2.setProductDisplayName(_tmpProductDisplayName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item_2.setProductCode(_tmpProductCode);
        final String _tmpProductDisplayCode;
        _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
        _item_2.setProductDisplayCode(_tmpProductDisplayCode);
        final String _tmpProductBarcode;
        _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
        _item_2.setProductBarcode(_tmpProductBarcode);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item_2.setPrice(_tmpPrice);
        final Double _tmpProductCartonPrice;
        if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
          _tmpProductCartonPrice = null;
        } else {
          _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
        }
        _item_2.setProductCartonPrice(_tmpProductCartonPrice);
        final Integer _tmpUnitPerCarton;
        if (_cursor.isNull(_cursorIndexOfUnitsOnCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitsOnCarton);
        }
        _item_2.setUnitPerCarton(_tmpUnitPerCarton);
        final String _tmpPriceList;
        _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
        _item_2.setPriceList(_tmpPriceList);
        final String _tmpProductAttributes;
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
        _item_2.setProductAttributes(_tmpProductAttributes);
        final String _tmpClientProductMeasurementLevels;
        _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
        _item_2.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item_2.setProductBrand(_tmpProductBrand);
        final Integer _tmpProductBrandId;
        if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
          _tmpProductBrandId = null;
        } else {
          _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
        }
        _item_2.setProductBrandId(_tmpProductBrandId);
        final Integer _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
        }
        _item_2.setGrade(_tmpGrade);
        final Integer _tmpStep;
        if (_cursor.isNull(_cursorIndexOfStep)) {
          _tmpStep = null;
        } else {
          _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        }
        _item_2.setStep(_tmpStep);
        final Integer _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        }
        _item_2.setSize(_tmpSize);
        final Integer _tmpTotalOnHand;
        if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
          _tmpTotalOnHand = null;
        } else {
          _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
        }
        _item_2.setTotalOnHand(_tmpTotalOnHand);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item_2.setCompanyId(_tmpCompanyId);
        final String _tmpChannelList;
        _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
        _item_2.setChannelList(_tmpChannelList);
        final String _tmpInventoryBatches;
        _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
        _item_2.setInventoryBatches(_tmpInventoryBatches);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, so the cursor never outlives the
      // statement it came from.
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and turns each row into a Product through the entity converter. The
   * caller owns the query object, so it is not released here; only the cursor is closed.
   */
  @Override
  public List<Product> findAllProducts(SupportSQLiteQuery query) {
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
   * Maps the rows of any caller-built query into product and stock pairs and tolerates columns
   * that are missing from the result. The caller owns the query object, so only the cursor is
   * closed here.
   */
  @Override
  public List<ProductOnHand> findAllProductsOnHand(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing, because the caller's raw query may select
      // any subset of columns. Every read below is guarded by that -1 check.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndex(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndex(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndex(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndex(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndex(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndex(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndex(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitsOnCarton = CursorUtil.getColumnIndex(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.getColumnIndex(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndex(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndex(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndex(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndex(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndex(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndex(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "company_id");
      final int _cursorIndexOfChannelList = CursorUtil.getColumnIndex(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndex(_cursor, "inventory_batches");
      // Stock columns carry a stock_ prefix so they cannot clash with product columns of the same
      // meaning when both come back in one row, for example product_code and stock_product_code.
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndex(_cursor, "stock_id");
      final int _cursorIndexOfStockProductCode = CursorUtil.getColumnIndex(_cursor, "stock_product_code");
      final int _cursorIndexOfStockProductStatus = CursorUtil.getColumnIndex(_cursor, "stock_product_status");
      final int _cursorIndexOfStockBatchSeq = CursorUtil.getColumnIndex(_cursor, "stock_batch_seq");
      final int _cursorIndexOfStockBatchName = CursorUtil.getColumnIndex(_cursor, "stock_batch_name");
      final int _cursorIndexOfStockBatchStatus = CursorUtil.getColumnIndex(_cursor, "stock_batch_status");
      final int _cursorIndexOfProductExpiredTime = CursorUtil.getColumnIndex(_cursor, "stock_product_expired_time");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndex(_cursor, "stock_available_quantity");
      final int _cursorIndexOfBookedQuantity = CursorUtil.getColumnIndex(_cursor, "stock_booked_quantity");
      final int _cursorIndexOfAdjustmentQuantity = CursorUtil.getColumnIndex(_cursor, "stock_adjustment_quantity");
      final int _cursorIndexOfAdjustmentSeq = CursorUtil.getColumnIndex(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfStockClientId = CursorUtil.getColumnIndex(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndex(_cursor, "stock_loki_index");
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _tmpProduct;
        // The product is set to null only when every product column is either absent from the
        // result or NULL in this row. If even one product column is present and non-null, a
        // Product is built. For example, a row whose query selected only stock_* columns yields a
        // null product.
        if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfProductGroupId == -1 || _cursor.isNull(_cursorIndexOfProductGroupId)) && (_cursorIndexOfProductGroupName == -1 || _cursor.isNull(_cursorIndexOfProductGroupName)) && (_cursorIndexOfProductName == -1 || _cursor.isNull(_cursorIndexOfProductName)) && (_cursorIndexOfProductDisplayName == -1 || _cursor.isNull(_cursorIndexOfProductDisplayName)) && (_cursorIndexOfProductCode == -1 || _cursor.isNull(_cursorIndexOfProductCode)) && (_cursorIndexOfProductDisplayCode == -1 || _cursor.isNull(_cursorIndexOfProductDisplayCode)) && (_cursorIndexOfProductBarcode == -1 || _cursor.isNull(_cursorIndexOfProductBarcode)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfProductCartonPrice == -1 || _cursor.isNull(_cursorIndexOfProductCartonPrice)) && (_cursorIndexOfUnitsOnCarton == -1 || _cursor.isNull(_cursorIndexOfUnitsOnCarton)) && (_cursorIndexOfPriceList == -1 || _cursor.isNull(_cursorIndexOfPriceList)) && (_cursorIndexOfProductAttributes == -1 || _cursor.isNull(_cursorIndexOfProductAttributes)) && (_cursorIndexOfClientProductMeasurementLevels == -1 || _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels)) && (_cursorIndexOfProductBrand == -1 || _cursor.isNull(_cursorIndexOfProductBrand)) && (_cursorIndexOfProductBrandId == -1 || _cursor.isNull(_cursorIndexOfProductBrandId)) && (_cursorIndexOfGrade == -1 || _cursor.isNull(_cursorIndexOfGrade)) && (_cursorIndexOfStep == -1 || _cursor.isNull(_cursorIndexOfStep)) && (_cursorIndexOfSize == -1 || _cursor.isNull(_cursorIndexOfSize)) && (_cursorIndexOfTotalOnHand == -1 || _cursor.isNull(_cursorIndexOfTotalOnHand)) && (_cursorIndexOfCompanyId == -1 || _cursor.isNull(_cursorIndexOfCompanyId)) && (_cursorIndexOfChannelList == -1 || _cursor.isNull(_cursorIndexOfChannelList)) && (_cursorIndexOfInventoryBatches == -1 || _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = null;
        } else {
          _tmpProduct = new Product();
          // Each setter runs only when its column is present in the result, so fields from absent
          // columns keep whatever a new Product starts with.
          if (_cursorIndexOfId != -1) {
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfId);
            }
            _tmpProduct.setProductId(_tmpProductId);
          }
          if (_cursorIndexOfProductGroupId != -1) {
            final Integer _tmpProductGroupId;
            if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
              _tmpProductGroupId = null;
            } else {
              _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
            }
            _tmpProduct.setProductGroupId(_tmpProductGroupId);
          }
          if (_cursorIndexOfProductGroupName != -1) {
            final String _tmpProductGroupName;
            _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
            _tmpProduct.setProductGroupName(_tmpProductGroupName);
          }
          if (_cursorIndexOfProductName != -1) {
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _tmpProduct.setProductName(_tmpProductName);
          }
          if (_cursorIndexOfProductDisplayName != -1) {
            final String _tmpProductDisplayName;
            _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
            _tmpProduct.setProductDisplayName(_tmpProductDisplayName);
          }
          if (_cursorIndexOfProductCode != -1) {
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            _tmpProduct.setProductCode(_tmpProductCode);
          }
          if (_cursorIndexOfProductDisplayCode != -1) {
            final String _tmpProductDisplayCode;
            _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
            _tmpProduct.setProductDisplayCode(_tmpProductDisplayCode);
          }
          if (_cursorIndexOfProductBarcode != -1) {
            final String _tmpProductBarcode;
            _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
            _tmpProduct.setProductBarcode(_tmpProductBarcode);
          }
          if (_cursorIndexOfPrice != -1) {
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _tmpProduct.setPrice(_tmpPrice);
          }
          if (_cursorIndexOfProductCartonPrice != -1) {
            final Double _tmpProductCartonPrice;
            if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
              _tmpProductCartonPrice = null;
            } else {
              _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
            }
            _tmpProduct.setProductCartonPrice(_tmpProductCartonPrice);
          }
          if (_cursorIndexOfUnitsOnCarton != -1) {
            final Integer _tmpUnitPerCarton;
            if (_cursor.isNull(_cursorIndexOfUnitsOnCarton)) {
              _tmpUnitPerCarton = null;
            } else {
              _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitsOnCarton);
            }
            _tmpProduct.setUnitPerCarton(_tmpUnitPerCarton);
          }
          if (_cursorIndexOfPriceList != -1) {
            final String _tmpPriceList;
            _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
            _tmpProduct.setPriceList(_tmpPriceList);
          }
          if (_cursorIndexOfProductAttributes != -1) {
            final String _tmpProductAttributes;
            _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
            _tmpProduct.setProductAttributes(_tmpProductAttributes);
          }
          if (_cursorIndexOfClientProductMeasurementLevels != -1) {
            final String _tmpClientProductMeasurementLevels;
            _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
            _tmpProduct.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
          }
          if (_cursorIndexOfProductBrand != -1) {
            final String _tmpProductBrand;
            _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
            _tmpProduct.setProductBrand(_tmpProductBrand);
          }
          if (_cursorIndexOfProductBrandId != -1) {
            final Integer _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
            }
            _tmpProduct.setProductBrandId(_tmpProductBrandId);
          }
          if (_cursorIndexOfGrade != -1) {
            final Integer _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
            }
            _tmpProduct.setGrade(_tmpGrade);
          }
          if (_cursorIndexOfStep != -1) {
            final Integer _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            }
            _tmpProduct.setStep(_tmpStep);
          }
          if (_cursorIndexOfSize != -1) {
            final Integer _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            }
            _tmpProduct.setSize(_tmpSize);
          }
          if (_cursorIndexOfTotalOnHand != -1) {
            final Integer _tmpTotalOnHand;
            if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
              _tmpTotalOnHand = null;
            } else {
              _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
            }
            _tmpProduct.setTotalOnHand(_tmpTotalOnHand);
          }
          if (_cursorIndexOfCompanyId != -1) {
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            _tmpProduct.setCompanyId(_tmpCompanyId);
          }
          if (_cursorIndexOfChannelList != -1) {
            final String _tmpChannelList;
            _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
            _tmpProduct.setChannelList(_tmpChannelList);
          }
          if (_cursorIndexOfInventoryBatches != -1) {
            final String _tmpInventoryBatches;
            _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
            _tmpProduct.setInventoryBatches(_tmpInventoryBatches);
          }
        }
        final StockOnHand _tmpStockOnHand;
        // The same rule applies to the stock half. A row with no stock_* column, or with all of
        // them NULL (as an unmatched outer join gives), produces a null StockOnHand.
        if ((_cursorIndexOfStockId == -1 || _cursor.isNull(_cursorIndexOfStockId)) && (_cursorIndexOfStockProductCode == -1 || _cursor.isNull(_cursorIndexOfStockProductCode)) && (_cursorIndexOfStockProductStatus == -1 || _cursor.isNull(_cursorIndexOfStockProductStatus)) && (_cursorIndexOfStockBatchSeq == -1 || _cursor.isNull(_cursorIndexOfStockBatchSeq)) && (_cursorIndexOfStockBatchName == -1 || _cursor.isNull(_cursorIndexOfStockBatchName)) && (_cursorIndexOfStockBatchStatus == -1 || _cursor.isNull(_cursorIndexOfStockBatchStatus)) && (_cursorIndexOfProductExpiredTime == -1 || _cursor.isNull(_cursorIndexOfProductExpiredTime)) && (_cursorIndexOfAvailableQuantity == -1 || _cursor.isNull(_cursorIndexOfAvailableQuantity)) && (_cursorIndexOfBookedQuantity == -1 || _cursor.isNull(_cursorIndexOfBookedQuantity)) && (_cursorIndexOfAdjustmentQuantity == -1 || _cursor.isNull(_cursorIndexOfAdjustmentQuantity)) && (_cursorIndexOfAdjustmentSeq == -1 || _cursor.isNull(_cursorIndexOfAdjustmentSeq)) && (_cursorIndexOfStockClientId == -1 || _cursor.isNull(_cursorIndexOfStockClientId)) && (_cursorIndexOfLokiIndex == -1 || _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = null;
        } else {
          _tmpStockOnHand = new StockOnHand();
          if (_cursorIndexOfStockId != -1) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfStockId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfStockId);
            }
            _tmpStockOnHand.setId(_tmpId);
          }
          if (_cursorIndexOfStockProductCode != -1) {
            final String _tmpProductCode_1;
            _tmpProductCode_1 = _cursor.getString(_cursorIndexOfStockProductCode);
            _tmpStockOnHand.setProductCode(_tmpProductCode_1);
          }
          if (_cursorIndexOfStockProductStatus != -1) {
            final String _tmpProductStatus;
            _tmpProductStatus = _cursor.getString(_cursorIndexOfStockProductStatus);
            _tmpStockOnHand.setProductStatus(_tmpProductStatus);
          }
          if (_cursorIndexOfStockBatchSeq != -1) {
            final Integer _tmpBatchSeq;
            if (_cursor.isNull(_cursorIndexOfStockBatchSeq)) {
              _tmpBatchSeq = null;
            } else {
              _tmpBatchSeq = _cursor.getInt(_cursorIndexOfStockBatchSeq);
            }
            _tmpStockOnHand.setBatchSeq(_tmpBatchSeq);
          }
          if (_cursorIndexOfStockBatchName != -1) {
            final String _tmpBatchName;
            _tmpBatchName = _cursor.getString(_cursorIndexOfStockBatchName);
            _tmpStockOnHand.setBatchName(_tmpBatchName);
          }
          if (_cursorIndexOfStockBatchStatus != -1) {
            final String _tmpBatchStatus;
            _tmpBatchStatus = _cursor.getString(_cursorIndexOfStockBatchStatus);
            _tmpStockOnHand.setBatchStatus(_tmpBatchStatus);
          }
          if (_cursorIndexOfProductExpiredTime != -1) {
            final String _tmpProductExpiredTime;
            _tmpProductExpiredTime = _cursor.getString(_cursorIndexOfProductExpiredTime);
            _tmpStockOnHand.setProductExpiredTime(_tmpProductExpiredTime);
          }
          if (_cursorIndexOfAvailableQuantity != -1) {
            final Double _tmpAvailableQuantity;
            if (_cursor.isNull(_cursorIndexOfAvailableQuantity)) {
              _tmpAvailableQuantity = null;
            } else {
              _tmpAvailableQuantity = _cursor.getDouble(_cursorIndexOfAvailableQuantity);
            }
            _tmpStockOnHand.setAvailableQuantity(_tmpAvailableQuantity);
          }
          if (_cursorIndexOfBookedQuantity != -1) {
            final Double _tmpBookedQuantity;
            if (_cursor.isNull(_cursorIndexOfBookedQuantity)) {
              _tmpBookedQuantity = null;
            } else {
              _tmpBookedQuantity = _cursor.getDouble(_cursorIndexOfBookedQuantity);
            }
            _tmpStockOnHand.setBookedQuantity(_tmpBookedQuantity);
          }
          if (_cursorIndexOfAdjustmentQuantity != -1) {
            final Double _tmpAdjustmentQuantity;
            if (_cursor.isNull(_cursorIndexOfAdjustmentQuantity)) {
              _tmpAdjustmentQuantity = null;
            } else {
              _tmpAdjustmentQuantity = _cursor.getDouble(_cursorIndexOfAdjustmentQuantity);
            }
            _tmpStockOnHand.setAdjustmentQuantity(_tmpAdjustmentQuantity);
          }
          if (_cursorIndexOfAdjustmentSeq != -1) {
            final Integer _tmpAdjustmentSeq;
            if (_cursor.isNull(_cursorIndexOfAdjustmentSeq)) {
              _tmpAdjustmentSeq = null;
            } else {
              _tmpAdjustmentSeq = _cursor.getInt(_cursorIndexOfAdjustmentSeq);
            }
            _tmpStockOnHand.setAdjustmentSeq(_tmpAdjustmentSeq);
          }
          if (_cursorIndexOfStockClientId != -1) {
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfStockClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfStockClientId);
            }
            _tmpStockOnHand.setClientId(_tmpClientId);
          }
          if (_cursorIndexOfLokiIndex != -1) {
            // stock_loki_index is read as a long, unlike the other integer columns, so values
            // beyond the int range survive.
            final Long _tmpLokiIndex;
            if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
              _tmpLokiIndex = null;
            } else {
              _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
            }
            _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
          }
        }
        // A ProductOnHand is added for every row, even when both its product and its stock are
        // null, so the list length always equals the row count.
        final ProductOnHand _item_1;
        _item_1 = new ProductOnHand();
        _item_1.setProduct(_tmpProduct);
        _item_1.setStockOnHand(_tmpStockOnHand);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns one product in the given company whose barcode matches the pattern, or null when none
   * matches.
   */
  @Override
  public Product findByBarcode(String code, Integer companyId) {
    // LIKE makes % and _ in code act as wildcards and ignores case for ASCII letters. With LIMIT 1
    // and no ORDER BY, which of several matches comes back is not fixed.
    final String _sql = "SELECT * FROM product WHERE product_barcode LIKE ? AND company_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // A null companyId binds NULL, so no row can match and the method returns null.
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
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
      final int _cursorIndexOfUnitsOnCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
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
      final Product _result;
      // An empty result leaves moveToFirst false, so the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setProductId(_tmpProductId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _result.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _result.setProductGroupName(_tmpProductGroupName);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpProductDisplayName;
        _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
        _result.setProductDisplayName(_tmpProductDisplayName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _result.setProductCode(_tmpProductCode);
        final String _tmpProductDisplayCode;
        _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
        _result.setProductDisplayCode(_tmpProductDisplayCode);
        final String _tmpProductBarcode;
        _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
        _result.setProductBarcode(_tmpProductBarcode);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final Double _tmpProductCartonPrice;
        if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
          _tmpProductCartonPrice = null;
        } else {
          _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
        }
        _result.setProductCartonPrice(_tmpProductCartonPrice);
        final Integer _tmpUnitPerCarton;
        if (_cursor.isNull(_cursorIndexOfUnitsOnCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitsOnCarton);
        }
        _result.setUnitPerCarton(_tmpUnitPerCarton);
        final String _tmpPriceList;
        _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
        _result.setPriceList(_tmpPriceList);
        final String _tmpProductAttributes;
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
        _result.setProductAttributes(_tmpProductAttributes);
        final String _tmpClientProductMeasurementLevels;
        _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
        _result.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _result.setProductBrand(_tmpProductBrand);
        final Integer _tmpProductBrandId;
        if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
          _tmpProductBrandId = null;
        } else {
          _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
        }
        _result.setProductBrandId(_tmpProductBrandId);
        final Integer _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
        }
        _result.setGrade(_tmpGrade);
        final Integer _tmpStep;
        if (_cursor.isNull(_cursorIndexOfStep)) {
          _tmpStep = null;
        } else {
          _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        }
        _result.setStep(_tmpStep);
        final Integer _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
        final Integer _tmpTotalOnHand;
        if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
          _tmpTotalOnHand = null;
        } else {
          _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
        }
        _result.setTotalOnHand(_tmpTotalOnHand);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
        final String _tmpChannelList;
        _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
        _result.setChannelList(_tmpChannelList);
        final String _tmpInventoryBatches;
        _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
        _result.setInventoryBatches(_tmpInventoryBatches);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
