/*
 * Persists and reads Store records in one SQLite table through a RoomDatabase, giving the StoreDao
 * methods their bodies. Each write runs inside its own transaction: inserts, updates and row
 * deletes go through adapter objects that turn a Store's getters into bound statement parameters,
 * while the bulk deletes reuse shared compiled statements that are acquired, bound, run and
 * released. Each read acquires a pooled query, binds its text argument, runs it, copies every row
 * column by column into a new Store through its setters, and then closes the cursor and releases
 * the query. The column names and parameter positions used for writing and reading must stay in
 * step.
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

import com.elsavex.advoticssalesforce.models.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one RoomDatabase and five statement helpers, all created once in the constructor and
 * reused by every call, so every method works against that same database and those same statement
 * objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  // The database every method runs against; it is used to check the calling context, to open, mark
  // and end transactions, and to run the read queries.
  private final RoomDatabase __db;

  // Writes a whole Store as one row, replacing any row it collides with; insertStore is its only
  // user.
  private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  // Deletes the single row whose id equals the given Store's id; delete is its only user.
  private final EntityDeletionOrUpdateAdapter<Store> __deletionAdapterOfStore;

  // Rewrites every column of the row whose id equals the given Store's id; update is its only
  // user.
  private final EntityDeletionOrUpdateAdapter<Store> __updateAdapterOfStore;

  // Reusable statement that empties the table; it takes no parameters, so it needs no binding
  // before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStore;

  // Reusable statement with two parameters, store name first and address second, bound fresh on
  // each call before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStoresByNameAndAddress;

  // Builds the statement helpers around the given database. Creating them runs no SQL: each one
  // only supplies its query text and, for the adapters, how to bind a Store. Keeping the query
  // text and the bind order inside the same object is what keeps placeholder positions matched to
  // values.
  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row breaks a uniqueness or primary key rule,
        // SQLite first deletes the old conflicting row and then inserts this one, so inserting a
        // Store whose id already exists overwrites that row instead of failing. The 22 column
        // names here fix the meaning of placeholders 1 to 22 used in bind below.
        return "INSERT OR REPLACE INTO `Store` (`id`,`store_name`,`store_contact_name`,`store_phone_number`,`store_mobile_number`,`store_address`,`address_seq`,`store_distance`,`store_type`,`store_province_code`,`store_regency_code`,`store_sub_district`,`store_postal_code`,`store_latitude`,`store_longitude`,`store_schedue_days_of_week`,`store_weeks_of_months`,`store_signed_url`,`creation_queue_id`,`price_list_seqs`,`channel`,`sub_channel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each getter to the placeholder that matches its column position, counting from 1.
      // Every value is checked for null first: unboxing a null Integer, Long or Double for
      // bindLong or bindDouble would throw a NullPointerException, and the string binder rejects
      // null, so NULL is bound explicitly instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // Position 1 is the id column. An Integer id such as 42 is widened to a long and stored as
        // 42; a null id is stored as NULL.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        if (value.getMobilePhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobilePhoneNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        // The address sequence is a Long and goes in at position 7 as an integer value, or NULL
        // when it is absent.
        if (value.getAddressSeq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAddressSeq());
        }
        // Distance, latitude and longitude are Doubles and are bound with bindDouble, so they are
        // stored as floating point numbers rather than text.
        if (value.getDistance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDistance());
        }
        if (value.getStoreType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreType());
        }
        // Province and regency codes are Integers but are widened to long for bindLong, which is
        // the only integer binder the statement offers.
        if (value.getProvinceCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getProvinceCode());
        }
        if (value.getRegencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRegencyCode());
        }
        if (value.getSubDistrict() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubDistrict());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPostalCode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        if (value.getScheduleDaysOfWeek() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getScheduleDaysOfWeek());
        }
        if (value.getScheduleWeeksOfMonths() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getScheduleWeeksOfMonths());
        }
        if (value.getSignedUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSignedUrl());
        }
        // The creation queue id is a Long and keeps its full 64-bit value when bound.
        if (value.getCreationQueueId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCreationQueueId());
        }
        if (value.getPriceListSeqs() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPriceListSeqs());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChannel());
        }
        // Sub channel is the last of the 22 placeholders; adding a column means extending both the
        // column list above and this chain of binds at the matching position.
        if (value.getSubChannel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSubChannel());
        }
      }
    };
    this.__deletionAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // Matches on id with plain equality, so a Store whose id is null binds NULL and, because
        // NULL never equals anything in SQL, deletes no row.
        return "DELETE FROM `Store` WHERE `id` = ?";
      }

      // Only the id is bound; every other field of the Store is ignored when deleting.
      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStoreId());
        }
      }
    };
    this.__updateAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop this statement, undo its own changes
        // and raise an error. The SET list writes the id back into itself, and the WHERE clause
        // adds a 23rd placeholder that selects the row by the same id.
        return "UPDATE OR ABORT `Store` SET `id` = ?,`store_name` = ?,`store_contact_name` = ?,`store_phone_number` = ?,`store_mobile_number` = ?,`store_address` = ?,`address_seq` = ?,`store_distance` = ?,`store_type` = ?,`store_province_code` = ?,`store_regency_code` = ?,`store_sub_district` = ?,`store_postal_code` = ?,`store_latitude` = ?,`store_longitude` = ?,`store_schedue_days_of_week` = ?,`store_weeks_of_months` = ?,`store_signed_url` = ?,`creation_queue_id` = ?,`price_list_seqs` = ?,`channel` = ?,`sub_channel` = ? WHERE `id` = ?";
      }

      // Positions 1 to 22 follow the same order and null handling as the insert binding, so both
      // adapters write columns identically.
      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreName());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        if (value.getMobilePhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobilePhoneNumber());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getAddressSeq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAddressSeq());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDistance());
        }
        if (value.getStoreType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreType());
        }
        if (value.getProvinceCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getProvinceCode());
        }
        if (value.getRegencyCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRegencyCode());
        }
        if (value.getSubDistrict() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubDistrict());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPostalCode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        if (value.getScheduleDaysOfWeek() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getScheduleDaysOfWeek());
        }
        if (value.getScheduleWeeksOfMonths() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getScheduleWeeksOfMonths());
        }
        if (value.getSignedUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSignedUrl());
        }
        if (value.getCreationQueueId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCreationQueueId());
        }
        if (value.getPriceListSeqs() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPriceListSeqs());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChannel());
        }
        if (value.getSubChannel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSubChannel());
        }
        // Position 23 feeds the WHERE clause. For a Store with id 7, the statement sets id to 7
        // and changes only the row where id is 7; with a null id no row matches and nothing
        // changes.
        if (value.getStoreId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getStoreId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is written in lowercase here and in the queries below, while the adapters
        // quote it as Store; SQLite treats table names without regard to case, so both name the
        // same table.
        final String _query = "DELETE FROM store";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStoresByNameAndAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses exact equality, not LIKE, so only rows whose name and address match the given text
        // exactly are removed, and no wildcard characters are honoured.
        final String _query = "DELETE FROM store WHERE store_name = ? AND store_address = ?";
        return _query;
      }
    };
  }

  // Writes one Store inside its own transaction, replacing any conflicting row.
  @Override
  public void insertStore(final Store store) {
    // Checks the calling context before any database work is started; every method here does this
    // first.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds an open transaction, this one nests inside it, and the row only
    // becomes permanent when that outer transaction commits.
    __db.beginTransaction();
    try {
      // Binds the Store through the insertion adapter and runs INSERT OR REPLACE once.
      __insertionAdapterOfStore.insert(store);
      // Marks the work as successful; it is reached only if the insert did not throw, which is
      // what decides between commit and rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits when it was marked successful and rolls back
      // otherwise, so an exception from the insert leaves the table untouched and still propagates
      // to the caller.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the Store's id, inside its own transaction.
  @Override
  public void delete(final Store store) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows affected, which is discarded here, so deleting a
      // Store that is not in the table completes without any error.
      __deletionAdapterOfStore.handle(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every stored column of the row with the Store's id, inside its own transaction.
  @Override
  public void update(final Store store) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the UPDATE OR ABORT fails on a constraint, the exception skips setTransactionSuccessful
      // and the finally block rolls the transaction back. If no row has this id, the call finishes
      // quietly and nothing is written, so update never creates a missing row.
      __updateAdapterOfStore.handle(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row in the table within one transaction.
  @Override
  public void deleteAllStore() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and must be given back
    // afterwards; calling acquire without release would keep the compiled statement tied up.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStore.acquire();
    __db.beginTransaction();
    try {
      // Runs the delete; the returned count of removed rows is discarded, and an already empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and in finally, so the statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteAllStore.release(_stmt);
    }
  }

  // Deletes, inside one transaction, every row whose store name and address both equal the
  // arguments exactly.
  @Override
  public void deleteAllStoresByNameAndAddress(final String name, final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStoresByNameAndAddress.acquire();
    // A null name or address binds NULL, and since an equality test against NULL is never true, a
    // null argument deletes nothing, even rows whose own column is NULL. For example, name "Toko
    // A" with a null address removes no rows.
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    if (address == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, address);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStoresByNameAndAddress.release(_stmt);
    }
  }

  // Returns up to 100 stores from the table, each copied into a new Store; an empty table gives an
  // empty list, never null.
  @Override
  public List<Store> getAll() {
    // There is no ORDER BY, so when the table has more than 100 rows, which 100 are returned and
    // in what order is left to SQLite.
    final String _sql = "SELECT * FROM store LIMIT 100";
    // Takes a query holder from a shared pool, sized for zero arguments; it must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database; false asks for no copy of the cursor and null
    // passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the row loop, by name; a missing column throws
      // here instead of failing on a later row.
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone_number");
      final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_mobile_number");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
      final int _cursorIndexOfAddressSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "address_seq");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "store_distance");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_province_code");
      final int _cursorIndexOfRegencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_regency_code");
      final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "store_sub_district");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_postal_code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_longitude");
      // These names must match the ones in the insert and update column lists letter for letter,
      // spelling included; a name that differs makes this lookup throw.
      final int _cursorIndexOfScheduleDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "store_schedue_days_of_week");
      final int _cursorIndexOfScheduleWeeksOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "store_weeks_of_months");
      final int _cursorIndexOfSignedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_signed_url");
      final int _cursorIndexOfCreationQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_queue_id");
      final int _cursorIndexOfPriceListSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list_seqs");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
      // The list is sized to the cursor's row count, which is at most 100 here because of the
      // LIMIT.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      // Each step moves to the next row and builds a fresh Store, so no object is shared between
      // list entries.
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final Integer _tmpStoreId;
        // Numeric columns are tested with isNull before reading, because getInt has no way to
        // report NULL; this keeps a missing id as null instead of turning it into a number such as
        // 0.
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          // The id is read with getInt and boxed into the Integer the setter takes, while the
          // writers stored it with bindLong.
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpStoreName;
        // String columns are read without an isNull check, and the value from getString is handed
        // to the setter as it is.
        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        _item.setStoreName(_tmpStoreName);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.setContactName(_tmpContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpMobilePhoneNumber;
        _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
        _item.setMobilePhoneNumber(_tmpMobilePhoneNumber);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        // The address sequence is read as a Long, the same width it was written with.
        final Long _tmpAddressSeq;
        if (_cursor.isNull(_cursorIndexOfAddressSeq)) {
          _tmpAddressSeq = null;
        } else {
          _tmpAddressSeq = _cursor.getLong(_cursorIndexOfAddressSeq);
        }
        _item.setAddressSeq(_tmpAddressSeq);
        // Distance, latitude and longitude follow the same null test and are read back as Doubles,
        // so a NULL cell comes back as null rather than 0.0.
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpStoreType;
        _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        _item.setStoreType(_tmpStoreType);
        // Province and regency codes are read with getInt into Integers, matching the Integer
        // getters used when the row was written.
        final Integer _tmpProvinceCode;
        if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
          _tmpProvinceCode = null;
        } else {
          _tmpProvinceCode = _cursor.getInt(_cursorIndexOfProvinceCode);
        }
        _item.setProvinceCode(_tmpProvinceCode);
        final Integer _tmpRegencyCode;
        if (_cursor.isNull(_cursorIndexOfRegencyCode)) {
          _tmpRegencyCode = null;
        } else {
          _tmpRegencyCode = _cursor.getInt(_cursorIndexOfRegencyCode);
        }
        _item.setRegencyCode(_tmpRegencyCode);
        final String _tmpSubDistrict;
        _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
        _item.setSubDistrict(_tmpSubDistrict);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostalCode(_tmpPostalCode);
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
        final String _tmpScheduleDaysOfWeek;
        _tmpScheduleDaysOfWeek = _cursor.getString(_cursorIndexOfScheduleDaysOfWeek);
        _item.setScheduleDaysOfWeek(_tmpScheduleDaysOfWeek);
        final String _tmpScheduleWeeksOfMonths;
        _tmpScheduleWeeksOfMonths = _cursor.getString(_cursorIndexOfScheduleWeeksOfMonths);
        _item.setScheduleWeeksOfMonths(_tmpScheduleWeeksOfMonths);
        final String _tmpSignedUrl;
        _tmpSignedUrl = _cursor.getString(_cursorIndexOfSignedUrl);
        _item.setSignedUrl(_tmpSignedUrl);
        // The creation queue id is read with getLong, keeping the full value that bindLong stored.
        final Long _tmpCreationQueueId;
        if (_cursor.isNull(_cursorIndexOfCreationQueueId)) {
          _tmpCreationQueueId = null;
        } else {
          _tmpCreationQueueId = _cursor.getLong(_cursorIndexOfCreationQueueId);
        }
        _item.setCreationQueueId(_tmpCreationQueueId);
        final String _tmpPriceListSeqs;
        _tmpPriceListSeqs = _cursor.getString(_cursorIndexOfPriceListSeqs);
        _item.setPriceListSeqs(_tmpPriceListSeqs);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final String _tmpSubChannel;
        _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
        _item.setSubChannel(_tmpSubChannel);
        // Rows are appended in the order the cursor returns them.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even when
      // a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 100 stores whose name matches the given LIKE pattern; no match gives an empty
  // list.
  @Override
  public List<Store> findAllByName(final String name) {
    // The argument is used as the pattern exactly as given, with no wildcards added. SQLite's LIKE
    // ignores letter case for ASCII by default, so "toko%" matches "Toko Maju" and "TOKO BARU",
    // while "toko" on its own matches only a name that is exactly "toko" in any case.
    final String _sql = "SELECT * FROM store WHERE store_name LIKE ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and LIKE NULL is never true, so the result is an empty list rather
    // than every store.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone_number");
      final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_mobile_number");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
      final int _cursorIndexOfAddressSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "address_seq");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "store_distance");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_province_code");
      final int _cursorIndexOfRegencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_regency_code");
      final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "store_sub_district");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_postal_code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_longitude");
      final int _cursorIndexOfScheduleDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "store_schedue_days_of_week");
      final int _cursorIndexOfScheduleWeeksOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "store_weeks_of_months");
      final int _cursorIndexOfSignedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_signed_url");
      final int _cursorIndexOfCreationQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_queue_id");
      final int _cursorIndexOfPriceListSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list_seqs");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
      // The row mapping below is the same as in getAll, so any column change has to be made in
      // every read method.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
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
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.setContactName(_tmpContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpMobilePhoneNumber;
        _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
        _item.setMobilePhoneNumber(_tmpMobilePhoneNumber);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final Long _tmpAddressSeq;
        if (_cursor.isNull(_cursorIndexOfAddressSeq)) {
          _tmpAddressSeq = null;
        } else {
          _tmpAddressSeq = _cursor.getLong(_cursorIndexOfAddressSeq);
        }
        _item.setAddressSeq(_tmpAddressSeq);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpStoreType;
        _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        _item.setStoreType(_tmpStoreType);
        final Integer _tmpProvinceCode;
        if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
          _tmpProvinceCode = null;
        } else {
          _tmpProvinceCode = _cursor.getInt(_cursorIndexOfProvinceCode);
        }
        _item.setProvinceCode(_tmpProvinceCode);
        final Integer _tmpRegencyCode;
        if (_cursor.isNull(_cursorIndexOfRegencyCode)) {
          _tmpRegencyCode = null;
        } else {
          _tmpRegencyCode = _cursor.getInt(_cursorIndexOfRegencyCode);
        }
        _item.setRegencyCode(_tmpRegencyCode);
        final String _tmpSubDistrict;
        _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
        _item.setSubDistrict(_tmpSubDistrict);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostalCode(_tmpPostalCode);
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
        final String _tmpScheduleDaysOfWeek;
        _tmpScheduleDaysOfWeek = _cursor.getString(_cursorIndexOfScheduleDaysOfWeek);
        _item.setScheduleDaysOfWeek(_tmpScheduleDaysOfWeek);
        final String _tmpScheduleWeeksOfMonths;
        _tmpScheduleWeeksOfMonths = _cursor.getString(_cursorIndexOfScheduleWeeksOfMonths);
        _item.setScheduleWeeksOfMonths(_tmpScheduleWeeksOfMonths);
        final String _tmpSignedUrl;
        _tmpSignedUrl = _cursor.getString(_cursorIndexOfSignedUrl);
        _item.setSignedUrl(_tmpSignedUrl);
        final Long _tmpCreationQueueId;
        if (_cursor.isNull(_cursorIndexOfCreationQueueId)) {
          _tmpCreationQueueId = null;
        } else {
          _tmpCreationQueueId = _cursor.getLong(_cursorIndexOfCreationQueueId);
        }
        _item.setCreationQueueId(_tmpCreationQueueId);
        final String _tmpPriceListSeqs;
        _tmpPriceListSeqs = _cursor.getString(_cursorIndexOfPriceListSeqs);
        _item.setPriceListSeqs(_tmpPriceListSeqs);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final String _tmpSubChannel;
        _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
        _item.setSubChannel(_tmpSubChannel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one store whose name matches the LIKE pattern, or null when none does.
  @Override
  public Store findByName(final String name) {
    // LIMIT 1 with no ORDER BY means that when several names match, which one is returned is left
    // to SQLite.
    final String _sql = "SELECT * FROM store WHERE store_name LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone_number");
      final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_mobile_number");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
      final int _cursorIndexOfAddressSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "address_seq");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "store_distance");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_province_code");
      final int _cursorIndexOfRegencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_regency_code");
      final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "store_sub_district");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_postal_code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_longitude");
      final int _cursorIndexOfScheduleDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "store_schedue_days_of_week");
      final int _cursorIndexOfScheduleWeeksOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "store_weeks_of_months");
      final int _cursorIndexOfSignedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_signed_url");
      final int _cursorIndexOfCreationQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_queue_id");
      final int _cursorIndexOfPriceListSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list_seqs");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
      final Store _result;
      // moveToFirst returns false for an empty result, and that case is what leads to the null
      // return below.
      if(_cursor.moveToFirst()) {
        _result = new Store();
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
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _result.setContactName(_tmpContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpMobilePhoneNumber;
        _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
        _result.setMobilePhoneNumber(_tmpMobilePhoneNumber);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final Long _tmpAddressSeq;
        if (_cursor.isNull(_cursorIndexOfAddressSeq)) {
          _tmpAddressSeq = null;
        } else {
          _tmpAddressSeq = _cursor.getLong(_cursorIndexOfAddressSeq);
        }
        _result.setAddressSeq(_tmpAddressSeq);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpStoreType;
        _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        _result.setStoreType(_tmpStoreType);
        final Integer _tmpProvinceCode;
        if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
          _tmpProvinceCode = null;
        } else {
          _tmpProvinceCode = _cursor.getInt(_cursorIndexOfProvinceCode);
        }
        _result.setProvinceCode(_tmpProvinceCode);
        final Integer _tmpRegencyCode;
        if (_cursor.isNull(_cursorIndexOfRegencyCode)) {
          _tmpRegencyCode = null;
        } else {
          _tmpRegencyCode = _cursor.getInt(_cursorIndexOfRegencyCode);
        }
        _result.setRegencyCode(_tmpRegencyCode);
        final String _tmpSubDistrict;
        _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
        _result.setSubDistrict(_tmpSubDistrict);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _result.setPostalCode(_tmpPostalCode);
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
        final String _tmpScheduleDaysOfWeek;
        _tmpScheduleDaysOfWeek = _cursor.getString(_cursorIndexOfScheduleDaysOfWeek);
        _result.setScheduleDaysOfWeek(_tmpScheduleDaysOfWeek);
        final String _tmpScheduleWeeksOfMonths;
        _tmpScheduleWeeksOfMonths = _cursor.getString(_cursorIndexOfScheduleWeeksOfMonths);
        _result.setScheduleWeeksOfMonths(_tmpScheduleWeeksOfMonths);
        final String _tmpSignedUrl;
        _tmpSignedUrl = _cursor.getString(_cursorIndexOfSignedUrl);
        _result.setSignedUrl(_tmpSignedUrl);
        final Long _tmpCreationQueueId;
        if (_cursor.isNull(_cursorIndexOfCreationQueueId)) {
          _tmpCreationQueueId = null;
        } else {
          _tmpCreationQueueId = _cursor.getLong(_cursorIndexOfCreationQueueId);
        }
        _result.setCreationQueueId(_tmpCreationQueueId);
        final String _tmpPriceListSeqs;
        _tmpPriceListSeqs = _cursor.getString(_cursorIndexOfPriceListSeqs);
        _result.setPriceListSeqs(_tmpPriceListSeqs);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _result.setChannel(_tmpChannel);
        final String _tmpSubChannel;
        _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
        _result.setSubChannel(_tmpSubChannel);
      } else {
        // No matching row, including the case of a null name, gives null rather than an empty
        // Store.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 100 stores whose name or id matches the same LIKE pattern.
  @Override
  public List<Store> findAllByNameOrCode(final String text) {
    // LIKE compares the numeric id by its text form. With text "12%", ids 12, 120 and 1234 match,
    // and so does any name starting with "12"; with "12" alone only id 12 or a name equal to "12"
    // matches.
    final String _sql = "SELECT * FROM store WHERE store_name LIKE ? OR id LIKE ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (text == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, text);
    }
    // The same text fills both placeholders; the query holder was acquired with two slots, one for
    // the name test and one for the id test.
    if (text == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone_number");
      final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_mobile_number");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
      final int _cursorIndexOfAddressSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "address_seq");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "store_distance");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_province_code");
      final int _cursorIndexOfRegencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_regency_code");
      final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "store_sub_district");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_postal_code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_longitude");
      final int _cursorIndexOfScheduleDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "store_schedue_days_of_week");
      final int _cursorIndexOfScheduleWeeksOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "store_weeks_of_months");
      final int _cursorIndexOfSignedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_signed_url");
      final int _cursorIndexOfCreationQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_queue_id");
      final int _cursorIndexOfPriceListSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list_seqs");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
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
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _item.setContactName(_tmpContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpMobilePhoneNumber;
        _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
        _item.setMobilePhoneNumber(_tmpMobilePhoneNumber);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final Long _tmpAddressSeq;
        if (_cursor.isNull(_cursorIndexOfAddressSeq)) {
          _tmpAddressSeq = null;
        } else {
          _tmpAddressSeq = _cursor.getLong(_cursorIndexOfAddressSeq);
        }
        _item.setAddressSeq(_tmpAddressSeq);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpStoreType;
        _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        _item.setStoreType(_tmpStoreType);
        final Integer _tmpProvinceCode;
        if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
          _tmpProvinceCode = null;
        } else {
          _tmpProvinceCode = _cursor.getInt(_cursorIndexOfProvinceCode);
        }
        _item.setProvinceCode(_tmpProvinceCode);
        final Integer _tmpRegencyCode;
        if (_cursor.isNull(_cursorIndexOfRegencyCode)) {
          _tmpRegencyCode = null;
        } else {
          _tmpRegencyCode = _cursor.getInt(_cursorIndexOfRegencyCode);
        }
        _item.setRegencyCode(_tmpRegencyCode);
        final String _tmpSubDistrict;
        _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
        _item.setSubDistrict(_tmpSubDistrict);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostalCode(_tmpPostalCode);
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
        final String _tmpScheduleDaysOfWeek;
        _tmpScheduleDaysOfWeek = _cursor.getString(_cursorIndexOfScheduleDaysOfWeek);
        _item.setScheduleDaysOfWeek(_tmpScheduleDaysOfWeek);
        final String _tmpScheduleWeeksOfMonths;
        _tmpScheduleWeeksOfMonths = _cursor.getString(_cursorIndexOfScheduleWeeksOfMonths);
        _item.setScheduleWeeksOfMonths(_tmpScheduleWeeksOfMonths);
        final String _tmpSignedUrl;
        _tmpSignedUrl = _cursor.getString(_cursorIndexOfSignedUrl);
        _item.setSignedUrl(_tmpSignedUrl);
        final Long _tmpCreationQueueId;
        if (_cursor.isNull(_cursorIndexOfCreationQueueId)) {
          _tmpCreationQueueId = null;
        } else {
          _tmpCreationQueueId = _cursor.getLong(_cursorIndexOfCreationQueueId);
        }
        _item.setCreationQueueId(_tmpCreationQueueId);
        final String _tmpPriceListSeqs;
        _tmpPriceListSeqs = _cursor.getString(_cursorIndexOfPriceListSeqs);
        _item.setPriceListSeqs(_tmpPriceListSeqs);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final String _tmpSubChannel;
        _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
        _item.setSubChannel(_tmpSubChannel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one store whose id, read as text, matches the given pattern, or null when none does.
  @Override
  public Store findByCode(final String id) {
    // Using LIKE rather than equality lets a text argument match a numeric id: "5" matches id 5,
    // and a pattern such as "5%" matches 5, 50 or 512, in which case only one of them comes back.
    final String _sql = "SELECT * FROM store WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_phone_number");
      final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "store_mobile_number");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
      final int _cursorIndexOfAddressSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "address_seq");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "store_distance");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "store_type");
      final int _cursorIndexOfProvinceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_province_code");
      final int _cursorIndexOfRegencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_regency_code");
      final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "store_sub_district");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_postal_code");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_longitude");
      final int _cursorIndexOfScheduleDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "store_schedue_days_of_week");
      final int _cursorIndexOfScheduleWeeksOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "store_weeks_of_months");
      final int _cursorIndexOfSignedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_signed_url");
      final int _cursorIndexOfCreationQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_queue_id");
      final int _cursorIndexOfPriceListSeqs = CursorUtil.getColumnIndexOrThrow(_cursor, "price_list_seqs");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel");
      final Store _result;
      // Only the first row is read; LIMIT 1 already caps the result at one row.
      if(_cursor.moveToFirst()) {
        _result = new Store();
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
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        _result.setContactName(_tmpContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpMobilePhoneNumber;
        _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
        _result.setMobilePhoneNumber(_tmpMobilePhoneNumber);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final Long _tmpAddressSeq;
        if (_cursor.isNull(_cursorIndexOfAddressSeq)) {
          _tmpAddressSeq = null;
        } else {
          _tmpAddressSeq = _cursor.getLong(_cursorIndexOfAddressSeq);
        }
        _result.setAddressSeq(_tmpAddressSeq);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpStoreType;
        _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
        _result.setStoreType(_tmpStoreType);
        final Integer _tmpProvinceCode;
        if (_cursor.isNull(_cursorIndexOfProvinceCode)) {
          _tmpProvinceCode = null;
        } else {
          _tmpProvinceCode = _cursor.getInt(_cursorIndexOfProvinceCode);
        }
        _result.setProvinceCode(_tmpProvinceCode);
        final Integer _tmpRegencyCode;
        if (_cursor.isNull(_cursorIndexOfRegencyCode)) {
          _tmpRegencyCode = null;
        } else {
          _tmpRegencyCode = _cursor.getInt(_cursorIndexOfRegencyCode);
        }
        _result.setRegencyCode(_tmpRegencyCode);
        final String _tmpSubDistrict;
        _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
        _result.setSubDistrict(_tmpSubDistrict);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _result.setPostalCode(_tmpPostalCode);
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
        final String _tmpScheduleDaysOfWeek;
        _tmpScheduleDaysOfWeek = _cursor.getString(_cursorIndexOfScheduleDaysOfWeek);
        _result.setScheduleDaysOfWeek(_tmpScheduleDaysOfWeek);
        final String _tmpScheduleWeeksOfMonths;
        _tmpScheduleWeeksOfMonths = _cursor.getString(_cursorIndexOfScheduleWeeksOfMonths);
        _result.setScheduleWeeksOfMonths(_tmpScheduleWeeksOfMonths);
        final String _tmpSignedUrl;
        _tmpSignedUrl = _cursor.getString(_cursorIndexOfSignedUrl);
        _result.setSignedUrl(_tmpSignedUrl);
        final Long _tmpCreationQueueId;
        if (_cursor.isNull(_cursorIndexOfCreationQueueId)) {
          _tmpCreationQueueId = null;
        } else {
          _tmpCreationQueueId = _cursor.getLong(_cursorIndexOfCreationQueueId);
        }
        _result.setCreationQueueId(_tmpCreationQueueId);
        final String _tmpPriceListSeqs;
        _tmpPriceListSeqs = _cursor.getString(_cursorIndexOfPriceListSeqs);
        _result.setPriceListSeqs(_tmpPriceListSeqs);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _result.setChannel(_tmpChannel);
        final String _tmpSubChannel;
        _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
        _result.setSubChannel(_tmpSubChannel);
      } else {
        // With no matching row the method returns null, so callers must check for it before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // As in the other reads, closing the cursor and releasing the query in finally frees both
      // whatever happened while mapping the row.
      _cursor.close();
      _statement.release();
    }
  }
}
