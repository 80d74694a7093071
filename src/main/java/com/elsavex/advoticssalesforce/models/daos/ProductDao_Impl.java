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
    __db.b();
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
    __db.b();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it stays held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in Product with no filter; on an empty table this changes nothing and
      // does not fail.
      _stmt.d();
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
    final String _sql = "SELECT * FROM product WHERE product_name LIKE ? OR product_code LIKE ? AND company_id = ? LIMIT 100";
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
    __db.b();
    // The cursor is opened without copying and with no cancellation signal, so rows are read
    // straight from the live query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.b(_cursor, "id");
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
      _statement.b();
    }
  }

}
