/*
 * Implements ProductGroupDao over a RoomDatabase, storing ProductGroupModel rows in columns id,
 * product_group_name and company_id. The constructor builds the insert, update and delete adapters
 * and two shared clear-table statements once, and each write reuses them inside a transaction that
 * commits only if setTransactionSuccessful runs before endTransaction. Each read binds its
 * arguments into a pooled RoomSQLiteQuery, walks the cursor and copies each row into a new
 * ProductGroupModel. List reads stop at 100 rows, and single lookups return null when nothing
 * matches. Cursors and statements are released in finally blocks, so they are returned even when a
 * call throws.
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

import com.elsavex.advoticssalesforce.models.ProductGroupModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductGroupDao_Impl implements ProductGroupDao {
  // One database handle is shared by every adapter and query below; it supplies both the
  // transactions and the cursors.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that violates a uniqueness constraint replaces the stored row
  // instead of failing the insert.
  private final EntityInsertionAdapter<ProductGroupModel> __insertionAdapterOfProductGroupModel;

  private final EntityDeletionOrUpdateAdapter<ProductGroupModel> __deletionAdapterOfProductGroupModel;

  private final EntityDeletionOrUpdateAdapter<ProductGroupModel> __updateAdapterOfProductGroupModel;

  // Both shared statements delete every row of the same table, because SQLite matches table names
  // without regard to case; the extra space in one query text changes nothing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductGroup;

  public ProductGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductGroupModel = new EntityInsertionAdapter<ProductGroupModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProductGroupModel` (`id`,`product_group_name`,`company_id`) VALUES (?,?,?)";
      }

      // Bind positions 1 to 3 follow the column list in the query. A null getter value becomes SQL
      // NULL, and the company id is unboxed and bound as a long.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductGroupModel value) {
        if (value.getProductGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductGroupId());
        }
        if (value.getProductGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductGroupName());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
      }
    };
    this.__deletionAdapterOfProductGroupModel = new EntityDeletionOrUpdateAdapter<ProductGroupModel>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. A model whose id is null binds NULL, and `id = NULL` is never true
        // in SQL, so no row is removed.
        return "DELETE FROM `ProductGroupModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductGroupModel value) {
        if (value.getProductGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductGroupId());
        }
      }
    };
    this.__updateAdapterOfProductGroupModel = new EntityDeletionOrUpdateAdapter<ProductGroupModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from the same getter, as the new value at position 1 and as the
        // WHERE key at position 4, so an update rewrites the other columns but never moves a row
        // to another id. OR ABORT makes a constraint violation fail the statement with an
        // exception rather than skip the row.
        return "UPDATE OR ABORT `ProductGroupModel` SET `id` = ?,`product_group_name` = ?,`company_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductGroupModel value) {
        if (value.getProductGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductGroupId());
        }
        if (value.getProductGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductGroupName());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        // With a null id this binds NULL in the WHERE clause, so no row matches and nothing
        // changes.
        if (value.getProductGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductGroupId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM productGroupModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProductGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  ProductGroupModel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ProductGroupModel> custTerritoryList) {
    // The whole list goes into one transaction. If any row throws, endTransaction runs without the
    // success mark and every row from this call is rolled back; an empty list just commits
    // nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductGroupModel.insert(custTerritoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProductGroupModel productGroupModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but the count is dropped here, so an id that matches
      // no row changes nothing and raises nothing.
      __updateAdapterOfProductGroupModel.handle(productGroupModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProductGroupModel productGroupModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, a model whose id matches no row is passed over without error.
      __deletionAdapterOfProductGroupModel.handle(productGroupModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllProductGroup() {
    __db.assertNotSuspendingTransaction();
    // Same sequence as deleteAll, on its own shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProductGroup.release(_stmt);
    }
  }

  @Override
  public List<ProductGroupModel> getAll() {
    // LIMIT 100 caps the list, and with no ORDER BY, SQLite does not define which 100 rows come
    // back from a larger table.
    final String _sql = "SELECT * FROM productGroupModel LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if SELECT * stops returning any of these three
      // columns.
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      // Sized from getCount, which the LIMIT keeps at 100 or fewer.
      final List<ProductGroupModel> _result = new ArrayList<ProductGroupModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductGroupModel _item;
        _item = new ProductGroupModel();
        final String _tmpProductGroupId;
        _tmpProductGroupId = _cursor.getString(_cursorIndexOfProductGroupId);
        _item.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item.setProductGroupName(_tmpProductGroupName);
        final Integer _tmpCompanyId;
        // company_id is checked with isNull first, so a NULL column stays a null Integer instead
        // of going through getInt. The string columns need no check because Android's SQLite
        // cursor returns null from getString for NULL.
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
      // Closing the cursor and releasing the pooled query in finally returns the statement to
      // Room's pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductGroupModel> getAll(Integer companyId) {
    final String _sql = "SELECT * FROM productGroupModel WHERE company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null companyId binds NULL, and `company_id = NULL` matches nothing, so the call then
    // returns an empty list rather than the rows that have no company.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final List<ProductGroupModel> _result = new ArrayList<ProductGroupModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductGroupModel _item;
        _item = new ProductGroupModel();
        final String _tmpProductGroupId;
        _tmpProductGroupId = _cursor.getString(_cursorIndexOfProductGroupId);
        _item.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item.setProductGroupName(_tmpProductGroupName);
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
  public ProductGroupModel findByName(String name) {
    // LIKE makes % and _ in name act as wildcards and, by SQLite's default, ignores case for ASCII
    // letters, so "bev%" would match a group named "Beverages".
    final String _sql = "SELECT * FROM productGroupModel WHERE product_group_name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL is never true, so the lookup then returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final ProductGroupModel _result;
      // An empty result is the only path to a null return; if several names match, LIMIT 1 keeps
      // one of them in no defined order.
      if(_cursor.moveToFirst()) {
        _result = new ProductGroupModel();
        final String _tmpProductGroupId;
        _tmpProductGroupId = _cursor.getString(_cursorIndexOfProductGroupId);
        _result.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _result.setProductGroupName(_tmpProductGroupName);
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
  public ProductGroupModel findByName(String name, Integer companyId) {
    // Both filters must hold, and a null in either one means no row can match, so the method then
    // returns null.
    final String _sql = "SELECT * FROM productGroupModel WHERE product_group_name LIKE ? AND company_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final ProductGroupModel _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductGroupModel();
        final String _tmpProductGroupId;
        _tmpProductGroupId = _cursor.getString(_cursorIndexOfProductGroupId);
        _result.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _result.setProductGroupName(_tmpProductGroupName);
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
  public List<ProductGroupModel> findAllByName(String name, Integer companyId) {
    // Same filters as the two-argument findByName, but returns up to 100 matches; the pattern "%"
    // with a company id lists that company's groups up to the cap.
    final String _sql = "SELECT * FROM productGroupModel WHERE product_group_name LIKE ? AND company_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final List<ProductGroupModel> _result = new ArrayList<ProductGroupModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductGroupModel _item;
        _item = new ProductGroupModel();
        final String _tmpProductGroupId;
        _tmpProductGroupId = _cursor.getString(_cursorIndexOfProductGroupId);
        _item.setProductGroupId(_tmpProductGroupId);
        final String _tmpProductGroupName;
        _tmpProductGroupName = _cursor.getString(_cursorIndexOfProductGroupName);
        _item.setProductGroupName(_tmpProductGroupName);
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
