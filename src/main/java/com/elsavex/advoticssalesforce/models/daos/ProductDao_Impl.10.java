package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.StockOnHand;

/**
 * Room-backed ProductDao. Each query runs synchronously on the calling thread and maps the first
 * matching row into model objects by hand.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * The database all queries run against; this class does not open or close it.
   */
  private final RoomDatabase __db;

  /**
   * Returns the first product whose product_code matches the pattern for the given company, or
   * null if none matches.
   */
  @Override
  public Product findByCode(final String productCode, final Integer companyId) {
    // LIKE is not an exact match. SQLite folds ASCII case and treats "%" and "_" as wildcards, so
    // a code "AB_1" also matches "ab-1" and "ABX1". With no ORDER BY, LIMIT 1 then keeps whichever
    // match SQLite meets first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE product_code LIKE ? AND company_id = ?"
                            + " LIMIT 1", 2);
    int _argIndex = 1;
    // A null code binds SQL NULL. "LIKE NULL" is never true, so the query finds no row and the
    // method returns null; a null companyId does the same through "company_id = NULL".
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCode);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for binding, e.g. 7 is bound as 7L. Only a null
      // reference needs the bindNull branch.
      _statement.bindLong(_argIndex, companyId);
    }
    // A blocking query must not run while a suspending transaction is open, because this call
    // would not take part in it. Room fails fast here instead of running the query.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means there is no cancellation
    // signal, so the query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are found before any row is read. If a column is missing from the
      // result, this throws, so a schema change fails here instead of reading the wrong column.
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
      final int _cursorIndexOfProductAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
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
      // Only the first row is mapped. LIMIT 1 already caps the result, and an empty cursor falls
      // through to a null result.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        final Integer _tmpProductId;
        // The isNull check is needed because getInt returns 0 for a SQL NULL. Without it a missing
        // id would reach the model as 0 instead of null. Every boxed Integer and Double column
        // below follows the same rule.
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
        // No null check is needed for text, because getString returns null for a NULL column.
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
        if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
        }
        _result.setUnitPerCarton(_tmpUnitPerCarton);
        final String _tmpPriceList;
        _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
        _result.setPriceList(_tmpPriceList);
        final String _tmpProductAttributes;
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttr);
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
        // A null return means no product matched both the code pattern and the company; callers
        // must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // Both calls run even if mapping throws. release() returns the statement to Room's shared
      // pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first product that matches the code pattern for the company together with one of
   * its stock rows, or null if no joined row matches.
   */
  @Override
  public ProductOnHand findByCodeWithOnHand(final String productCode, final Integer companyId) {
    // An inner join means a product with no StockOnHand row whose stock_product_code equals its
    // product_code gives no row, so the method returns null even if findByCode would find the
    // product. A product with several stock rows yields one of them, chosen by SQLite, since there
    // is no ORDER BY before LIMIT 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
            "SELECT Product.*, StockOnHand.* FROM Product"
                    + " INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code"
                    + " WHERE product_code LIKE ? AND company_id = ?" + " LIMIT 1" , 2);
    int _argIndex = 1;
    if (productCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCode);
    }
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
      final int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
      final int _cursorIndexOfProductAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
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
      // The "_1" names keep these indexes apart from Product's "id" and "product_code" indexes.
      // The stock columns are looked up by their stock_ names, so the Product lookups above still
      // get Product's own columns.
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
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_loki_index");
      final ProductOnHand _result;
      if(_cursor.moveToFirst()) {
        final Product _product;
        // The Product is built only if at least one of its columns is non-null; an all-null column
        // set gives a null product. The join compares codes with "=", and NULL never equals
        // anything, so product_code is non-null in every returned row and this branch is always
        // taken here.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(
                        _cursorIndexOfProductGroupId) && _cursor.isNull(
                        _cursorIndexOfProductGroupName) && _cursor.isNull(_cursorIndexOfProductName)
                        && _cursor.isNull(_cursorIndexOfProductDisplayName) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductDisplayCode) && _cursor.isNull(_cursorIndexOfProductBarcode)
                        && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(
                        _cursorIndexOfProductCartonPrice) && _cursor.isNull(_cursorIndexOfUnitPerCarton) && _cursor.isNull(_cursorIndexOfPriceList) && _cursor.isNull(_cursorIndexOfProductAttr) && _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels)
                        && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(
                        _cursorIndexOfProductBrandId) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfTotalOnHand)
                        && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(
                        _cursorIndexOfChannelList) && _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _product = new Product();
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfId);
          }
          _product.setProductId(_tmpProductId);
          final Integer _tmpProductGroupId;
          if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
            _tmpProductGroupId = null;
          } else {
            _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
          }
          _product.setProductGroupId(_tmpProductGroupId);
          final String _tmpProductGroupName;
          _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
          _product.setProductGroupName(_tmpProductGroupName);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _product.setProductName(_tmpProductName);
          final String _tmpProductDisplayName;
          _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
          _product.setProductDisplayName(_tmpProductDisplayName);
          final String _tmpProductCode;
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
          _product.setProductCode(_tmpProductCode);
          final String _tmpProductDisplayCode;
          _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
          _product.setProductDisplayCode(_tmpProductDisplayCode);
          final String _tmpProductBarcode;
          _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
          _product.setProductBarcode(_tmpProductBarcode);
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          _product.setPrice(_tmpPrice);
          final Double _tmpProductCartonPrice;
          if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
            _tmpProductCartonPrice = null;
          } else {
            _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
          }
          _product.setProductCartonPrice(_tmpProductCartonPrice);
          final Integer _tmpUnitPerCarton;
          if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
            _tmpUnitPerCarton = null;
          } else {
            _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
          }
          _product.setUnitPerCarton(_tmpUnitPerCarton);
          final String _tmpPriceList;
          _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
          _product.setPriceList(_tmpPriceList);
          final String _tmpProductAttributes;
          _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttr);
          _product.setProductAttributes(_tmpProductAttributes);
          final String _tmpClientProductMeasurementLevels;
          _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
          _product.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
          final String _tmpProductBrand;
          _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
          _product.setProductBrand(_tmpProductBrand);
          final Integer _tmpProductBrandId;
          if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
            _tmpProductBrandId = null;
          } else {
            _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
          }
          _product.setProductBrandId(_tmpProductBrandId);
          final Integer _tmpGrade;
          if (_cursor.isNull(_cursorIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
          }
          _product.setGrade(_tmpGrade);
          final Integer _tmpStep;
          if (_cursor.isNull(_cursorIndexOfStep)) {
            _tmpStep = null;
          } else {
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
          }
          _product.setStep(_tmpStep);
          final Integer _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          }
          _product.setSize(_tmpSize);
          final Integer _tmpTotalOnHand;
          if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
            _tmpTotalOnHand = null;
          } else {
            _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
          }
          _product.setTotalOnHand(_tmpTotalOnHand);
          final Integer _tmpCompanyId;
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _tmpCompanyId = null;
          } else {
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
          }
          _product.setCompanyId(_tmpCompanyId);
          final String _tmpChannelList;
          _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
          _product.setChannelList(_tmpChannelList);
          final String _tmpInventoryBatches;
          _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
          _product.setInventoryBatches(_tmpInventoryBatches);
        } else {
          _product = null;
        }
        final StockOnHand _stockOnHand;
        // Same all-null rule for the stock side. stock_product_code took part in the "=" join, so
        // it is non-null in any returned row and a StockOnHand is always built.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(
                        _cursorIndexOfProductCode_1) && _cursor.isNull(
                        _cursorIndexOfProductStatus) && _cursor.isNull(_cursorIndexOfBatchSeq)
                        && _cursor.isNull(_cursorIndexOfBatchName) && _cursor.isNull(_cursorIndexOfBatchStatus) && _cursor.isNull(_cursorIndexOfProductExpiredTime) && _cursor.isNull(_cursorIndexOfAvailableQuantity)
                        && _cursor.isNull(_cursorIndexOfBookedQuantity) && _cursor.isNull(
                        _cursorIndexOfAdjustmentQuantity) && _cursor.isNull(_cursorIndexOfSeq) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _stockOnHand = new StockOnHand();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          _stockOnHand.setId(_tmpId);
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _stockOnHand.setProductCode(_tmpProductCode_1);
          final String _tmpProductStatus;
          _tmpProductStatus = _cursor.getString(_cursorIndexOfProductStatus);
          _stockOnHand.setProductStatus(_tmpProductStatus);
          final Integer _tmpBatchSeq;
          if (_cursor.isNull(_cursorIndexOfBatchSeq)) {
            _tmpBatchSeq = null;
          } else {
            _tmpBatchSeq = _cursor.getInt(_cursorIndexOfBatchSeq);
          }
          _stockOnHand.setBatchSeq(_tmpBatchSeq);
          final String _tmpBatchName;
          _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName);
          _stockOnHand.setBatchName(_tmpBatchName);
          final String _tmpBatchStatus;
          _tmpBatchStatus = _cursor.getString(_cursorIndexOfBatchStatus);
          _stockOnHand.setBatchStatus(_tmpBatchStatus);
          final String _tmpProductExpiredTime;
          _tmpProductExpiredTime = _cursor.getString(_cursorIndexOfProductExpiredTime);
          _stockOnHand.setProductExpiredTime(_tmpProductExpiredTime);
          final Double _tmpAvailableQuantity;
          if (_cursor.isNull(_cursorIndexOfAvailableQuantity)) {
            _tmpAvailableQuantity = null;
          } else {
            _tmpAvailableQuantity = _cursor.getDouble(_cursorIndexOfAvailableQuantity);
          }
          _stockOnHand.setAvailableQuantity(_tmpAvailableQuantity);
          final Double _tmpBookedQuantity;
          if (_cursor.isNull(_cursorIndexOfBookedQuantity)) {
            _tmpBookedQuantity = null;
          } else {
            _tmpBookedQuantity = _cursor.getDouble(_cursorIndexOfBookedQuantity);
          }
          _stockOnHand.setBookedQuantity(_tmpBookedQuantity);
          final Double _tmpAdjustmentQuantity;
          if (_cursor.isNull(_cursorIndexOfAdjustmentQuantity)) {
            _tmpAdjustmentQuantity = null;
          } else {
            _tmpAdjustmentQuantity = _cursor.getDouble(_cursorIndexOfAdjustmentQuantity);
          }
          _stockOnHand.setAdjustmentQuantity(_tmpAdjustmentQuantity);
          final Integer _tmpSeq;
          if (_cursor.isNull(_cursorIndexOfSeq)) {
            _tmpSeq = null;
          } else {
            _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
          }
          _stockOnHand.setAdjustmentSeq(_tmpSeq);
          final Integer _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
          }
          _stockOnHand.setClientId(_tmpClientId);
          // This column is read as a Long with getLong. Reading it with getInt would cut values
          // above the 32-bit range.
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _stockOnHand.setLokiIndex(_tmpLokiIndex);
        } else {
          _stockOnHand = null;
        }
        // A wrapper is built for every matched row, so a non-null ProductOnHand always carries the
        // joined product and stock row.
        _result = new ProductOnHand();
        _result.setProduct(_product);
        _result.setStockOnHand(_stockOnHand);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first product whose product_name matches the pattern for the given company, or
   * null if none matches.
   */
  @Override
  public Product findByName(final String productName, final Integer companyId) {
    // The same LIKE rules apply to names: matching ignores ASCII case, and a caller may pass "%"
    // or "_" wildcards, e.g. "%milk%" finds any name containing "milk". A name that itself
    // contains "_" or "%" can match other names.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE product_name LIKE ? AND company_id = ?"
                            + " LIMIT 1", 2);
    int _argIndex = 1;
    // A null name binds NULL and matches nothing, so the method returns null.
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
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
      final int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
      final int _cursorIndexOfProductAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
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
        if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
        }
        _result.setUnitPerCarton(_tmpUnitPerCarton);
        final String _tmpPriceList;
        _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
        _result.setPriceList(_tmpPriceList);
        final String _tmpProductAttributes;
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttr);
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
