/*
 * Keeps in-progress point-of-sale records in a Room table, with the creation time stored as a
 * number so it can be range-filtered. insertInProgressPos adds or replaces one record in its own
 * transaction. deleteDonePos removes records by pos number through a reusable prepared statement.
 * getAll returns every record whose stored time falls in a closed range. Times pass through
 * TimeStampConverter in both directions, so the bounds given to getAll must use the same unit that
 * dateToTimestamp produces.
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

import com.elsavex.advoticssalesforce.models.pos.InProgressPosModel;
import com.elsavex.advoticssalesforce.models.pos.TimeStampConverter;

import java.util.ArrayList;
import java.util.List;

public final class InProgressPosDao_Impl implements InProgressPosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InProgressPosModel> __insertionAdapterOfInProgressPosModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDonePos;

  public InProgressPosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInProgressPosModel = new EntityInsertionAdapter<InProgressPosModel>(__db) {
      @Override
      public String createQuery() {
        // Seven columns map to placeholders 1 to 7 in the order bound below. Customer data and the
        // product list are stored as plain strings.
        return "INSERT OR REPLACE INTO `InProgressPosModel` (`pos_id`,`pos_number`,`sales_channel`,`sales_channel_ref`,`created_at`,`customer_data`,`list_product`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InProgressPosModel value) {
        if (value.getPosId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPosId());
        }
        if (value.getPosNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPosNumber());
        }
        if (value.getSalesChannel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSalesChannel());
        }
        if (value.getSalesChanelRef() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSalesChanelRef());
        }
        // Unlike the other columns, created_at is always bound through the converter with no null
        // branch. This keeps the column numeric for getAll's range filter.
        stmt.bindLong(5, TimeStampConverter.dateToTimestamp(value.getCreatedAt()));
        if (value.getCustomerData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerData());
        }
        if (value.getListProduct() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getListProduct());
        }
      }
    };
    this.__preparedStmtOfDeleteDonePos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is bound on each call in deleteDonePos. Every row with that pos number
        // is deleted, not just one.
        final String _query = "DELETE FROM inprogressposmodel WHERE pos_number = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertInProgressPos(InProgressPosModel model) {
    __db.assertNotSuspendingTransaction();
    // Even the single insert is wrapped in a transaction. Without setTransactionSuccessful,
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInProgressPosModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDonePos(String posNumber) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally after endTransaction, so
    // the shared instance is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDonePos.acquire();
    // A null posNumber binds SQL NULL. Since `pos_number = NULL` matches no row, nothing is
    // deleted.
    if (posNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, posNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDonePos.release(_stmt);
    }
  }

  @Override
  public List<InProgressPosModel> getAll(long startDate, long endDate) {
    // BETWEEN includes both ends and there is no LIMIT. With startDate 1000 and endDate 2000, rows
    // stored at 1000, 1500 and 2000 are all returned. If startDate is greater than endDate, no row
    // matches.
    final String _sql = "SELECT * FROM inprogressposmodel WHERE created_at BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final int _cursorIndexOfPosNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_number");
      final int _cursorIndexOfSalesChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_channel");
      final int _cursorIndexOfSalesChanelRef = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_channel_ref");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfCustomerData = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_data");
      final int _cursorIndexOfListProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "list_product");
      final List<InProgressPosModel> _result = new ArrayList<InProgressPosModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InProgressPosModel _item;
        _item = new InProgressPosModel();
        final Integer _tmpPosId;
        // pos_id is checked with isNull, so a stored NULL stays null on the model.
        if (_cursor.isNull(_cursorIndexOfPosId)) {
          _tmpPosId = null;
        } else {
          _tmpPosId = _cursor.getInt(_cursorIndexOfPosId);
        }
        _item.setPosId(_tmpPosId);
        final String _tmpPosNumber;
        _tmpPosNumber = _cursor.getString(_cursorIndexOfPosNumber);
        _item.setPosNumber(_tmpPosNumber);
        final String _tmpSalesChannel;
        _tmpSalesChannel = _cursor.getString(_cursorIndexOfSalesChannel);
        _item.setSalesChannel(_tmpSalesChannel);
        final String _tmpSalesChanelRef;
        _tmpSalesChanelRef = _cursor.getString(_cursorIndexOfSalesChanelRef);
        _item.setSalesChanelRef(_tmpSalesChanelRef);
        final long _tmp;
        // calendarFromTimestamp turns the stored number back into the model's time value, the
        // reverse of the conversion used on insert.
        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(TimeStampConverter.calendarFromTimestamp(_tmp));
        final String _tmpCustomerData;
        _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
        _item.setCustomerData(_tmpCustomerData);
        final String _tmpListProduct;
        _tmpListProduct = _cursor.getString(_cursorIndexOfListProduct);
        _item.setListProduct(_tmpListProduct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
