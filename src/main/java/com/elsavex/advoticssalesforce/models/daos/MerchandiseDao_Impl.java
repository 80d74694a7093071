/*
 * Stores, changes, removes and searches MerchandiseModel rows in SQLite through the RoomDatabase
 * passed to the constructor. The constructor builds four reusable pieces on that database: an
 * insert-or-replace adapter, a delete adapter and an update adapter keyed on id, and a shared
 * statement that empties the table. Every write runs one of them inside its own transaction. Every
 * read binds its arguments into a pooled query, walks the cursor and copies each row into a new
 * MerchandiseModel through setters. Single-row lookups return null when nothing matches; list
 * lookups return an empty list and are capped at 100 rows.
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

import com.elsavex.advoticssalesforce.models.MerchandiseModel;

import java.util.ArrayList;
import java.util.List;

public final class MerchandiseDao_Impl implements MerchandiseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MerchandiseModel> __insertionAdapterOfMerchandiseModel;

  /**
   * Deletes by id alone, so any model carrying the right id removes that row whatever its other
   * fields hold.
   */
  private final EntityDeletionOrUpdateAdapter<MerchandiseModel> __deletionAdapterOfMerchandiseModel;

  /**
   * Unlike the delete adapter, this one binds five values: the full row, then the id again for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MerchandiseModel> __updateAdapterOfMerchandiseModel;

  /**
   * Holds the DELETE used by deleteAllMerchandise; acquire and release on it hand out a compiled
   * statement that later calls can reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMerchandise;

  public MerchandiseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchandiseModel = new EntityInsertionAdapter<MerchandiseModel>(__db) {
      @Override
      public String createQuery() {
        // Both insertMerchandise and insertAll use this adapter. OR REPLACE means a model that
        // clashes on a primary or unique key overwrites the stored row rather than failing.
        return "INSERT OR REPLACE INTO `MerchandiseModel` (`id`,`merchandise_code`,`merchandise_name`,`company_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchandiseModel value) {
        // A null id is bound as SQL NULL instead of being unboxed, which would throw.
        if (value.getMerchandiseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMerchandiseId());
        }
        // Code and name are text columns bound with bindString; a null becomes SQL NULL.
        if (value.getMerchandiseCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMerchandiseCode());
        }
        if (value.getMerchandiseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMerchandiseName());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCompanyId());
        }
      }
    };
    this.__deletionAdapterOfMerchandiseModel = new EntityDeletionOrUpdateAdapter<MerchandiseModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound and the model's other fields are ignored. A null id matches
        // nothing, because id = NULL is never true.
        return "DELETE FROM `MerchandiseModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchandiseModel value) {
        if (value.getMerchandiseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMerchandiseId());
        }
      }
    };
    this.__updateAdapterOfMerchandiseModel = new EntityDeletionOrUpdateAdapter<MerchandiseModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and undoes its changes on a constraint violation; because
        // id is both set and matched, the row keeps its id.
        return "UPDATE OR ABORT `MerchandiseModel` SET `id` = ?,`merchandise_code` = ?,`merchandise_name` = ?,`company_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchandiseModel value) {
        if (value.getMerchandiseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMerchandiseId());
        }
        if (value.getMerchandiseCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMerchandiseCode());
        }
        if (value.getMerchandiseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMerchandiseName());
        }
        // Fields 2 to 4 repeat the insert binding, so an update writes every column, not only the
        // changed ones; a null name in the model clears the stored name.
        if (value.getCompanyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCompanyId());
        }
        // Position 5 feeds WHERE id = ? from the same getter as position 1, so a model with id 7
        // runs SET id = 7 ... WHERE id = 7.
        if (value.getMerchandiseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMerchandiseId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMerchandise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so merchandiseModel names the MerchandiseModel
        // table; with no WHERE clause, the rows of every company are removed.
        final String _query = "DELETE FROM merchandiseModel";
        return _query;
      }
    };
  }

  @Override
  public void insertMerchandise(final MerchandiseModel merchandiseModel) {
    // Room's guard against making this blocking call from within a suspending transaction runs
    // first, before any transaction is opened.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // A single row in its own transaction; if it fails, the table is left as it was.
      __insertionAdapterOfMerchandiseModel.insert(merchandiseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MerchandiseModel> merchandiseModels) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list goes through one insert call inside the try. If any element throws, setTransactionSuccessful() is
      // skipped for the whole batch.
      __insertionAdapterOfMerchandiseModel.insert(merchandiseModels);
      // Reached only if every element was inserted; otherwise endTransaction rolls the whole list
      // back, so no partial batch is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MerchandiseModel merchandiseModel) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here, so a model with
      // no matching id passes without error.
      __deletionAdapterOfMerchandiseModel.handle(merchandiseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MerchandiseModel merchandiseModel) {
    // Same transaction pattern as the other writes: endTransaction commits only if
    // setTransactionSuccessful ran.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count is dropped, so updating an id that is not in the table changes
      // nothing and raises no error.
      __updateAdapterOfMerchandiseModel.handle(merchandiseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMerchandise() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction() and released in the finally after endTransaction(), so it is handed
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMerchandise.acquire();
    this.__db.beginTransaction();
    try {
      // Runs the shared DELETE; the returned count of removed rows is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the compiled statement back so that later calls can reuse it.
      __preparedStmtOfDeleteAllMerchandise.release(_stmt);
    }
  }

  @Override
  public MerchandiseModel findByName(final String merchandiseName) {
    final String _sql = "SELECT * FROM merchandiseModel WHERE merchandise_name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (merchandiseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchandiseName);
    }
    this.__db.assertNotSuspendingTransaction();
    // false turns off Room's option to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final MerchandiseModel _result;
      // moveToFirst is false on an empty cursor, which is how no match becomes null.
      if(_cursor.moveToFirst()) {
        _result = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        // The isNull check keeps a NULL id as null instead of whatever getInt would give for NULL.
        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        }
        _result.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        // String fields are read without an isNull check, because getString already returns null
        // for a SQL NULL.
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _result.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _result.setMerchandiseName(_tmpMerchandiseName);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run on return and on throw. The cursor is closed before _statement.release()
      // is called.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MerchandiseModel findByCode(final String merchandiseCode, final Integer mCompanyId) {
    // The code is matched with LIKE and the company with =. A null mCompanyId makes company_id =
    // NULL unknown for every row, so the result is null.
    final String _sql = "SELECT * FROM merchandiseModel WHERE merchandise_code LIKE ? AND company_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (merchandiseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchandiseCode);
    }
    // Argument indexes follow the placeholder order in _sql: slot 1 is the code and slot 2 the
    // company.
    _argIndex = 2;
    if (mCompanyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mCompanyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final MerchandiseModel _result;
      // Only the first matching row is mapped; any further matches are left unread.
      if(_cursor.moveToFirst()) {
        _result = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        }
        _result.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _result.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _result.setMerchandiseName(_tmpMerchandiseName);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool only after the cursor is closed and must not be
      // touched afterwards.
      _statement.release();
    }
  }

  @Override
  public MerchandiseModel findByName(final String merchandiseName, final Integer mCompanyId) {
    // Same match as the one-argument findByName, narrowed to one company; LIMIT 1 with no ORDER BY
    // leaves it to SQLite which of several matches comes back.
    final String _sql = "SELECT * FROM merchandiseModel WHERE merchandise_name LIKE ? AND company_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (merchandiseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchandiseName);
    }
    _argIndex = 2;
    if (mCompanyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mCompanyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final MerchandiseModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        }
        _result.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _result.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _result.setMerchandiseName(_tmpMerchandiseName);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _result.setCompanyId(_tmpCompanyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MerchandiseModel> findAllByName(final String merchandiseName,
      final Integer mCompanyId) {
    // LIMIT 100 caps the list; with no ORDER BY, SQLite decides which 100 rows come back when more
    // match.
    final String _sql = "SELECT * FROM merchandiseModel WHERE merchandise_name LIKE ? AND company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (merchandiseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The name is bound unchanged, so a caller who wants a partial match must add % itself; for
      // example, 'pen%' matches 'Pencil'.
      _statement.bindString(_argIndex, merchandiseName);
    }
    _argIndex = 2;
    if (mCompanyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mCompanyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      // getCount sizes the list up front. moveToNext starts from before the first row, so each row
      // is visited once, and no match gives an empty list, never null.
      final List<MerchandiseModel> _result = new ArrayList<MerchandiseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandiseModel _item;
        _item = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        }
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _item.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _item.setMerchandiseName(_tmpMerchandiseName);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        // Each row gets a fresh MerchandiseModel, so list entries share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MerchandiseModel> findAllByNameOrCode(final String merchandiseName,
      final Integer mCompanyId) {
    // One search text is tested against both merchandise_name and merchandise_code. The company
    // filter applies to both branches.
    final String _sql = "SELECT * FROM merchandiseModel WHERE (merchandise_name LIKE ? OR merchandise_code LIKE ?) AND company_id = ? LIMIT 100";
    // Three slots for the three placeholders: the name in slots 1 and 2, the company in slot 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search text binds NULL to both LIKE placeholders, so neither branch matches and the
    // list is empty.
    if (merchandiseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchandiseName);
    }
    _argIndex = 2;
    // Binding 2 deliberately repeats merchandiseName, so that it feeds the merchandise_code LIKE ? placeholder.
    if (merchandiseName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchandiseName);
    }
    // Slot 3 is the company; a null company makes every row fail the AND, so the list is empty
    // even when names match.
    _argIndex = 3;
    if (mCompanyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mCompanyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final List<MerchandiseModel> _result = new ArrayList<MerchandiseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandiseModel _item;
        _item = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        }
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _item.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _item.setMerchandiseName(_tmpMerchandiseName);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MerchandiseModel> getAll() {
    // No filter at all, so rows from every company mix in the result, still capped at 100.
    final String _sql = "SELECT * FROM merchandiseModel LIMIT 100";
    // Zero argument slots, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final List<MerchandiseModel> _result = new ArrayList<MerchandiseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandiseModel _item;
        _item = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        }
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _item.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _item.setMerchandiseName(_tmpMerchandiseName);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MerchandiseModel> getAll(final Integer mCompanyId) {
    // Only the company filter applies; a null mCompanyId gives an empty list, because company_id =
    // NULL is never true.
    final String _sql = "SELECT * FROM merchandiseModel WHERE company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mCompanyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mCompanyId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMerchandiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchandiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_code");
      final int _cursorIndexOfMerchandiseName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchandise_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      // Rows are copied out in cursor order, and the list keeps that order.
      final List<MerchandiseModel> _result = new ArrayList<MerchandiseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchandiseModel _item;
        _item = new MerchandiseModel();
        final Integer _tmpMerchandiseId;
        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
          _tmpMerchandiseId = null;
        } else {
          _tmpMerchandiseId = _cursor.getInt(_cursorIndexOfMerchandiseId);
        }
        _item.setMerchandiseId(_tmpMerchandiseId);
        final String _tmpMerchandiseCode;
        _tmpMerchandiseCode = _cursor.getString(_cursorIndexOfMerchandiseCode);
        _item.setMerchandiseCode(_tmpMerchandiseCode);
        final String _tmpMerchandiseName;
        _tmpMerchandiseName = _cursor.getString(_cursorIndexOfMerchandiseName);
        _item.setMerchandiseName(_tmpMerchandiseName);
        final Integer _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        }
        _item.setCompanyId(_tmpCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
