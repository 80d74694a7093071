/*
 * Stores and reads ProductIdentificationCategory rows, each holding a code and a name, through one
 * RoomDatabase. The constructor builds an INSERT OR REPLACE adapter and one shared
 * delete-everything statement. Both write methods wrap their work in a transaction that commits
 * only when it reaches setTransactionSuccessful, and getAll maps up to 100 rows from a cursor into
 * new objects. Cursors, pooled queries and the shared statement are released in finally blocks, so
 * a failure midway still returns them.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.ProductIdentificationCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductIdentificationCategoryDao_Impl implements ProductIdentificationCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductIdentificationCategory> __insertionAdapterOfProductIdentificationCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductIdentificationCategory;

  public ProductIdentificationCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductIdentificationCategory = new EntityInsertionAdapter<ProductIdentificationCategory>(__db) {
      @Override
      public String createQuery() {
        // A row that violates a uniqueness constraint replaces the stored one instead of aborting
        // the batch.
        return "INSERT OR REPLACE INTO `ProductIdentificationCategory` (`productIdentificationCode`,`productIdentificationName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductIdentificationCategory value) {
        // Position 1 is the code and position 2 the name, matching the column list; a null value
        // from either getter is stored as SQL NULL.
        if (value.getProductIdentificationCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductIdentificationCode());
        }
        if (value.getProductIdentificationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductIdentificationName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProductIdentificationCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductIdentificationCategory";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ProductIdentificationCategory> custTerritoryList) {
    // One transaction covers the whole list, so a failure on any row rolls back the rows this call
    // already inserted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductIdentificationCategory.insert(custTerritoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProductIdentificationCategory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so the shared
    // statement is reused even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductIdentificationCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProductIdentificationCategory.release(_stmt);
    }
  }

  @Override
  public List<ProductIdentificationCategory> getAll() {
    // Returns at most 100 rows, in no order SQLite guarantees. Both columns are strings, so a NULL
    // arrives as null without an isNull check.
    final String _sql = "SELECT * FROM ProductIdentificationCategory LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductIdentificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentificationCode");
      final int _cursorIndexOfProductIdentificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentificationName");
      final List<ProductIdentificationCategory> _result = new ArrayList<ProductIdentificationCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductIdentificationCategory _item;
        _item = new ProductIdentificationCategory();
        final String _tmpProductIdentificationCode;
        _tmpProductIdentificationCode = _cursor.getString(_cursorIndexOfProductIdentificationCode);
        _item.setProductIdentificationCode(_tmpProductIdentificationCode);
        final String _tmpProductIdentificationName;
        _tmpProductIdentificationName = _cursor.getString(_cursorIndexOfProductIdentificationName);
        _item.setProductIdentificationName(_tmpProductIdentificationName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
