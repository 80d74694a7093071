/*
 * Saves and reads LastSubmissionMarketInfo rows in SQLite through the RoomDatabase passed to the
 * constructor. Writes go through one insertion adapter, built once in the constructor, which binds
 * the entity's five fields in column order and runs inside a transaction. The read binds a store
 * id, runs a query and maps the first row back into a new entity through its setters, returning
 * null when nothing matches. Both methods check for a suspending transaction before touching the
 * database and free their SQLite resources in finally blocks.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.LastSubmissionMarketInfo;

public final class LastSubmissionMarketInfoDao_Impl implements LastSubmissionMarketInfoDao {
  /**
   * Database that every call runs against; the insertion adapter is created on this same instance,
   * so inserts join the transactions begun here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastSubmissionMarketInfo> __insertionAdapterOfLastSubmissionMarketInfo;

  public LastSubmissionMarketInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSubmissionMarketInfo = new EntityInsertionAdapter<LastSubmissionMarketInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a primary or unique key replace the stored one
        // instead of failing; bind below fills the five placeholders in this column order.
        return "INSERT OR REPLACE INTO `LastSubmissionMarketInfo` (`store_id`,`visit_id`,`creation_time`,`market_info_id`,`products`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastSubmissionMarketInfo value) {
        // Each boxed field is checked first, and a null goes in as SQL NULL; passing it straight
        // to bindLong would throw on unboxing.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStoreId());
        }
        if (value.getVisitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVisitId());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreationTime());
        }
        if (value.getMarketInfoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMarketInfoId());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProducts());
        }
      }
    };
  }

  @Override
  public void insertLastSubmissionMarketInfo(final LastSubmissionMarketInfo lastSubmissionMarketInfo) {
    this.__db.assertNotSuspendingTransaction();
    // The insert sits in try/finally, so endTransaction() runs even when the insert throws, and setTransactionSuccessful() is reached
    // only after the insert has returned normally.
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfLastSubmissionMarketInfo.insert(lastSubmissionMarketInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LastSubmissionMarketInfo getLastSubmissionMarketInfo(final Integer storeId) {
    // LIKE makes SQLite compare the text forms, so storeId 42 matches a stored 42. A null storeId
    // makes LIKE yield NULL, so no row matches and the method returns null.
    final String _sql = "SELECT * FROM lastsubmissionmarketinfo WHERE store_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storeId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws instead of reading the wrong slot.
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_id");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
      final int _cursorIndexOfMarketInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "market_info_id");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final LastSubmissionMarketInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new LastSubmissionMarketInfo();
        final Integer _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _result.setStoreId(_tmpStoreId);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _result.setVisitId(_tmpVisitId);
        final String _tmpCreationTime;
        // String columns need no isNull check, because getString returns null for a SQL NULL.
        _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
        _result.setCreationTime(_tmpCreationTime);
        final String _tmpMarketInfoId;
        _tmpMarketInfoId = _cursor.getString(_cursorIndexOfMarketInfoId);
        _result.setMarketInfoId(_tmpMarketInfoId);
        final String _tmpProducts;
        _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        _result.setProducts(_tmpProducts);
      } else {
        // An empty result gives null, not an empty entity, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this.
      _statement.release();
    }
  }
}
