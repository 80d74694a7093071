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
 * ProductDao backed by the product table. Each method runs its query synchronously on the calling
 * thread, builds a new Product for every row, and returns a fresh list. That list is empty when
 * nothing matches.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * Every query in this class is run against this database.
   */
  private final RoomDatabase __db;

  /**
   * Returns one page of the company's in-stock products, most expensive first, skipping offset
   * rows and returning at most limit rows.
   */
  @Override
  public List<Product> getAllLimitedTotalOnHandSortByPriceDesc(Integer companyId, Integer offset,
      Integer limit) {
    // total_on_hand > 0 drops rows whose stock is zero, negative or NULL. A null companyId makes
    // company_id = NULL, which matches no row.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 AND company_id = ? ORDER BY price DESC LIMIT ? OFFSET (?)";
    // The argument count must equal the number of ? placeholders in the SQL. The statement is
    // drawn from Room's shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // The SQL puts LIMIT before OFFSET, so limit binds to placeholder 2 and offset to placeholder
    // 3. That is the reverse of the parameter order. Reordering either the SQL clauses or these
    // indices on its own would silently swap page size and start row.
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    // This fails fast when the call is made inside a suspending transaction, where Room does not
    // allow this blocking query.
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned instead of copying it into memory. null passes no
    // cancellation signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row. Because
      // the query is SELECT *, the table must carry every name listed here, spelled exactly as
      // shown, including clientProductMeasurementLevels. If any is missing, an
      // IllegalArgumentException is thrown and no rows are read.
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
      final int _cursorIndexOfChannelIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatchList = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
      // The list is sized from the row count so it does not grow while rows are added. With no
      // rows the method returns an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item = new Product();
        final Integer _tmpProductId;
        // Cursor.getInt returns 0 for a NULL column, so this isNull check keeps a missing id as
        // null rather than 0. The same guard protects every Integer and Double column below,
        // keeping "absent" distinct from zero.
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
        // getString already yields null for a NULL column, so the text columns need no isNull
        // check.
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
          // A stored NULL price stays null on the Product instead of becoming 0.0.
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
        // The value is stored as returned by the column, with no conversion.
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
          // total_on_hand is never null here in the in-stock query, since total_on_hand > 0
          // already excludes NULL. The isNull guard is kept so the mapping matches the other
          // queries.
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
        // channel_list and inventory_batches are copied through as raw strings, with no parsing at
        // this point.
        _item.setChannelList(_cursor.getString(_cursorIndexOfChannelIdList));
        _item.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatchList));
        // One Product is added per row, in cursor order, so the list keeps the SQL ordering.
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and it stays valid after the cursor
      // closes, because every value has already been copied out.
      return _result;
    } finally {
      // Closing and releasing in finally also runs when a column lookup or row read throws. After
      // release the statement belongs to the pool again and must not be used.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 10000 products of any company, ordered by product_name, starting after offset
   * rows.
   */
  @Override
  public List<Product> getAllProductPaginated(Integer offset) {
    // The page size is fixed at 10000 rows, and offset counts rows, not pages. The second page
    // therefore needs offset 10000, and an offset past the last row returns an empty list.
    final String _sql = "SELECT * FROM product ORDER BY product_name ASC LIMIT 10000 OFFSET (?)";
    // One placeholder, bound to the offset; the page size is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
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
      final int _cursorIndexOfChannelIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatchList = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
      // Sized from the row count, as in the other queries; when offset is beyond the table the
      // loop does not run and the list is empty.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item = new Product();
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
        _item.setChannelList(_cursor.getString(_cursorIndexOfChannelIdList));
        _item.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatchList));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the company's products whose group is one of productGroupIds and whose price lies
   * between min and max inclusive. The SQL has no ORDER BY, so row order is not fixed.
   */
  @Override
  public List<Product> getAllProductWithGroupIdsAndPriceRange(Double min, Double max,
      Integer[] productGroupIds, Integer companyId) {
    // The SQL is built at call time because the IN list needs one placeholder per group id, which
    // a fixed string cannot express.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The parentheses only group the IN and BETWEEN tests. All three conditions are joined by AND,
    // so the grouping does not change which rows match.
    _stringBuilder.append(" FROM product WHERE (product_group_id IN (");
    // productGroupIds must not be null, because reading its length throws NullPointerException
    // before any query runs. An empty array leaves the IN list without placeholders, and the
    // argument count drops to 3.
    final int _inputSize = productGroupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // BETWEEN includes both ends, so min 10 and max 20 keep prices of exactly 10 and 20. If min is
    // greater than max, or either bound is null, no row matches.
    _stringBuilder.append(") AND price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // Each group id takes one placeholder, and min, max and companyId take three more. With ids
    // {4, 7, 9} the SQL holds six placeholders: the ids bind to 1–3, min to 4, max to 5 and
    // companyId to 6, giving an argument count of 6.
    final int _argCount = _inputSize + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null entry binds NULL, and SQL never counts NULL as a match inside an IN list, so such an
    // entry selects no rows.
    for (Integer _item : productGroupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is recomputed from _inputSize instead of carried over from the loop, so min always
    // lands right after the last id. The loop ends on the same value, 1 + _inputSize.
    _argIndex = 1 + _inputSize;
    if (min == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, min);
    }
    // max binds to the placeholder right after min; with three group ids that is position 5.
    _argIndex = 1 + _inputSize + 1;
    if (max == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, max);
    }
    // companyId fills the last placeholder. A null companyId produces company_id = NULL, which is
    // never true, so the result is empty.
    _argIndex = 1 + _inputSize + 1 + 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // As in the fixed queries, a blocking read is rejected inside a suspending transaction.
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
      final int _cursorIndexOfChannelIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatchList = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
      // Rows come back in whatever order SQLite produces them, since this query sets none.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // This is named _item_1 because _item is already the loop variable over the group ids
        // above.
        final Product _item_1 = new Product();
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
        _item_1.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
        _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item_1.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
        _item_1.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
        _item_1.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
        _item_1.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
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
        _item_1.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
        _item_1.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
        _item_1.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
        _item_1.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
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
        _item_1.setChannelList(_cursor.getString(_cursorIndexOfChannelIdList));
        _item_1.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatchList));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the company's products priced exactly at price, ordered by product_name.
   */
  @Override
  public List<Product> getAllProductWithPrice(Double price, Integer companyId) {
    // price is compared with exact double equality, so the argument must equal the stored double
    // exactly. 10.0 matches a stored 10, but a sum such as 0.1 + 0.2 does not match a stored 0.3.
    // A null price matches nothing.
    final String _sql = "SELECT * FROM product WHERE price = (?) AND company_id = ? ORDER BY product_name ASC";
    // Two placeholders: price first, then companyId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (price == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, price);
    }
    // companyId is the second placeholder, after price.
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
      final int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfChannelIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatchList = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
      // Rows arrive sorted by product_name ascending, as ordered in the SQL.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item = new Product();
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
        _item.setChannelList(_cursor.getString(_cursorIndexOfChannelIdList));
        _item.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatchList));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
