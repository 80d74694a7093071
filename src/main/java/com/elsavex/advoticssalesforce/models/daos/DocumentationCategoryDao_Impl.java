/*
 * Keeps a local table of documentation categories, each a code and a name, with bulk insert, a
 * full wipe and a read of up to 100 rows. insertAll goes through the adapter built in the
 * constructor, and deleteAllDocumentationCategory uses the shared delete statement. Each of the
 * two runs in its own transaction, and getAll maps rows back into DocumentationCategory objects.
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

import com.elsavex.advoticssalesforce.models.DocumentationCategory;

import java.util.ArrayList;
import java.util.List;

public final class DocumentationCategoryDao_Impl implements DocumentationCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocumentationCategory> __insertionAdapterOfDocumentationCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDocumentationCategory;

  public DocumentationCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Code and name bind to placeholders 1 and 2 in the order of the column list. An existing row
    // that conflicts on a key is replaced instead of failing the batch.
    this.__insertionAdapterOfDocumentationCategory = new EntityInsertionAdapter<DocumentationCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DocumentationCategory` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentationCategory value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDocumentationCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM documentationCategory";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<DocumentationCategory> models) {
    __db.assertNotSuspendingTransaction();
    // The whole list commits or rolls back together, since setTransactionSuccessful is only
    // reached after every row has been inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocumentationCategory.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDocumentationCategory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared instance is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocumentationCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDocumentationCategory.release(_stmt);
    }
  }

  @Override
  public List<DocumentationCategory> getAll() {
    // Returns at most 100 rows, in no guaranteed order since there is no ORDER BY.
    final String _sql = "SELECT * FROM documentationCategory LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized to the row count, and an empty table yields an empty list.
      final List<DocumentationCategory> _result = new ArrayList<DocumentationCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DocumentationCategory _item;
        _item = new DocumentationCategory();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
