/*
 * Stores custom response messages in a Room table and looks one up by client, API URI and response
 * status code. The constructor builds an insertion adapter on the shared RoomDatabase. insertAll
 * pushes a whole list through that adapter inside one transaction. getOne binds three parameters,
 * runs a select and maps at most one row back into a CustomResponseMessage.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.so.CustomResponseMessage;

import java.util.List;

public final class CustomResponseMessageDao_Impl implements CustomResponseMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomResponseMessage> __insertionAdapterOfCustomResponseMessage;

  public CustomResponseMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs an INSERT OR REPLACE statement with a bind method that maps six getters to
    // placeholders 1 to 6 in the column order written in the query. Changing one without the other
    // writes values into the wrong columns. A row that conflicts on a key is replaced instead of
    // failing the batch.
    this.__insertionAdapterOfCustomResponseMessage = new EntityInsertionAdapter<CustomResponseMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CustomResponseMessage` (`id`,`apiUri`,`statusMessage`,`responseStatusCode`,`apiUriDescription`,`clientId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomResponseMessage value) {
        // Each nullable getter gets its own bindNull branch because the bind calls take a
        // primitive or a non-null string. Integer values are unboxed and widened to long for
        // bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getApiUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApiUri());
        }
        if (value.getStatusMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatusMessage());
        }
        if (value.getResponseStatusCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getResponseStatusCode());
        }
        if (value.getApiUriDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiUriDescription());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getClientId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<CustomResponseMessage> data) {
    // The whole list commits as one unit. If any row throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls every row back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomResponseMessage.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CustomResponseMessage getOne(Integer clientID, String apiUri, Integer responseStatusCode) {
    // Only the first row of the result is read, so the LIMIT does not change what is returned.
    final String _sql = "SELECT * FROM CustomResponseMessage WHERE clientId = ? and apiUri = ? and responseStatusCode = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null argument binds SQL NULL. Since `= NULL` is never true in SQL, the query then matches
    // no row and the method returns null.
    if (clientID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, clientID);
    }
    if (apiUri == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, apiUri);
    }
    if (responseStatusCode == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, responseStatusCode);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened with copying off and no cancellation signal. It is closed, and the
    // pooled query released, in finally, even when mapping throws.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name and throw if a column is missing, so the mapping
      // below does not depend on column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiUri = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUri");
      final int _cursorIndexOfStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessage");
      final int _cursorIndexOfResponseStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "responseStatusCode");
      final int _cursorIndexOfApiUriDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUriDescription");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final CustomResponseMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new CustomResponseMessage();
        final Integer _tmpId;
        // Integer columns are checked with isNull first, so a stored NULL stays null on the entity
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpApiUri;
        _tmpApiUri = _cursor.getString(_cursorIndexOfApiUri);
        _result.setApiUri(_tmpApiUri);
        final String _tmpStatusMessage;
        _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
        _result.setStatusMessage(_tmpStatusMessage);
        final Integer _tmpResponseStatusCode;
        if (_cursor.isNull(_cursorIndexOfResponseStatusCode)) {
          _tmpResponseStatusCode = null;
        } else {
          _tmpResponseStatusCode = _cursor.getInt(_cursorIndexOfResponseStatusCode);
        }
        _result.setResponseStatusCode(_tmpResponseStatusCode);
        final String _tmpApiUriDescription;
        _tmpApiUriDescription = _cursor.getString(_cursorIndexOfApiUriDescription);
        _result.setApiUriDescription(_tmpApiUriDescription);
        final Integer _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
      } else {
        // When no row matches, the result is null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
