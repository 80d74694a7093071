/*
 * Persists and reads BrandModel rows through Room: a string brand id, a brand name and a nullable
 * company id. The constructor builds insert, delete-by-id and full-row update adapters plus a
 * shared statement that empties the table, and the write methods hand entities to these objects
 * inside a transaction. Read methods bind a name pattern and company id, run a capped SELECT and
 * copy each row into a new BrandModel, keeping a NULL company_id as null. Every method uses the
 * one RoomDatabase passed in.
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

import com.elsavex.advoticssalesforce.models.BrandModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for BrandModel. Writes follow the same beginTransaction(), setTransactionSuccessful(), endTransaction() pattern, with endTransaction() in a finally
 * block. Reads close the cursor and call release() on the query in a finally block.
 */
public final class BrandDao_Impl implements BrandDao {
    private final RoomDatabase __db;

    /**
     * Used by both insertBrand and insertAll, so single and bulk inserts share one INSERT OR
     * REPLACE statement.
     */
    private final EntityInsertionAdapter<BrandModel> __insertionAdapterOfBrandModel;

    private final EntityDeletionOrUpdateAdapter<BrandModel> __deletionAdapterOfBrandModel;

    private final EntityDeletionOrUpdateAdapter<BrandModel> __updateAdapterOfBrandModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrands;

    public BrandDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBrandModel = new EntityInsertionAdapter<BrandModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: inserting a brand whose id or other unique value is already stored
                // replaces that row, so insertAll can refresh brands from a new list without
                // deleting first.
                return "INSERT OR REPLACE INTO `BrandModel` (`id`,`brand_name`,`company_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BrandModel value) {
                if (value.getBrandId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBrandId());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBrandName());
                }
                if (value.getCompanyId() == null) {
                    stmt.bindNull(3);
                } else {
                    // company_id is an Integer widened to a long for binding, and the reads narrow
                    // it back with getInt.
                    stmt.bindLong(3, value.getCompanyId());
                }
            }
        };
        this.__deletionAdapterOfBrandModel = new EntityDeletionOrUpdateAdapter<BrandModel>(__db) {
            @Override
            public String createQuery() {
                // Only the id is used for deletion, so the other fields of the passed BrandModel
                // are ignored; a null id binds NULL and deletes nothing.
                return "DELETE FROM `BrandModel` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BrandModel value) {
                if (value.getBrandId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBrandId());
                }
            }
        };
        this.__updateAdapterOfBrandModel = new EntityDeletionOrUpdateAdapter<BrandModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: if the new values break a constraint, the statement throws,
                // setTransactionSuccessful() is skipped and endTransaction() rolls the update
                // back.
                return "UPDATE OR ABORT `BrandModel` SET `id` = ?,`brand_name` = ?,`company_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BrandModel value) {
                if (value.getBrandId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBrandId());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBrandName());
                }
                if (value.getCompanyId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCompanyId());
                }
                // Placeholder 4 repeats the id for the WHERE clause, so an update can change the
                // name and company but must find the row by the same id it writes back.
                if (value.getBrandId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBrandId());
                }
            }
        };
        this.__preparedStmtOfDeleteAllBrands = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every brand of every company is removed; brandModel
                // and `BrandModel` name the same table because SQLite ignores case in table names.
                final String _query = "DELETE FROM brandModel";
                return _query;
            }
        };
    }

    @Override
    public void insertBrand(BrandModel brandModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBrandModel.insert(brandModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(BrandModel brandModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() returns the changed row count, which is not used; an entity whose id is not
            // stored changes nothing and ends without error.
            __updateAdapterOfBrandModel.handle(brandModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(BrandModel brandModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBrandModel.handle(brandModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllBrands() {
        __db.assertNotSuspendingTransaction();
        // acquire() runs before the transaction opens and release() runs last in the finally
        // block, after endTransaction(), so the shared statement is returned whether or not the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBrands.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllBrands.release(_stmt);
        }
    }

    @Override
    public void insertAll(List<BrandModel> brandViewModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One call covers the whole list. If any element throws, setTransactionSuccessful() is skipped and the
            // finally block still reaches endTransaction().
            __insertionAdapterOfBrandModel.insert(brandViewModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns up to 10000 brands of one company whose name matches the LIKE pattern; the caller
     * supplies any % or _ wildcards, so "%cola%" matches "Coca Cola", and SQLite LIKE ignores
     * ASCII case by default.
     */
    @Override
    public List<BrandModel> findAllByName(String name, Integer companyId) {
        final String _sql = "SELECT * FROM brandModel WHERE brand_name LIKE ? AND company_id = ? LIMIT 10000";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // A null companyId binds NULL, and company_id = NULL is never true, so the result is empty
        // rather than spanning all companies.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            // Presized to the cursor's row count; an empty result still returns an empty list, not
            // null.
            final List<BrandModel> _result = new ArrayList<BrandModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BrandModel _item;
                _item = new BrandModel();
                _item.setBrandId(_cursor.getString(_cursorIndexOfBrandId));
                _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
                final Integer _tmpCompanyId;
                // company_id is tested for NULL first, so the boxed Integer stays null instead of
                // being read as a number.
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

    /**
     * Uses the same filter as findAllByName but with LIMIT 1. With no ORDER BY, SQLite decides
     * which of several matching brands comes back, and no match returns null.
     */
    @Override
    public BrandModel findByName(String name, Integer companyId) {
        final String _sql = "SELECT * FROM brandModel WHERE brand_name LIKE ? AND company_id = ? LIMIT 1";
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
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final BrandModel _result;
            // Only the first row is read; an empty cursor makes _result null.
            if(_cursor.moveToFirst()) {
                _result = new BrandModel();
                _result.setBrandId(_cursor.getString(_cursorIndexOfBrandId));
                _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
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

    /**
     * Matches the name pattern across every company, so a name shared by two companies may return
     * either row; a null name binds NULL and always returns null.
     */
    @Override
    public BrandModel findByName(String name) {
        final String _sql = "SELECT * FROM brandModel WHERE brand_name LIKE ? LIMIT 1";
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
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final BrandModel _result;
            if(_cursor.moveToFirst()) {
                _result = new BrandModel();
                _result.setBrandId(_cursor.getString(_cursorIndexOfBrandId));
                _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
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

    /**
     * Returns at most 100 brands of one company, in the order SQLite yields them since there is no
     * ORDER BY; a company with 150 brands yields 100 of them.
     */
    @Override
    public List<BrandModel> getAll(Integer companyId) {
        final String _sql = "SELECT * FROM brandModel WHERE company_id = ? LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final List<BrandModel> _result = new ArrayList<BrandModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BrandModel _item;
                _item = new BrandModel();
                _item.setBrandId(_cursor.getString(_cursorIndexOfBrandId));
                _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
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

    /**
     * Lists at most 100 brands across all companies, so a table with 250 rows still yields 100, in
     * no set order.
     */
    @Override
    public List<BrandModel> getAll() {
        final String _sql = "SELECT * FROM brandModel LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final List<BrandModel> _result = new ArrayList<BrandModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BrandModel _item;
                _item = new BrandModel();
                _item.setBrandId(_cursor.getString(_cursorIndexOfBrandId));
                _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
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
