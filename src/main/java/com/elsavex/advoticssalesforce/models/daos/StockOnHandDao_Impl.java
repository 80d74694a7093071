/*
 * Persists stock-on-hand rows for products and batches through Room, and reads back the largest
 * stock_loki_index as the last sync time. The constructor prepares an INSERT OR REPLACE adapter
 * and a shared DELETE on one RoomDatabase. insertAll writes a whole list in one transaction,
 * deleteAllStockOnHand empties the table, and getLastSyncTime runs a one-row query on each call.
 * None of the other stored columns are read back by this class.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.StockOnHand;

import java.util.List;

/**
 * Room DAO for StockOnHand. Writes run between __db.beginTransaction() and __db.endTransaction(), and __db.setTransactionSuccessful() is reached only
 * on success.
 */
public final class StockOnHandDao_Impl implements StockOnHandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StockOnHand> __insertionAdapterOfStockOnHand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStockOnHand;

  public StockOnHandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockOnHand = new EntityInsertionAdapter<StockOnHand>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders follow this column order, and bind must fill indexes 1 to 13 in
        // the same order or values land in the wrong columns. A row that conflicts on a key
        // replaces the existing one.
        return "INSERT OR REPLACE INTO `StockOnHand` (`stock_id`,`stock_product_code`,`stock_product_status`,`stock_batch_seq`,`stock_batch_name`,`stock_batch_status`,`stock_product_expired_time`,`stock_available_quantity`,`stock_booked_quantity`,`stock_adjustment_quantity`,`stock_adjustment_seq`,`stock_client_id`,`stock_loki_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockOnHand value) {
        // Each nullable field becomes SQL NULL when absent. Whole-number fields use bindLong,
        // while the three quantity fields use bindDouble, so a fractional quantity such as 2.5 is
        // kept.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductCode());
        }
        if (value.getProductStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductStatus());
        }
        if (value.getBatchSeq() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBatchSeq());
        }
        if (value.getBatchName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBatchName());
        }
        if (value.getBatchStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBatchStatus());
        }
        if (value.getProductExpiredTime() == null) {
          stmt.bindNull(7);
        } else {
          // The expiry time is bound as a string, not a number, so it is stored as the text the
          // entity holds.
          stmt.bindString(7, value.getProductExpiredTime());
        }
        if (value.getAvailableQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAvailableQuantity());
        }
        if (value.getBookedQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getBookedQuantity());
        }
        if (value.getAdjustmentQuantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAdjustmentQuantity());
        }
        if (value.getAdjustmentSeq() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAdjustmentSeq());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getClientId());
        }
        if (value.getLokiIndex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLokiIndex());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStockOnHand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stock row in one statement; on an empty table it changes nothing and does
        // not throw.
        final String _query = "DELETE FROM StockOnHand";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<StockOnHand> stockOnHandList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // __db.endTransaction() in finally runs even when the insert throws partway through the list.
    try {
      // An empty list inserts nothing, and the transaction still commits.
      __insertionAdapterOfStockOnHand.insert(stockOnHandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStockOnHand() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it in finally, so the
    // compiled DELETE is reused by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStockOnHand.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStockOnHand.release(_stmt);
    }
  }

  @Override
  public Long getLastSyncTime() {
    // Descending order with LIMIT 1 yields the largest stock_loki_index. SQLite sorts NULLs last
    // in descending order, so a NULL is returned only when every row holds NULL.
    final String _sql = "SELECT stock_loki_index FROM StockOnHand ORDER BY stock_loki_index DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // moveToFirst returns false on an empty table, which gives null, so callers must handle null
      // in both the empty and the all-NULL case. Column 0 is the only selected column.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
