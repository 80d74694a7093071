package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the product lookups for this DAO: each method binds its arguments in placeholder order,
 * runs one query and copies every row into a new Product, returning an empty list when nothing
 * matches.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  @Override
  public List<Product> findAllByProductNameAndPriceBetween(String productName,
      double productFrom, double productTo, Integer cId) {
    // The same productName feeds both LIKE placeholders, so one term matches either the name or
    // the code. No wildcards are added here, so the caller must supply any '%' it wants. BETWEEN
    // includes both ends, so productFrom greater than productTo matches nothing. A null
    // productName or cId makes its comparison NULL, so no row matches. LIMIT 100 caps the list.
    final String _sql = "SELECT * FROM product WHERE ((product_name LIKE ? OR product_code LIKE ?) AND price BETWEEN ? AND ?) AND company_id = ? LIMIT 100";
    // The 5 must equal the number of '?' in _sql; binding an index past it fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Indexes are 1-based: 1 and 2 are the two LIKE terms, 3 and 4 the price bounds, 5 the
    // company.
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex = 2;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex = 3;
    // Bound as a double, so the bounds compare as real numbers against price; rows with a NULL
    // price never fall between them.
    _statement.bindDouble(_argIndex, productFrom);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, productTo);
    _argIndex = 5;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer widens to a long here; only the binding width changes, not the value.
      _statement.bindLong(_argIndex, cId);
    }
    // Room check that this blocking query is not run inside a suspending transaction; it throws
    // instead of querying.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null gives no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException, so these names must stay in step with the product table.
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
      // This column name is camelCase, unlike the snake_case names around it; renaming either side
      // breaks the lookup.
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
      // Sized from the row count up front; at most 100 rows given the LIMIT.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        // Numeric columns go through isNull first because getInt and getDouble return 0 for a NULL
        // cell; without the check a missing value would come back as a real 0.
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
        // String columns need no null check: getString already returns null for a NULL cell.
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
        // price_list, product_attr, the measurement levels, channel_list and inventory_batches are
        // read as raw text; nothing here parses them.
        _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
        _item.setPriceList(_tmpPriceList);
        final String _tmpProductAttributes;
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttr);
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

  /**
   * Same lookup as findAllByProductNameAndPriceBetween, but the range applies to the carton price
   * rather than the unit price.
   */
  @Override
  public List<Product> findAllByProductNameAndProductCartonPriceBetween(String productName,
      double productFrom, double productTo, Integer cId) {
    // Only the range column differs from the unit-price query: rows whose product_carton_price is
    // NULL never match, even when price is set. The same LIKE, NULL and LIMIT rules apply.
    final String _sql = "SELECT * FROM product WHERE ((product_name LIKE ? OR product_code LIKE ?) AND product_carton_price BETWEEN ? AND ?) AND company_id = ? LIMIT 100";
    // Five placeholders again: two name terms, two carton-price bounds, one company.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex = 2;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex = 3;
    // Bounds are bound as doubles and compared against product_carton_price.
    _statement.bindDouble(_argIndex, productFrom);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, productTo);
    _argIndex = 5;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cId);
    }
    // Fails rather than running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Mapping below is the same as the unit-price query; a column rename must be made in every
      // method.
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
      // Same row mapping as the unit-price query.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttr);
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

  /**
   * Adds a product-group filter to the unit-price lookup. The SQL is built per call because the IN
   * list needs one placeholder per group id.
   */
  @Override
  public List<Product> findAllByProductNameOrProductCodeOrGroupIdsInAndPriceBetween(
      String productName, Integer[] groupIds, double productFrom, double productTo, Integer cId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND product_group_id IN (");
    // A null groupIds array throws NullPointerException here, before any query. An empty array
    // yields "IN ()", which SQLite treats as an empty list that matches nothing, so the result is
    // an empty list.
    final int _inputSize = groupIds.length;
    // Appends groupIds.length comma-separated '?' marks, e.g. "?,?,?" for three ids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append(" AND company_id = ");
    _stringBuilder.append("?");
    // The closing parenthesis before " AND company_id" ends the group opened by "((", so the
    // company filter applies to the whole name, group and price condition.
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // Two name terms, the group ids, two price bounds and the company id. With 3 group ids: 5 + 3
    // = 8 placeholders. A very long array can exceed SQLite's limit on bound parameters, and the
    // query then fails.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding order must follow the placeholder order in the built SQL: names, group ids, price
    // bounds, company.
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex = 2;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    // Group ids take indexes 3 to 2 + length; with 3 ids that is 3, 4 and 5.
    _argIndex = 3;
    for (Integer _item : groupIds) {
      if (_item == null) {
        // A null entry binds NULL, which never equals a product_group_id, so it adds no matches.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Set from _inputSize rather than carried over from the loop, so the later indexes stay right
    // however many ids were bound. With 3 ids: from at 6, to at 7, company at 8.
    _argIndex = 3 + _inputSize;
    _statement.bindDouble(_argIndex, productFrom);
    _argIndex = 4 + _inputSize;
    _statement.bindDouble(_argIndex, productTo);
    _argIndex = 5 + _inputSize;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cId);
    }
    // Fails rather than running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; a missing column throws.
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
      // Sized from the cursor count, which the LIMIT keeps to at most 100.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // _item is already taken by the group-id loop variable above, hence _item_1 for the row
        // object.
        final Product _item_1;
        _item_1 = new Product();
        // Numeric cells are checked with isNull so that NULL stays null rather than turning into
        // 0.
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setProductId(_tmpProductId);
        final Integer _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
        }
        _item_1.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item_1.setProductGroupName(_tmpProductGroupName);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item_1.setProductName(_tmpProductName);
        final String _tmpProductDisplayName;
        _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
        _item_1.setProductDisplayName(_tmpProductDisplayName);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        _item_1.setProductCode(_tmpProductCode);
        final String _tmpProductDisplayCode;
        _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
        _item_1.setProductDisplayCode(_tmpProductDisplayCode);
        final String _tmpProductBarcode;
        _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
        _item_1.setProductBarcode(_tmpProductBarcode);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item_1.setPrice(_tmpPrice);
        final Double _tmpProductCartonPrice;
        if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
          _tmpProductCartonPrice = null;
        } else {
          _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
        }
        _item_1.setProductCartonPrice(_tmpProductCartonPrice);
        final Integer _tmpUnitPerCarton;
        if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
        }
        _item_1.setUnitPerCarton(_tmpUnitPerCarton);
        final String _tmpPriceList;
        _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
        _item_1.setPriceList(_tmpPriceList);
        final String _tmpProductAttributes;
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttr);
        _item_1.setProductAttributes(_tmpProductAttributes);
        final String _tmpClientProductMeasurementLevels;
        _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
        _item_1.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
        final String _tmpProductBrand;
        _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
        _item_1.setProductBrand(_tmpProductBrand);
        final Integer _tmpProductBrandId;
        if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
          _tmpProductBrandId = null;
        } else {
          _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
        }
        _item_1.setProductBrandId(_tmpProductBrandId);
        final Integer _tmpGrade;
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _tmpGrade = null;
        } else {
          _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
        }
        _item_1.setGrade(_tmpGrade);
        final Integer _tmpStep;
        if (_cursor.isNull(_cursorIndexOfStep)) {
          _tmpStep = null;
        } else {
          _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        }
        _item_1.setStep(_tmpStep);
        final Integer _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        }
        _item_1.setSize(_tmpSize);
        final Integer _tmpTotalOnHand;
        if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
          _tmpTotalOnHand = null;
        } else {
          _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
        }
        _item_1.setTotalOnHand(_tmpTotalOnHand);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item_1.setCompanyId(_tmpCompanyId);
        final String _tmpChannelList;
        _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
        _item_1.setChannelList(_tmpChannelList);
        final String _tmpInventoryBatches;
        _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
        _item_1.setInventoryBatches(_tmpInventoryBatches);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Always runs, so the cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
