/*
 * Keeps the UnitCategory table of shelf placement unit codes and names in a Room database.
 * insertAll writes a batch, deleteAllUnitCategory empties the table and getAll reads the rows
 * back. Both writes run in a transaction on the shared database object, so a batch insert either
 * lands whole or is rolled back.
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

import com.elsavex.advoticssalesforce.models.UnitCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UnitCategoryDao_Impl implements UnitCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnitCategory> __insertionAdapterOfUnitCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnitCategory;

  public UnitCategoryDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfUnitCategory = new EntityInsertionAdapter<UnitCategory>(database) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique or primary key is replaced, so inserting a list again
        // with the same keys overwrites the stored rows rather than failing.
        return "INSERT OR REPLACE INTO `UnitCategory` (`shelfPlacementUnitCode`,`shelfPlacementUnitName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitCategory value) {
        if (value.getShelfPlacementUnitCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShelfPlacementUnitCode());
        }
        if (value.getShelfPlacementUnitName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShelfPlacementUnitName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUnitCategory = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is deleted; the compiled statement is reused
        // across calls.
        final String _query = "DELETE FROM UnitCategory";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<UnitCategory> unitCategories) {
    __db.assertNotSuspendingTransaction();
    // Every item in the list is inserted within one transaction, so an exception on any item skips
    // setTransactionSuccessful and rolls back the items already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnitCategory.insert(unitCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUnitCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnitCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUnitCategory.release(_stmt);
    }
  }

  @Override
  public List<UnitCategory> getAll() {
    // Returns at most 100 rows, in no defined order because there is no ORDER BY; an empty table
    // yields an empty list, not null.
    final String _sql = "SELECT * FROM UnitCategory LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShelfPlacementUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfPlacementUnitCode");
      final int _cursorIndexOfShelfPlacementUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfPlacementUnitName");
      // The list is presized to the cursor's row count, which the LIMIT caps at 100.
      final List<UnitCategory> _result = new ArrayList<UnitCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitCategory _item;
        _item = new UnitCategory();
        final String _tmpShelfPlacementUnitCode;
        _tmpShelfPlacementUnitCode = _cursor.getString(_cursorIndexOfShelfPlacementUnitCode);
        _item.setShelfPlacementUnitCode(_tmpShelfPlacementUnitCode);
        final String _tmpShelfPlacementUnitName;
        _tmpShelfPlacementUnitName = _cursor.getString(_cursorIndexOfShelfPlacementUnitName);
        _item.setShelfPlacementUnitName(_tmpShelfPlacementUnitName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
