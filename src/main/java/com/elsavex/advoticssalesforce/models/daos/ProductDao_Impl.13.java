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
 * Room-generated product queries that keep only items in stock, optionally drop zero-priced
 * ones, and sort the results. Room's classes appear under their shrunk names: j is the
 * database, m the bound query statement, c_2 runs a query and b_2 resolves column indexes.
 */
public final class ProductDao_Impl implements ProductDao {
  private final j __db;

  /**
   * Returns one page of one company's products that are in stock and have a positive price,
   * cheapest first. Both filters are strict comparisons, so rows whose total_on_hand or price is
   * zero, negative or NULL are never returned. A null companyId binds SQL NULL, and company_id =
   * NULL is never true, so the result is then empty rather than unfiltered.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceAsc(Integer companyId,
      Integer offset, Integer limit) {
    // Placeholders appear in the order company_id, LIMIT, OFFSET, which differs from the parameter
    // order (companyId, offset, limit). The binds below follow the SQL, not the signature. With
    // offset 20 and limit 10 the call returns the 21st to 30th matching rows.
    final String _sql = "SELECT * FROM product Where total_on_hand > 0 AND price > 0 AND company_id = ? ORDER BY price ASC LIMIT ? OFFSET (?)";
    // The 3 must equal the number of ? placeholders in _sql. Adding a filter means raising it and
    // renumbering every bind after the new placeholder.
    final m _statement = m.b(_sql, 3);
    int _argIndex = 1;
    // Each boxed argument is bound as SQL NULL when null and as its int value otherwise. Bind
    // indexes are 1-based.
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId.intValue());
    }
    // Index 2 is the LIMIT placeholder, so limit goes here even though it is the last parameter.
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit.intValue());
    }
    // Index 3 is the OFFSET placeholder.
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset.intValue());
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    // Everything that reads the cursor sits inside try, so the finally block still runs if a
    // lookup or a setter throws.
    try {
      // Column positions are looked up by name once, before the loop. The mapping therefore does
      // not depend on the column order SELECT * yields, and no lookup repeats per row. Each string
      // must match the table's column name exactly.
      final int _cursorIndexOfProductId = b_2.b(_cursor, "id");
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
      // The column is named product_attr while the setter is setProductAttributes. The lookup
      // string must stay the column name.
      final int _cursorIndexOfProductAttributes = b_2.b(_cursor, "product_attr");
      // Unlike the other columns this name is camelCase, and the lookup has to use it exactly as
      // written.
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
      // Sized to the row count up front. When no row matches, an empty list is returned, never
      // null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once. An empty cursor
      // skips it entirely.
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpProductId;
        // Integer and Double columns are checked with isNull first because getInt and getDouble
        // return primitives and cannot report NULL. The check keeps the boxed field null instead
        // of turning it into a number.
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
        // The WHERE clause already excludes NULL and non-positive prices, so every Product
        // returned by this method has a price above zero.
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
        // total_on_hand > 0 in the query means every returned Product has a positive totalOnHand.
        if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
          _tmpTotalOnHand = null;
        } else {
          _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
        }
        _item.setTotalOnHand(_tmpTotalOnHand);
        final Integer _tmpCompanyId;
        // Every returned row carries the bound companyId, since the query filters on it.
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
      // The cursor is closed on every exit path, including an exception thrown during mapping. The
      // statement's b() call follows in the same finally block, so it also runs on every path.
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Same as the ascending variant except that rows come from highest to lowest price. The same
   * stock, price and company filters apply, and a null companyId again yields an empty list.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceDesc(Integer companyId,
      Integer offset, Integer limit) {
    // Bind order is again company_id, LIMIT, OFFSET. With offset 0 and limit 5 the five most
    // expensive in-stock, positively priced products come back.
    final String _sql = "SELECT * FROM product Where total_on_hand > 0 AND price > 0 AND company_id = ? ORDER BY price DESC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId.intValue());
    }
    // limit is bound to index 2 and offset to index 3, matching the SQL rather than the parameter
    // list.
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit.intValue());
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset.intValue());
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = b_2.b(_cursor, "id");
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
        // price > 0 in the WHERE clause means returned rows never take this NULL branch.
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
   * Returns a page of one company's in-stock products ordered by product_name, descending. Only
   * total_on_hand is filtered, so products priced at zero or NULL are included. A null companyId
   * yields an empty list.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandSortByNameDesc(Integer companyId, Integer offset,
      Integer limit) {
    // Sorting is on product_name, not product_display_name. SQLite's default binary collation
    // compares character codes, so the order is case-sensitive: in descending order, names
    // starting with lowercase letters come before those starting with uppercase. SQLite treats
    // NULL as smaller than any value, so NULL names come last here.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 AND company_id = ? ORDER BY product_name DESC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId.intValue());
    }
    // Index 2 takes limit and index 3 takes offset, matching the SQL placeholder order.
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit.intValue());
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset.intValue());
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = b_2.b(_cursor, "id");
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
        // Without a price filter this query can return rows whose price is NULL, so setPrice may
        // receive null here. Zero prices come through as 0.0.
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
   * Like the first method but without price > 0, so products priced at zero or NULL are included.
   * A null companyId still yields an empty list.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandSortByPriceAsc(Integer companyId, Integer offset,
      Integer limit) {
    // SQLite sorts NULL before every other value in ascending order. Products with a NULL price
    // therefore come first, followed by those priced 0. With offset 0 and limit 10 the first page
    // may consist only of unpriced items.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 AND company_id = ? ORDER BY price ASC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId.intValue());
    }
    // limit is bound at index 2 and offset at index 3, as in the other queries.
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit.intValue());
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset.intValue());
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = b_2.b(_cursor, "id");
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
        // price may be NULL in this query, and then setPrice receives null.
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
