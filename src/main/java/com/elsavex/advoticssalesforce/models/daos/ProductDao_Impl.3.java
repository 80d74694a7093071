package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.elsavex.advoticssalesforce.models.Product;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for products. Every method runs its query synchronously on the calling
 * thread. It maps each row onto a new object through setters, locating columns by name.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database that every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Finds products whose name or code matches query, whose group is in productGroupIds, whose
   * price lies in priceMin..priceMax inclusive, and which belong to companyId. Unlike the other
   * two methods, no row limit applies here.
   */
  @Override
  public List<Product> findAllByNameOrCodeWithGroupIdsWithPriceRange(String query, Double priceMin,
      Double priceMax, Integer[] productGroupIds, Integer companyId) {
    // The SQL is built on each call because the number of group-ID placeholders depends on the
    // array length.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ");
    _sb.append("*");
    _sb.append(" FROM product WHERE ((product_name LIKE ");
    _sb.append("?");
    _sb.append(" OR product_code LIKE ");
    _sb.append("?");
    _sb.append(") AND product_group_id IN (");
    // A null array throws NullPointerException here before any query runs. An empty array appends
    // no placeholders and gives "IN ()". SQLite accepts that and matches no row, so the method
    // returns an empty list.
    final int _inputSize = productGroupIds.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND price BETWEEN (");
    _sb.append("?");
    _sb.append(") AND (");
    _sb.append("?");
    // The company check sits outside the parenthesised group but is joined by AND, so all four
    // conditions must hold.
    _sb.append(")) AND company_id = ");
    _sb.append("?");
    final String _sql = _sb.toString();
    // The count must equal the number of ? in the built SQL: two for the LIKE terms, one per group
    // ID, then priceMin, priceMax and companyId. With three group IDs that is 2 + 3 + 1 + 1 + 1 =
    // 8.
    final int _argCount = 2 + _inputSize +  1 + 1+ 1;
    // acquire takes a pooled statement sized for _argCount bindings. Every position from 1 to
    // _argCount is bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same string is bound to both LIKE terms, so a row matches on either name or code. No
    // wildcards are added here. Any % or _ must already be in the string, otherwise LIKE matches
    // only the whole value, ignoring ASCII case.
    if (query == null) {
      // LIKE against NULL is never true, so a null query returns no rows.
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
    // Group IDs fill positions 3 through 2 + length, in array order. A null element binds NULL,
    // which matches no product_group_id.
    for (Integer _item : productGroupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Positions after the IN list shift by the array length, so they are set explicitly rather
    // than carried over from the loop. With three group IDs, priceMin binds at 6, priceMax at 7
    // and companyId at 8.
    _argIndex = 3 + _inputSize;
    // BETWEEN with a NULL bound is never true, so a null priceMin or priceMax makes the method
    // return an empty list. Both bounds are inclusive.
    if (priceMin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, priceMin);
    }
    _argIndex = 4 + _inputSize;
    if (priceMax == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, priceMax);
    }
    _argIndex = 5 + _inputSize;
    // company_id = NULL is never true, so a null companyId returns no rows. The same holds in the
    // other two methods.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Room throws here when this blocking call is made inside a suspending transaction, since the
    // query would not run within that transaction.
    __db.assertNotSuspendingTransaction();
    // false takes the cursor as returned instead of a copied one, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once, by name, before the loop. A column missing from the result
      // throws IllegalArgumentException instead of reading a wrong column. The order of columns in
      // the table does not matter.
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
      // getCount sizes the list up front, and the loop adds exactly one element per row.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _product;
        _product = new Product();
        final Integer _tmpProductId;
        // Nullable numeric columns are checked with isNull first because getInt and getDouble
        // would turn a NULL into 0. This keeps a null distinct from a stored zero.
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
        // String columns need no check, since getString already returns null for NULL.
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
        // price stays null when stored as NULL, so callers must handle a null Double rather than
        // 0.0.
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
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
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
        _result.add(_product);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductOnHand> findAllByNameWithOnHand(String query, Integer companyId) {
    // Rows come from the inner join on product code. A product with no matching stock row is left
    // out, and a product with several qualifying stock rows appears once per row. Only stock rows
    // with available quantity above zero and both status flags equal to 'Y' qualify. LIMIT 100
    // with no ORDER BY caps the result without fixing which rows are kept.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE (Product.product_name LIKE ? OR Product.product_code LIKE ?) AND company_id = ? AND StockOnHand.stock_available_quantity > 0 AND StockOnHand.stock_product_status = 'Y' AND StockOnHand.stock_batch_status = 'Y' LIMIT 100";
    // Three bindings: query twice, then companyId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name across both tables. The stock_ prefix on the StockOnHand
      // columns keeps them apart from the Product columns, so each lookup lands on one column.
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
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
      final int _cursorIndexOfStockProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_product_code");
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
        // An embedded entity is left null when every one of its columns is null.
        final Product _tmpProduct;
        // Under the inner join each side comes from a real row, so the product is null only when
        // every column of that product row is NULL.
        if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfProductGroupName) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDisplayName) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductDisplayCode) && _cursor.isNull(_cursorIndexOfProductBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfProductCartonPrice) && _cursor.isNull(_cursorIndexOfUnitPerCarton) && _cursor.isNull(_cursorIndexOfPriceList) && _cursor.isNull(_cursorIndexOfProductAttributes) && _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductBrandId) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfTotalOnHand) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfChannelList) && _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = null;
        } else {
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
        }
        final StockOnHand _tmpStockOnHand;
        // Same rule as for Product: the StockOnHand is null only when all of its columns are NULL.
        if ((_cursor.isNull(_cursorIndexOfStockId) && _cursor.isNull(_cursorIndexOfStockProductCode) && _cursor.isNull(_cursorIndexOfProductStatus) && _cursor.isNull(_cursorIndexOfBatchSeq) && _cursor.isNull(_cursorIndexOfBatchName) && _cursor.isNull(_cursorIndexOfBatchStatus) && _cursor.isNull(_cursorIndexOfProductExpiredTime) && _cursor.isNull(_cursorIndexOfAvailableQuantity) && _cursor.isNull(_cursorIndexOfBookedQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentSeq) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = null;
        } else {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfStockId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfStockId);
          }
          _tmpStockOnHand.setId(_tmpId);
          final String _tmpStockProductCode;
          _tmpStockProductCode = _cursor.getString(_cursorIndexOfStockProductCode);
          _tmpStockOnHand.setProductCode(_tmpStockProductCode);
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
          // Quantities are read as doubles, so fractional amounts are kept. The SQL filter already
          // excludes rows whose available quantity is zero or less.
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
          // stock_loki_index is read with getLong so values beyond the int range are kept whole.
          // The other integer columns go through getInt.
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        }
        // Each result pairs one product with one stock row. A product with several batches
        // therefore repeats its data in separate Product objects across entries.
        final ProductOnHand _item;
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
  public List<Product> findAllByPrice(double priceMin, double priceMax, Integer companyId) {
    final String _sql = "SELECT * FROM product WHERE price BETWEEN ? AND ? AND company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, priceMin);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, priceMax);
    _argIndex = 3;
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
      _statement.release();
    }
  }
}
