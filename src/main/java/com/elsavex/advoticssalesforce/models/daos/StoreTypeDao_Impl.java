/*
 * Maps StoreTypeModel objects to rows of the StoreTypeModel table, with the columns id, channel
 * and sub_channel, through a RoomDatabase. Writes go through prebuilt insertion, deletion and
 * update adapters and one shared delete-all statement, and each runs inside its own transaction so
 * that a failure part-way rolls back. Reads acquire a pooled query, walk a cursor and rebuild each
 * model field by field. The sub-channel list is stored as one string, written by
 * SubChannelListConverter.serialize and read back by its deserialize. The row-to-model loop is
 * repeated in getAll, findChannel and findSubChannel, so a column change must be made in all three
 * and in both binding adapters.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.SubChannelListConverter;

import com.elsavex.advoticssalesforce.models.StoreTypeModel;

import java.util.ArrayList;
import java.util.List;

public final class StoreTypeDao_Impl implements StoreTypeDao {
  /**
   * Database handle shared by every adapter and query below; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreTypeModel> __insertionAdapterOfStoreTypeModel;

  private final EntityDeletionOrUpdateAdapter<StoreTypeModel> __deletionAdapterOfStoreTypeModel;

  private final EntityDeletionOrUpdateAdapter<StoreTypeModel> __updateAdapterOfStoreTypeModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStoreTypes;

  /**
   * This instance is used only to deserialize when reading rows; writing calls serialize through
   * the class itself.
   */
  private final SubChannelListConverter __subChannelListConverter = new SubChannelListConverter();

  public StoreTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are bound by position, so the column order id, channel, sub_channel in the
    // INSERT must match bind indexes 1 to 3. OR REPLACE means a row that clashes on a unique key,
    // such as an existing id, is deleted and replaced instead of raising an error.
    this.__insertionAdapterOfStoreTypeModel = new EntityInsertionAdapter<StoreTypeModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StoreTypeModel` (`id`,`channel`,`sub_channel`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreTypeModel value) {
        // Null fields are bound as SQL NULL explicitly, because bindLong and bindString take no
        // null.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getChannelId());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel());
        }
        final String _tmp;
        // The list is stored as one string; if the converter returns null, the column gets NULL.
        _tmp = SubChannelListConverter.serialize(value.getSubChannel());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Deletes match on id only. A model whose id is null binds NULL, and id = NULL is never true
    // in SQL, so nothing is deleted.
    this.__deletionAdapterOfStoreTypeModel = new EntityDeletionOrUpdateAdapter<StoreTypeModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StoreTypeModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreTypeModel value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getChannelId());
        }
      }
    };
    // The first three placeholders set the new values and the fourth repeats the id for the WHERE
    // clause, so the row is found by the same id it is written with. OR ABORT makes a constraint
    // failure abort the statement and raise an error instead of replacing anything.
    this.__updateAdapterOfStoreTypeModel = new EntityDeletionOrUpdateAdapter<StoreTypeModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `StoreTypeModel` SET `id` = ?,`channel` = ?,`sub_channel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreTypeModel value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getChannelId());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel());
        }
        final String _tmp;
        _tmp = SubChannelListConverter.serialize(value.getSubChannel());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getChannelId());
        }
      }
    };
    // One compiled statement is reused across calls, handed out and back by acquire and release in
    // deleteAllStoreTypes. The lower-case table name still names StoreTypeModel, because SQLite
    // table names ignore case.
    this.__preparedStmtOfDeleteAllStoreTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM storetypemodel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<StoreTypeModel> list) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls everything back; for example, a failure on the third of
    // five items leaves none of the five stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreTypeModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StoreTypeModel storeType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the DELETE; when no row matches, nothing changes and
      // no error is raised.
      __deletionAdapterOfStoreTypeModel.handle(storeType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(StoreTypeModel storeType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is located by id; if no row has that id, nothing is written and no row is created.
      __updateAdapterOfStoreTypeModel.handle(storeType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStoreTypes() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is always handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStoreTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStoreTypes.release(_stmt);
    }
  }

  @Override
  public List<StoreTypeModel> getAll() {
    // Returns every row with no limit, unlike the two finder methods, which stop at 100.
    final String _sql = "SELECT * FROM storetypemodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the pooled query released in finally, so neither may be used after
    // the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so a missing column throws
      // here rather than in the middle of reading.
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<StoreTypeModel> _result = new ArrayList<StoreTypeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreTypeModel _item;
        _item = new StoreTypeModel();
        final Integer _tmpChannelId;
        // This is checked first because getInt cannot report NULL; it keeps a missing id as null
        // instead of 0.
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubChannel);
        // The stored string, which may be null, is parsed back into the sub-channel list by the
        // converter.
        _item.setSubChannel(__subChannelListConverter.deserialize(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StoreTypeModel> findChannel(String name) {
    // name is bound as the whole LIKE pattern and no wildcards are added, so callers supply % or _
    // themselves. For example, 'Retail' matches only that value (ASCII case ignored), while 'Ret%'
    // also matches 'Retailer'. A null name matches no rows, and at most 100 rows come back.
    final String _sql = "SELECT * FROM storetypemodel WHERE channel LIKE ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
      final List<StoreTypeModel> _result = new ArrayList<StoreTypeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreTypeModel _item;
        _item = new StoreTypeModel();
        final Integer _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubChannel);
        _item.setSubChannel(__subChannelListConverter.deserialize(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StoreTypeModel> findSubChannel(String name) {
    // The pattern is matched against the serialized sub_channel string, not against single list
    // items, so '%Kiosk%' hits any row whose stored text contains that substring.
    final String _sql = "SELECT * FROM storetypemodel WHERE sub_channel LIKE ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
      final List<StoreTypeModel> _result = new ArrayList<StoreTypeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoreTypeModel _item;
        _item = new StoreTypeModel();
        final Integer _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubChannel);
        _item.setSubChannel(__subChannelListConverter.deserialize(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
