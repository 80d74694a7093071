/*
 * Writes and looks up Patch rows, each holding an id, a version and a patched value, through the
 * RoomDatabase passed to the constructor. insert binds the three fields through an
 * insert-or-replace adapter inside a transaction and returns the rowid of the written row.
 * getPatchByVersion binds a version number, runs a query, and builds a Patch from the first
 * matching row or returns null when none match. Both methods check for a suspending transaction
 * first and free their SQLite resources in finally blocks.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.Patch;

public final class PatchDao_Impl implements PatchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Patch> __insertionAdapterOfPatch;

  public PatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatch = new EntityInsertionAdapter<Patch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a primary or unique key replace the stored one
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `Patch` (`id`,`version`,`patched`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Patch value) {
        // The id is bound with bindLong and read back below with getLong into a Long, so it keeps
        // the full 64-bit range; version and patched are read with getInt.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        if (value.getPatched() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPatched());
        }
      }
    };
  }

  @Override
  public long insert(final Patch patch) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The returned value is the SQLite rowid of the written row. It is returned only after setTransactionSuccessful(),
      // and if the insert throws, endTransaction() still runs and nothing is returned.
      final long _result = __insertionAdapterOfPatch.insertAndReturnId(patch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Patch getPatchByVersion(final Integer appVersion) {
    // Uses = rather than LIKE and has no LIMIT. A null appVersion matches nothing, because version
    // = NULL is never true, so the method returns null.
    final String _sql = "SELECT * FROM Patch WHERE version = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, appVersion);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfPatched = CursorUtil.getColumnIndexOrThrow(_cursor, "patched");
      final Patch _result;
      // When several rows share the version, only the first one the cursor yields is mapped, and
      // the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Patch();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        }
        _result.setVersion(_tmpVersion);
        final Integer _tmpPatched;
        if (_cursor.isNull(_cursorIndexOfPatched)) {
          _tmpPatched = null;
        } else {
          _tmpPatched = _cursor.getInt(_cursorIndexOfPatched);
        }
        _result.setPatched(_tmpPatched);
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
