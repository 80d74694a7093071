/*
 * Persists discount sets in a Room table and reads them back. The list of discount sequences is
 * stored as one serialized text column, and the all-customers flag is stored as an integer. The
 * constructor prepares an INSERT OR REPLACE adapter and a reusable delete-all statement. insertAll
 * and deleteAllDiscountSet each commit in their own transaction and are not combined here. The
 * three readers share one row mapping, and searchDiscountSet builds its SQL at run time to match
 * an id list or any set flagged for all customers.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.SalesOrderItemDiscountListConverter;

import com.elsavex.advoticssalesforce.models.so.BooleanConverter;
import com.elsavex.advoticssalesforce.models.so.DiscountSetModel;

import java.util.ArrayList;
import java.util.List;

public final class DiscountSetDao_Impl implements DiscountSetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DiscountSetModel> __insertionAdapterOfDiscountSetModel;

  /**
   * Only the read path uses this instance, to deserialize the stored sequence text. The write path
   * calls serialize statically on the class.
   */
  private final SalesOrderItemDiscountListConverter __roomDatabaseArrayListSalesOrderItemDiscountModelConverter = new SalesOrderItemDiscountListConverter();

  /**
   * This statement is compiled once and shared. deleteAllDiscountSet acquires it and must release
   * it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiscountSet;

  public DiscountSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscountSetModel = new EntityInsertionAdapter<DiscountSetModel>(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so `DiscountSetModel` here and the lowercase
        // `discountSetModel` in the queries below name the same table.
        return "INSERT OR REPLACE INTO `DiscountSetModel` (`id`,`tax_name`,`discount_seqs`,`type`,`for_all_customer`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountSetModel value) {
        if (value.getDiscountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDiscountId());
        }
        if (value.getDiscountName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountName());
        }
        final String _tmp;
        // The sequence list is converted to text before binding, and a null result from the
        // converter is stored as SQL NULL.
        _tmp = SalesOrderItemDiscountListConverter.serialize(value.getDiscountSeqs());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // The flag is always bound as a number through BooleanConverter, with no null branch.
        // Reads treat any non-zero value as true.
        stmt.bindLong(5, BooleanConverter.intToBoolean(value.isForAllCustomer()));
      }
    };
    // This query has no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfDeleteAllDiscountSet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discountSetModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<DiscountSetModel> models) {
    __db.assertNotSuspendingTransaction();
    // All rows commit together. A failure on any row rolls the whole list back because
    // setTransactionSuccessful is never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscountSetModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDiscountSet() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiscountSet.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDiscountSet.release(_stmt);
    }
  }

  @Override
  public List<DiscountSetModel> getAll() {
    // Returns at most 100 rows. With no ORDER BY, which rows are returned and in what order is
    // whatever SQLite yields.
    final String _sql = "SELECT * FROM discountSetModel LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfDiscountSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_seqs");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfForAllCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "for_all_customer");
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<DiscountSetModel> _result = new ArrayList<DiscountSetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountSetModel _item;
        _item = new DiscountSetModel();
        final String _tmpDiscountId;
        _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final String _tmpDiscountName;
        _tmpDiscountName = _cursor.getString(_cursorIndexOfDiscountName);
        _item.setDiscountName(_tmpDiscountName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDiscountSeqs);
        // The stored text goes back through the converter instance to rebuild the sequence list.
        _item.setDiscountSeqs(__roomDatabaseArrayListSalesOrderItemDiscountModelConverter.deserialize(_tmp));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpForAllCustomer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfForAllCustomer);
        // Any non-zero stored value becomes true, so a row written with 1 reads back as true and a
        // row with 0 as false.
        _tmpForAllCustomer = _tmp_1 != 0;
        _item.setForAllCustomer(_tmpForAllCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscountSetModel> getAllByType(String type) {
    final String _sql = "SELECT * FROM discountSetModel WHERE type = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type binds SQL NULL. Since `type = NULL` matches nothing, the result is then an empty
    // list.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfDiscountSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_seqs");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfForAllCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "for_all_customer");
      final List<DiscountSetModel> _result = new ArrayList<DiscountSetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountSetModel _item;
        _item = new DiscountSetModel();
        final String _tmpDiscountId;
        _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        _item.setDiscountId(_tmpDiscountId);
        final String _tmpDiscountName;
        _tmpDiscountName = _cursor.getString(_cursorIndexOfDiscountName);
        _item.setDiscountName(_tmpDiscountName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDiscountSeqs);
        _item.setDiscountSeqs(__roomDatabaseArrayListSalesOrderItemDiscountModelConverter.deserialize(_tmp));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpForAllCustomer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfForAllCustomer);
        _tmpForAllCustomer = _tmp_1 != 0;
        _item.setForAllCustomer(_tmpForAllCustomer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscountSetModel> searchDiscountSet(List<String> id, String type) {
    // The SQL is assembled per call because the IN list needs as many placeholders as there are
    // ids, so no fixed query string fits.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Rows flagged for all customers match whatever the id list holds. The outer parentheses make
    // the type filter apply to both branches of the OR.
    _stringBuilder.append(" FROM discountSetModel WHERE (for_all_customer = 1 OR id IN (");
    // Calling size on a null id list throws NullPointerException before any query runs. An empty
    // list leaves the IN list empty, so only all-customer rows of the given type can match.
    final int _inputSize = id.size();
    // one placeholder per id, then one for the type
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND type = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // For example, ids [A, B] and type X give `... id IN (?,?)) AND type = ?` with 3 arguments: A
    // at index 1, B at 2 and X at 3.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The type's index is set to one past the last id, so the type always binds to the final
    // placeholder.
    _argIndex = 1 + _inputSize;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // Rows map exactly as in getAll. The cursor is closed and the pooled query released in
    // finally.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_name");
      final int _cursorIndexOfDiscountSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_seqs");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfForAllCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "for_all_customer");
      final List<DiscountSetModel> _result = new ArrayList<DiscountSetModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountSetModel _item_1;
        _item_1 = new DiscountSetModel();
        final String _tmpDiscountId;
        _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        _item_1.setDiscountId(_tmpDiscountId);
        final String _tmpDiscountName;
        _tmpDiscountName = _cursor.getString(_cursorIndexOfDiscountName);
        _item_1.setDiscountName(_tmpDiscountName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDiscountSeqs);
        _item_1.setDiscountSeqs(__roomDatabaseArrayListSalesOrderItemDiscountModelConverter.deserialize(_tmp));
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        final boolean _tmpForAllCustomer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfForAllCustomer);
        _tmpForAllCustomer = _tmp_1 != 0;
        _item_1.setForAllCustomer(_tmpForAllCustomer);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
