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
 * Room DAO implementation for the product table. All three searches share the same row mapping:
 * every column of a row is copied into a new Product, and nullable numeric columns stay null
 * instead of becoming 0.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  /**
   * Only stocked rows of one company are returned. The name/code match, the group list, the brand
   * list and the unit price range must all hold together. At most 100 rows come back.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndPriceBetween(
      String productName, Integer[] groupIds, Integer[] brandIds, double minPrice, double maxPrice,
      Integer companyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The outer parentheses close before company_id, but every condition is joined with AND, so
    // the grouping does not change which rows match.
    _stringBuilder.append(" FROM product WHERE ((total_on_hand > 0) AND (product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND product_group_id IN (");
    // A null groupIds or brandIds array throws NullPointerException here, before any query runs.
    // With an empty array, no placeholders are appended and the clause becomes IN (). SQLite
    // treats that as false, so the method returns an empty list.
    final int _inputSize = groupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND product_brand IN (");
    final int _inputSize_1 = brandIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    // There is no ORDER BY, so when more than 100 rows match, which 100 are returned is not fixed
    // by the query.
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // The count must equal the number of "?" in _sql: two LIKE, one per group id, one per brand
    // id, two for BETWEEN and one for company_id. For example, 3 group ids and 2 brand ids give 1
    // + 1 + 3 + 2 + 2 + 1 = 10.
    final int _argCount = 1 + 1 + _inputSize + _inputSize_1 + 2 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same productName is bound to both LIKE placeholders, so one pattern is tried against
    // name and code. No wildcards are added here, so callers must put any % or _ into productName
    // themselves. A null name binds NULL, and LIKE NULL never matches, so the whole query returns
    // nothing.
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex ++;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex ++;
    // Group ids fill the slots starting at 3, right after the two LIKE arguments. A null element
    // is bound as NULL, which IN never matches, so that entry simply has no effect.
    for (Integer _item : groupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex ++;
    }
    // The reset puts the index where the loop already left it: with 3 group ids, the slots are 3,
    // 4 and 5, and the brands start at 6 = 3 + 3. Keep these fixed offsets in step with the SQL if
    // clauses are added or reordered.
    _argIndex = 3 + _inputSize;
    for (Integer _item_1 : brandIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1.intValue());
      }
      _argIndex ++;
    }
    // With 3 group ids and 2 brand ids, minPrice goes to slot 8 and maxPrice to slot 9. BETWEEN
    // includes both ends, and if minPrice is greater than maxPrice no row can match.
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindDouble(_argIndex, minPrice);
    _argIndex = 4 + _inputSize + _inputSize_1;
    _statement.bindDouble(_argIndex, maxPrice);
    _argIndex = 5 + _inputSize + _inputSize_1;
    // A null companyId becomes "company_id = NULL", which is never true, so the result is empty
    // rather than covering all companies.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId.intValue());
    }
    __db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
      // The list is sized from the row count so that adding at most 100 products does not need to
      // grow it.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_2;
        _item_2 = new Product();
        final Integer _tmpProductId;
        // Numeric columns are checked for NULL first because getInt and getDouble return
        // primitives and cannot express a missing value.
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
        // Text columns are read without a NULL check because getString can return null directly.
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
        if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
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
      // The cursor is closed in finally, so it is released even when reading a row or a setter
      // throws.
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Same binding scheme as the unit price search, but the range applies to product_carton_price.
   * The WHERE clause is also grouped differently, as described at the SQL below.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndProductCartonPriceBetween(
      String productName, Integer[] groupIds, Integer[] brandIds, double minPrice, double maxPrice,
      Integer companyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The total_on_hand > 0 test stands outside the parentheses, so it applies to every row
    // returned. Rows with a NULL or non-positive stock are always excluded.
    _stringBuilder.append(" FROM product WHERE (total_on_hand > 0) AND ((product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND product_group_id IN (");
    final int _inputSize = groupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // AND binds tighter than OR, so the parenthesized part reads as (name/code match AND group in
    // groupIds) OR (brand in brandIds AND carton price in range). A row can therefore pass through
    // the brand branch without matching the name or the group, and through the name branch without
    // any price check.
    _stringBuilder.append(") OR product_brand IN (");
    final int _inputSize_1 = brandIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The company and stock filters lie outside this OR, so both branches are still limited to one
    // company and to stocked rows.
    _stringBuilder.append(") AND product_carton_price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // The placeholder layout is the same as in the unit price search: for example, 2 group ids and
    // 4 brand ids give 1 + 1 + 2 + 4 + 2 + 1 = 11 arguments.
    final int _argCount = 1 + 1 + _inputSize + _inputSize_1 + 2 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex ++;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex ++;
    for (Integer _item : groupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex ++;
    }
    // The SQL text keeps groups before brands, so the slot offsets match the other search even
    // though the boolean grouping differs. With 2 group ids, brands start at slot 5.
    _argIndex = 3 + _inputSize;
    for (Integer _item_1 : brandIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1.intValue());
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindDouble(_argIndex, minPrice);
    _argIndex = 4 + _inputSize + _inputSize_1;
    _statement.bindDouble(_argIndex, maxPrice);
    _argIndex = 5 + _inputSize + _inputSize_1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId.intValue());
    }
    __db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_2;
        _item_2 = new Product();
        final Integer _tmpProductId;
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
        if (_cursor.isNull(_cursorIndexOfUnitPerCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitPerCarton);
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
      _statement.b();
    }
  }

  /**
   * Variant without a group filter: stocked rows of one company whose name or code matches, whose
   * brand is in brandIds and whose unit price is within the range. At most 100 rows come back.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrProductBrandInAndPriceBetween(
      String productName, Integer[] brandIds, double minPrice, double maxPrice, Integer companyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM product WHERE ((total_on_hand > 0) AND (product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    // An empty brandIds array produces IN (), which matches nothing, so the call returns an empty
    // list. A null array throws NullPointerException at the length read below.
    _stringBuilder.append(") AND product_brand IN (");
    final int _inputSize = brandIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // Two LIKE arguments, one per brand id, two prices and the company: 2 brand ids give 1 + 1 + 2
    // + 2 + 1 = 7.
    final int _argCount = 1 + 1 + _inputSize + 2 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex ++;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex ++;
    for (Integer _item : brandIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex ++;
    }
    // Without a group list, the brands fill slots 3 .. 2 + n. With 2 brands, minPrice lands on 5,
    // maxPrice on 6 and companyId on 7.
    _argIndex = 3 + _inputSize;
    _statement.bindDouble(_argIndex, minPrice);
    _argIndex = 4 + _inputSize;
    _statement.bindDouble(_argIndex, maxPrice);
    _argIndex = 5 + _inputSize;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId.intValue());
    }
    __db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = CursorUtil.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = CursorUtil.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = CursorUtil.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = CursorUtil.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = CursorUtil.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = CursorUtil.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = CursorUtil.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = CursorUtil.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = CursorUtil.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = CursorUtil.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = CursorUtil.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.b(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.b(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = CursorUtil.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.b(_cursor, "inventory_batches");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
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
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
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
      _cursor.close();
      _statement.b();
    }
  }

}
