/*
 * Keeps popup records in the Popup table through Room: a bulk INSERT OR REPLACE, a delete of every
 * row, a full read capped at 100 rows, and a filtered read by condition code. The insert and
 * delete reuse statements built once in the constructor and run inside transactions. Both reads
 * use the same row mapping, turning six columns into Popup fields with NULL-aware handling for the
 * integer ids. Columns are written under the same names they are read back by, so the two sides
 * must change together.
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

import com.elsavex.advoticssalesforce.models.Popup;

import java.util.ArrayList;
import java.util.List;

public final class PopupDao_Impl implements PopupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Popup> __insertionAdapterOfPopup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPopup;

  public PopupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 6 follow the column list in the INSERT, and bind must keep that order; for
    // example, index 5 is is_active.
    this.__insertionAdapterOfPopup = new EntityInsertionAdapter<Popup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Popup` (`popup_id`,`client_id`,`condition_code`,`description`,`is_active`,`attribute_list`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Popup value) {
        if (value.getPopupId() == null) {
          stmt.bindNull(1);
        } else {
          // Integer ids are bound through bindLong, the only integer binder on the statement,
          // widening the value to long.
          stmt.bindLong(1, value.getPopupId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClientId());
        }
        if (value.getConditionCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConditionCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(5);
        } else {
          // is_active is stored as text; findAllPopupByCond matches only the exact string 'true',
          // so a popup saved with any other value, or with null, is left out of that search.
          stmt.bindString(5, value.getIsActive());
        }
        if (value.getAttrList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttrList());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPopup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Popup";
        return _query;
      }
    };
  }

  /**
   * Writes all popups in one transaction: if any row fails, the earlier rows roll back too, and a
   * popup that conflicts on a unique or primary key replaces the existing row.
   */
  @Override
  public void insertAll(List<Popup> popups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPopup.insert(popups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPopup() {
    __db.assertNotSuspendingTransaction();
    // Acquired before and released after the transaction, in finally, so the shared statement is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPopup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPopup.release(_stmt);
    }
  }

  /**
   * Returns every active popup whose condition_code matches the pattern; unlike getAll it has no
   * row cap.
   */
  @Override
  public List<Popup> findAllPopupByCond(String conditionCode) {
    // LIKE treats the argument as a pattern, so the caller supplies any wildcards: "A%" matches
    // "A1" and "AB", while "A" matches only "A" (and "a", since SQLite's LIKE ignores ASCII case
    // by default).
    final String _sql = "SELECT * FROM Popup WHERE condition_code LIKE ? AND is_active = 'true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds NULL, and condition_code LIKE NULL is never true, so the result is then an
    // empty list.
    if (conditionCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conditionCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfAttrList = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_list");
      final List<Popup> _result = new ArrayList<Popup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Popup _item;
        _item = new Popup();
        final Integer _tmpPopupId;
        // getInt would turn NULL into 0, so the isNull check keeps a missing popup or client id as
        // null.
        if (_cursor.isNull(_cursorIndexOfPopupId)) {
          _tmpPopupId = null;
        } else {
          _tmpPopupId = _cursor.getInt(_cursorIndexOfPopupId);
        }
        _item.setPopupId(_tmpPopupId);
        final Integer _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        _item.setConditionCode(_tmpConditionCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item.setIsActive(_tmpIsActive);
        final String _tmpAttrList;
        _tmpAttrList = _cursor.getString(_cursorIndexOfAttrList);
        _item.setAttrList(_tmpAttrList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads up to 100 popups whatever their is_active or condition code; with no ORDER BY, SQLite
   * chooses which ones.
   */
  @Override
  public List<Popup> getAll() {
    final String _sql = "SELECT * FROM Popup LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfConditionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfAttrList = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute_list");
      final List<Popup> _result = new ArrayList<Popup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Popup _item;
        _item = new Popup();
        final Integer _tmpPopupId;
        if (_cursor.isNull(_cursorIndexOfPopupId)) {
          _tmpPopupId = null;
        } else {
          _tmpPopupId = _cursor.getInt(_cursorIndexOfPopupId);
        }
        _item.setPopupId(_tmpPopupId);
        final Integer _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpConditionCode;
        _tmpConditionCode = _cursor.getString(_cursorIndexOfConditionCode);
        _item.setConditionCode(_tmpConditionCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        _item.setIsActive(_tmpIsActive);
        final String _tmpAttrList;
        _tmpAttrList = _cursor.getString(_cursorIndexOfAttrList);
        _item.setAttrList(_tmpAttrList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
