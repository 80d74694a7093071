package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import b.p.a.e_2;
import com.elsavex.advoticssalesforce.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of {@link ProductDao}: price-range filtering, sorted and paged product
 * listing, and reading single string columns for filter options.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final j __db;

  // Returns every product of one company whose price lies in the given range, sorted by name. Any
  // null argument matches no rows, because SQL comparisons with NULL are never true; the result is
  // then an empty list, not an error.
  @Override
  public List<Product> getAllProductWithPriceRange(final Double minPrice, final Double maxPrice,
      final Integer companyId) {
    // BETWEEN includes both ends: min 10000 and max 50000 keep products priced exactly 10000 or
    // 50000. If min is greater than max, no rows match. Products whose price is NULL are always
    // left out. product_name uses the default binary collation here, so uppercase sorts before
    // lowercase ("Zebra" comes before "apple"), unlike the NOCASE sort in getAllSortByNameDesc.
    final String _sql = "SELECT * FROM product WHERE price BETWEEN (?) AND (?) AND company_id = ? ORDER BY product_name ASC";
    final m _statement = m.b(_sql, 3);
    // Each index must match the position of its ? in _sql. Reordering the placeholders without
    // renumbering these bindings silently swaps the bounds.
    int _argIndex = 1;
    // A null is bound as SQL NULL rather than skipped, so every placeholder is always bound.
    if (minPrice == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, minPrice);
    }
    _argIndex = 2;
    if (maxPrice == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, maxPrice);
    }
    _argIndex = 3;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId);
    }
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order produced by SELECT * does not matter.
      // Renaming a column in the table must be mirrored in these strings.
      final int _cursorIndexOfProductId = androidx.room.s.b_2.b(_cursor, "id");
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
      // The list is sized to the row count up front, so it holds exactly one Product per row, in
      // cursor order.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        // Numeric columns are checked with isNull first because Cursor.getInt and getDouble return
        // 0 for a NULL cell. The check keeps a missing value as null instead of a real 0.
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
        // Text columns need no null check: getString already returns null for a NULL cell.
        _item.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
        _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
        _item.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
        _item.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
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
        // inventory_batches are read as plain strings. Any structure inside them is left to
        // Product or its callers.
        _item.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
        _item.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
        _item.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
        _item.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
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
        _item.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
        _item.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  // Returns one page of a company's products, sorted by name from Z to A. The parameters arrive as
  // (companyId, offset, limit), but the SQL takes LIMIT before OFFSET, so the bindings below
  // follow the SQL order, not the parameter order.
  @Override
  public List<Product> getAllSortByNameDesc(final Integer companyId, final Integer offset,
      final Integer limit) {
    // NOCASE folds only ASCII letters, so "apple" and "Apple" sort together, but accented or
    // non-Latin letters still compare by their code values. For example, offset 20 and limit 10
    // return the 21st through 30th rows of the sorted list. A negative limit means no upper bound
    // in SQLite.
    final String _sql = "SELECT * FROM product WHERE company_id = ? ORDER BY product_name COLLATE NOCASE DESC LIMIT ? OFFSET (?)";
    final m _statement = m.b(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, companyId);
    }
    // limit goes to the second placeholder. Swapping this with offset turns a page request of
    // (offset 20, limit 10) into (offset 10, limit 20).
    _argIndex = 2;
    if (limit == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, limit);
    }
    _argIndex = 3;
    // offset goes to the third placeholder, inside OFFSET (?).
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = androidx.room.s.b_2.b(_cursor, "id");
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
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpProductId;
        // The row mapping here repeats getAllProductWithPriceRange column for column. A column
        // added to the product table must be added to all four list queries.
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
        _item.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
        _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
        _item.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
        _item.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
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
        _item.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
        _item.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
        _item.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
        _item.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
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
        _item.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
        _item.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  // Returns one page of a company's products, cheapest first. The binding order is the same as in
  // getAllSortByNameDesc: company, then limit, then offset.
  @Override
  public List<Product> getAllSortByPriceAsc(final Integer companyId, final Integer offset,
      final Integer limit) {
    // SQLite sorts NULL before every number in ascending order, so products without a price fill
    // the first pages. Only price decides the order, so products with equal prices have no fixed
    // order among themselves. A page boundary that falls inside such a run can therefore return
    // different rows on different calls.
    final String _sql = "SELECT * FROM product WHERE company_id = ? ORDER BY price ASC LIMIT ? OFFSET (?)";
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
    // offset is bound last because OFFSET is the last placeholder in _sql, even though it is the
    // second method parameter.
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = androidx.room.s.b_2.b(_cursor, "id");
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
      while (_cursor.moveToNext()) {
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
        _item.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
        _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
        _item.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
        _item.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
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
        _item.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
        _item.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
        _item.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
        _item.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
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
        _item.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
        _item.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  // Returns one page of a company's products, most expensive first. The binding order is company,
  // limit, offset, as in the other paged queries.
  @Override
  public List<Product> getAllSortByPriceDesc(final Integer companyId, final Integer offset,
      final Integer limit) {
    // In descending order SQLite puts NULL prices after every number, so unpriced products appear
    // only on the last pages. As with the ascending sort, equal prices have no fixed relative
    // order.
    final String _sql = "SELECT * FROM product WHERE company_id = ? ORDER BY price DESC LIMIT ? OFFSET (?)";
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
    _argIndex = 3;
    if (offset == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, offset);
    }
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = androidx.room.s.b_2.b(_cursor, "id");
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
      while (_cursor.moveToNext()) {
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
        _item.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
        _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
        _item.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
        _item.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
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
        _item.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
        _item.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
        _item.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
        _item.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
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
        _item.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
        _item.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  // Runs a caller-built query and returns the first column of each row as a string. The caller
  // decides the SQL and its arguments, including any DISTINCT or ordering; this method neither
  // removes duplicates nor sorts.
  @Override
  public List<String> getCustomFilterFeasible(final e_2 supportQuery) {
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, supportQuery, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only column 0 is read, so the wanted value must be the first selected column; any
        // further columns are ignored. A NULL in that column becomes a null element in the list,
        // and a numeric value comes back in its string form.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same contract as getCustomFilterFeasible: the brand query passed in must put the brand value
  // in its first column. An empty result gives an empty list.
  @Override
  public List<String> getFeasibleBrand(final e_2 onFilterBrand) {
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, onFilterBrand, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same contract as getCustomFilterFeasible: the query must select the product group name as its
  // first column. Rows come back in the order the query returns them.
  @Override
  public List<String> getFeasibleProductGroupName(final e_2 supportQuery) {
    // There is no statement to release in these three methods, since the query object is owned and
    // built by the caller; only the cursor is closed.
    __db.b();
    final Cursor _cursor = androidx.room.s.c_2.a(__db, supportQuery, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
