package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

// Query methods that read product rows from the database page by page
// and map each row onto a Product.
public final class ProductDao_Impl implements ProductDao {

  private final j __db;

  /**
   * Returns one page of all product rows, sorted by product_name ascending. The caller passes
   * offset first and limit second, but the SQL takes them in the reverse order. For example,
   * offset 40 with limit 20 yields the 41st to 60th rows by name, and an offset past the last row
   * yields an empty list.
   */
  @Override
  public List<Product> getAll(Integer offset, Integer limit) {
    // LIMIT is the first placeholder and OFFSET the second, so index 1 must get limit and index 2
    // must get offset. product_name is the only sort key, so this query does not fix the order of
    // rows that share a name.
    final String _sql = "SELECT * FROM product ORDER BY product_name ASC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 2);
    // Index 1 is the LIMIT slot and takes limit, even though offset is the method's first
    // parameter. Swapping the two would return pages of the wrong size at the wrong position.
    int _argIndex = 1;
    // A null limit and a non-null limit go to different calls, so a null Integer never reaches the
    // call that is given a number.
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    // Index 2 is the OFFSET slot.
    _argIndex = 2;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    // The cursor is opened before the try, so the finally block only closes a cursor that was
    // actually opened.
    final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and reused for every row.
      // The mapping therefore does not depend on the column order that SELECT * returns. These
      // names must match the product table exactly, including the camel-case
      // clientProductMeasurementLevels and the short product_attr that feeds setProductAttributes.
      final int _cursorIndexOfId = androidx.room.s.b_2.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = androidx.room.s.b_2.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = androidx.room.s.b_2.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = androidx.room.s.b_2.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = androidx.room.s.b_2.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = androidx.room.s.b_2.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = androidx.room.s.b_2.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = androidx.room.s.b_2.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = androidx.room.s.b_2.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = androidx.room.s.b_2.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = androidx.room.s.b_2.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = androidx.room.s.b_2.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = androidx.room.s.b_2.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = androidx.room.s.b_2.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = androidx.room.s.b_2.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = androidx.room.s.b_2.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = androidx.room.s.b_2.b(_cursor, "grade");
      final int _cursorIndexOfStep = androidx.room.s.b_2.b(_cursor, "step");
      final int _cursorIndexOfSize = androidx.room.s.b_2.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = androidx.room.s.b_2.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = androidx.room.s.b_2.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = androidx.room.s.b_2.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = androidx.room.s.b_2.b(_cursor, "inventory_batches");
      // The list is sized to the row count up front. A query with no rows gives back an empty
      // list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // Each row becomes a new Product, and the cursor moves forward only here.
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpProductId;
        // getInt cannot express SQL NULL, so each numeric column is checked first and a NULL stays
        // a null Integer. This keeps a missing id, count or size distinct from a stored 0.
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
        // String columns skip the isNull check because a String can already hold null. The value
        // goes to the setter exactly as read.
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
        // Prices are read as Double behind the same NULL check, so an unpriced row keeps a null
        // price rather than 0.0.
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
        // price_list, product_attr, clientProductMeasurementLevels, channel_list and
        // inventory_batches are copied as raw text, and nothing here parses them.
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
        // Rows are appended in cursor order, so the list keeps the product_name order from the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup calls sit in finally, so they run whether the loop completes, returns, or a
      // read or setter throws partway through.
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Same page shape as getAll, but only rows whose price is above zero. Rows with price 0, a
   * negative price or a NULL price are left out, since NULL > 0 is not true in SQL. OFFSET counts
   * only rows that pass the filter: offset 20 skips the first 20 priced rows by name, not the
   * first 20 rows of the table.
   */
  @Override
  public List<Product> getAllExcludeZeroPrice(Integer offset, Integer limit) {
    // WHERE is applied before LIMIT and OFFSET, so each page holds up to limit priced rows.
    final String _sql = "SELECT * FROM product WHERE price > 0 ORDER BY product_name ASC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 2);
    // As in getAll, index 1 is LIMIT and index 2 is OFFSET, the reverse of the parameter order.
    int _argIndex = 1;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.s.b_2.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = androidx.room.s.b_2.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = androidx.room.s.b_2.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = androidx.room.s.b_2.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = androidx.room.s.b_2.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = androidx.room.s.b_2.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = androidx.room.s.b_2.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = androidx.room.s.b_2.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = androidx.room.s.b_2.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = androidx.room.s.b_2.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = androidx.room.s.b_2.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = androidx.room.s.b_2.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = androidx.room.s.b_2.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = androidx.room.s.b_2.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = androidx.room.s.b_2.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = androidx.room.s.b_2.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = androidx.room.s.b_2.b(_cursor, "grade");
      final int _cursorIndexOfStep = androidx.room.s.b_2.b(_cursor, "step");
      final int _cursorIndexOfSize = androidx.room.s.b_2.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = androidx.room.s.b_2.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = androidx.room.s.b_2.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = androidx.room.s.b_2.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = androidx.room.s.b_2.b(_cursor, "inventory_batches");
      // An empty result, such as a table where every price is 0 or NULL, gives an empty list.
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
        // Because price > 0 is in the WHERE clause, every row read here has a non-null positive
        // price.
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
      // Runs on every exit path, including an exception thrown while mapping a row.
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Same as getAll, but only rows whose total_on_hand is above zero. Stock of 0, below 0 or NULL
   * drops the row. Offsets count only in-stock rows, so with 5 stocked products, offset 5 returns
   * an empty list.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHand(Integer offset, Integer limit) {
    // Filtering happens before paging, so no page ever contains a row without positive stock.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 ORDER BY product_name ASC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 2);
    // Index 1 is LIMIT and index 2 is OFFSET, the reverse of the parameter order.
    int _argIndex = 1;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.s.b_2.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = androidx.room.s.b_2.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = androidx.room.s.b_2.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = androidx.room.s.b_2.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = androidx.room.s.b_2.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = androidx.room.s.b_2.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = androidx.room.s.b_2.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = androidx.room.s.b_2.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = androidx.room.s.b_2.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = androidx.room.s.b_2.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = androidx.room.s.b_2.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = androidx.room.s.b_2.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = androidx.room.s.b_2.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = androidx.room.s.b_2.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = androidx.room.s.b_2.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = androidx.room.s.b_2.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = androidx.room.s.b_2.b(_cursor, "grade");
      final int _cursorIndexOfStep = androidx.room.s.b_2.b(_cursor, "step");
      final int _cursorIndexOfSize = androidx.room.s.b_2.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = androidx.room.s.b_2.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = androidx.room.s.b_2.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = androidx.room.s.b_2.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = androidx.room.s.b_2.b(_cursor, "inventory_batches");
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
        // Every row here has total_on_hand above zero, so the NULL branch is never taken for this
        // column.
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
      // Runs on every exit path, including an exception thrown while mapping a row.
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * Applies both filters at once: a row needs total_on_hand > 0 and price > 0, and a NULL in
   * either column drops it. For example, a row with stock 3 and price 0 is excluded, and so is a
   * row with price 5.0 and stock NULL. OFFSET counts only rows that meet both conditions.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandExcludeZeroPrice(Integer offset, Integer limit) {
    // The lowercase where is the same keyword as WHERE, because SQL keywords are case-insensitive.
    final String _sql = "SELECT * FROM product where total_on_hand > 0 AND price > 0 ORDER BY product_name ASC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 2);
    // Index 1 is LIMIT and index 2 is OFFSET, the reverse of the parameter order.
    int _argIndex = 1;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.s.b_2.b(_cursor, "id");
      final int _cursorIndexOfProductGroupId = androidx.room.s.b_2.b(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = androidx.room.s.b_2.b(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = androidx.room.s.b_2.b(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = androidx.room.s.b_2.b(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = androidx.room.s.b_2.b(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = androidx.room.s.b_2.b(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = androidx.room.s.b_2.b(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = androidx.room.s.b_2.b(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = androidx.room.s.b_2.b(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitPerCarton = androidx.room.s.b_2.b(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = androidx.room.s.b_2.b(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = androidx.room.s.b_2.b(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = androidx.room.s.b_2.b(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = androidx.room.s.b_2.b(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = androidx.room.s.b_2.b(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = androidx.room.s.b_2.b(_cursor, "grade");
      final int _cursorIndexOfStep = androidx.room.s.b_2.b(_cursor, "step");
      final int _cursorIndexOfSize = androidx.room.s.b_2.b(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = androidx.room.s.b_2.b(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = androidx.room.s.b_2.b(_cursor, "company_id");
      final int _cursorIndexOfChannelList = androidx.room.s.b_2.b(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = androidx.room.s.b_2.b(_cursor, "inventory_batches");
      // A page beyond the last row that meets both conditions gives an empty list.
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
        // Both price and total_on_hand are non-null and positive for every row this query returns.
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
      // Runs on every exit path, including an exception thrown while mapping a row.
      _cursor.close();
      _statement.b();
    }
  }
}
