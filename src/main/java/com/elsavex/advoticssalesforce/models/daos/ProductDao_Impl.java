package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavex.advoticssalesforce.models.Product;
import java.util.ArrayList;
import java.util.List;
import androidx.room.util.StringUtil;
import com.elsavex.advoticssalesforce.models.ProductOnHand;
import com.elsavex.advoticssalesforce.models.StockOnHand;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.elsavex.advoticssalesforce.models.MerchandiseModel;

/**
 * Room data-access implementation for the Product table. Writes go through prepared adapters or
 * shared statements, and each write runs inside its own transaction.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddOnsTypeSnapShot;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddOnsTypeSnapShot_1;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind() fills the INSERT placeholders by position. Every nullable field is checked first, so
    // a null getter value becomes SQL NULL rather than being unboxed.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Unboxing a null Integer into bindLong would throw, which is why each boxed value is
        // null-checked before binding.
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductId());
        }
        if (value.getProductGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductGroupId());
        }
        if (value.getProductGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductGroupName());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getProductDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductDisplayName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCode());
        }
        if (value.getProductDisplayCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductDisplayCode());
        }
        if (value.getProductBarcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductBarcode());
        }
        // Prices are boxed doubles and go through bindDouble; null stays NULL in the column.
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPrice());
        }
        if (value.getProductCartonPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getProductCartonPrice());
        }
        if (value.getUnitPerCarton() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUnitPerCarton());
        }
        if (value.getPriceList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPriceList());
        }
        if (value.getProductAttributes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductAttributes());
        }
        if (value.getClientProductMeasurementLevels() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClientProductMeasurementLevels());
        }
        if (value.getProductBrand() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductBrand());
        }
        if (value.getProductBrandId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getProductBrandId());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getGrade());
        }
        if (value.getStep() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStep());
        }
        if (value.getSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSize());
        }
        if (value.getTotalOnHand() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTotalOnHand());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCompanyId());
        }
        if (value.getChannelList() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChannelList());
        }
        if (value.getInventoryBatches() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInventoryBatches());
        }
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes insertion an upsert: a row that clashes on a unique key is
        // deleted and the new one is written in its place. The column list order defines the bind
        // indices 1 to 23 used in bind() above, so a column added here needs a matching bind at
        // the same position.
        return "INSERT OR REPLACE INTO `Product` (`id`,`product_group_id`,`product_group_name`,`product_name`,`product_display_name`,`product_code`,`product_display_code`,`product_barcode`,`price`,`product_carton_price`,`unit_per_carton`,`price_list`,`product_attr`,`clientProductMeasurementLevels`,`product_brand`,`product_brand_id`,`grade`,`step`,`size`,`total_on_hand`,`company_id`,`channel_list`,`inventory_batches`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete matches on id alone, so only getProductId() is bound. A product with a null id
    // deletes nothing.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Product` WHERE `id` = ?";
      }
    };
    // The update binds all 23 columns in the same order as the insert adapter, plus the id again
    // for the WHERE clause.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getProductId());
        }
        if (value.getProductGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductGroupId());
        }
        if (value.getProductGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductGroupName());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getProductDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductDisplayName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCode());
        }
        if (value.getProductDisplayCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductDisplayCode());
        }
        if (value.getProductBarcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductBarcode());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPrice());
        }
        if (value.getProductCartonPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getProductCartonPrice());
        }
        if (value.getUnitPerCarton() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUnitPerCarton());
        }
        if (value.getPriceList() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPriceList());
        }
        if (value.getProductAttributes() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductAttributes());
        }
        if (value.getClientProductMeasurementLevels() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClientProductMeasurementLevels());
        }
        if (value.getProductBrand() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductBrand());
        }
        if (value.getProductBrandId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getProductBrandId());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getGrade());
        }
        if (value.getStep() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStep());
        }
        if (value.getSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSize());
        }
        if (value.getTotalOnHand() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTotalOnHand());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCompanyId());
        }
        if (value.getChannelList() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getChannelList());
        }
        if (value.getInventoryBatches() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInventoryBatches());
        }
        // The id is bound twice: index 1 feeds "SET `id` = ?" and index 24 feeds the trailing
        // "WHERE `id` = ?". The row is found by its current id and id is written back with the
        // same value. Index 24 must stay in step with the last placeholder in the query below.
        if (value.getProductId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getProductId());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, an update that would clash with a uniqueness constraint deletes the
        // clashing rows first instead of failing. A null product id binds NULL to the WHERE
        // clause, and "`id` = NULL" is never true, so no row is touched.
        return "UPDATE OR REPLACE `Product` SET `id` = ?,`product_group_id` = ?,`product_group_name` = ?,`product_name` = ?,`product_display_name` = ?,`product_code` = ?,`product_display_code` = ?,`product_barcode` = ?,`price` = ?,`product_carton_price` = ?,`unit_per_carton` = ?,`price_list` = ?,`product_attr` = ?,`clientProductMeasurementLevels` = ?,`product_brand` = ?,`product_brand_id` = ?,`grade` = ?,`step` = ?,`size` = ?,`total_on_hand` = ?,`company_id` = ?,`channel_list` = ?,`inventory_batches` = ? WHERE `id` = ?";
      }
    };
    // Shared statements are compiled once and reused. Each use must pair acquire() with release(),
    // or the next caller cannot reuse the statement.
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddOnsTypeSnapShot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates only the four stock-snapshot columns, and only for the row matching both code
        // and company. A null company_id matches nothing, since "= NULL" is never true. SQLite
        // table names are case-insensitive, so "product" here and `Product` in the adapters name
        // the same table.
        final String _query = "UPDATE product SET grade = ?, step = ?, size = ?, total_on_hand = ? WHERE product_code = ? AND company_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddOnsTypeSnapShot_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same update without the company filter: every row with this product_code is changed,
        // whichever company it belongs to.
        final String _query = "UPDATE product SET grade = ?, step = ?, size = ?, total_on_hand = ? WHERE product_code = ?";
        return _query;
      }
    };
  }

  /**
   * Builds one Product from the cursor's current row. getColumnIndex returns -1 for a column the
   * query did not return, so each field is set only when its column is present. Absent columns
   * leave the field as a fresh Product holds it, which lets narrower projections be mapped too.
   */
  private Product __entityCursorConverter_comElsavexAdvoticssalesforceModelsProduct(
      Cursor cursor) {
    final int _cursorIndexOfProductId = cursor.getColumnIndex("id");
    final int _cursorIndexOfProductGroupId = cursor.getColumnIndex("product_group_id");
    final int _cursorIndexOfProductGroupName = cursor.getColumnIndex("product_group_name");
    final int _cursorIndexOfProductName = cursor.getColumnIndex("product_name");
    final int _cursorIndexOfProductDisplayName = cursor.getColumnIndex("product_display_name");
    final int _cursorIndexOfProductCode = cursor.getColumnIndex("product_code");
    final int _cursorIndexOfProductDisplayCode = cursor.getColumnIndex("product_display_code");
    final int _cursorIndexOfProductBarcode = cursor.getColumnIndex("product_barcode");
    final int _cursorIndexOfPrice = cursor.getColumnIndex("price");
    final int _cursorIndexOfProductCartonPrice = cursor.getColumnIndex("product_carton_price");
    final int _cursorIndexOfUnitPerCarton = cursor.getColumnIndex("unit_per_carton");
    final int _cursorIndexOfPriceList = cursor.getColumnIndex("price_list");
    final int _cursorIndexOfProductAttributes = cursor.getColumnIndex("product_attr");
    final int _cursorIndexOfClientProductMeasurementLevels = cursor.getColumnIndex("clientProductMeasurementLevels");
    final int _cursorIndexOfProductBrand = cursor.getColumnIndex("product_brand");
    final int _cursorIndexOfProductBrandId = cursor.getColumnIndex("product_brand_id");
    final int _cursorIndexOfGrade = cursor.getColumnIndex("grade");
    final int _cursorIndexOfStep = cursor.getColumnIndex("step");
    final int _cursorIndexOfSize = cursor.getColumnIndex("size");
    final int _cursorIndexOfTotalOnHand = cursor.getColumnIndex("total_on_hand");
    final int _cursorIndexOfCompanyId = cursor.getColumnIndex("company_id");
    final int _cursorIndexOfChannelList = cursor.getColumnIndex("channel_list");
    final int _cursorIndexOfInventoryBatches = cursor.getColumnIndex("inventory_batches");

    Product _item = new Product();
    // Each block runs only when the column exists in the cursor, so a missing column is skipped
    // instead of read at index -1.
    if (_cursorIndexOfProductId != -1) {
      final Integer _tmpProductId;
      // isNull is checked before getInt so a NULL cell becomes a Java null rather than a number.
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProductId = null;
      } else {
        _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
      }
      _item.setProductId(_tmpProductId);
    }
    if (_cursorIndexOfProductGroupId != -1) {
      final Integer _tmpProductGroupId;
      if (cursor.isNull(_cursorIndexOfProductGroupId)) {
        _tmpProductGroupId = null;
      } else {
        _tmpProductGroupId = cursor.getInt(_cursorIndexOfProductGroupId);
      }
      _item.setProductGroupId(_tmpProductGroupId);
    }
    if (_cursorIndexOfProductGroupName != -1) {
      final String _tmpProductGroupName;
      // String columns are read directly; a NULL cell comes back as null from the cursor, so no
      // isNull check is needed.
      _tmpProductGroupName = cursor.getString(_cursorIndexOfProductGroupName);
      _item.setProductGroupName(_tmpProductGroupName);
    }
    if (_cursorIndexOfProductName != -1) {
      final String _tmpProductName;
      _tmpProductName = cursor.getString(_cursorIndexOfProductName);
      _item.setProductName(_tmpProductName);
    }
    if (_cursorIndexOfProductDisplayName != -1) {
      final String _tmpProductDisplayName;
      _tmpProductDisplayName = cursor.getString(_cursorIndexOfProductDisplayName);
      _item.setProductDisplayName(_tmpProductDisplayName);
    }
    if (_cursorIndexOfProductCode != -1) {
      final String _tmpProductCode;
      _tmpProductCode = cursor.getString(_cursorIndexOfProductCode);
      _item.setProductCode(_tmpProductCode);
    }
    if (_cursorIndexOfProductDisplayCode != -1) {
      final String _tmpProductDisplayCode;
      _tmpProductDisplayCode = cursor.getString(_cursorIndexOfProductDisplayCode);
      _item.setProductDisplayCode(_tmpProductDisplayCode);
    }
    if (_cursorIndexOfProductBarcode != -1) {
      final String _tmpProductBarcode;
      _tmpProductBarcode = cursor.getString(_cursorIndexOfProductBarcode);
      _item.setProductBarcode(_tmpProductBarcode);
    }
    if (_cursorIndexOfPrice != -1) {
      final Double _tmpPrice;
      if (cursor.isNull(_cursorIndexOfPrice)) {
        _tmpPrice = null;
      } else {
        _tmpPrice = cursor.getDouble(_cursorIndexOfPrice);
      }
      _item.setPrice(_tmpPrice);
    }
    if (_cursorIndexOfProductCartonPrice != -1) {
      final Double _tmpProductCartonPrice;
      if (cursor.isNull(_cursorIndexOfProductCartonPrice)) {
        _tmpProductCartonPrice = null;
      } else {
        _tmpProductCartonPrice = cursor.getDouble(_cursorIndexOfProductCartonPrice);
      }
      _item.setProductCartonPrice(_tmpProductCartonPrice);
    }
    if (_cursorIndexOfUnitPerCarton != -1) {
      final Integer _tmpUnitPerCarton;
      if (cursor.isNull(_cursorIndexOfUnitPerCarton)) {
        _tmpUnitPerCarton = null;
      } else {
        _tmpUnitPerCarton = cursor.getInt(_cursorIndexOfUnitPerCarton);
      }
      _item.setUnitPerCarton(_tmpUnitPerCarton);
    }
    if (_cursorIndexOfPriceList != -1) {
      final String _tmpPriceList;
      _tmpPriceList = cursor.getString(_cursorIndexOfPriceList);
      _item.setPriceList(_tmpPriceList);
    }
    if (_cursorIndexOfProductAttributes != -1) {
      final String _tmpProductAttributes;
      _tmpProductAttributes = cursor.getString(_cursorIndexOfProductAttributes);
      _item.setProductAttributes(_tmpProductAttributes);
    }
    if (_cursorIndexOfClientProductMeasurementLevels != -1) {
      final String _tmpClientProductMeasurementLevels;
      _tmpClientProductMeasurementLevels = cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
      _item.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
    }
    if (_cursorIndexOfProductBrand != -1) {
      final String _tmpProductBrand;
      _tmpProductBrand = cursor.getString(_cursorIndexOfProductBrand);
      _item.setProductBrand(_tmpProductBrand);
    }
    if (_cursorIndexOfProductBrandId != -1) {
      final Integer _tmpProductBrandId;
      if (cursor.isNull(_cursorIndexOfProductBrandId)) {
        _tmpProductBrandId = null;
      } else {
        _tmpProductBrandId = cursor.getInt(_cursorIndexOfProductBrandId);
      }
      _item.setProductBrandId(_tmpProductBrandId);
    }
    if (_cursorIndexOfGrade != -1) {
      final Integer _tmpGrade;
      if (cursor.isNull(_cursorIndexOfGrade)) {
        _tmpGrade = null;
      } else {
        _tmpGrade = cursor.getInt(_cursorIndexOfGrade);
      }
      _item.setGrade(_tmpGrade);
    }
    if (_cursorIndexOfStep != -1) {
      final Integer _tmpStep;
      if (cursor.isNull(_cursorIndexOfStep)) {
        _tmpStep = null;
      } else {
        _tmpStep = cursor.getInt(_cursorIndexOfStep);
      }
      _item.setStep(_tmpStep);
    }
    if (_cursorIndexOfSize != -1) {
      final Integer _tmpSize;
      if (cursor.isNull(_cursorIndexOfSize)) {
        _tmpSize = null;
      } else {
        _tmpSize = cursor.getInt(_cursorIndexOfSize);
      }
      _item.setSize(_tmpSize);
    }
    if (_cursorIndexOfTotalOnHand != -1) {
      final Integer _tmpTotalOnHand;
      if (cursor.isNull(_cursorIndexOfTotalOnHand)) {
        _tmpTotalOnHand = null;
      } else {
        _tmpTotalOnHand = cursor.getInt(_cursorIndexOfTotalOnHand);
      }
      _item.setTotalOnHand(_tmpTotalOnHand);
    }
    if (_cursorIndexOfCompanyId != -1) {
      final Integer _tmpCompanyId;
      if (cursor.isNull(_cursorIndexOfCompanyId)) {
        _tmpCompanyId = null;
      } else {
        _tmpCompanyId = cursor.getInt(_cursorIndexOfCompanyId);
      }
      _item.setCompanyId(_tmpCompanyId);
    }
    if (_cursorIndexOfChannelList != -1) {
      final String _tmpChannelList;
      _tmpChannelList = cursor.getString(_cursorIndexOfChannelList);
      _item.setChannelList(_tmpChannelList);
    }
    if (_cursorIndexOfInventoryBatches != -1) {
      final String _tmpInventoryBatches;
      _tmpInventoryBatches = cursor.getString(_cursorIndexOfInventoryBatches);
      _item.setInventoryBatches(_tmpInventoryBatches);
    }
    return _item;
  }

  @Override
  public void delete(final Product product) {
    __db.assertNotSuspendingTransaction();
    // beginTransaction wraps the delete. If handle() throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, committed or not.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProducts() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it stays held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in Product with no filter; on an empty table this changes nothing and
      // does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside finally, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteAllProducts.release(_stmt);
    }
  }

  @Override
  public List<Product> findAllByName(String query, Integer company_id) {
    // The same query string fills both LIKE placeholders and is bound as given. A caller who wants
    // a substring match must add the % wildcards, and a null query binds NULL, which makes both
    // LIKE tests match no row. LIMIT 100 caps the list, so a broad pattern never returns more than
    // 100 products.
    final String _sql = "SELECT * FROM product WHERE (product_name LIKE ? OR product_code LIKE ?) AND company_id = ? LIMIT 100";
    // The 3 passed to acquire must equal the number of ? placeholders in _sql.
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
    if (company_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, company_id);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without copying and with no cancellation signal, so rows are read
    // straight from the live query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // The list is sized to the row count up front. An empty result yields an empty list, never
      // null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final Product _item;
        // Unlike the converter above, these indices are read without a -1 check; the code relies
        // on SELECT * returning every column.
        final Integer _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        }
        // Each row gets a new Product, so items in the result never share state.
        _item = new Product();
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
      // The cursor is closed first and the statement released after it. Both sit in finally so
      // they run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }



  /**
   * Finds products of one company whose name or code matches keywordQuery and whose price lies in
   * [startPrice, endPrice]. It returns an empty list when nothing matches.
   */
  @Override
  public List<Product> findAllByNameOrCode(String keywordQuery, double startPrice, double endPrice,
      Integer companyId) {
    // The keyword is bound unchanged, so the caller must put any % wildcards in it. A null keyword
    // or companyId makes its comparison NULL, so the result is empty. BETWEEN includes both ends,
    // and startPrice greater than endPrice matches nothing. At most 100 rows come back.
    final String _sql = "SELECT * FROM product WHERE ((product_name LIKE ? OR product_code LIKE ?) AND price BETWEEN ? AND ?) AND company_id = ? LIMIT 100";
    // The argument count must equal the number of ? in _sql. Bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (keywordQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywordQuery);
    }
    _argIndex = 2;
    if (keywordQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywordQuery);
    }
    _argIndex = 3;
    _statement.bindDouble(_argIndex, startPrice);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, endPrice);
    _argIndex = 5;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // This is a blocking query. Room rejects the call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. SELECT * returns every product column,
      // and a missing column name throws instead of returning -1.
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
      // Sizing the list to the row count avoids regrowth, because the list ends with exactly one
      // Product per row.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpProductId;
        // getInt would give 0 for a NULL column. Checking isNull first keeps a missing id distinct
        // from an id of 0. Every boxed numeric column below follows the same rule.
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
        // getString returns null for a NULL column, so text columns need no isNull check.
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
        // The price list, attributes, measurement levels, channel list and inventory batches are
        // kept as the stored text and are not parsed here.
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
      _statement.release();
    }
  }

  /**
   * Same as findAllByNameOrCode, but additionally restricts matches to products whose group id is
   * in groupIds. The SQL is built at call time because the IN list has one placeholder per id.
   */
  @Override
  public List<Product> findAllByNameOrCodeWithGroupIds(String keywordQuery, Integer[] groupIds,
      double startPrice, double endPrice, Integer companyId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Both LIKE placeholders receive the same keyword, so a row matches on either its name or its
    // code.
    _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND product_group_id IN (");
    // A null groupIds array throws NullPointerException here, before any statement is acquired. An
    // empty array yields "IN ()", which SQLite accepts and which matches no row.
    final int _inputSize = groupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per group id, plus five fixed ones. For example, 3 ids give 8
    // arguments: keywords at 1 and 2, ids at 3 to 5, price bounds at 6 and 7, and company at 8.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keywordQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywordQuery);
    }
    _argIndex = 2;
    if (keywordQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywordQuery);
    }
    _argIndex = 3;
    for (Integer _item : groupIds) {
      // A null element binds NULL, which never equals any product_group_id inside IN. The other
      // ids still match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the loop, _argIndex already equals 3 + _inputSize. Setting it explicitly keeps the
    // later slots fixed even if the loop changes.
    _argIndex = 3 + _inputSize;
    _statement.bindDouble(_argIndex, startPrice);
    _argIndex = 4 + _inputSize;
    _statement.bindDouble(_argIndex, endPrice);
    _argIndex = 5 + _inputSize;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below is identical to findAllByNameOrCode and must stay in step with it when a
      // product column is added or renamed.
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
      while (_cursor.moveToNext()) {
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
        _item_1.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
        _item_1.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing and releasing happen here so they run on both the normal return and any exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds products of one company matching keywordQuery, within groupIds, and with a price exactly
   * equal to price.
   */
  @Override
  public List<Product> findAllByNameOrCodeWithGroupIdsWithPrice(String keywordQuery, Double price,
      Integer[] groupIds, Integer companyId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND product_group_id IN (");
    final int _inputSize = groupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This is exact floating-point equality on price. A null price binds NULL, and "price = NULL"
    // is never true, so the result is empty.
    _stringBuilder.append(") AND price = ");
    _stringBuilder.append("?");
    // Unlike the other two queries, this one has no LIMIT, so every matching row is loaded into
    // the list.
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per group id, plus four fixed ones. For example, 2 ids give 6
    // arguments: keywords at 1 and 2, ids at 3 and 4, price at 5, and company at 6.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keywordQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywordQuery);
    }
    _argIndex = 2;
    if (keywordQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keywordQuery);
    }
    _argIndex = 3;
    for (Integer _item : groupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    // Unlike the range queries, price is boxed here and may be null.
    if (price == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, price);
    }
    _argIndex = 4 + _inputSize;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping below is identical to findAllByNameOrCode and must stay in step with it when a
      // product column is added or renamed.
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
      while (_cursor.moveToNext()) {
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
        _item_1.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
        _item_1.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing and releasing happen here so they run on both the normal return and any exception.
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Database that every query in this class runs against.
   */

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


    /**
     * Database every search in this class runs against.
     */

    /**
     * Products whose name or code matches query, within the listed groups, carton price range and
     * company, capped at 100. Empty group array, null query or null companyId all give an empty
     * list.
     */
    @Override
    public List<Product> findAllByProductNameOrProductCodeOrGroupIdsInAndProductCartonPriceBetween(
            String query, Integer[] group, double price0, double price1, Integer companyId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // The inner parentheses group the two LIKE tests. The outer ones close after the price
        // range. Every other condition is joined with AND, so a row must match the text, one
        // listed group, the carton price range and the company.
        _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR product_code LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND product_group_id IN (");
        final int _inputSize = group.length;
        // An empty group array produces "IN ()", which SQLite accepts and treats as false, so the
        // search returns an empty list. A null array throws NullPointerException on the length
        // read above, before any statement is acquired.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // BETWEEN includes both ends. If price0 is greater than price1 nothing matches, and rows
        // whose carton price is NULL never match.
        _stringBuilder.append(") AND product_carton_price BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND company_id = ");
        _stringBuilder.append("?");
        // At most 100 rows. There is no ORDER BY, so which rows make the cut is left to SQLite.
        _stringBuilder.append(" LIMIT 100");
        final String _sql = _stringBuilder.toString();
        // Positions 1 and 2 take the search text, 3 through 2+n the group ids, then price0, price1
        // and companyId. With three group ids that is 5 + 3 = 8 arguments: price0 at 6, price1 at
        // 7, companyId at 8.
        final int _argCount = 5 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The same text is bound to both LIKE placeholders, so name and code are tested against
        // one pattern. No wildcards are added, so a caller wanting substring matches must put %
        // into query itself. A null query binds NULL, LIKE NULL is never true, and no rows come
        // back.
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
        // Group ids are bound from position 3 in array order, one per placeholder appended to the
        // IN list.
        for (Integer _item : group) {
            // A null element binds NULL, which IN never matches. It takes up a position but
            // selects nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Set from the array length instead of relying on the loop's increments. It must stay in
        // step with the placeholder order in the SQL; reordering the clauses means changing every
        // offset here.
        _argIndex = 3 + _inputSize;
        _statement.bindDouble(_argIndex, price0);
        _argIndex = 4 + _inputSize;
        _statement.bindDouble(_argIndex, price1);
        _argIndex = 5 + _inputSize;
        // A null companyId binds NULL. "company_id = NULL" is never true, so the result is always
        // empty in that case.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name once per query rather than per row, since SELECT * leaves
            // their order to the table definition.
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
            // Capacity comes from the cursor's row count, which the LIMIT keeps at 100 or less.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item_1;
                _item_1 = new Product();
                final Integer _tmpProductId;
                // getInt and getDouble cannot report NULL. The isNull check keeps a NULL column as
                // a null field instead of a number, and the same pattern applies to every Integer
                // and Double column below.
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
                // String columns need no check, since getString returns null for a NULL column.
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
            _statement.release();
        }
    }

    /**
     * Like the carton price search but also restricted to the listed brands and filtered on price.
     * Either array being empty gives an empty list.
     */
    @Override
    public List<Product> findAllByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndPriceBetween(
            String query, Integer[] group, Integer[] brand, double price0, double price1,
            Integer companyId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // All conditions are ANDed: text match, a listed group, a listed brand, the price range
        // and the company must all hold.
        _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR product_code LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND product_group_id IN (");
        final int _inputSize = group.length;
        // An empty group array makes this IN list false and the result empty. SQLite caps the
        // number of bound parameters per statement, so very large group and brand arrays together
        // can make the query fail.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND product_brand_id IN (");
        final int _inputSize_1 = brand.length;
        // The brand list is a separate AND condition, so an empty brand array alone also empties
        // the result.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // This search filters on price, not product_carton_price. BETWEEN is inclusive, and NULL
        // prices never match.
        _stringBuilder.append(") AND price BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND company_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" LIMIT 100");
        final String _sql = _stringBuilder.toString();
        // Two text slots, n group ids, m brand ids and three trailing values. With 2 groups and 4
        // brands that is 5 + 2 + 4 = 11 arguments: group ids at 3-4, brand ids at 5-8, price0 at
        // 9, price1 at 10, companyId at 11.
        final int _argCount = 5 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Same pattern for name and code. A null query makes both LIKE tests fail and the list
        // comes back empty.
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
        for (Integer _item : group) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        _argIndex = 3 + _inputSize;
        // Brand ids start right after the last group id. Null elements bind NULL and select
        // nothing.
        for (Integer _item_1 : brand) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        // The offset counts both arrays. With 2 groups and 4 brands, price0 lands at 3 + 2 + 4 =
        // 9.
        _argIndex = 3 + _inputSize + _inputSize_1;
        _statement.bindDouble(_argIndex, price0);
        _argIndex = 4 + _inputSize + _inputSize_1;
        _statement.bindDouble(_argIndex, price1);
        _argIndex = 5 + _inputSize + _inputSize_1;
        // A null companyId matches no row, so the list is empty.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once, before the row loop.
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
            _statement.release();
        }
    }

    /**
     * Products matching query within the listed groups and brands, carton price range and company,
     * capped at 100. Either array being empty gives an empty list.
     */
    @Override
    public List<Product> findAllByProductNameOrProductCodeOrGroupIdsInOrProductBrandInAndProductCartonPriceBetween(
            String query, Integer[] group, Integer[] brand, double price0, double price1,
            Integer companyId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // All conditions are ANDed: text match, a listed group, a listed brand, the carton price
        // range and the company.
        _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(" OR product_code LIKE ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND product_group_id IN (");
        final int _inputSize = group.length;
        // An empty group array yields "IN ()", which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND product_brand_id IN (");
        final int _inputSize_1 = brand.length;
        // An empty brand array yields "IN ()", so nothing is returned regardless of the other
        // filters.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // Filters on product_carton_price. The range is inclusive, and price0 above price1 returns
        // nothing.
        _stringBuilder.append(") AND product_carton_price BETWEEN ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND company_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" LIMIT 100");
        final String _sql = _stringBuilder.toString();
        // Same layout as the price search above: text at 1-2, groups, then brands, then price0,
        // price1 and companyId. With 1 group and 1 brand there are 7 arguments.
        final int _argCount = 5 + _inputSize + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null query binds NULL to both slots, so no row matches.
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
        for (Integer _item : group) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        _argIndex = 3 + _inputSize;
        // Brand ids start right after the last group id. Null elements bind NULL and select
        // nothing.
        for (Integer _item_1 : brand) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item_1);
            }
            _argIndex ++;
        }
        // The offsets depend on both array lengths, so the group and brand loops must run in the
        // same order as their IN lists appear in the SQL.
        _argIndex = 3 + _inputSize + _inputSize_1;
        _statement.bindDouble(_argIndex, price0);
        _argIndex = 4 + _inputSize + _inputSize_1;
        _statement.bindDouble(_argIndex, price1);
        _argIndex = 5 + _inputSize + _inputSize_1;
        // A null companyId matches no row, so the list is empty.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once, before the row loop.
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
            _statement.release();
        }
    }



  /**
   * Returns products whose name or code matches the LIKE pattern, whose brand id is in
   * productBrandIds, whose unit price lies in [minPrice, maxPrice] inclusive, and whose company_id
   * equals companyId. The pattern is bound unchanged, so the caller must add any % or _ wildcards.
   * Rows with a NULL price never pass BETWEEN. If minPrice is above maxPrice, no rows match.
   */
  @Override
  public List<Product> findAllByProductNameOrProductCodeOrProductBrandInAndPriceBetween(String name,
      Integer[] productBrandIds, double minPrice, double maxPrice, Integer companyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    // The SQL text depends on the array length, so a null productBrandIds throws
    // NullPointerException on the next line, before any query runs.
    _stringBuilder.append(") AND product_brand_id IN (");
    final int _inputSize = productBrandIds.length;
    // Appends one "?" per brand id. An empty array leaves "IN ()", which SQLite treats as false,
    // so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // This must equal the number of "?" marks: two LIKE patterns, one per brand id, two price
    // bounds and the company id. With 3 brand ids that is 2 + 3 + 1 + 1 + 1 = 8.
    final int _argCount = 2 + _inputSize + 1 + 1 + 1;
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same name is bound to both LIKE placeholders, name first and then code. A null name
    // makes both comparisons NULL, so no row matches.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // Brand ids fill positions 3 to 2 + n in array order. A null element binds NULL, which never
    // equals a brand id inside IN.
    for (Integer _item : productBrandIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the array length instead of taken from the loop counter. With 3
    // brand ids, minPrice goes to 6, maxPrice to 7 and companyId to 8. Reordering the SQL clauses
    // means changing these offsets too.
    _argIndex = 3 + _inputSize;
    _statement.bindDouble(_argIndex, minPrice);
    _argIndex = 3 + _inputSize + 1;
    _statement.bindDouble(_argIndex, maxPrice);
    _argIndex = 3 + _inputSize + 1 + 1;
    // A null companyId becomes "company_id = NULL", which is never true, so the result is empty.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Room checks here that this blocking call is not running inside a suspending transaction, and
    // throws IllegalStateException if it is.
    __db.assertNotSuspendingTransaction();
    // Passing false reads rows straight from the live cursor rather than copying them into memory.
    // Passing null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A column missing from the table
      // throws IllegalArgumentException before any row is read. Note that "product_attr" and
      // "clientProductMeasurementLevels" are column names and differ from the setter names.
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
      // Presized from the row count, which the LIMIT keeps at 100 or fewer.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        final Integer _tmpProductId;
        // Cursor.getInt returns 0 for a NULL column, so this check is what keeps a missing value
        // null instead of zero. The same guard covers every Integer and Double field below.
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
        // getString already returns null for a NULL column, so the text fields need no isNull
        // check.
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
      // This runs on both normal return and exception. The cursor is closed before the statement
      // is released back to Room's pool, and the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like the unit-price search but filters on product_carton_price. Rows with a NULL carton
   * price never pass BETWEEN and are left out. The same rules apply to wildcards, a null name or
   * companyId, and a null or empty brand array.
   */
  @Override
  public List<Product> findAllByProductNameOrProductCodeOrProductBrandInAndProductCartonPriceBetween(
      String name, Integer[] productBrandIds, double minPrice, double maxPrice,
      Integer companyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM product WHERE ((product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND product_brand_id IN (");
    // A null productBrandIds throws NullPointerException here, before any query runs.
    final int _inputSize = productBrandIds.length;
    // An empty array leaves "IN ()", which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND product_carton_price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // Same count as the unit-price search, 2 + n + 3, so 3 brand ids give 8 placeholders.
    final int _argCount = 2 + _inputSize + 1 + 1 + 1;
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Both the name and code LIKE placeholders take the same value.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // Positions 3 to 2 + n hold the brand ids in array order. A null element never matches.
    for (Integer _item : productBrandIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The price bounds and company id always follow the brand ids. With 3 brand ids they sit at 6,
    // 7 and 8.
    _argIndex = 3 + _inputSize;
    _statement.bindDouble(_argIndex, minPrice);
    _argIndex = 3 + _inputSize + 1;
    _statement.bindDouble(_argIndex, maxPrice);
    _argIndex = 3 + _inputSize + 1 + 1;
    // A null companyId matches no row.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // This throws if called from a thread inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Keep this column mapping in step with the other two searches when the product table
      // changes. Any missing column throws before rows are read.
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
      while (_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        final Integer _tmpProductId;
        // The isNull guards keep NULL numeric columns as null instead of getInt's or getDouble's
        // 0.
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
      _statement.release();
    }
  }

  /**
   * Returns products with total_on_hand above zero whose name or code matches the LIKE pattern,
   * whose unit price lies in [minPrice, maxPrice], and whose company_id equals companyId. A NULL
   * or non-positive total_on_hand fails "> 0", so those rows are excluded. There is no brand
   * filter, so the SQL is a fixed string and its five placeholders never move.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameAndPriceBetween(String name,
      double minPrice, double maxPrice, Integer companyId) {
    final String _sql = "SELECT * FROM product WHERE ((total_on_hand > 0) AND (product_name LIKE ? OR product_code LIKE ?) AND price BETWEEN ? AND ?) AND company_id = ? LIMIT 100";
    // Two LIKE patterns, two price bounds and one company id make 5 placeholders. This must match
    // the "?" count in the string above.
    final int _argCount = 3 + 1 + 1;
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // name feeds both LIKE placeholders. A null name makes both comparisons NULL, so no row
    // matches.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // BETWEEN is inclusive at both ends. If minPrice is above maxPrice, no rows match.
    _argIndex = 3;
    _statement.bindDouble(_argIndex, minPrice);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, maxPrice);
    _argIndex = 5;
    // A null companyId compares as "company_id = NULL", which is never true, so the result is
    // empty.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // This throws if the blocking query is made from a thread inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column mapping as the other two searches. A missing column throws
      // IllegalArgumentException before any row is read.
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
      while (_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        final Integer _tmpProductId;
        // getInt and getDouble return 0 for NULL, so each numeric field checks isNull first to
        // keep a missing value null.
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
      // This runs on both normal return and exception. The cursor is closed before the pooled
      // statement is released, and the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }



  /**
   * Returns in-stock products of one company that match the text on name or code and whose carton
   * price lies in [min, max], inclusive at both ends. If min is greater than max, no row can
   * match. If companyId is null, "company_id = NULL" is never true, so the list comes back empty.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameAndProductCartonPriceBetween(
      String productName, double min, double max, Integer companyId) {
    // LIMIT 100 has no ORDER BY, so when more than 100 rows qualify, which 100 come back is not
    // defined. "total_on_hand > 0" leaves out rows whose stock is zero, negative or NULL.
    final String _sql = "SELECT * FROM product WHERE (total_on_hand > 0) AND (product_name LIKE ? OR product_code LIKE ?) AND product_carton_price BETWEEN ? AND ? AND company_id = ? LIMIT 100";
    final int _argCount = 5;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same text is bound to both LIKE placeholders, so one value is tried against name and
    // code. No wildcards are added here, so the caller must include '%' to get a partial match. A
    // null text makes both LIKE tests NULL, and no row is returned.
    if (productName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productName);
    }
    _argIndex = 2;
    if (productName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productName);
    }
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, min);
    _argIndex = 4;
    _stmt.bindDouble(_argIndex, max);
    _argIndex = 5;
    if (companyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, companyId);
    }
    // Room throws here if the thread is inside a suspending transaction, where a blocking query
    // could deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor backed by the database instead of copying it into
    // memory. The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column positions are looked up once before the loop. A missing column throws right away
      // instead of failing partway through the rows.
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
      // The list is presized to the row count, which is at most 100 because of LIMIT.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final Integer _tmpProductId;
        // The isNull check keeps a SQL NULL as a Java null. Without it, getInt would return 0 and
        // make a missing id look like a real one.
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
        // String columns need no null check, because getString already returns null for a SQL
        // NULL.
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
      _stmt.release();
    }
  }

  /**
   * Returns in-stock products of one company that match the text on name or code AND belong to one
   * of the given groups AND have a unit price in [min, max]. Every condition is joined by AND, so
   * a row must meet all of them. The outer parentheses do not change that.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrGroupIdsInAndPriceBetween(
      String productNameOrProductCode, Integer[] productGroupIds, double min, double max,
      Integer companyId) {
    // The SQL is built at run time because the IN list needs one placeholder per group id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM product WHERE ((total_on_hand > 0) AND (product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND product_group_id IN (");
    // A null productGroupIds throws NullPointerException here. An empty array yields "IN ()",
    // which SQLite treats as always false, so the result is empty.
    final int _inputSize = productGroupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // The count is one slot per group id plus five fixed slots: two for LIKE, min, max and
    // companyId. For example, 3 group ids give 8 arguments.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (productNameOrProductCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productNameOrProductCode);
    }
    _argIndex = 2;
    if (productNameOrProductCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productNameOrProductCode);
    }
    _argIndex = 3;
    // Group ids take slots 3 through 2 + n. A null element is bound as NULL and can never match
    // through IN.
    for (Integer _item : productGroupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The slot is recomputed from the array size rather than taken from the loop counter. Both
    // give 2 + n + 1, so with 3 ids, min goes to 6, max to 7 and companyId to 8.
    _argIndex = 2 + _inputSize + 1;
    _stmt.bindDouble(_argIndex, min);
    _argIndex = 2 + _inputSize + 1 + 1;
    _stmt.bindDouble(_argIndex, max);
    _argIndex = 2 + _inputSize + 1 + 1 + 1;
    // A null companyId makes "company_id = NULL" false for every row, so the list comes back
    // empty.
    if (companyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor backed by the database instead of copying it into
    // memory. The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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
        // Named _item_1 because _item is already the loop variable of the group-id binding above.
        final Product _item_1;
        _item_1 = new Product();
        final Integer _tmpProductId;
        // Numeric columns are checked with isNull first so that SQL NULL stays Java null instead
        // of becoming 0 or 0.0.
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
      _stmt.release();
    }
  }

  /**
   * Same filter as the price-based search above, but the range is tested on product_carton_price
   * instead of price. The parentheses sit differently, yet every condition is still joined by AND.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrGroupIdsInAndProductCartonPriceBetween(
      String productNameOrProductCode, Integer[] productGroupIds, double min, double max,
      Integer companyId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // AND binds tighter than OR in SQL. The extra parentheses around the two LIKE tests are what
    // keep the OR from swallowing the other conditions.
    _stringBuilder.append(" FROM product WHERE (total_on_hand > 0) AND ((product_name LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR product_code LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND product_group_id IN (");
    // A null productGroupIds throws NullPointerException here. An empty array gives "IN ()", which
    // matches nothing.
    final int _inputSize = productGroupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND product_carton_price BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND company_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // The count is n + 5. For example, with 2 group ids, the group ids take slots 3 and 4, min is
    // 5, max is 6 and companyId is 7.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same text is bound to both LIKE slots. A '%' must come from the caller, and a null text
    // matches no row.
    if (productNameOrProductCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productNameOrProductCode);
    }
    _argIndex = 2;
    if (productNameOrProductCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productNameOrProductCode);
    }
    _argIndex = 3;
    for (Integer _item : productGroupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Min and max are bound as doubles. BETWEEN includes both ends, so a carton price exactly
    // equal to min or max is returned.
    _argIndex = 2 + _inputSize + 1;
    _stmt.bindDouble(_argIndex, min);
    _argIndex = 2 + _inputSize + 1 + 1;
    _stmt.bindDouble(_argIndex, max);
    _argIndex = 2 + _inputSize + 1 + 1 + 1;
    if (companyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, companyId);
    }
    // Room throws here if the thread is inside a suspending transaction, so a blocking read cannot
    // run there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column lookups throw IllegalArgumentException if the product table no longer has a column
      // of that name.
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
        final Product _item_1;
        _item_1 = new Product();
        final Integer _tmpProductId;
        // Nullable numeric columns go through isNull so that absent values reach the setters as
        // null rather than 0.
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
      _stmt.release();
    }
  }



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
      _statement.release();
    }
  }

  /**
   * Same binding scheme as the unit price search, but the range applies to product_carton_price.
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
    // The name/code match, the group list, the brand list and the carton price range must all hold.
    _stringBuilder.append(") AND product_brand IN (");
    final int _inputSize_1 = brandIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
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
    // The SQL text keeps groups before brands, so the slot offsets match the other search. With 2
    // group ids, brands start at slot 5.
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
      _statement.release();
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
      _statement.release();
    }
  }


  /**
   * All queries in this class run against this database.
   */

  /**
   * The SQL is built at call time because the number of brand placeholders depends on brandIds. A
   * null brandIds array throws before any query runs.
   */
  @Override
  public List<Product> findAllLimitedTotalOnHandByProductNameOrProductCodeOrProductBrandInAndProductCartonPriceBetween(
      String query, Integer[] brandIds, double minCartonPrice, double maxCartonPrice,
      Integer companyId) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT ");
    _sb.append("*");
    // Only rows with stock on hand above zero are searched. A NULL total_on_hand also fails this
    // test.
    _sb.append(" FROM product WHERE ((total_on_hand > 0) AND (product_name LIKE ");
    _sb.append("?");
    _sb.append(" OR product_code LIKE ");
    _sb.append("?");
    // The IN list gets one placeholder per brand id. An empty array gives IN (), which SQLite
    // accepts and which matches nothing, so the result is empty. A null element binds NULL, and
    // NULL never matches any product_brand.
    _sb.append(") AND product_brand IN (");
    final int _inputSize = brandIds.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // BETWEEN includes both bounds. If the minimum is above the maximum, no row matches.
    _sb.append(") AND product_carton_price BETWEEN ");
    _sb.append("?");
    _sb.append(" AND ");
    _sb.append("?");
    // This parenthesis closes the grouped filter before the company check. A null companyId binds
    // NULL, and company_id = NULL is never true, so the result is empty.
    _sb.append(") AND company_id = ");
    _sb.append("?");
    // At most 100 rows come back. Because there is no ORDER BY, which 100 rows are returned is not
    // fixed.
    _sb.append(" LIMIT 100");
    final String _sql = _sb.toString();
    // The count is two LIKE values, the brand ids, two price bounds and the company id. With 3
    // brand ids that is 5 + 3 = 8 placeholders. It must equal the number of question marks written
    // above, or values bind to the wrong positions.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same search text fills both the product_name and the product_code placeholder. LIKE
    // matches the whole value, so the caller must add % for a partial match. A null query binds
    // NULL, for which LIKE is never true, so no rows come back.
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
    // Brand ids bind from position 3 onward, one per element, in array order.
    for (Integer _item_1 : brandIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Positions after the IN list shift by its size. With 3 brand ids, the minimum price binds at
    // 6, the maximum at 7 and the company id at 8.
    _argIndex = 3 + _inputSize;
    _statement.bindDouble(_argIndex, minCartonPrice);
    _argIndex = 4 + _inputSize;
    _statement.bindDouble(_argIndex, maxCartonPrice);
    _argIndex = 5 + _inputSize;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Room throws here if this blocking query is run from a coroutine context that inherited a
    // suspending transaction without being inside it.
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing, since SELECT * on product must return every
      // field mapped below.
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
      final int _cursorIndexOfUnitsOnCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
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
      // The list is sized to the row count, which is at most 100 here because of the LIMIT.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_2;
        _item_2 = new Product();
        final Integer _tmpProductId;
        // The isNull check keeps a NULL column as null instead of reading it as a number. String
        // columns need no check because getString already returns null for NULL.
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
        if (_cursor.isNull(_cursorIndexOfUnitsOnCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitsOnCarton);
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
      // The statement is released after the cursor is closed, so the cursor never outlives the
      // statement it came from.
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and turns each row into a Product through the entity converter. The
   * caller owns the query object, so it is not released here; only the cursor is closed.
   */
  @Override
  public List<Product> findAllProducts(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = __entityCursorConverter_comElsavexAdvoticssalesforceModelsProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the rows of any caller-built query into product and stock pairs and tolerates columns
   * that are missing from the result. The caller owns the query object, so only the cursor is
   * closed here.
   */
  @Override
  public List<ProductOnHand> findAllProductsOnHand(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing, because the caller's raw query may select
      // any subset of columns. Every read below is guarded by that -1 check.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndex(_cursor, "product_group_id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndex(_cursor, "product_group_name");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "product_name");
      final int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndex(_cursor, "product_display_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndex(_cursor, "product_code");
      final int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndex(_cursor, "product_display_code");
      final int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndex(_cursor, "product_barcode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndex(_cursor, "product_carton_price");
      final int _cursorIndexOfUnitsOnCarton = CursorUtil.getColumnIndex(_cursor, "unit_per_carton");
      final int _cursorIndexOfPriceList = CursorUtil.getColumnIndex(_cursor, "price_list");
      final int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndex(_cursor, "product_attr");
      final int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndex(_cursor, "clientProductMeasurementLevels");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndex(_cursor, "product_brand");
      final int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndex(_cursor, "product_brand_id");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(_cursor, "grade");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndex(_cursor, "step");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndex(_cursor, "total_on_hand");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(_cursor, "company_id");
      final int _cursorIndexOfChannelList = CursorUtil.getColumnIndex(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndex(_cursor, "inventory_batches");
      // Stock columns carry a stock_ prefix so they cannot clash with product columns of the same
      // meaning when both come back in one row, for example product_code and stock_product_code.
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndex(_cursor, "stock_id");
      final int _cursorIndexOfStockProductCode = CursorUtil.getColumnIndex(_cursor, "stock_product_code");
      final int _cursorIndexOfStockProductStatus = CursorUtil.getColumnIndex(_cursor, "stock_product_status");
      final int _cursorIndexOfStockBatchSeq = CursorUtil.getColumnIndex(_cursor, "stock_batch_seq");
      final int _cursorIndexOfStockBatchName = CursorUtil.getColumnIndex(_cursor, "stock_batch_name");
      final int _cursorIndexOfStockBatchStatus = CursorUtil.getColumnIndex(_cursor, "stock_batch_status");
      final int _cursorIndexOfProductExpiredTime = CursorUtil.getColumnIndex(_cursor, "stock_product_expired_time");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndex(_cursor, "stock_available_quantity");
      final int _cursorIndexOfBookedQuantity = CursorUtil.getColumnIndex(_cursor, "stock_booked_quantity");
      final int _cursorIndexOfAdjustmentQuantity = CursorUtil.getColumnIndex(_cursor, "stock_adjustment_quantity");
      final int _cursorIndexOfAdjustmentSeq = CursorUtil.getColumnIndex(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfStockClientId = CursorUtil.getColumnIndex(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndex(_cursor, "stock_loki_index");
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _tmpProduct;
        // The product is set to null only when every product column is either absent from the
        // result or NULL in this row. If even one product column is present and non-null, a
        // Product is built. For example, a row whose query selected only stock_* columns yields a
        // null product.
        if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfProductGroupId == -1 || _cursor.isNull(_cursorIndexOfProductGroupId)) && (_cursorIndexOfProductGroupName == -1 || _cursor.isNull(_cursorIndexOfProductGroupName)) && (_cursorIndexOfProductName == -1 || _cursor.isNull(_cursorIndexOfProductName)) && (_cursorIndexOfProductDisplayName == -1 || _cursor.isNull(_cursorIndexOfProductDisplayName)) && (_cursorIndexOfProductCode == -1 || _cursor.isNull(_cursorIndexOfProductCode)) && (_cursorIndexOfProductDisplayCode == -1 || _cursor.isNull(_cursorIndexOfProductDisplayCode)) && (_cursorIndexOfProductBarcode == -1 || _cursor.isNull(_cursorIndexOfProductBarcode)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfProductCartonPrice == -1 || _cursor.isNull(_cursorIndexOfProductCartonPrice)) && (_cursorIndexOfUnitsOnCarton == -1 || _cursor.isNull(_cursorIndexOfUnitsOnCarton)) && (_cursorIndexOfPriceList == -1 || _cursor.isNull(_cursorIndexOfPriceList)) && (_cursorIndexOfProductAttributes == -1 || _cursor.isNull(_cursorIndexOfProductAttributes)) && (_cursorIndexOfClientProductMeasurementLevels == -1 || _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels)) && (_cursorIndexOfProductBrand == -1 || _cursor.isNull(_cursorIndexOfProductBrand)) && (_cursorIndexOfProductBrandId == -1 || _cursor.isNull(_cursorIndexOfProductBrandId)) && (_cursorIndexOfGrade == -1 || _cursor.isNull(_cursorIndexOfGrade)) && (_cursorIndexOfStep == -1 || _cursor.isNull(_cursorIndexOfStep)) && (_cursorIndexOfSize == -1 || _cursor.isNull(_cursorIndexOfSize)) && (_cursorIndexOfTotalOnHand == -1 || _cursor.isNull(_cursorIndexOfTotalOnHand)) && (_cursorIndexOfCompanyId == -1 || _cursor.isNull(_cursorIndexOfCompanyId)) && (_cursorIndexOfChannelList == -1 || _cursor.isNull(_cursorIndexOfChannelList)) && (_cursorIndexOfInventoryBatches == -1 || _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = null;
        } else {
          _tmpProduct = new Product();
          // Each setter runs only when its column is present in the result, so fields from absent
          // columns keep whatever a new Product starts with.
          if (_cursorIndexOfId != -1) {
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfId);
            }
            _tmpProduct.setProductId(_tmpProductId);
          }
          if (_cursorIndexOfProductGroupId != -1) {
            final Integer _tmpProductGroupId;
            if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
              _tmpProductGroupId = null;
            } else {
              _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
            }
            _tmpProduct.setProductGroupId(_tmpProductGroupId);
          }
          if (_cursorIndexOfProductGroupName != -1) {
            final String _tmpProductGroupName;
            _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
            _tmpProduct.setProductGroupName(_tmpProductGroupName);
          }
          if (_cursorIndexOfProductName != -1) {
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _tmpProduct.setProductName(_tmpProductName);
          }
          if (_cursorIndexOfProductDisplayName != -1) {
            final String _tmpProductDisplayName;
            _tmpProductDisplayName = _cursor.getString(_cursorIndexOfProductDisplayName);
            _tmpProduct.setProductDisplayName(_tmpProductDisplayName);
          }
          if (_cursorIndexOfProductCode != -1) {
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            _tmpProduct.setProductCode(_tmpProductCode);
          }
          if (_cursorIndexOfProductDisplayCode != -1) {
            final String _tmpProductDisplayCode;
            _tmpProductDisplayCode = _cursor.getString(_cursorIndexOfProductDisplayCode);
            _tmpProduct.setProductDisplayCode(_tmpProductDisplayCode);
          }
          if (_cursorIndexOfProductBarcode != -1) {
            final String _tmpProductBarcode;
            _tmpProductBarcode = _cursor.getString(_cursorIndexOfProductBarcode);
            _tmpProduct.setProductBarcode(_tmpProductBarcode);
          }
          if (_cursorIndexOfPrice != -1) {
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            _tmpProduct.setPrice(_tmpPrice);
          }
          if (_cursorIndexOfProductCartonPrice != -1) {
            final Double _tmpProductCartonPrice;
            if (_cursor.isNull(_cursorIndexOfProductCartonPrice)) {
              _tmpProductCartonPrice = null;
            } else {
              _tmpProductCartonPrice = _cursor.getDouble(_cursorIndexOfProductCartonPrice);
            }
            _tmpProduct.setProductCartonPrice(_tmpProductCartonPrice);
          }
          if (_cursorIndexOfUnitsOnCarton != -1) {
            final Integer _tmpUnitPerCarton;
            if (_cursor.isNull(_cursorIndexOfUnitsOnCarton)) {
              _tmpUnitPerCarton = null;
            } else {
              _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitsOnCarton);
            }
            _tmpProduct.setUnitPerCarton(_tmpUnitPerCarton);
          }
          if (_cursorIndexOfPriceList != -1) {
            final String _tmpPriceList;
            _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
            _tmpProduct.setPriceList(_tmpPriceList);
          }
          if (_cursorIndexOfProductAttributes != -1) {
            final String _tmpProductAttributes;
            _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
            _tmpProduct.setProductAttributes(_tmpProductAttributes);
          }
          if (_cursorIndexOfClientProductMeasurementLevels != -1) {
            final String _tmpClientProductMeasurementLevels;
            _tmpClientProductMeasurementLevels = _cursor.getString(_cursorIndexOfClientProductMeasurementLevels);
            _tmpProduct.setClientProductMeasurementLevels(_tmpClientProductMeasurementLevels);
          }
          if (_cursorIndexOfProductBrand != -1) {
            final String _tmpProductBrand;
            _tmpProductBrand = _cursor.getString(_cursorIndexOfProductBrand);
            _tmpProduct.setProductBrand(_tmpProductBrand);
          }
          if (_cursorIndexOfProductBrandId != -1) {
            final Integer _tmpProductBrandId;
            if (_cursor.isNull(_cursorIndexOfProductBrandId)) {
              _tmpProductBrandId = null;
            } else {
              _tmpProductBrandId = _cursor.getInt(_cursorIndexOfProductBrandId);
            }
            _tmpProduct.setProductBrandId(_tmpProductBrandId);
          }
          if (_cursorIndexOfGrade != -1) {
            final Integer _tmpGrade;
            if (_cursor.isNull(_cursorIndexOfGrade)) {
              _tmpGrade = null;
            } else {
              _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
            }
            _tmpProduct.setGrade(_tmpGrade);
          }
          if (_cursorIndexOfStep != -1) {
            final Integer _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            }
            _tmpProduct.setStep(_tmpStep);
          }
          if (_cursorIndexOfSize != -1) {
            final Integer _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            }
            _tmpProduct.setSize(_tmpSize);
          }
          if (_cursorIndexOfTotalOnHand != -1) {
            final Integer _tmpTotalOnHand;
            if (_cursor.isNull(_cursorIndexOfTotalOnHand)) {
              _tmpTotalOnHand = null;
            } else {
              _tmpTotalOnHand = _cursor.getInt(_cursorIndexOfTotalOnHand);
            }
            _tmpProduct.setTotalOnHand(_tmpTotalOnHand);
          }
          if (_cursorIndexOfCompanyId != -1) {
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            _tmpProduct.setCompanyId(_tmpCompanyId);
          }
          if (_cursorIndexOfChannelList != -1) {
            final String _tmpChannelList;
            _tmpChannelList = _cursor.getString(_cursorIndexOfChannelList);
            _tmpProduct.setChannelList(_tmpChannelList);
          }
          if (_cursorIndexOfInventoryBatches != -1) {
            final String _tmpInventoryBatches;
            _tmpInventoryBatches = _cursor.getString(_cursorIndexOfInventoryBatches);
            _tmpProduct.setInventoryBatches(_tmpInventoryBatches);
          }
        }
        final StockOnHand _tmpStockOnHand;
        // The same rule applies to the stock half. A row with no stock_* column, or with all of
        // them NULL (as an unmatched outer join gives), produces a null StockOnHand.
        if ((_cursorIndexOfStockId == -1 || _cursor.isNull(_cursorIndexOfStockId)) && (_cursorIndexOfStockProductCode == -1 || _cursor.isNull(_cursorIndexOfStockProductCode)) && (_cursorIndexOfStockProductStatus == -1 || _cursor.isNull(_cursorIndexOfStockProductStatus)) && (_cursorIndexOfStockBatchSeq == -1 || _cursor.isNull(_cursorIndexOfStockBatchSeq)) && (_cursorIndexOfStockBatchName == -1 || _cursor.isNull(_cursorIndexOfStockBatchName)) && (_cursorIndexOfStockBatchStatus == -1 || _cursor.isNull(_cursorIndexOfStockBatchStatus)) && (_cursorIndexOfProductExpiredTime == -1 || _cursor.isNull(_cursorIndexOfProductExpiredTime)) && (_cursorIndexOfAvailableQuantity == -1 || _cursor.isNull(_cursorIndexOfAvailableQuantity)) && (_cursorIndexOfBookedQuantity == -1 || _cursor.isNull(_cursorIndexOfBookedQuantity)) && (_cursorIndexOfAdjustmentQuantity == -1 || _cursor.isNull(_cursorIndexOfAdjustmentQuantity)) && (_cursorIndexOfAdjustmentSeq == -1 || _cursor.isNull(_cursorIndexOfAdjustmentSeq)) && (_cursorIndexOfStockClientId == -1 || _cursor.isNull(_cursorIndexOfStockClientId)) && (_cursorIndexOfLokiIndex == -1 || _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = null;
        } else {
          _tmpStockOnHand = new StockOnHand();
          if (_cursorIndexOfStockId != -1) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfStockId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfStockId);
            }
            _tmpStockOnHand.setId(_tmpId);
          }
          if (_cursorIndexOfStockProductCode != -1) {
            final String _tmpProductCode_1;
            _tmpProductCode_1 = _cursor.getString(_cursorIndexOfStockProductCode);
            _tmpStockOnHand.setProductCode(_tmpProductCode_1);
          }
          if (_cursorIndexOfStockProductStatus != -1) {
            final String _tmpProductStatus;
            _tmpProductStatus = _cursor.getString(_cursorIndexOfStockProductStatus);
            _tmpStockOnHand.setProductStatus(_tmpProductStatus);
          }
          if (_cursorIndexOfStockBatchSeq != -1) {
            final Integer _tmpBatchSeq;
            if (_cursor.isNull(_cursorIndexOfStockBatchSeq)) {
              _tmpBatchSeq = null;
            } else {
              _tmpBatchSeq = _cursor.getInt(_cursorIndexOfStockBatchSeq);
            }
            _tmpStockOnHand.setBatchSeq(_tmpBatchSeq);
          }
          if (_cursorIndexOfStockBatchName != -1) {
            final String _tmpBatchName;
            _tmpBatchName = _cursor.getString(_cursorIndexOfStockBatchName);
            _tmpStockOnHand.setBatchName(_tmpBatchName);
          }
          if (_cursorIndexOfStockBatchStatus != -1) {
            final String _tmpBatchStatus;
            _tmpBatchStatus = _cursor.getString(_cursorIndexOfStockBatchStatus);
            _tmpStockOnHand.setBatchStatus(_tmpBatchStatus);
          }
          if (_cursorIndexOfProductExpiredTime != -1) {
            final String _tmpProductExpiredTime;
            _tmpProductExpiredTime = _cursor.getString(_cursorIndexOfProductExpiredTime);
            _tmpStockOnHand.setProductExpiredTime(_tmpProductExpiredTime);
          }
          if (_cursorIndexOfAvailableQuantity != -1) {
            final Double _tmpAvailableQuantity;
            if (_cursor.isNull(_cursorIndexOfAvailableQuantity)) {
              _tmpAvailableQuantity = null;
            } else {
              _tmpAvailableQuantity = _cursor.getDouble(_cursorIndexOfAvailableQuantity);
            }
            _tmpStockOnHand.setAvailableQuantity(_tmpAvailableQuantity);
          }
          if (_cursorIndexOfBookedQuantity != -1) {
            final Double _tmpBookedQuantity;
            if (_cursor.isNull(_cursorIndexOfBookedQuantity)) {
              _tmpBookedQuantity = null;
            } else {
              _tmpBookedQuantity = _cursor.getDouble(_cursorIndexOfBookedQuantity);
            }
            _tmpStockOnHand.setBookedQuantity(_tmpBookedQuantity);
          }
          if (_cursorIndexOfAdjustmentQuantity != -1) {
            final Double _tmpAdjustmentQuantity;
            if (_cursor.isNull(_cursorIndexOfAdjustmentQuantity)) {
              _tmpAdjustmentQuantity = null;
            } else {
              _tmpAdjustmentQuantity = _cursor.getDouble(_cursorIndexOfAdjustmentQuantity);
            }
            _tmpStockOnHand.setAdjustmentQuantity(_tmpAdjustmentQuantity);
          }
          if (_cursorIndexOfAdjustmentSeq != -1) {
            final Integer _tmpAdjustmentSeq;
            if (_cursor.isNull(_cursorIndexOfAdjustmentSeq)) {
              _tmpAdjustmentSeq = null;
            } else {
              _tmpAdjustmentSeq = _cursor.getInt(_cursorIndexOfAdjustmentSeq);
            }
            _tmpStockOnHand.setAdjustmentSeq(_tmpAdjustmentSeq);
          }
          if (_cursorIndexOfStockClientId != -1) {
            final Integer _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfStockClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getInt(_cursorIndexOfStockClientId);
            }
            _tmpStockOnHand.setClientId(_tmpClientId);
          }
          if (_cursorIndexOfLokiIndex != -1) {
            // stock_loki_index is read as a long, unlike the other integer columns, so values
            // beyond the int range survive.
            final Long _tmpLokiIndex;
            if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
              _tmpLokiIndex = null;
            } else {
              _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
            }
            _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
          }
        }
        // A ProductOnHand is added for every row, even when both its product and its stock are
        // null, so the list length always equals the row count.
        final ProductOnHand _item_1;
        _item_1 = new ProductOnHand();
        _item_1.setProduct(_tmpProduct);
        _item_1.setStockOnHand(_tmpStockOnHand);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns one product in the given company whose barcode matches the pattern, or null when none
   * matches.
   */
  @Override
  public Product findByBarcode(String code, Integer companyId) {
    // LIKE makes % and _ in code act as wildcards and ignores case for ASCII letters. With LIMIT 1
    // and no ORDER BY, which of several matches comes back is not fixed.
    final String _sql = "SELECT * FROM product WHERE product_barcode LIKE ? AND company_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // A null companyId binds NULL, so no row can match and the method returns null.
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
      final int _cursorIndexOfUnitsOnCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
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
      final Product _result;
      // An empty result leaves moveToFirst false, so the method returns null instead of throwing.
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
        if (_cursor.isNull(_cursorIndexOfUnitsOnCarton)) {
          _tmpUnitPerCarton = null;
        } else {
          _tmpUnitPerCarton = _cursor.getInt(_cursorIndexOfUnitsOnCarton);
        }
        _result.setUnitPerCarton(_tmpUnitPerCarton);
        final String _tmpPriceList;
        _tmpPriceList = _cursor.getString(_cursorIndexOfPriceList);
        _result.setPriceList(_tmpPriceList);
        final String _tmpProductAttributes;
        _tmpProductAttributes = _cursor.getString(_cursorIndexOfProductAttributes);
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


  /**
   * The database all queries run against; this class does not open or close it.
   */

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


  // The Room database that every query in this class runs against.

  // Returns up to 100 products for one company, copying each column by name into a fresh Product.
  @Override
  public List<Product> getAll(Integer companyId) {
    // With LIMIT 100 and no ORDER BY, at most 100 rows come back, and SQL sets no rule for which
    // 100 they are.
    final String _sql = "SELECT * FROM product WHERE company_id = ? LIMIT 100";
    // The second argument must equal the number of ? placeholders in _sql; here that is one, for
    // company_id. The paged queries below pass 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // company_id = NULL is never true in SQL, so a null companyId returns an empty list, not every
    // company's rows. The same holds in every method here that filters on company_id.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long. A null value never reaches this branch.
      _statement.bindLong(_argIndex, companyId);
    }
    // This read blocks the calling thread, so Room throws here if the call comes from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal. The returned
    // cursor is owned by this method and is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, before the loop, and reused for every row. A column missing
      // from the result set throws here. Renaming a Product column without changing these names
      // therefore fails at runtime, not at build time.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // The column is product_attr, but the value goes to setProductAttributes. Keep both names in
      // step when renaming either one.
      final int _cursorIndexOfProductAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
      // Unlike its snake_case neighbours, this column name is camelCase. It must match the table
      // column exactly, letter case included.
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
      // The list is presized to the cursor's row count. An empty result gives an empty list, never
      // null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row gets its own Product, so no instance is shared between list entries.
        final Product _item = new Product();
        final Integer _tmpProductId;
        // Cursor.getInt returns 0 for a NULL column, so isNull is checked first to keep a missing
        // id as null instead of 0. Every Integer and Double column below follows this pattern, and
        // removing a check would turn NULL into 0 or 0.0.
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
        // getString already returns null for a NULL column, so text columns need no isNull check.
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
          // getDouble would return 0.0 for NULL, and that could not be told apart from a real
          // price of zero.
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
          // The WHERE clause already pins company_id to the bound value, so a row that reaches
          // here never holds NULL in this column.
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
      // The cursor is closed before the statement is released, and both run even if mapping a row
      // throws. release() hands the statement back to Room's shared pool, so nothing may use
      // _statement afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller, with no limit or filter beyond what that query holds. The
  // caller owns rawQuery, so only the cursor is closed here and nothing is released.
  @Override
  public List<Product> getAllByRawQuery(SimpleSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row goes through the class's entity converter, not through the fixed index lookups
        // used by the other methods.
        final Product _item = __entityCursorConverter_comElsavexAdvoticssalesforceModelsProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same as getAll, but only for rows whose price is greater than 0. A NULL price is not greater
  // than 0, so unpriced rows are dropped as well as zero and negative ones. The result is still
  // capped at 100 rows, in no defined order.
  @Override
  public List<Product> getAllExcludeZeroPrice(Integer companyId) {
    // The second argument to acquire counts the single company_id placeholder.
    final String _sql = "SELECT * FROM product WHERE price > 0 AND company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Same blocking-read check as in getAll.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item = new Product();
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
      // Releases the pooled statement after the cursor is closed. This runs on both the normal
      // path and the exception path.
      _statement.release();
    }
  }

  // Returns one page of a company's priced products, sorted by product_name from Z to A.
  @Override
  public List<Product> getAllExcludeZeroPriceSortByNameDesc(Integer companyId, Integer page,
      Integer pageSize) {
    // OFFSET counts rows, not pages, and page is bound to it unchanged. With a pageSize of 20, a
    // caller that wants the third page passes page = 40. Passing 2 would skip only two rows.
    // SQLite sorts NULL below every value, so in DESC order products with no name come last. Rows
    // with equal names have no fixed order between calls, so one such row can show up on two
    // pages, or on none.
    final String _sql = "SELECT * FROM product WHERE price > 0 AND company_id = ? ORDER BY product_name DESC LIMIT ? OFFSET (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Placeholders are numbered by their position in the SQL, not by the order of the Java
    // parameters. Index 2 is LIMIT and takes pageSize; index 3 is OFFSET and takes page. The Java
    // signature lists page before pageSize, so swapping these indexes would make the offset act as
    // the row count.
    _argIndex = 2;
    if (pageSize == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A pageSize of 0 returns no rows. In SQLite a negative LIMIT means no upper bound, so every
      // remaining row after the offset comes back.
      _statement.bindLong(_argIndex, pageSize);
    }
    _argIndex = 3;
    if (page == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Unboxed and bound as the number of rows to skip. 0 starts at the first row.
      _statement.bindLong(_argIndex, page);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item = new Product();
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

  // Returns one page of a company's priced products, sorted from lowest price to highest.
  @Override
  public List<Product> getAllExcludeZeroPriceSortByPriceAsc(Integer companyId, Integer page,
      Integer pageSize) {
    // Same paging rule as the name-sorted query: page is a row offset, bound to OFFSET at index 3,
    // and pageSize is bound to LIMIT at index 2. price > 0 removes NULL prices, so none sort
    // first. Products with equal prices have no fixed relative order, so a page boundary that
    // falls inside a run of equal prices can differ between calls.
    final String _sql = "SELECT * FROM product WHERE price > 0 AND company_id = ? ORDER BY price ASC LIMIT ? OFFSET (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    if (pageSize == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pageSize);
    }
    _argIndex = 3;
    if (page == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, page);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item = new Product();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each nullable argument is tested first, so a null never reaches the two-argument call; it
    // takes the one-argument form instead. If NULL ends up compared in "company_id = ?", no row
    // matches, because "=" with NULL is never true in SQL. The method then returns an empty list.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Placeholders are numbered by where they sit in the SQL, not by the order of the method's
    // parameters. LIMIT is the second marker and OFFSET the third, so limit binds to 2 and offset
    // to 3 even though offset comes first in the signature. If these indices were swapped, a call
    // with limit 20 and offset 40 would return up to 40 rows starting after row 20.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The try begins right after the cursor is obtained. That way the finally block runs for any
    // failure while reading columns or building items.
    try {
      // Column positions are looked up by name once, before the loop, and the loop then reads by
      // index. Each name has to match the column name in the result set, which is not always the
      // field name. For example, "product_attr" feeds setProductAttributes.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // The cursor is closed first, then _statement.release() runs. Both happen whether the mapping
      // returned normally or threw, so no cursor stays open after an error.
      _cursor.close();
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // As in the price-sorted query, limit is placeholder 2 and offset is placeholder 3. Here the
    // parameters arrive as offset, limit, companyId, and companyId still goes to placeholder 1.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both tables feed this "id" column, so a merchandise row and a product row can carry the
      // same MerchandiseId. UNION only merges them when code, name and company_id also match.
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // Offset binds to the third placeholder and limit to the second, following their places in the
    // SQL, not the parameter order (companyId, offset, limit).
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
    }
  }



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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each boxed argument is bound as SQL NULL when null and as its int value otherwise. Bind
    // indexes are 1-based.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId.intValue());
    }
    // Index 2 is the LIMIT placeholder, so limit goes here even though it is the last parameter.
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit.intValue());
    }
    // Index 3 is the OFFSET placeholder.
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset.intValue());
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor sits inside try, so the finally block still runs if a
    // lookup or a setter throws.
    try {
      // Column positions are looked up by name once, before the loop. The mapping therefore does
      // not depend on the column order SELECT * yields, and no lookup repeats per row. Each string
      // must match the table's column name exactly.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // The column is named product_attr while the setter is setProductAttributes. The lookup
      // string must stay the column name.
      final int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
      // Unlike the other columns this name is camelCase, and the lookup has to use it exactly as
      // written.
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
      // statement's release() call follows in the same finally block, so it also runs on every path.
      _cursor.close();
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId.intValue());
    }
    // limit is bound to index 2 and offset to index 3, matching the SQL rather than the parameter
    // list.
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit.intValue());
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset.intValue());
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId.intValue());
    }
    // Index 2 takes limit and index 3 takes offset, matching the SQL placeholder order.
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit.intValue());
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset.intValue());
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId.intValue());
    }
    // limit is bound at index 2 and offset at index 3, as in the other queries.
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit.intValue());
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset.intValue());
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
    }
  }


  /**
   * Every query in this class is run against this database.
   */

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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Each index must match the position of its ? in _sql. Reordering the placeholders without
    // renumbering these bindings silently swaps the bounds.
    int _argIndex = 1;
    // A null is bound as SQL NULL rather than skipped, so every placeholder is always bound.
    if (minPrice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, minPrice);
    }
    _argIndex = 2;
    if (maxPrice == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, maxPrice);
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
      // Columns are looked up by name, so the column order produced by SELECT * does not matter.
      // Renaming a column in the table must be mirrored in these strings.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // limit goes to the second placeholder. Swapping this with offset turns a page request of
    // (offset 20, limit 10) into (offset 10, limit 20).
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 3;
    // offset goes to the third placeholder, inside OFFSET (?).
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // offset is bound last because OFFSET is the last placeholder in _sql, even though it is the
    // second method parameter.
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      _statement.release();
    }
  }

  // Runs a caller-built query and returns the first column of each row as a string. The caller
  // decides the SQL and its arguments, including any DISTINCT or ordering; this method neither
  // removes duplicates nor sorts.
  @Override
  public List<String> getCustomFilterFeasible(final SupportSQLiteQuery supportQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportQuery, false, null);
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
  public List<String> getFeasibleBrand(final SupportSQLiteQuery onFilterBrand) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, onFilterBrand, false, null);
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
  public List<String> getFeasibleProductGroupName(final SupportSQLiteQuery supportQuery) {
    // There is no statement to release in these three methods, since the query object is owned and
    // built by the caller; only the cursor is closed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportQuery, false, null);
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



  /**
   * Returns gifts and products for one company whose name matches key, all mapped to
   * MerchandiseModel. The result is an empty list, never null. UNION (not UNION ALL) drops rows
   * that are equal in all four columns. An id can still appear twice if a gift and a product share
   * it but differ elsewhere, so merchandiseId is not unique across the list.
   */
  @Override
  public List<MerchandiseModel> getGiftByName(String key, Integer companyId) {
    // The UNION matches columns by position and names them after the first SELECT, so product rows
    // come back with product_code under merchandise_code and product_name under merchandise_name.
    // This relies on merchandisemodel having exactly four columns, in the order id, code, name,
    // company_id. If a column is added or the order changes, SELECT * yields a different shape,
    // and the union or the index lookups below fail.
    final String _sql = "SELECT * FROM (SELECT * FROM merchandisemodel WHERE merchandise_name LIKE ? UNION SELECT id, product_code, product_name, company_id FROM product WHERE product_name LIKE ?) WHERE company_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same key fills both LIKE placeholders, and the two bindings must stay equal. The pattern
    // is used exactly as given, so any % or _ wildcards must already be in key. A null key makes
    // both LIKE tests NULL, and no row matches.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    // The company filter sits in the outer query, so it applies to gifts and products alike. A
    // null companyId makes "company_id = NULL" never true, which returns an empty list rather than
    // an unfiltered one.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // Room checks that this blocking query is not run from inside a suspending transaction, and
    // throws instead of risking a wait on that transaction.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used directly rather than copied into memory first, so it stays tied to
    // the database until closed. null: no cancellation signal, so the query cannot be cancelled
    // once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      // The list is sized from the row count. An empty cursor gives an empty list, never null.
      final List<MerchandiseModel> _result = new ArrayList<MerchandiseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandiseModel _item;
        _item = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        // The isNull check comes first because getInt on a NULL column does not give null.
        // Checking first keeps a stored NULL distinct from 0 in the Integer field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        // getString returns null for a NULL column, so string fields need no separate isNull
        // check.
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
      // Both steps sit in finally so they run even when a column lookup or a getter throws. The
      // cursor is closed before the statement is released; release hands the pooled
      // RoomSQLiteQuery back for reuse, so _statement must not be used after it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps every row to a Product with the entity converter.
   * The caller owns the query object, so only the cursor is closed here and the query is not
   * released.
   */
  @Override
  public List<Product> getProductWithQuery(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = __entityCursorConverter_comElsavexAdvoticssalesforceModelsProduct(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns one page of in-stock product batches for a company, sorted by product name ascending.
   * A null companyId matches nothing, and the result is then empty.
   */
  @Override
  public List<ProductOnHand> getProductWithStockOnHand(Integer offset, Integer limit,
      Integer companyId) {
    // The INNER JOIN gives one row per stock batch that passes the filters. A product with three
    // such batches appears three times, each time paired with one batch. LIMIT and OFFSET count
    // these joined rows, not distinct products, so with a limit of 20 a page can hold fewer than
    // 20 different products.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE Product.company_id = ? and StockOnHand.stock_available_quantity > 0 and StockOnHand.stock_product_status = 'Y' and StockOnHand.stock_batch_status = 'Y' ORDER BY Product.product_name ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are bound in the order they appear in the SQL: company, then limit, then
    // offset. That is not the parameter order (offset, limit, companyId), so keep the indices
    // matched to the SQL when either one changes.
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All indices are resolved once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is missing from the cursor, so a mismatch between
      // these names and the query's columns fails before any row is mapped.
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
      // Product.* and StockOnHand.* share one cursor, so every column name must be unique across
      // both tables. Product's "id" and StockOnHand's "stock_id" are told apart only by the stock_
      // prefix. A name used by both tables would leave the lookup unable to pick the right one.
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
      final int _cursorIndexOfAdjustmentSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_loki_index");
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductOnHand _item;
        // The INNER JOIN needs Product.product_code = StockOnHand.stock_product_code, which is
        // never true when either side is NULL. So every row has both codes set, this test and the
        // StockOnHand test below always pass, and neither object is null in this result.
        final Product _tmpProduct;
        // An embedded object stays null when all of its columns are null.
        if (!_cursor.isNull(_cursorIndexOfId)
            || !_cursor.isNull(_cursorIndexOfProductGroupId)
            || !_cursor.isNull(_cursorIndexOfProductGroupName)
            || !_cursor.isNull(_cursorIndexOfProductName)
            || !_cursor.isNull(_cursorIndexOfProductDisplayName)
            || !_cursor.isNull(_cursorIndexOfProductCode)
            || !_cursor.isNull(_cursorIndexOfProductDisplayCode)
            || !_cursor.isNull(_cursorIndexOfProductBarcode)
            || !_cursor.isNull(_cursorIndexOfPrice)
            || !_cursor.isNull(_cursorIndexOfProductCartonPrice)
            || !_cursor.isNull(_cursorIndexOfUnitPerCarton)
            || !_cursor.isNull(_cursorIndexOfPriceList)
            || !_cursor.isNull(_cursorIndexOfProductAttributes)
            || !_cursor.isNull(_cursorIndexOfClientProductMeasurementLevels)
            || !_cursor.isNull(_cursorIndexOfProductBrand)
            || !_cursor.isNull(_cursorIndexOfProductBrandId)
            || !_cursor.isNull(_cursorIndexOfGrade)
            || !_cursor.isNull(_cursorIndexOfStep)
            || !_cursor.isNull(_cursorIndexOfSize)
            || !_cursor.isNull(_cursorIndexOfTotalOnHand)
            || !_cursor.isNull(_cursorIndexOfCompanyId)
            || !_cursor.isNull(_cursorIndexOfChannelList)
            || !_cursor.isNull(_cursorIndexOfInventoryBatches)) {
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
        }  else  {
          _tmpProduct = null;
        }
        final StockOnHand _tmpStockOnHand;
        if (!_cursor.isNull(_cursorIndexOfId_1)
            || !_cursor.isNull(_cursorIndexOfProductCode_1)
            || !_cursor.isNull(_cursorIndexOfProductStatus)
            || !_cursor.isNull(_cursorIndexOfBatchSeq)
            || !_cursor.isNull(_cursorIndexOfBatchName)
            || !_cursor.isNull(_cursorIndexOfBatchStatus)
            || !_cursor.isNull(_cursorIndexOfProductExpiredTime)
            || !_cursor.isNull(_cursorIndexOfAvailableQuantity)
            || !_cursor.isNull(_cursorIndexOfBookedQuantity)
            || !_cursor.isNull(_cursorIndexOfAdjustmentQuantity)
            || !_cursor.isNull(_cursorIndexOfAdjustmentSeq)
            || !_cursor.isNull(_cursorIndexOfClientId)
            || !_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpStockOnHand.setId(_tmpId_1);
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _tmpStockOnHand.setProductCode(_tmpProductCode_1);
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
          // This is never null in this result. The WHERE clause drops rows whose
          // stock_available_quantity is NULL or not above 0, as well as rows whose product or
          // batch status is anything other than 'Y'.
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
          // This is read with getLong into a Long, so values outside the int range are kept whole,
          // unlike the columns read with getInt.
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        }  else  {
          _tmpStockOnHand = null;
        }
        // Each item pairs one product with one of its batches. The Product is rebuilt as a
        // separate object for every batch row, so items from the same product do not share one
        // instance.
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
  public List<ProductOnHand> getProductWithStockOnHandDesc(Integer offset, Integer limit,
      Integer companyId) {
    // This is the same query as getProductWithStockOnHand except for ORDER BY ... DESC. The two
    // SQL strings and their row mappings have to change together.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE Product.company_id = ? and StockOnHand.stock_available_quantity > 0 and StockOnHand.stock_product_status = 'Y' and StockOnHand.stock_batch_status = 'Y' ORDER BY Product.product_name DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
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
      final int _cursorIndexOfAdjustmentSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_loki_index");
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductOnHand _item;
        final Product _tmpProduct;
        // An embedded object stays null when all of its columns are null.
        if (!_cursor.isNull(_cursorIndexOfId)
            || !_cursor.isNull(_cursorIndexOfProductGroupId)
            || !_cursor.isNull(_cursorIndexOfProductGroupName)
            || !_cursor.isNull(_cursorIndexOfProductName)
            || !_cursor.isNull(_cursorIndexOfProductDisplayName)
            || !_cursor.isNull(_cursorIndexOfProductCode)
            || !_cursor.isNull(_cursorIndexOfProductDisplayCode)
            || !_cursor.isNull(_cursorIndexOfProductBarcode)
            || !_cursor.isNull(_cursorIndexOfPrice)
            || !_cursor.isNull(_cursorIndexOfProductCartonPrice)
            || !_cursor.isNull(_cursorIndexOfUnitPerCarton)
            || !_cursor.isNull(_cursorIndexOfPriceList)
            || !_cursor.isNull(_cursorIndexOfProductAttributes)
            || !_cursor.isNull(_cursorIndexOfClientProductMeasurementLevels)
            || !_cursor.isNull(_cursorIndexOfProductBrand)
            || !_cursor.isNull(_cursorIndexOfProductBrandId)
            || !_cursor.isNull(_cursorIndexOfGrade)
            || !_cursor.isNull(_cursorIndexOfStep)
            || !_cursor.isNull(_cursorIndexOfSize)
            || !_cursor.isNull(_cursorIndexOfTotalOnHand)
            || !_cursor.isNull(_cursorIndexOfCompanyId)
            || !_cursor.isNull(_cursorIndexOfChannelList)
            || !_cursor.isNull(_cursorIndexOfInventoryBatches)) {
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
        }  else  {
          _tmpProduct = null;
        }
        final StockOnHand _tmpStockOnHand;
        if (!_cursor.isNull(_cursorIndexOfId_1)
            || !_cursor.isNull(_cursorIndexOfProductCode_1)
            || !_cursor.isNull(_cursorIndexOfProductStatus)
            || !_cursor.isNull(_cursorIndexOfBatchSeq)
            || !_cursor.isNull(_cursorIndexOfBatchName)
            || !_cursor.isNull(_cursorIndexOfBatchStatus)
            || !_cursor.isNull(_cursorIndexOfProductExpiredTime)
            || !_cursor.isNull(_cursorIndexOfAvailableQuantity)
            || !_cursor.isNull(_cursorIndexOfBookedQuantity)
            || !_cursor.isNull(_cursorIndexOfAdjustmentQuantity)
            || !_cursor.isNull(_cursorIndexOfAdjustmentSeq)
            || !_cursor.isNull(_cursorIndexOfClientId)
            || !_cursor.isNull(_cursorIndexOfLokiIndex)) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpStockOnHand.setId(_tmpId_1);
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _tmpStockOnHand.setProductCode(_tmpProductCode_1);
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
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        }  else  {
          _tmpStockOnHand = null;
        }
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






  /**
   * Returns one page of in-stock product batches for one company, most expensive first. A product
   * with several qualifying StockOnHand rows appears once per row, so one page can hold the same
   * product more than once.
   */
  @Override
  public List<ProductOnHand> getProductWithStockOnHandHighestPrice(Integer offset,
      Integer limit, Integer clientId) {
    // The INNER JOIN drops products that have no matching stock row. A stock row counts only if
    // its available quantity is above zero and both its product and batch status are 'Y', so a
    // quantity of 0.5 passes and 0 does not. The clientId argument is compared with
    // Product.company_id; stock_client_id is not filtered, so stock rows of any client pass. In
    // SQLite a NULL price sorts as the smallest value, so with DESC those products land at the
    // end.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE Product.company_id = ? and StockOnHand.stock_available_quantity > 0 and StockOnHand.stock_product_status = 'Y' and StockOnHand.stock_batch_status = 'Y' ORDER BY Product.price DESC LIMIT ? OFFSET ?";
    // Three placeholders: company id, LIMIT, OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are numbered from 1 in the order they appear in the SQL, not in the parameter
    // list. clientId is bound first and offset last, although the method declares offset first.
    // For example, limit 20 with offset 40 returns rows 41 to 60 of the sorted result.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so Product and StockOnHand column names must stay distinct
      // across the SELECT *. The stock_ prefix keeps StockOnHand's id and product code apart from
      // Product's id and product_code.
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
      final int _cursorIndexOfAdjustmentSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_loki_index");
      // Sized to the row count. No rows gives an empty list, never null.
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _tmpProduct;
        // A Product is built unless every one of its columns is NULL. The join condition can never
        // be true when either product code is NULL. So each returned row has non-null codes on
        // both sides, and in this query both objects are always built.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfProductGroupName) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDisplayName) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductDisplayCode) && _cursor.isNull(_cursorIndexOfProductBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfProductCartonPrice) && _cursor.isNull(_cursorIndexOfUnitPerCarton) && _cursor.isNull(_cursorIndexOfPriceList) && _cursor.isNull(_cursorIndexOfProductAttr) && _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductBrandId) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfTotalOnHand) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfChannelList) && _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = new Product();
          final Integer _tmpId;
          // Numeric columns are checked for NULL first, so a missing value stays null in the boxed
          // field instead of being read as a number.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpProduct.setProductId(_tmpId);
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
          final String _tmpProductAttr;
          _tmpProductAttr = _cursor.getString(_cursorIndexOfProductAttr);
          _tmpProduct.setProductAttributes(_tmpProductAttr);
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
        } else {
          _tmpProduct = null;
        }
        final StockOnHand _tmpStockOnHand;
        // Same rule for the stock side: the object is null only when all thirteen stock_ columns
        // are NULL.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfProductCode_1) && _cursor.isNull(_cursorIndexOfProductStatus) && _cursor.isNull(_cursorIndexOfBatchSeq) && _cursor.isNull(_cursorIndexOfBatchName) && _cursor.isNull(_cursorIndexOfBatchStatus) && _cursor.isNull(_cursorIndexOfProductExpiredTime) && _cursor.isNull(_cursorIndexOfAvailableQuantity) && _cursor.isNull(_cursorIndexOfBookedQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentSeq) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpStockOnHand.setId(_tmpId_1);
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _tmpStockOnHand.setProductCode(_tmpProductCode_1);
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
          // stock_loki_index is read as a long to match the Long field. Reading it as an int would
          // cut off values above 2,147,483,647.
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        } else {
          _tmpStockOnHand = null;
        }
        // One ProductOnHand per cursor row, pairing that row's product with that row's stock
        // batch.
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

  /**
   * Same as the highest-price query except for the sort direction. Keep the SQL filters and the
   * row mapping in step between the two. With ASC, products whose price is NULL come first.
   */
  @Override
  public List<ProductOnHand> getProductWithStockOnHandLowestPrice(Integer offset, Integer limit,
      Integer clientId) {
    // Identical to the highest-price SQL except for ORDER BY Product.price ASC.
    final String _sql = "SELECT Product.*, StockOnHand.* from Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE Product.company_id = ? and StockOnHand.stock_available_quantity > 0 and StockOnHand.stock_product_status = 'Y' and StockOnHand.stock_batch_status = 'Y' ORDER BY Product.price ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind order follows placeholder position: company id, then LIMIT, then OFFSET.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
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
      final int _cursorIndexOfAdjustmentSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_adjustment_seq");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_client_id");
      final int _cursorIndexOfLokiIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_loki_index");
      final List<ProductOnHand> _result = new ArrayList<ProductOnHand>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Row mapping is the same as in the highest-price query, column for column.
        final Product _tmpProduct;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfProductGroupName) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDisplayName) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductDisplayCode) && _cursor.isNull(_cursorIndexOfProductBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfProductCartonPrice) && _cursor.isNull(_cursorIndexOfUnitPerCarton) && _cursor.isNull(_cursorIndexOfPriceList) && _cursor.isNull(_cursorIndexOfProductAttr) && _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductBrandId) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfTotalOnHand) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfChannelList) && _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = new Product();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpProduct.setProductId(_tmpId);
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
          final String _tmpProductAttr;
          _tmpProductAttr = _cursor.getString(_cursorIndexOfProductAttr);
          _tmpProduct.setProductAttributes(_tmpProductAttr);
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
        } else {
          _tmpProduct = null;
        }
        final StockOnHand _tmpStockOnHand;
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfProductCode_1) && _cursor.isNull(_cursorIndexOfProductStatus) && _cursor.isNull(_cursorIndexOfBatchSeq) && _cursor.isNull(_cursorIndexOfBatchName) && _cursor.isNull(_cursorIndexOfBatchStatus) && _cursor.isNull(_cursorIndexOfProductExpiredTime) && _cursor.isNull(_cursorIndexOfAvailableQuantity) && _cursor.isNull(_cursorIndexOfBookedQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentSeq) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpStockOnHand.setId(_tmpId_1);
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _tmpStockOnHand.setProductCode(_tmpProductCode_1);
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
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        } else {
          _tmpStockOnHand = null;
        }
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

  /**
   * The whole list goes through one adapter call inside the try. If it throws, the step after the
   * insert is skipped and only the finally step runs.
   */
  @Override
  public void insertAll(List<Product> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same try/finally shape as insertAll, for a single product.
   */
  @Override
  public void update(Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the int produced by executing the prepared statement.
   */
  @Override
  public int updateAddOnsTypeSnapShot(String addOnsType, Integer productCode, Integer groupId,
      Integer productGroupCode, Integer companyId, Integer clientId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddOnsTypeSnapShot.acquire();
    // Indexes 1 to 6 follow placeholder positions, not the parameter order. addOnsType is declared
    // first but bound fifth, and productCode, declared second, is bound first.
    int _argIndex = 1;
    if (productCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, productCode);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupId);
    }
    _argIndex = 3;
    if (productGroupCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, productGroupCode);
    }
    _argIndex = 4;
    if (companyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, companyId);
    }
    _argIndex = 5;
    if (addOnsType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addOnsType);
    }
    _argIndex = 6;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, clientId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Every acquire of the prepared statement is matched by this release, which runs even when
      // execution throws.
      __db.endTransaction();
      __preparedStmtOfUpdateAddOnsTypeSnapShot.release(_stmt);
    }
  }



    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public int updateAddOnsTypeSnapShot(String itemCode, Integer clientProductTypeId, Integer quantity, Integer price, Integer baseQuantity) {
        this.__db.assertNotSuspendingTransaction();
        // The prepared statement is shared across calls. Each acquire here is matched by the
        // release in the finally block, on both success and failure.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAddOnsTypeSnapShot_1.acquire();
        // Every placeholder is bound on each call. A null argument binds SQL NULL instead of
        // leaving the index unbound.
        if (clientProductTypeId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, clientProductTypeId.intValue());
        }
        if (quantity == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, quantity.intValue());
        }
        if (price == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindLong(3, price.intValue());
        }
        if (baseQuantity == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindLong(4, baseQuantity.intValue());
        }
        // Placeholder positions follow the statement's SQL, not the argument list. itemCode is the
        // first argument but binds last, at index 5, after the four Integer values at indexes 1 to
        // 4. Reordering the arguments must not move these indexes.
        if (itemCode == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindString(5, itemCode);
        }
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete() runs inside the try so that endTransaction() and the release in finally run even if it
            // throws. setTransactionSuccessful() and the return are reached only after executeUpdateDelete() completes normally.
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateAddOnsTypeSnapShot_1.release(_stmt);
        }
    }

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public Product findByCode(String itemCode) {
        Product _result;
        // LIKE treats % and _ inside itemCode as wildcards, and SQLite's LIKE ignores ASCII letter
        // case by default, so "ab%" or "AB1" can both match "ab1". With LIMIT 1 and no ORDER BY,
        // which of several matching rows comes back is not fixed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE product_code LIKE ? LIMIT 1", 1);
        // A null itemCode binds NULL. LIKE NULL is never true, so the method then returns null.
        if (itemCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, itemCode);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // These indexes are computed once per query and reused for every row read below.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
            int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
            int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_name");
            int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_code");
            int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_carton_price");
            int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
            int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
            int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
            int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProductMeasurementLevels");
            int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
            int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand_id");
            int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
            int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on_hand");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
            int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
            // moveToFirst is false when no row matched; the caller then gets null, not an empty
            // Product.
            if (_cursor.moveToFirst()) {
                Product product = new Product();
                // Numeric columns are checked with isNull first, so a SQL NULL stays a null
                // Integer or Double instead of reading as 0. Text columns use getString, which
                // already yields null for NULL.
                product.setProductId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                product.setProductGroupId(_cursor.isNull(_cursorIndexOfProductGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductGroupId)));
                product.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
                product.setProductName(_cursor.getString(_cursorIndexOfProductName));
                product.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
                product.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                product.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
                product.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
                // Price and carton price are read as doubles, so fractional prices keep their
                // decimals.
                product.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                product.setProductCartonPrice(_cursor.isNull(_cursorIndexOfProductCartonPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfProductCartonPrice)));
                product.setUnitPerCarton(_cursor.isNull(_cursorIndexOfUnitPerCarton) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnitPerCarton)));
                product.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
                product.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
                product.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
                product.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
                product.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductBrandId)));
                product.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGrade)));
                product.setStep(_cursor.isNull(_cursorIndexOfStep) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStep)));
                product.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSize)));
                product.setTotalOnHand(_cursor.isNull(_cursorIndexOfTotalOnHand) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalOnHand)));
                product.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId)));
                product.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
                product.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
                _result = product;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public List<Product> getAll(Integer companyId, Integer offset, Integer limit) {
        // COLLATE NOCASE folds only ASCII letters, so "apple" and "Apple" sort together. The other
        // two list queries sort by plain binary order, where every uppercase-initial name comes
        // before every lowercase one.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE company_id = ? ORDER BY product_name COLLATE NOCASE ASC LIMIT ? OFFSET (?)", 3);
        // A null companyId binds SQL NULL. company_id = NULL is never true, so the result is an
        // empty list, not products from every company.
        if (companyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, companyId.intValue());
        }
        // The SQL puts LIMIT before OFFSET, so limit binds to index 2 and offset to index 3, the
        // reverse of the argument order. For example, offset 40 with limit 20 returns the 41st to
        // 60th products in name order. In SQLite a negative limit returns every row after the
        // offset.
        if (limit == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, limit.intValue());
        }
        if (offset == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, offset.intValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
            int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
            int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_name");
            int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_code");
            int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_carton_price");
            int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
            int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
            int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
            int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProductMeasurementLevels");
            int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
            int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand_id");
            int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
            int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on_hand");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
            int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
            // Sized from the row count up front. With no rows the loop never runs and an empty
            // list is returned.
            List<Product> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Product product = new Product();
                product.setProductId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                product.setProductGroupId(_cursor.isNull(_cursorIndexOfProductGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductGroupId)));
                product.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
                product.setProductName(_cursor.getString(_cursorIndexOfProductName));
                product.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
                product.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                product.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
                product.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
                product.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                product.setProductCartonPrice(_cursor.isNull(_cursorIndexOfProductCartonPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfProductCartonPrice)));
                product.setUnitPerCarton(_cursor.isNull(_cursorIndexOfUnitPerCarton) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnitPerCarton)));
                product.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
                product.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
                product.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
                product.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
                product.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductBrandId)));
                product.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGrade)));
                product.setStep(_cursor.isNull(_cursorIndexOfStep) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStep)));
                product.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSize)));
                product.setTotalOnHand(_cursor.isNull(_cursorIndexOfTotalOnHand) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalOnHand)));
                product.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId)));
                product.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
                product.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
                _result.add(product);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public List<Product> getAllExcludeZeroPrice(Integer companyId, Integer offset, Integer limit) {
        // Rows with a price of zero, a negative price or a NULL price are left out, since NULL > 0
        // is not true. The sort has no COLLATE, so names sort in binary order, unlike getAll.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE price > 0 AND company_id = ? ORDER BY product_name ASC LIMIT ? OFFSET (?)", 3);
        if (companyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, companyId.intValue());
        }
        // Same order as getAll: limit binds to index 2 and offset to index 3.
        if (limit == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, limit.intValue());
        }
        if (offset == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, offset.intValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
            int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
            int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_name");
            int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_code");
            int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_carton_price");
            int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
            int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
            int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
            int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProductMeasurementLevels");
            int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
            int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand_id");
            int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
            int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on_hand");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
            int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
            // Sized from the row count. If the price filter removes every row, the list is empty,
            // not null.
            List<Product> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Product product = new Product();
                product.setProductId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                product.setProductGroupId(_cursor.isNull(_cursorIndexOfProductGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductGroupId)));
                product.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
                product.setProductName(_cursor.getString(_cursorIndexOfProductName));
                product.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
                product.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                product.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
                product.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
                product.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                product.setProductCartonPrice(_cursor.isNull(_cursorIndexOfProductCartonPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfProductCartonPrice)));
                product.setUnitPerCarton(_cursor.isNull(_cursorIndexOfUnitPerCarton) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnitPerCarton)));
                product.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
                product.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
                product.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
                product.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
                product.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductBrandId)));
                product.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGrade)));
                product.setStep(_cursor.isNull(_cursorIndexOfStep) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStep)));
                product.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSize)));
                product.setTotalOnHand(_cursor.isNull(_cursorIndexOfTotalOnHand) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalOnHand)));
                product.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId)));
                product.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
                product.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
                _result.add(product);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.elsavex.advoticssalesforce.models.daos.ProductDao
    public List<Product> getAllLimitedTotalOnHand(Integer companyId, Integer offset, Integer limit) {
        // Only rows with a positive total_on_hand are returned; zero, negative and NULL stock are
        // skipped. Offset and limit apply after this filter, so a page of 20 holds up to 20
        // stocked products.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product WHERE total_on_hand > 0 AND company_id = ? ORDER BY product_name ASC LIMIT ? OFFSET (?)", 3);
        if (companyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, companyId.intValue());
        }
        // Same order as getAll: limit binds to index 2 and offset to index 3.
        if (limit == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindLong(2, limit.intValue());
        }
        if (offset == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindLong(3, offset.intValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
            int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
            int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
            int _cursorIndexOfProductDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_name");
            int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            int _cursorIndexOfProductDisplayCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_display_code");
            int _cursorIndexOfProductBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_barcode");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfProductCartonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_carton_price");
            int _cursorIndexOfUnitPerCarton = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_per_carton");
            int _cursorIndexOfPriceList = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list");
            int _cursorIndexOfProductAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "product_attr");
            int _cursorIndexOfClientProductMeasurementLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "clientProductMeasurementLevels");
            int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
            int _cursorIndexOfProductBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand_id");
            int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
            int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfTotalOnHand = CursorUtil.getColumnIndexOrThrow(_cursor, "total_on_hand");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
            int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
            // Sized from the row count. If no product has stock, the list is empty, not null.
            List<Product> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Product product = new Product();
                product.setProductId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
                product.setProductGroupId(_cursor.isNull(_cursorIndexOfProductGroupId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductGroupId)));
                product.setProductGroupName(_cursor.getString(_cursorIndexOfProductGroupName));
                product.setProductName(_cursor.getString(_cursorIndexOfProductName));
                product.setProductDisplayName(_cursor.getString(_cursorIndexOfProductDisplayName));
                product.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                product.setProductDisplayCode(_cursor.getString(_cursorIndexOfProductDisplayCode));
                product.setProductBarcode(_cursor.getString(_cursorIndexOfProductBarcode));
                product.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfPrice)));
                product.setProductCartonPrice(_cursor.isNull(_cursorIndexOfProductCartonPrice) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfProductCartonPrice)));
                product.setUnitPerCarton(_cursor.isNull(_cursorIndexOfUnitPerCarton) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfUnitPerCarton)));
                product.setPriceList(_cursor.getString(_cursorIndexOfPriceList));
                product.setProductAttributes(_cursor.getString(_cursorIndexOfProductAttributes));
                product.setClientProductMeasurementLevels(_cursor.getString(_cursorIndexOfClientProductMeasurementLevels));
                product.setProductBrand(_cursor.getString(_cursorIndexOfProductBrand));
                product.setProductBrandId(_cursor.isNull(_cursorIndexOfProductBrandId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfProductBrandId)));
                product.setGrade(_cursor.isNull(_cursorIndexOfGrade) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGrade)));
                product.setStep(_cursor.isNull(_cursorIndexOfStep) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStep)));
                product.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSize)));
                product.setTotalOnHand(_cursor.isNull(_cursorIndexOfTotalOnHand) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTotalOnHand)));
                product.setCompanyId(_cursor.isNull(_cursorIndexOfCompanyId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfCompanyId)));
                product.setChannelList(_cursor.getString(_cursorIndexOfChannelList));
                product.setInventoryBatches(_cursor.getString(_cursorIndexOfInventoryBatches));
                _result.add(product);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }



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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are numbered from 1 in the order they appear in the SQL: company_id, then
    // LIMIT, then OFFSET.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    // The second placeholder in the SQL is LIMIT, so limit is bound here even though offset comes
    // first in the method's parameters. Binding in signature order would swap page size and
    // starting row.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is taken once, before the loop, and reused for every row. The strings
      // must match the product table's column names exactly, including the camelCase
      // clientProductMeasurementLevels.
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
      // The column is named product_attr but feeds setProductAttributes, so renaming the column
      // means changing this string as well.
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // LIMIT comes before OFFSET in the SQL, so limit fills placeholder 1 and offset fills
    // placeholder 2. This is the reverse of the parameter order.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column list and the per-row mapping below match the other queries in this class, so a
      // new product column has to be added to each of them.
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Same placeholder order as the other paginated queries: limit first, then offset.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Same placeholder order as the other paginated queries: limit first, then offset.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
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
      _statement.release();
    }
  }



    /**
     * Returns every product priced above zero, dearest first, whatever its stock, paged by the raw
     * offset in `page`. Rows of equal price have no set order among themselves. Which of them fall
     * on either side of a page boundary is therefore not fixed.
     */
    @Override
    public List<Product> getAllExcludeZeroPriceSortByPriceDesc(Integer page, Integer limit) {
        // Placeholder 1 is the row cap and placeholder 2 the number of rows skipped, so `page` is
        // used here as a row offset, not a page number. With limit 10 and page 20 the query
        // returns the 21st to 30th rows by price, while page 2 would skip only two rows. The
        // caller has to pass page index times limit to step through whole pages.
        final String _sql = "SELECT * FROM product WHERE price > 0 ORDER BY price DESC LIMIT ? OFFSET (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Limit is bound first even though it is the second parameter, because LIMIT's placeholder
        // comes before OFFSET's in the SQL. Swapping the two indexes would cap the result at the
        // offset and skip by the limit.
        int _argIndex = 1;
        if (limit == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, limit);
        }
        // Index 2 is the OFFSET placeholder; a null page goes through the same two-way branch as a
        // null limit.
        _argIndex = 2;
        if (page == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, page);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is computed once here and reused for every row. The literal column names
            // need not match the setter names: "id" feeds setProductId, "product_attr" feeds
            // setProductAttributes, and "clientProductMeasurementLevels" is camel case unlike the
            // rest. A column renamed in the table has to be changed in the literal in all four
            // methods.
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
            // The count only sizes the list. An empty result gives an empty list, and the method
            // never returns null.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item;
                _item = new Product();
                final Integer _tmpProductId;
                // Integer and Double columns are tested for NULL first because getInt and
                // getDouble return primitives, which cannot carry a missing value. Without the
                // test, a NULL would reach the setter as a number instead of null.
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
                // String columns get no NULL test; whatever getString returns for a NULL column is
                // passed to the setter unchanged.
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
                // The WHERE clause already drops rows whose price is NULL, so this null branch is
                // not taken for any row this query returns.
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
                // This query has no stock filter, so unlike the other three it can return rows
                // whose total on hand is 0 or NULL. Both cases reach setTotalOnHand, as 0 and as
                // null.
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
                // Rows are appended in cursor order, so the list keeps the ORDER BY of the query.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns in-stock, positively priced products, sorted by product name from last to first and
     * paged by the raw offset in `page`. Text with a NULL product name sorts below all other
     * values in SQLite, so with DESC those products come at the end.
     */
    @Override
    public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByNameDesc(Integer page,
                                                                                Integer limit) {
        // Placeholder 1 is the row cap and placeholder 2 the count of rows skipped, so `page` is a
        // row offset: limit 25 with page 50 returns the 51st to 75th rows. Both filters are strict
        // and are false for NULL, so a product with a positive price but a stock of 0 or NULL is
        // left out.
        final String _sql = "SELECT * FROM product where total_on_hand > 0 AND price > 0 ORDER BY product_name DESC LIMIT ? OFFSET (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Index 1 must stay the limit and index 2 the offset to match the placeholder order in the
        // SQL, not the order of the method parameters.
        int _argIndex = 1;
        if (limit == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, limit);
        }
        _argIndex = 2;
        if (page == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, page);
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
            // The list is never null; no matching rows yields an empty list.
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
                // Price is above zero for every returned row, so this branch sees only non-null
                // values.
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
                // The WHERE clause guarantees total on hand above zero, so only the getInt branch
                // runs for rows of this query.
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
                // Rows are appended in cursor order, so the list is sorted by name, descending.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns in-stock, positively priced products from cheapest to dearest, paged by the raw
     * offset in `page`. Products that share a price have no set order among themselves. When
     * several of them straddle a page boundary, which ones land on each page is not fixed from one
     * call to the next.
     */
    @Override
    public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceAsc(Integer page,
                                                                                Integer limit) {
        // As in the other queries, `page` is bound as a raw row offset, so limit 10 with page 30
        // gives the 31st to 40th cheapest rows. Stock and price must both be above zero; a NULL in
        // either column fails the test and drops the row.
        final String _sql = "SELECT * FROM product where total_on_hand > 0 AND price > 0 ORDER BY price ASC LIMIT ? OFFSET (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Binding order follows the placeholders: limit at 1, page at 2.
        int _argIndex = 1;
        if (limit == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, limit);
        }
        _argIndex = 2;
        if (page == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, page);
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
            // Sized from the row count; zero rows still returns an empty list.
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

    /**
     * Returns in-stock, positively priced products from dearest to cheapest, paged by the raw
     * offset in `page`. Equal prices have no set order among themselves, so rows tied at a page
     * boundary may shift between pages.
     */
    @Override
    public List<Product> getAllLimitedTotalOnHandExcludeZeroPriceSortByPriceDesc(Integer page,
                                                                                 Integer limit) {
        // Same filters as the ascending query with the order reversed. `page` is a row offset here
        // too: limit 10 with page 0 gives the ten most expensive rows that have stock.
        final String _sql = "SELECT * FROM product where total_on_hand > 0 AND price > 0 ORDER BY price DESC LIMIT ? OFFSET (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Binding order follows the placeholders: limit at 1, page at 2.
        int _argIndex = 1;
        if (limit == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, limit);
        }
        _argIndex = 2;
        if (page == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, page);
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
            // Sized from the row count; zero rows still returns an empty list.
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



  @Override
  public List<Product> getAllLimitedTotalOnHandSortByNameDesc(Integer offset, Integer limit) {
    // Placeholder 1 is LIMIT and placeholder 2 is OFFSET, the reverse of the method's parameter
    // order. Example: offset 20 and limit 10 return rows 21 to 30 of the in-stock rows sorted by
    // name. Rows with NULL total_on_hand are excluded, because NULL > 0 is never true.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 ORDER BY product_name DESC LIMIT ? OFFSET (?)";
    // The statement comes from a shared pool sized for two arguments. It must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding follows placeholder order in the SQL, not parameter order, so limit goes to index 1.
    // Swapping the two would silently turn the page size into the skip count.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than skipped, so both placeholders are always
    // filled before the query runs. SQLite treats a negative limit as having no upper bound.
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    // Throws if this blocking call is made inside a suspending transaction, where waiting on the
    // connection from this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor reads straight from the database without being copied first, and no cancellation
    // signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than once per row.
      // SELECT * makes the column set follow the table, so renaming or dropping any of these
      // columns throws here before any row is read.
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
      // The capacity comes from the row count. An empty result yields an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        // Numeric columns are checked with isNull first because getInt reads NULL as 0, which
        // would make a missing id indistinguishable from 0. Values are read as 32-bit ints.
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
        // Text columns need no null check, since getString returns null for a NULL column.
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
        // The same null check keeps an unpriced product distinct from one priced at 0.0.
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
        // Stored as raw text and passed to the model unparsed; any structure inside is interpreted
        // elsewhere.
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
        // The WHERE clause means this value is always positive in this method. The null branch
        // only matters for the unfiltered query.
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
      // The list is complete before the finally block runs, so closing the cursor cannot affect
      // the returned items.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. This runs on every path,
      // including a throw from a missing column. The statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getAllLimitedTotalOnHandSortByPriceAsc(Integer offset, Integer limit) {
    // Same paging and stock filter as the name query. Ascending order puts NULL prices first,
    // since SQLite sorts NULL below every value, so unpriced in-stock products fill the first
    // pages.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 ORDER BY price ASC LIMIT ? OFFSET (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 is LIMIT and index 2 is OFFSET, opposite to the parameter order.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    // Throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once by name, so a missing column fails before any row is mapped.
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
        // Numeric columns are null-checked first, because getInt and getDouble would read NULL as
        // 0.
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
        // Price can still be NULL here, and those rows come first in this ordering.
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
      // Runs on every exit, including exceptions: the cursor is closed, then the statement is
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getAllLimitedTotalOnHandSortByPriceDesc(Integer offset, Integer limit) {
    // Descending order puts NULL prices last. Example: prices 5.0, NULL and 9.0 come back as 9.0,
    // 5.0, NULL. Rows with equal prices have no defined relative order, so a row can shift between
    // pages if the query is rerun.
    final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 ORDER BY price DESC LIMIT ? OFFSET (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 is LIMIT and index 2 is OFFSET, opposite to the parameter order. A null argument
    // binds SQL NULL.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    // Throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A schema that lacks any of these columns throws here, before the list is built.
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
        // Null-checked so that a NULL price stays null instead of becoming 0.0.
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
      // Runs on every path; the statement must not be reused after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getAllSortByNameDesc(Integer offset, Integer limit) {
    // Unlike the other three queries, this one has no stock filter. Rows with zero, negative or
    // NULL total_on_hand are included, so the same offset can land on different products than in
    // the in-stock name query.
    final String _sql = "SELECT * FROM product ORDER BY product_name DESC LIMIT ? OFFSET (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 is LIMIT and index 2 is OFFSET, the reverse of the parameters. Example: offset 0 and
    // limit 50 return the first 50 products by name, descending.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    // Throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved once, and a renamed or dropped column throws before any row is
      // read.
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
        // Here total_on_hand may be NULL, zero or negative, and the null check keeps NULL distinct
        // from 0.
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
      // Closed on every exit, including exceptions. The pooled statement is released only after
      // the cursor is done with it.
      _cursor.close();
      _statement.release();
    }
  }



  /**
   * Returns one page of products, cheapest first. SQLite sorts NULL before any number, so products
   * with no price come first. No secondary key is given, so products with the same price have no
   * fixed order.
   */
  @Override
  public List<Product> getAllSortByPriceAsc(final Integer size, final Integer newer) {
    // The placeholders are positional: the first is LIMIT and the second is OFFSET. They are bound
    // in that order below, not in the order of the parameters.
    final String _sql = "SELECT * FROM product ORDER BY price ASC LIMIT ? OFFSET (?)";
    // The statement comes from a shared pool sized for two arguments. It has to go back to the
    // pool through release() in the finally block and must not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // LIMIT takes newer. With newer = 20 and size = 40, the page holds at most 20 rows and starts
    // after the first 40, so it covers sorted rows 41 to 60.
    int _argIndex = 1;
    if (newer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, newer);
    }
    // OFFSET takes size. Changing either binding index swaps page length and start position with
    // no error.
    _argIndex = 2;
    if (size == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, size);
    }
    // Room throws IllegalStateException here if a coroutine is holding a suspending transaction,
    // because this blocking read would run outside it. The call must come before the query is
    // opened.
    __db.assertNotSuspendingTransaction();
    // The false means the query may run without the single-thread sync wrapper. The null means it
    // cannot be cancelled. The returned cursor is owned here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, rather than per row. A missing
      // column name throws IllegalArgumentException, so renaming a column in the entity without
      // changing these strings fails on the first call.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // getCount fills the cursor window, so the list is sized to the exact row count up front. An
      // empty result gives an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        // Numeric columns are checked with isNull first because getInt returns 0 for SQL NULL.
        // Without the check, a missing id would read as id 0.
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
        // No isNull check is needed for text columns, because getString already returns null for
        // SQL NULL.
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
        // Prices are read as double. A NULL price stays null rather than becoming 0.0, so callers
        // must handle a null price on any product.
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
        // Rows are appended in cursor order, so the list keeps the SQL sort.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even when
      // a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same paging as the ascending query, but with the order reversed. In descending order, products
   * with NULL price sort last, so they only show up on the final pages.
   */
  @Override
  public List<Product> getAllSortByPriceDesc(final Integer size, final Integer newer) {
    // As above, LIMIT is the first placeholder and OFFSET the second.
    final String _sql = "SELECT * FROM product ORDER BY price DESC LIMIT ? OFFSET (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // LIMIT again takes newer and OFFSET takes size. For example, newer = 10 and size = 0 returns
    // the ten most expensive products.
    int _argIndex = 1;
    if (newer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, newer);
    }
    _argIndex = 2;
    if (size == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, size);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // An offset past the last row yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one product whose code matches the pattern, together with one joined stock row. Returns
   * null when nothing matches.
   */
  @Override
  public ProductOnHand findByCodeWithOnHand(final String code) {
    // LIKE treats % and _ in code as wildcards, and SQLite matches ASCII letters
    // case-insensitively by default. The INNER JOIN drops products with no stock row. A product
    // with several stock rows still yields only one row, and without ORDER BY, which stock row
    // that is is not fixed.
    final String _sql = "SELECT Product.*, StockOnHand.* FROM Product INNER JOIN StockOnHand ON Product.product_code = StockOnHand.stock_product_code WHERE product_code LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL. LIKE NULL is never true, so the query returns no row and the
    // method returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Same transaction guard as the paging queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both tables are selected with *, so any column name present in both would be ambiguous.
      // Here the stock columns carry a stock_ prefix, which keeps every lookup below unique.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
      // The stock id is read from stock_id, while "id" above belongs to the product. A stock
      // column renamed without the prefix could resolve to the product's column instead.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_id");
      final int _cursorIndexOfProductCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_product_code");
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
      // Only the first row is read. Any further matches are ignored, and LIMIT 1 already stops
      // SQLite from producing them.
      final ProductOnHand _result;
      // moveToFirst returns false on an empty result. That case gives a null ProductOnHand rather
      // than an object with null parts.
      if(_cursor.moveToFirst()) {
        final Product _tmpProduct;
        // A Product is built unless every one of its columns is NULL. Under the inner join,
        // product_code equals a stock code and so is never NULL, which means a found row always
        // carries a non-null Product.
        if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfProductGroupName) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductDisplayName) && _cursor.isNull(_cursorIndexOfProductCode) && _cursor.isNull(_cursorIndexOfProductDisplayCode) && _cursor.isNull(_cursorIndexOfProductBarcode) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfProductCartonPrice) && _cursor.isNull(_cursorIndexOfUnitPerCarton) && _cursor.isNull(_cursorIndexOfPriceList) && _cursor.isNull(_cursorIndexOfProductAttributes) && _cursor.isNull(_cursorIndexOfClientProductMeasurementLevels) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductBrandId) && _cursor.isNull(_cursorIndexOfGrade) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfTotalOnHand) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfChannelList) && _cursor.isNull(_cursorIndexOfInventoryBatches))) {
          _tmpProduct = new Product();
          // Product fields follow the same null rules as the list queries: numbers are checked
          // with isNull, and text is taken straight from getString.
          final Integer _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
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
        }  else  {
          _tmpProduct = null;
        }
        final StockOnHand _tmpStockOnHand;
        // The same all-NULL test applies to the stock part. stock_product_code satisfied the join
        // equality, so it is not NULL, and the StockOnHand is never left null for a returned row.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfProductCode_1) && _cursor.isNull(_cursorIndexOfProductStatus) && _cursor.isNull(_cursorIndexOfBatchSeq) && _cursor.isNull(_cursorIndexOfBatchName) && _cursor.isNull(_cursorIndexOfBatchStatus) && _cursor.isNull(_cursorIndexOfProductExpiredTime) && _cursor.isNull(_cursorIndexOfAvailableQuantity) && _cursor.isNull(_cursorIndexOfBookedQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentQuantity) && _cursor.isNull(_cursorIndexOfAdjustmentSeq) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfLokiIndex))) {
          _tmpStockOnHand = new StockOnHand();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpStockOnHand.setId(_tmpId);
          // The stock copy of the product code is read from its own column. It matches the
          // product's code exactly, because the join compares with = rather than LIKE.
          final String _tmpProductCode_1;
          _tmpProductCode_1 = _cursor.getString(_cursorIndexOfProductCode_1);
          _tmpStockOnHand.setProductCode(_tmpProductCode_1);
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
          // Quantities are fractional and read as double. A NULL quantity stays null, so
          // available, booked and adjustment quantities cannot be assumed to be 0.0.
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
          // This is the only column read with getLong, so values wider than 32 bits are kept in
          // full.
          final Long _tmpLokiIndex;
          if (_cursor.isNull(_cursorIndexOfLokiIndex)) {
            _tmpLokiIndex = null;
          } else {
            _tmpLokiIndex = _cursor.getLong(_cursorIndexOfLokiIndex);
          }
          _tmpStockOnHand.setLokiIndex(_tmpLokiIndex);
        }  else  {
          _tmpStockOnHand = null;
        }
        // The wrapper is created only after both parts are built. Both parts are attached even
        // when null, so callers still check each one.
        _result = new ProductOnHand();
        _result.setProduct(_tmpProduct);
        _result.setStockOnHand(_tmpStockOnHand);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned on both the found and the not-found
      // path.
      _cursor.close();
      _statement.release();
    }
  }


    /**
     * @return at most 100 products saved in the database
     */
    @Override
    public List<Product> getAll() {
        // There is no ORDER BY. When the table holds more than 100 rows, SQLite does not promise
        // which 100 come back or in what order, so callers cannot rely on either. This query has
        // no WHERE clause, so rows with zero or NULL price or stock are included.
        final String _sql = "SELECT * FROM product LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so each row read uses
            // an int index. The names must match the product table's columns exactly. Note that
            // "id" feeds setProductId and "product_attr" feeds setProductAttributes, so field
            // names and column names differ.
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
            // This column name is camelCase, unlike the others. It has to stay spelled as the
            // table declares it.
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
            // The list is presized to the cursor's row count, which the LIMIT keeps at 100 or
            // fewer.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. On
            // an empty result it returns false at once and an empty list is returned, never null.
            while(_cursor.moveToNext()) {
                final Product _item;
                // A new Product is created per row, and every mapped field is set from the current
                // row before it is added. No value carries over from the previous row.
                _item = new Product();
                final Integer _tmpProductId;
                // isNull is checked before getInt so a NULL id stays null in the Integer instead
                // of becoming whatever getInt yields for NULL. Every Integer and Double column
                // below follows the same pattern.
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
                // String columns go straight to their setters with no isNull check, unlike the
                // numeric columns.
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
                // This guard keeps a NULL price as a null Double, distinct from a stored 0.0. It
                // matters in getAll, which returns both zero and NULL prices.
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
                // price_list, product_attr, clientProductMeasurementLevels, channel_list and
                // inventory_batches are each read as a single text value. This method does not
                // parse them, so any structure inside is handled outside this DAO.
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
                // Rows are appended in cursor order, so the list keeps whatever order the query
                // produced.
                _result.add(_item);
            }
            // The finally block below still runs after this return.
            return _result;
        } finally {
            // This sits in finally, so the cursor is closed whether mapping completes or throws
            // partway through, for example from a setter.
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * @return at most 100 products saved in the database, exclude product with zero price
     */
    @Override
    public List<Product> getAllExcludeZeroPrice() {
        // price > 0 drops rows whose price is 0, negative or NULL, because a comparison with NULL
        // is never true in SQL. For example, prices 0, -5.0, NULL and 12.5 leave only the 12.5
        // row. The filter applies before LIMIT, so up to 100 priced rows come back even when many
        // unpriced rows exist.
        final String _sql = "SELECT * FROM product WHERE price > 0 LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The mapping is identical to getAll. Keep the column lists of all four methods in
            // step.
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
            // The list is presized to the filtered row count, at most 100.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // An empty result, for instance when every product has price 0 or NULL, returns an
            // empty list.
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
                // The WHERE clause guarantees price > 0 for every row here, so the null branch
                // never runs in this method and the Double is always positive.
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
            // The cursor is closed on both the normal and the exceptional path.
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * @return at most 100 products saved in the database, where total on hand more than 0
     */
    @Override
    public List<Product> getAllLimitedTotalOnHand() {
        // total_on_hand > 0 drops rows with zero, negative or NULL stock. A row with total_on_hand
        // 3 is kept, and one with NULL is not. The filter applies before LIMIT.
        final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The mapping is identical to getAll. Keep the column lists of all four methods in
            // step.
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
            // The list is presized to the filtered row count, at most 100.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // When no product has stock above 0, the loop body never runs and an empty list is
            // returned.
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
                // Price is not filtered in this method, so NULL, zero and negative prices can
                // still arrive, and the null guard is live.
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
                // The WHERE clause guarantees total_on_hand > 0 here, so the null branch never
                // runs and the value is at least 1.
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
            // The cursor is closed on both the normal and the exceptional path.
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * @return at most 100 products saved in the database, where total on hand more than 0 and exclude product with zero price
     */
    @Override
    public List<Product> getAllLimitedTotalOnHandExcludeZeroPrice() {
        // Both conditions must hold, and a NULL in either column drops the row. A row with
        // total_on_hand 5 and price 0 is excluded, and so is a row with price 9.5 and
        // total_on_hand NULL.
        final String _sql = "SELECT * FROM product WHERE total_on_hand > 0 AND price > 0 LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The mapping is identical to getAll. Keep the column lists of all four methods in
            // step.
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
            // The list is presized to the filtered row count, at most 100.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // A row must pass both filters to appear. When none do, an empty list is returned.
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
                // Both filters guarantee price > 0 here, so the null branch never runs in this
                // method.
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
                // Both filters guarantee total_on_hand > 0 here, so the null branch never runs and
                // the value is at least 1.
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
            // The cursor is closed on both the normal and the exceptional path.
            _cursor.close();
            _statement.release();
        }
    }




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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 is the LIMIT slot and takes limit, even though offset is the method's first
    // parameter. Swapping the two would return pages of the wrong size at the wrong position.
    int _argIndex = 1;
    // A null limit and a non-null limit go to different calls, so a null Integer never reaches the
    // call that is given a number.
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    // Index 2 is the OFFSET slot.
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try, so the finally block only closes a cursor that was
    // actually opened.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and reused for every row.
      // The mapping therefore does not depend on the column order that SELECT * returns. These
      // names must match the product table exactly, including the camel-case
      // clientProductMeasurementLevels and the short product_attr that feeds setProductAttributes.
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // As in getAll, index 1 is LIMIT and index 2 is OFFSET, the reverse of the parameter order.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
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
      final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 is LIMIT and index 2 is OFFSET, the reverse of the parameter order.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 is LIMIT and index 2 is OFFSET, the reverse of the parameter order.
    int _argIndex = 1;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 2;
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
      final int _cursorIndexOfChannelList = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list");
      final int _cursorIndexOfInventoryBatches = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_batches");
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
      _statement.release();
    }
  }
}
