/*
 * Caches inventory types in a Room table, each a code, a name, and carton and unit quantities. The
 * constructor prepares an INSERT OR REPLACE adapter and a shared delete-all statement. insertAll
 * and deleteAllInventoryType each commit in a transaction of their own. getAll maps up to 100 rows
 * back into InventoryType objects and keeps missing quantities as null.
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

import com.elsavex.advoticssalesforce.models.InventoryType;

import java.util.ArrayList;
import java.util.List;

public final class InventoryTypeDao_Impl implements InventoryTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InventoryType> __insertionAdapterOfInventoryType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInventoryType;

  public InventoryTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventoryType = new EntityInsertionAdapter<InventoryType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InventoryType` (`inventoryCode`,`inventoryName`,`cartonQuantity`,`unitQuantity`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryType value) {
        if (value.getInventoryCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInventoryCode());
        }
        if (value.getInventoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInventoryName());
        }
        // The quantities are Integer and may be null. A present value is unboxed and widened to
        // long for bindLong, and null is written as SQL NULL.
        if (value.getCartonQuantity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCartonQuantity());
        }
        if (value.getUnitQuantity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUnitQuantity());
        }
      }
    };
    this.__preparedStmtOfDeleteAllInventoryType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inventoryType";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<InventoryType> types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All types commit together. If one row fails, endTransaction runs without
      // setTransactionSuccessful and the whole list is rolled back.
      __insertionAdapterOfInventoryType.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllInventoryType() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in finally after it
    // ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInventoryType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInventoryType.release(_stmt);
    }
  }

  @Override
  public List<InventoryType> getAll() {
    // Returns at most 100 rows, with no ORDER BY fixing which rows or their order.
    final String _sql = "SELECT * FROM inventoryType LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups by name throw if a column is missing, before any row is read.
      final int _cursorIndexOfInventoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryCode");
      final int _cursorIndexOfInventoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryName");
      final int _cursorIndexOfCartonQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonQuantity");
      final int _cursorIndexOfUnitQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "unitQuantity");
      final List<InventoryType> _result = new ArrayList<InventoryType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InventoryType _item;
        _item = new InventoryType();
        final String _tmpInventoryCode;
        _tmpInventoryCode = _cursor.getString(_cursorIndexOfInventoryCode);
        _item.setInventoryCode(_tmpInventoryCode);
        final String _tmpInventoryName;
        _tmpInventoryName = _cursor.getString(_cursorIndexOfInventoryName);
        _item.setInventoryName(_tmpInventoryName);
        final Integer _tmpCartonQuantity;
        // isNull is checked first, so a NULL quantity stays null rather than being read as a
        // number. For example, a row with cartonQuantity NULL and unitQuantity 12 maps to null and
        // 12.
        if (_cursor.isNull(_cursorIndexOfCartonQuantity)) {
          _tmpCartonQuantity = null;
        } else {
          _tmpCartonQuantity = _cursor.getInt(_cursorIndexOfCartonQuantity);
        }
        _item.setCartonQuantity(_tmpCartonQuantity);
        final Integer _tmpUnitQuantity;
        if (_cursor.isNull(_cursorIndexOfUnitQuantity)) {
          _tmpUnitQuantity = null;
        } else {
          _tmpUnitQuantity = _cursor.getInt(_cursorIndexOfUnitQuantity);
        }
        _item.setUnitQuantity(_tmpUnitQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
