/*
 * Keeps a list of store origin categories, each a code and a name, in SQLite through Room. The
 * constructor prepares an INSERT OR REPLACE adapter and a shared DELETE on one RoomDatabase.
 * insertAll writes a list in one transaction, deleteAll empties the table, and getAll reads up to
 * 100 rows back into new entities.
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

import com.elsavex.advoticssalesforce.models.StoreOriginCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for StoreOriginCategory. Writes run between __db.beginTransaction() and __db.endTransaction(), and __db.setTransactionSuccessful() is
 * reached only on success.
 */
public final class StoreOriginCategoryDao_Impl implements StoreOriginCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreOriginCategory> __insertionAdapterOfStoreOriginCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StoreOriginCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreOriginCategory = new EntityInsertionAdapter<StoreOriginCategory>(__db) {
      @Override
      public String createQuery() {
        // The entity's category code fills the id column and its name fills category_name. A row
        // that conflicts on a key is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `StoreOriginCategory` (`id`,`category_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreOriginCategory value) {
        // Codes are bound as strings, so id holds text here; a null code or name is stored as
        // NULL.
        if (value.getCategoryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryCode());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names case-insensitively, so this reaches the StoreOriginCategory
        // table that the insert names.
        final String _query = "DELETE FROM storeorigincategory";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<StoreOriginCategory> storeOriginCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, endTransaction runs
      // without setTransactionSuccessful, and none of the rows are kept.
      __insertionAdapterOfStoreOriginCategory.insert(storeOriginCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it in finally, so the
    // compiled DELETE is reused on later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<StoreOriginCategory> getAll() {
    // Returns at most 100 categories, and with no ORDER BY they come in whatever order SQLite
    // yields; an empty table gives an empty list.
    final String _sql = "SELECT * FROM storeorigincategory LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The id column maps back to categoryCode; a missing column throws here before any row is
      // read.
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final List<StoreOriginCategory> _result = new ArrayList<StoreOriginCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreOriginCategory _item;
        _item = new StoreOriginCategory();
        final String _tmpCategoryCode;
        _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        _item.setCategoryCode(_tmpCategoryCode);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
