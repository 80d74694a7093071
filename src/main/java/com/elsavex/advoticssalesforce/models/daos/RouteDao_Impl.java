/*
 * Implements RouteDao on a Room RoomDatabase, moving Route objects to and from the 17 columns of
 * the route table. The constructor builds all statement objects once: an INSERT OR REPLACE
 * adapter, delete-by-id and update-by-id adapters, and two shared DELETE statements. Each write
 * method runs one of them between beginTransaction and endTransaction. Each read method binds
 * arguments into a pooled RoomSQLiteQuery and runs it through DBUtil.query. It then copies each
 * cursor row field by field into a new Route and closes the cursor and releases the query in
 * finally. The only state kept between calls is the database and these reusable statement objects.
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

import com.elsavex.advoticssalesforce.models.Route;

import java.util.ArrayList;
import java.util.List;

public final class RouteDao_Impl implements RouteDao {
    /**
     * Database that every adapter and shared statement below is created against; all transactions
     * and queries in this class run on it.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole Route row; used only by insertAll.
     */
    private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

    /**
     * Deletes by the `id` column alone; used only by delete.
     */
    private final EntityDeletionOrUpdateAdapter<Route> __deletionAdapterOfRoute;

    /**
     * Rewrites every column of the row matched by `id`; used only by update.
     */
    private final EntityDeletionOrUpdateAdapter<Route> __updateAdapterOfRoute;

    /**
     * Parameterless statement that empties the table; acquired and released around each
     * deleteAllCache call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCache;

    /**
     * Two-parameter delete statement shared across deleteByPlannedDate calls, rebound on each call
     * before it runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPlannedDate;

    /**
     * Creates each adapter and shared statement once so the write methods reuse them rather than
     * building SQL per call; the SQL text is only supplied through the createQuery overrides.
     */
    public RouteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
            // The column order in this list fixes the bind positions in bind below, so adding or
            // moving a column means changing the column list, the placeholder count and the bind
            // indexes together. OR REPLACE makes a conflicting row be replaced instead of failing
            // the insert.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Route` (`id`,`store_id`,`store_name`,`channel`,`sub_channel`,`address_seq`,`address`,`latitude`,`longitude`,`distance`,`subject`,`last_visited`,`day_of_week`,`week_of_month`,`planned_date`,`price_list_seqs`,`company_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Route value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getStoreId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getStoreId());
                }
                if (value.getStoreName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStoreName());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChannel());
                }
                if (value.getSubChannel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubChannel());
                }
                if (value.getAddressSeq() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAddressSeq());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddress());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLongitude());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getDistance());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSubject());
                }
                if (value.getLastVisited() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLastVisited());
                }
                if (value.getDayOfWeek() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getDayOfWeek());
                }
                if (value.getWeekOfMonth() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getWeekOfMonth());
                }
                if (value.getPlannedDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPlannedDate());
                }
                if (value.getPriceListSeqs() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPriceListSeqs());
                }
                if (value.getCompanyId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getCompanyId());
                }
            }
        };
        // Binds only the id. A null id binds NULL, and because `id` = NULL is never true in SQL,
        // such a delete removes no row.
        this.__deletionAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Route` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Route value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
            @Override
            public String createQuery() {
                // Seventeen SET placeholders followed by the WHERE placeholder make 18 bind
                // positions. OR ABORT means a constraint conflict stops the statement and throws
                // rather than replacing another row.
                return "UPDATE OR ABORT `Route` SET `id` = ?,`store_id` = ?,`store_name` = ?,`channel` = ?,`sub_channel` = ?,`address_seq` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`distance` = ?,`subject` = ?,`last_visited` = ?,`day_of_week` = ?,`week_of_month` = ?,`planned_date` = ?,`price_list_seqs` = ?,`company_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Route value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getStoreId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getStoreId());
                }
                if (value.getStoreName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStoreName());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChannel());
                }
                if (value.getSubChannel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubChannel());
                }
                if (value.getAddressSeq() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAddressSeq());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddress());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLongitude());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getDistance());
                }
                if (value.getSubject() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSubject());
                }
                if (value.getLastVisited() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLastVisited());
                }
                if (value.getDayOfWeek() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getDayOfWeek());
                }
                if (value.getWeekOfMonth() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getWeekOfMonth());
                }
                if (value.getPlannedDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPlannedDate());
                }
                if (value.getPriceListSeqs() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPriceListSeqs());
                }
                if (value.getCompanyId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getCompanyId());
                }
                // Position 18 feeds the WHERE clause and reads the same getId() as position 1, so
                // an update always writes the id back unchanged and cannot move a row to a new id.
                // A null id matches no row, so nothing is updated.
                if (value.getId() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getId());
                }
            }
        };
        // Deletes every row with no WHERE clause.
        this.__preparedStmtOfDeleteAllCache = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names are case-insensitive, so route here and `Route` in the
                // adapters name the same table.
                final String _query = "DELETE FROM route";
                return _query;
            }
        };
        // Both conditions must hold, so only rows of that company on that exact planned_date
        // string are removed.
        this.__preparedStmtOfDeleteByPlannedDate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM route WHERE planned_date = ? AND company_id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<Route> route) {
        // Call order is assertNotSuspendingTransaction(), beginTransaction(), write, setTransactionSuccessful(), then endTransaction() in finally. setTransactionSuccessful() is reached only when the
        // write returned normally, while endTransaction() runs on both success and exception.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes through one adapter call between beginTransaction() and setTransactionSuccessful().
            __insertionAdapterOfRoute.insert(route);
            // Without this mark endTransaction rolls back, so a failure partway through the list
            // leaves none of its rows inserted.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Route route) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deletion runs inside its own transaction and is committed only if handle returns
            // normally.
            __deletionAdapterOfRoute.handle(route);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(Route route) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint conflict under OR ABORT throws here, which skips
            // setTransactionSuccessful so endTransaction rolls back.
            __updateAdapterOfRoute.handle(route);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllCache() {
        __db.assertNotSuspendingTransaction();
        // Acquired before beginTransaction() and released after endTransaction() in the same finally, so the shared statement
        // goes back whether or not executeUpdateDelete() or setTransactionSuccessful() threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCache.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count returned here is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCache.release(_stmt);
        }
    }

    @Override
    public void deleteByPlannedDate(String plannedDate, Integer companyId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlannedDate.acquire();
        // Binding happens on the acquired statement before beginTransaction(). Both arguments are null-checked
        // because bindLong would unbox a null Integer and throw.
        if (plannedDate == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, plannedDate);
        }
        if (companyId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, companyId);
        }
        __db.beginTransaction();
        try {
            // The deleted-row count is discarded, so callers cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByPlannedDate.release(_stmt);
        }
    }

    @Override
    public boolean isAnyRoutesUpdate(Integer storeSize, String plannedDate, Integer companyId) {
        // count(id) counts only rows whose id is not NULL.
        final String _sql = "SELECT CASE WHEN (count (id) == ?) THEN 0 ELSE 1 END FROM route WHERE planned_date = ? AND company_id = ?";
        // The 3 must equal the number of ? placeholders in the SQL. The query object comes from
        // Room's pool and is returned by release() in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind positions are 1-based, matching the order of the placeholders: storeSize, then
        // plannedDate, then companyId.
        int _argIndex = 1;
        if (storeSize == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, storeSize);
        }
        _argIndex = 2;
        if (plannedDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, plannedDate);
        }
        _argIndex = 3;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        // Binding touches only the query object, not the database, so this check needs to run only
        // before the query executes.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // An aggregate with no GROUP BY yields exactly one row even when no row matches, so
            // the else branch is reached only if the cursor is empty.
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                // The CASE yields only 0 or 1, so any nonzero value means the counts differ.
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // The cursor is closed in finally, before the statement's release(), on both return and
            // exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Route> getAll(Integer companyId) {
        final String _sql = "SELECT * FROM route WHERE company_id = ? LIMIT 100";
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
            // Column positions are resolved by name once, before the loop, rather than per row.
            // getColumnIndexOrThrow throws if the result set lacks one of these columns, for
            // example after a schema change that drops price_list_seqs.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
            final int _cursorIndexOfAddressSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "address_seq");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfLastVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visited");
            final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
            final int _cursorIndexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "week_of_month");
            final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_date");
            final int _cursorIndexOfPriceListSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list_seqs");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            // getCount() is used only as the list's starting capacity, and the LIMIT keeps it at
            // 100 or below.
            final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. An
            // empty result skips the loop and returns an empty list, never null.
            while(_cursor.moveToNext()) {
                final Route _item;
                _item = new Route();
                final String _tmpId;
                // getString returns null for SQL NULL, so text columns map straight to the setter
                // without an isNull check.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpStoreId;
                // getInt and getDouble have no null result, so numeric columns are tested with
                // isNull first to keep a stored NULL as a null Integer or Double rather than a
                // number.
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    // store_id is written with bindLong but read back with getInt, so it comes
                    // back as an Integer.
                    _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                }
                _item.setStoreId(_tmpStoreId);
                final String _tmpStoreName;
                _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                _item.setStoreName(_tmpStoreName);
                final String _tmpChannel;
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                _item.setChannel(_tmpChannel);
                final String _tmpSubChannel;
                _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
                _item.setSubChannel(_tmpSubChannel);
                final Integer _tmpAddressSeq;
                if (_cursor.isNull(_cursorIndexOfAddressSeq)) {
                    _tmpAddressSeq = null;
                } else {
                    _tmpAddressSeq = _cursor.getInt(_cursorIndexOfAddressSeq);
                }
                _item.setAddressSeq(_tmpAddressSeq);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _item.setSubject(_tmpSubject);
                final String _tmpLastVisited;
                _tmpLastVisited = _cursor.getString(_cursorIndexOfLastVisited);
                _item.setLastVisited(_tmpLastVisited);
                final Integer _tmpDayOfWeek;
                if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
                    _tmpDayOfWeek = null;
                } else {
                    _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
                }
                _item.setDayOfWeek(_tmpDayOfWeek);
                final Integer _tmpWeekOfMonth;
                if (_cursor.isNull(_cursorIndexOfWeekOfMonth)) {
                    _tmpWeekOfMonth = null;
                } else {
                    _tmpWeekOfMonth = _cursor.getInt(_cursorIndexOfWeekOfMonth);
                }
                _item.setWeekOfMonth(_tmpWeekOfMonth);
                final String _tmpPlannedDate;
                _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
                _item.setPlannedDate(_tmpPlannedDate);
                final String _tmpPriceListSeqs;
                _tmpPriceListSeqs = _cursor.getString(_cursorIndexOfPriceListSeqs);
                _item.setPriceListSeqs(_tmpPriceListSeqs);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                _result.add(_item);
            }
            // Rows are added in the order the cursor returns them.
            return _result;
        } finally {
            // Runs on both return and exception, closing the cursor before the query object goes
            // back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Route> getAllBySelectedDate(String plannedDate, Integer companyId) {
        final String _sql = "SELECT * FROM route WHERE planned_date = ? AND company_id = ? LIMIT 100";
        // Two placeholders, so the query is acquired with 2 bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (plannedDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, plannedDate);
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
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
            final int _cursorIndexOfAddressSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "address_seq");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfLastVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visited");
            final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
            final int _cursorIndexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "week_of_month");
            final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_date");
            final int _cursorIndexOfPriceListSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list_seqs");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            // Each matching row becomes a new Route, with nullable numeric columns kept null as in
            // getAll.
            final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Route _item;
                _item = new Route();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                }
                _item.setStoreId(_tmpStoreId);
                final String _tmpStoreName;
                _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                _item.setStoreName(_tmpStoreName);
                final String _tmpChannel;
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                _item.setChannel(_tmpChannel);
                final String _tmpSubChannel;
                _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
                _item.setSubChannel(_tmpSubChannel);
                final Integer _tmpAddressSeq;
                if (_cursor.isNull(_cursorIndexOfAddressSeq)) {
                    _tmpAddressSeq = null;
                } else {
                    _tmpAddressSeq = _cursor.getInt(_cursorIndexOfAddressSeq);
                }
                _item.setAddressSeq(_tmpAddressSeq);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _item.setSubject(_tmpSubject);
                final String _tmpLastVisited;
                _tmpLastVisited = _cursor.getString(_cursorIndexOfLastVisited);
                _item.setLastVisited(_tmpLastVisited);
                final Integer _tmpDayOfWeek;
                if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
                    _tmpDayOfWeek = null;
                } else {
                    _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
                }
                _item.setDayOfWeek(_tmpDayOfWeek);
                final Integer _tmpWeekOfMonth;
                if (_cursor.isNull(_cursorIndexOfWeekOfMonth)) {
                    _tmpWeekOfMonth = null;
                } else {
                    _tmpWeekOfMonth = _cursor.getInt(_cursorIndexOfWeekOfMonth);
                }
                _item.setWeekOfMonth(_tmpWeekOfMonth);
                final String _tmpPlannedDate;
                _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
                _item.setPlannedDate(_tmpPlannedDate);
                final String _tmpPriceListSeqs;
                _tmpPriceListSeqs = _cursor.getString(_cursorIndexOfPriceListSeqs);
                _item.setPriceListSeqs(_tmpPriceListSeqs);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                _result.add(_item);
            }
            // An empty list means no route matched both filters.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Route getStore(Integer storeId) {
        // id is bound and read as a string, so the DESC ordering follows SQLite's comparison of
        // the stored id values.
        final String _sql = "SELECT * FROM route WHERE store_id = ? ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (storeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, storeId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
            final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
            final int _cursorIndexOfAddressSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "address_seq");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfLastVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visited");
            final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
            final int _cursorIndexOfWeekOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "week_of_month");
            final int _cursorIndexOfPlannedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planned_date");
            final int _cursorIndexOfPriceListSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list_seqs");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final Route _result;
            // Reads only the first row. The remaining rows stay unread and are discarded when the
            // cursor closes.
            if (_cursor.moveToFirst()) {
                _result = new Route();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Integer _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                }
                _result.setStoreId(_tmpStoreId);
                final String _tmpStoreName;
                _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
                _result.setStoreName(_tmpStoreName);
                final String _tmpChannel;
                _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                _result.setChannel(_tmpChannel);
                final String _tmpSubChannel;
                _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
                _result.setSubChannel(_tmpSubChannel);
                final Integer _tmpAddressSeq;
                if (_cursor.isNull(_cursorIndexOfAddressSeq)) {
                    _tmpAddressSeq = null;
                } else {
                    _tmpAddressSeq = _cursor.getInt(_cursorIndexOfAddressSeq);
                }
                _result.setAddressSeq(_tmpAddressSeq);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                _result.setSubject(_tmpSubject);
                final String _tmpLastVisited;
                _tmpLastVisited = _cursor.getString(_cursorIndexOfLastVisited);
                _result.setLastVisited(_tmpLastVisited);
                final Integer _tmpDayOfWeek;
                if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
                    _tmpDayOfWeek = null;
                } else {
                    _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
                }
                _result.setDayOfWeek(_tmpDayOfWeek);
                final Integer _tmpWeekOfMonth;
                if (_cursor.isNull(_cursorIndexOfWeekOfMonth)) {
                    _tmpWeekOfMonth = null;
                } else {
                    _tmpWeekOfMonth = _cursor.getInt(_cursorIndexOfWeekOfMonth);
                }
                _result.setWeekOfMonth(_tmpWeekOfMonth);
                final String _tmpPlannedDate;
                _tmpPlannedDate = _cursor.getString(_cursorIndexOfPlannedDate);
                _result.setPlannedDate(_tmpPlannedDate);
                final String _tmpPriceListSeqs;
                _tmpPriceListSeqs = _cursor.getString(_cursorIndexOfPriceListSeqs);
                _result.setPriceListSeqs(_tmpPriceListSeqs);
                final Integer _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                }
                _result.setCompanyId(_tmpCompanyId);
            } else {
                // No row for this store id, or a null storeId, which matches nothing, gives null,
                // so callers must check before using the result.
                _result = null;
            }
            return _result;
        } finally {
            // Released on both the null and non-null paths.
            _cursor.close();
            _statement.release();
        }
    }
}
