package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import androidx.room.s.b_2;
import androidx.room.s.c_2;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation: read queries on the product table that map each row to a Product.
public final class ProductDao_Impl implements ProductDao {
  private final j __db;

  /**
   * Returns one page of products with stock above zero and price above zero for a single company,
   * ordered by product name A to Z. offset counts rows skipped, not pages.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandExcludeZeroPrice(Integer clientId, Integer offset, Integer limit) {
    // A row whose total_on_hand, price or company_id is NULL never matches, because a comparison
    // with NULL is not true in SQL. With limit 20 and offset 40, this returns the 41st to 60th
    // matching rows by name.
    final String _sql = "SELECT * FROM product Where total_on_hand > 0 AND price > 0 AND company_id = ? ORDER BY product_name ASC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 3);
    // Placeholders are numbered from 1 in the order they appear in the SQL: company_id, then
    // LIMIT, then OFFSET.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, clientId);
    }
    // The second placeholder in the SQL is LIMIT, so limit is bound here even though offset comes
    // first in the method's parameters. Binding in signature order would swap page size and
    // starting row.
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
      // Each column index is taken once, before the loop, and reused for every row. The strings
      // must match the product table's column names exactly, including the camelCase
      // clientProductMeasurementLevels.
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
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
      // The column is named product_attr but feeds setProductAttributes, so renaming the column
      // means changing this string as well.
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
      // The list is sized to the row count up front. With no matching rows the loop never runs and
      // an empty list, not null, is returned.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpProductId;
        // Cursor.getInt's result for a NULL column is implementation-defined, so isNull is checked
        // first. That check keeps a missing value as null, distinct from a stored 0. The same
        // pattern guards every Integer and Double field below.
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
        // String columns skip the isNull check and pass whatever getString yields straight to the
        // setter.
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
        // price > 0 in the WHERE clause already drops NULL prices, so in this query this branch is
        // reached only if that filter is removed.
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
        // inventory_batches are all read as text and handed to their setters as-is.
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
        // total_on_hand > 0 in the WHERE clause already drops NULL stock, so in this query this
        // branch is reached only if that filter is removed.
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
   * Returns one page of every product, unfiltered, ordered by product name A to Z. offset counts
   * rows skipped. For example, the third page of 25 uses offset 50 and returns rows 51 to 75.
   * Fewer rows than limit come back on the last page.
   */
  @Override
  public List<Product> getAllProductPaginated(Integer offset, Integer limit) {
    // NULL product names are included here, because there is no WHERE clause. SQLite sorts NULL
    // before any text in ascending order, so those rows fill the first page.
    final String _sql = "SELECT * FROM product ORDER BY product_name ASC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 2);
    // LIMIT comes before OFFSET in the SQL, so limit fills placeholder 1 and offset fills
    // placeholder 2. This is the reverse of the parameter order.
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
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      // The column list and the per-row mapping below match the other queries in this class, so a
      // new product column has to be added to each of them.
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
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
      // The list holds one new Product per row, in the order the query returned them.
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
      _statement.b();
    }
  }

  /**
   * Returns one page of products priced above zero, ordered by product name Z to A. Rows with a
   * NULL price are left out, because NULL > 0 is not true.
   */
  @Override
  public List<Product> getAllExcludeZeroPriceSortByNameDesc(Integer offset, Integer limit) {
    // SQLite compares text byte by byte unless the column declares another collation. With DESC,
    // that puts names starting in lowercase ahead of names starting in uppercase.
    final String _sql = "SELECT * FROM product WHERE price > 0 ORDER BY product_name DESC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 2);
    // Same placeholder order as the other paginated queries: limit first, then offset.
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
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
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
        // price > 0 already drops NULL prices here, so this null branch is reached only if the
        // WHERE clause changes.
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
   * Returns one page of products priced above zero, cheapest first. offset and limit count rows,
   * as in the other paginated queries.
   */
  @Override
  public List<Product> getAllExcludeZeroPriceSortByPriceAsc(Integer offset, Integer limit) {
    // Rows with equal prices have no relative order set by this query, so which of them land on a
    // given page is not fixed by the SQL.
    final String _sql = "SELECT * FROM product WHERE price > 0 ORDER BY price ASC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 2);
    // Same placeholder order as the other paginated queries: limit first, then offset.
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
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.b(_cursor, "id");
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
        // price > 0 already drops NULL prices here, so this null branch is reached only if the
        // WHERE clause changes.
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
