/*
 * Stores and looks up SubDistributorModel rows in the SubDistributorModel table, whose columns id,
 * distributor_name and subdistributor_name map one-to-one onto the model's fields. insertAll
 * writes a whole batch through one insertion adapter inside one transaction, replacing rows that
 * clash on a unique key. The three readers follow one pattern: acquire a pooled query, bind any
 * LIKE patterns, run it, map each cursor row to a new model, then close the cursor and release the
 * query in finally. Every reader returns at most 100 rows and never returns null.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.SubDistributorModel;

import java.util.ArrayList;
import java.util.List;

public final class SubDistributorDao_Impl implements SubDistributorDao {
  /**
   * Database handle that the adapter and all queries run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubDistributorModel> __insertionAdapterOfSubDistributorModel;

  public SubDistributorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, distributor_name and subdistributor_name to placeholders 1 to 3 in that order; a
    // null field becomes SQL NULL, because the bind methods take no null.
    this.__insertionAdapterOfSubDistributorModel = new EntityInsertionAdapter<SubDistributorModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubDistributorModel` (`id`,`distributor_name`,`subdistributor_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubDistributorModel value) {
        if (value.getSubDistributorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSubDistributorId());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistributorName());
        }
        if (value.getSubDistributorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubDistributorName());
        }
      }
    };
  }

  @Override
  public void insertAll(List<SubDistributorModel> subDistributors) {
    __db.assertNotSuspendingTransaction();
    // The batch is all-or-nothing: an exception on any row skips setTransactionSuccessful, so
    // endTransaction rolls back the earlier rows of the same list. An empty list commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubDistributorModel.insert(subDistributors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubDistributorModel> getList() {
    // LIMIT 100 has no ORDER BY, so when there are more than 100 rows, which 100 are returned is
    // left to SQLite.
    final String _sql = "SELECT * FROM SubDistributorModel LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and pooled query are released in the finally block below, even when mapping
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubDistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistributorName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor_name");
      final int _cursorIndexOfSubDistributorName = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistributor_name");
      final List<SubDistributorModel> _result = new ArrayList<SubDistributorModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubDistributorModel _item;
        _item = new SubDistributorModel();
        final Integer _tmpSubDistributorId;
        // The id is checked for NULL before getInt, which cannot report NULL, so a NULL id stays
        // null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfSubDistributorId)) {
          _tmpSubDistributorId = null;
        } else {
          _tmpSubDistributorId = _cursor.getInt(_cursorIndexOfSubDistributorId);
        }
        _item.setSubDistributorId(_tmpSubDistributorId);
        final String _tmpDistributorName;
        // getString yields null for a NULL column, so the names need no separate check.
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpSubDistributorName;
        _tmpSubDistributorName = _cursor.getString(_cursorIndexOfSubDistributorName);
        _item.setSubDistributorName(_tmpSubDistributorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubDistributorModel> getItemBySubdistributorName(String subDistributorName) {
    // The argument is the full LIKE pattern and no wildcards are added. 'Abc' finds only names
    // equal to it apart from ASCII case, while 'Abc%' finds names that start with it. Null binds
    // NULL and matches no rows.
    final String _sql = "SELECT * FROM SubDistributorModel Where subdistributor_name LIKE ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subDistributorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subDistributorName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubDistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistributorName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor_name");
      final int _cursorIndexOfSubDistributorName = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistributor_name");
      final List<SubDistributorModel> _result = new ArrayList<SubDistributorModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubDistributorModel _item;
        _item = new SubDistributorModel();
        final Integer _tmpSubDistributorId;
        if (_cursor.isNull(_cursorIndexOfSubDistributorId)) {
          _tmpSubDistributorId = null;
        } else {
          _tmpSubDistributorId = _cursor.getInt(_cursorIndexOfSubDistributorId);
        }
        _item.setSubDistributorId(_tmpSubDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpSubDistributorName;
        _tmpSubDistributorName = _cursor.getString(_cursorIndexOfSubDistributorName);
        _item.setSubDistributorName(_tmpSubDistributorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubDistributorModel> getItemByDistributorNameAndSubDistributorName(
      String distributorName, String subDistributorName) {
    // Both patterns must match. To filter by one name only, pass '%' for the other, though '%'
    // still skips rows whose column is NULL. Passing null for either gives an empty list, because
    // LIKE NULL is never true.
    final String _sql = "SELECT * FROM SubDistributorModel Where distributor_name LIKE ? AND subdistributor_name LIKE ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (distributorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distributorName);
    }
    // The second placeholder takes the sub-distributor pattern; the bind order follows the SQL
    // text, distributor first.
    _argIndex = 2;
    if (subDistributorName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subDistributorName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubDistributorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDistributorName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor_name");
      final int _cursorIndexOfSubDistributorName = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistributor_name");
      final List<SubDistributorModel> _result = new ArrayList<SubDistributorModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubDistributorModel _item;
        _item = new SubDistributorModel();
        final Integer _tmpSubDistributorId;
        if (_cursor.isNull(_cursorIndexOfSubDistributorId)) {
          _tmpSubDistributorId = null;
        } else {
          _tmpSubDistributorId = _cursor.getInt(_cursorIndexOfSubDistributorId);
        }
        _item.setSubDistributorId(_tmpSubDistributorId);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        _item.setDistributorName(_tmpDistributorName);
        final String _tmpSubDistributorName;
        _tmpSubDistributorName = _cursor.getString(_cursorIndexOfSubDistributorName);
        _item.setSubDistributorName(_tmpSubDistributorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
