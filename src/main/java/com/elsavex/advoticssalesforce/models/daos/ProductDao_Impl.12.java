package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import androidx.room.s.b_2;
import androidx.room.s.c_2;

import com.elsavex.advoticssalesforce.models.MerchandiseModel;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProductDao with one fixed SQLite query per method. Every row of the cursor becomes a
 * new model object, and each column is passed to its matching setter.
 */
public final class ProductDao_Impl implements ProductDao {
  private final j __db;

  /**
   * Returns a company's products priced above zero, most expensive first, one page at a time by
   * limit and offset.
   */
  @Override
  public List<Product> getAllExcludeZeroPriceSortByPriceDesc(Integer companyId, Integer offset,
      Integer limit) {
    // Paging runs over the company's rows sorted by price. With limit 20 and offset 40 the call
    // returns rows 41 to 60. "price > 0" also drops rows whose price is NULL, since a comparison
    // with NULL is never true. Rows with equal prices have no fixed order among themselves, so
    // across pages their relative order is not set by this query.
    final String _sql = "SELECT * FROM product WHERE price > 0 AND company_id = ? ORDER BY price DESC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 3);
    int _argIndex = 1;
    // Each nullable argument is tested first, so a null never reaches the two-argument call; it
    // takes the one-argument form instead. If NULL ends up compared in "company_id = ?", no row
    // matches, because "=" with NULL is never true in SQL. The method then returns an empty list.
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId);
    }
    // Placeholders are numbered by where they sit in the SQL, not by the order of the method's
    // parameters. LIMIT is the second marker and OFFSET the third, so limit binds to 2 and offset
    // to 3 even though offset comes first in the signature. If these indices were swapped, a call
    // with limit 20 and offset 40 would return up to 40 rows starting after row 20.
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    // The try begins right after the cursor is obtained. That way the finally block runs for any
    // failure while reading columns or building items.
    try {
      // Column positions are looked up by name once, before the loop, and the loop then reads by
      // index. Each name has to match the column name in the result set, which is not always the
      // field name. For example, "product_attr" feeds setProductAttributes.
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
      // getCount only sizes the list up front. The loop still adds one Product per row reached by
      // moveToNext. An empty result gives an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpProductId;
        // An integer column is checked for NULL before getInt, because the Android cursor reads a
        // NULL as 0. Without the check, the Integer field would hold 0 instead of null. Every
        // Integer and Double column below follows the same pattern.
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
        // Text columns need no NULL check: getString on a SQLite cursor already returns null for a
        // NULL value.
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
      // The cursor is closed first, then _statement.b() runs. Both happen whether the mapping
      // returned normally or threw, so no cursor stays open after an error.
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Returns the gift list for one company: merchandise rows and product rows merged into one list
   * of MerchandiseModel, paged by limit and offset.
   */
  @Override
  public List<MerchandiseModel> getAllGift(Integer offset, Integer limit, Integer companyId) {
    // UNION needs both halves to have the same number of columns, so the statement is only valid
    // while merchandisemodel has exactly four. The product half fills them by position: id,
    // product_code, product_name, company_id. The combined result takes its column names from the
    // first SELECT. That is why the mapping below asks for merchandise_code and merchandise_name
    // even for rows that came from product. UNION, unlike UNION ALL, merges rows that are
    // identical in all four values. The company filter, LIMIT and OFFSET apply to the merged set.
    // There is no ORDER BY, so which rows land on a page follows whatever order SQLite yields.
    final String _sql = "SELECT * FROM (SELECT * FROM merchandisemodel UNION SELECT id, product_code, product_name, company_id FROM product) WHERE company_id = ? LIMIT ? OFFSET ?";
    final m _statement = m.b(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId);
    }
    // As in the price-sorted query, limit is placeholder 2 and offset is placeholder 3. Here the
    // parameters arrive as offset, limit, companyId, and companyId still goes to placeholder 1.
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      // Both tables feed this "id" column, so a merchandise row and a product row can carry the
      // same MerchandiseId. UNION only merges them when code, name and company_id also match.
      final int _cursorIndexOfMerchandiseId = b_2.b(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = b_2.b(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = b_2.b(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = b_2.b(_cursor, "company_id");
      final List<MerchandiseModel> _result = new ArrayList<MerchandiseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandiseModel _item;
        _item = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        }
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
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
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Returns up to 100 in-stock products of one company, meaning total_on_hand above zero. There is
   * no price filter and no ORDER BY, so when more than 100 qualify, the query does not decide
   * which 100 come back.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHand(Integer companyId) {
    // "total_on_hand > 0" also drops rows where total_on_hand is NULL. LIMIT 100 is fixed: with
    // 250 matching rows only 100 are returned, and this method has no offset to reach the rest.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 AND company_id = ? LIMIT 100";
    final m _statement = m.b(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId);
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
      // LIMIT 100 keeps this count, and so the list, at 100 or fewer.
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
        // This query does not filter on price. Rows with a NULL price come through and map to a
        // null price, so callers of this method cannot assume a value.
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
   * Works like getAllLimitedTotalOnHand but also requires a price above zero. It returns at most
   * 100 rows, with no ORDER BY.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandExcludeZeroPrice(Integer companyId) {
    // Each comparison also rejects NULL. A row with no price or no total on hand is left out, even
    // when the other condition holds.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 AND price > 0 AND company_id = ? LIMIT 100";
    final m _statement = m.b(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId);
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
   * Returns a company's products that are in stock and priced above zero, sorted by product_name
   * from the end of the order backwards, one page at a time.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByNameDesc(Integer companyId,
      Integer offset, Integer limit) {
    // With limit 10 and offset 0, this returns the ten product names that sort highest. Offset 10
    // gives the next ten. Products that share a name have no fixed order between them, so pages
    // may split them differently between calls. "Where" is case-insensitive in SQL, like "WHERE"
    // in the other queries.
    final String _sql = "SELECT * FROM product Where total_on_hand > 0 AND price > 0 AND company_id = ? ORDER BY product_name DESC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    // Offset binds to the third placeholder and limit to the second, following their places in the
    // SQL, not the parameter order (companyId, offset, limit).
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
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
