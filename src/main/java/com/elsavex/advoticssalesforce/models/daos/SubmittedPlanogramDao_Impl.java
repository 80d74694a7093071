/*
 * Saves SubmittedPlanogram records and fetches one by store id from the SubmittedPlanogram table.
 * Saving binds the four fields through an insertion adapter inside a transaction, replacing any
 * row that clashes on a unique key. The lookup binds the store id, reads at most one row and maps
 * it column by column, returning null when nothing matches.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.SubmittedPlanogram;

public final class SubmittedPlanogramDao_Impl implements SubmittedPlanogramDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubmittedPlanogram> __insertionAdapterOfSubmittedPlanogram;

  public SubmittedPlanogramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 4 take submitted_planogram_id, store_id, planogram_data and created_at.
    // The data and the creation time are stored as plain strings, exactly as the model holds them.
    this.__insertionAdapterOfSubmittedPlanogram = new EntityInsertionAdapter<SubmittedPlanogram>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubmittedPlanogram` (`submitted_planogram_id`,`store_id`,`planogram_data`,`created_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedPlanogram value) {
        if (value.getSubmittedPlanogramId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSubmittedPlanogramId());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getPlanogram_data() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanogram_data());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
      }
    };
  }

  @Override
  public void saveSubmittedPlanogram(SubmittedPlanogram submittedPlanogram) {
    __db.assertNotSuspendingTransaction();
    // A single-row insert is wrapped in a transaction, so a failure leaves nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubmittedPlanogram.insert(submittedPlanogram);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SubmittedPlanogram findSubmitedPlanogramByStoreid(Integer storeId) {
    // There is no ORDER BY, so if several rows share a store id, the one returned is whichever
    // SQLite yields first, not necessarily the newest. A null storeId binds NULL; store_id = NULL
    // is never true, so the method returns null.
    final String _sql = "SELECT * FROM submittedplanogram WHERE store_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubmittedPlanogramId = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_planogram_id");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfPlanogramData = CursorUtil.getColumnIndexOrThrow(_cursor, "planogram_data");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final SubmittedPlanogram _result;
      // moveToFirst is false on an empty result, and that is the only path to a null return.
      if(_cursor.moveToFirst()) {
        _result = new SubmittedPlanogram();
        final Integer _tmpSubmittedPlanogramId;
        // Both integer columns are checked with isNull first, so NULL stays null instead of
        // reading as 0.
        if (_cursor.isNull(_cursorIndexOfSubmittedPlanogramId)) {
          _tmpSubmittedPlanogramId = null;
        } else {
          _tmpSubmittedPlanogramId = _cursor.getInt(_cursorIndexOfSubmittedPlanogramId);
        }
        _result.setSubmittedPlanogramId(_tmpSubmittedPlanogramId);
        final Integer _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmpStoreId);
        final String _tmpPlanogram_data;
        _tmpPlanogram_data = _cursor.getString(_cursorIndexOfPlanogramData);
        _result.setPlanogram_data(_tmpPlanogram_data);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreated_at(_tmpCreated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
