/*
 * Stores and reads shelf placement data types in the PlanogramType table through Room. The
 * constructor builds two reusable statements: an insertion adapter that writes both string columns
 * with INSERT OR REPLACE, and a shared DELETE of every row. insertAll and deleteAllPlanogramType
 * each run in their own transaction. getAll reads up to 100 rows back into PlanogramType objects.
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

import com.elsavex.advoticssalesforce.models.PlanogramType;

import java.util.ArrayList;
import java.util.List;

public final class PlanogramTypeDao_Impl implements PlanogramTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlanogramType> __insertionAdapterOfPlanogramType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlanogramType;

  public PlanogramTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds each PlanogramType to the two placeholders in the INSERT; a row that conflicts with an
    // existing one on a unique or primary key replaces it instead of failing.
    this.__insertionAdapterOfPlanogramType = new EntityInsertionAdapter<PlanogramType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlanogramType` (`shelfPlacementDataTypeCode`,`shelfPlacementDataTypeName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanogramType value) {
        // Android's bindString rejects null, so null fields go through bindNull; binding every
        // index for each row also keeps a reused statement from carrying over the previous row's
        // values.
        if (value.getShelfPlacementDataTypeCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShelfPlacementDataTypeCode());
        }
        if (value.getShelfPlacementDataTypeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShelfPlacementDataTypeName());
        }
      }
    };
    // Shared statement reused across calls; each acquire must be paired with a release, as
    // deleteAllPlanogramType does.
    this.__preparedStmtOfDeleteAllPlanogramType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlanogramType";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so if one insert throws, none of the rows are kept.
   * An empty list commits with no change.
   */
  @Override
  public void insertAll(List<PlanogramType> valList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanogramType.insert(valList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPlanogramType() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlanogramType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlanogramType.release(_stmt);
    }
  }

  @Override
  public List<PlanogramType> getAll() {
    // Returns at most 100 types; both fields are strings, so getString's null for NULL needs no
    // extra check.
    final String _sql = "SELECT * FROM PlanogramType LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShelfPlacementDataTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfPlacementDataTypeCode");
      final int _cursorIndexOfShelfPlacementDataTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfPlacementDataTypeName");
      final List<PlanogramType> _result = new ArrayList<PlanogramType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanogramType _item;
        _item = new PlanogramType();
        final String _tmpShelfPlacementDataTypeCode;
        _tmpShelfPlacementDataTypeCode = _cursor.getString(_cursorIndexOfShelfPlacementDataTypeCode);
        _item.setShelfPlacementDataTypeCode(_tmpShelfPlacementDataTypeCode);
        final String _tmpShelfPlacementDataTypeName;
        _tmpShelfPlacementDataTypeName = _cursor.getString(_cursorIndexOfShelfPlacementDataTypeName);
        _item.setShelfPlacementDataTypeName(_tmpShelfPlacementDataTypeName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
