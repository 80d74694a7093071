/*
 * Stores and reads payment records in the SQLite table PaymentDetailNew through the Room library.
 * The constructor builds two reusable SQL pieces over the shared RoomDatabase: an insertion
 * adapter used by both insert methods, and a shared UPDATE statement used by
 * updateUploadedPayment. Each read binds its arguments into a pooled RoomSQLiteQuery, runs it on
 * the calling thread and copies each cursor row, column by column, into a new PaymentDetailNew, so
 * SQL NULL becomes Java null. Each write runs inside its own transaction. Every method first
 * checks that it is not being called inside a suspending transaction.
 */
package com.elsavex.advoticssalesforce.models.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavex.advoticssalesforce.models.PaymentDetailNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PaymentDao against one RoomDatabase. All three fields are final and are set once in
 * the constructor. Each call acquires its own statement or query object and releases it before
 * returning.
 */
public final class PaymentDao_Impl implements PaymentDao {
  /**
   * The database handle behind every query, transaction and compiled statement in this class.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE SQL and the field binder. insertPayment and insertPaymentList both
   * write through it, so a column change has to be made here only once.
   */
  private final EntityInsertionAdapter<PaymentDetailNew> __insertionAdapterOfPaymentDetailNew;

  /**
   * One compiled UPDATE reused across calls to updateUploadedPayment. Each use must acquire it and
   * later release it, or later calls cannot get the cached statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadedPayment;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentDetailNew = new EntityInsertionAdapter<PaymentDetailNew>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a primary or unique key of
        // the table replaces that row instead of failing. The 30 placeholders are filled by
        // position, so the column list here and the bind indexes below must stay in the same
        // order.
        return "INSERT OR REPLACE INTO `PaymentDetailNew` (`localId`,`storeId`,`storeName`,`visitId`,`loanId`,`recordId`,`scheduleSeq`,`paymentNumber`,`contractNumber`,`statusCode`,`statusName`,`methodCode`,`methodName`,`amount`,`date`,`note`,`structImage`,`imageUrl`,`nextAmount`,`nextDate`,`nextMethodCode`,`nextMethodName`,`nextSubject`,`nextLocation`,`collectorName`,`requestToCollector`,`generateReport`,`queueStatusCode`,`mobTempId`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDetailNew value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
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
        if (value.getVisitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVisitId());
        }
        if (value.getLoanId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLoanId());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRecordId());
        }
        if (value.getScheduleSeq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getScheduleSeq());
        }
        if (value.getPaymentNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaymentNumber());
        }
        if (value.getContractNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContractNumber());
        }
        if (value.getStatusCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusCode());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusName());
        }
        if (value.getMethodCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMethodCode());
        }
        if (value.getMethodName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMethodName());
        }
        // The amount is stored as a SQLite REAL through bindDouble. Because that is a double,
        // fractional values keep only double precision.
        if (value.getAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getAmount());
        }
        if (value.getDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDate());
        }
        if (value.getNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNote());
        }
        if (value.getStructImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStructImage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        if (value.getNextAmount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getNextAmount());
        }
        if (value.getNextDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNextDate());
        }
        if (value.getNextMethodCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNextMethodCode());
        }
        if (value.getNextMethodName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNextMethodName());
        }
        if (value.getNextSubject() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNextSubject());
        }
        if (value.getNextLocation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getNextLocation());
        }
        if (value.getCollectorName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCollectorName());
        }
        // SQLite has no boolean type, so the flag is stored as an integer. TRUE becomes 1, FALSE
        // becomes 0, and null stays NULL. For example, getRequestToCollector() returning TRUE
        // leads to bindLong(26, 1).
        final Integer _tmp;
        if (value.getRequestToCollector() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequestToCollector() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp);
        }
        // Same boolean-to-integer mapping for generateReport at index 27: TRUE gives 1, FALSE
        // gives 0, null gives NULL.
        final Integer _tmp_1;
        if (value.getGenerateReport() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getGenerateReport() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_1);
        }
        if (value.getQueueStatusCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getQueueStatusCode());
        }
        if (value.getMobTempId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMobTempId());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCreatedDate());
        }
      }
    };
    this.__preparedStmtOfUpdateUploadedPayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered in SQL order: 1 is queueStatusCode, 2 is paymentNumber, 3 is
        // mobTempId. updateUploadedPayment binds them in that order, not in the order of its own
        // parameters. LIKE is SQLite pattern matching, so % and _ in the temp id act as wildcards,
        // and by default ASCII letters match regardless of case.
        final String _query = "UPDATE PaymentDetailNew SET queueStatusCode = ?, paymentNumber = ? WHERE mobTempId LIKE ?";
        return _query;
      }
    };
  }

  /**
   * Returns one page of a store's payments, with the highest localId first. The SQL takes limit
   * before offset, so the arguments are bound as storeId, limit, offset. For example, offset 20
   * and limit 10 return the 21st to 30th rows in that order. A null storeId binds NULL, and
   * "storeId = NULL" matches no row, so the list comes back empty.
   */
  @Override
  public List<PaymentDetailNew> getAllPayment(final Integer storeId, final Integer offset,
      final Integer limit) {
    final String _sql = "SELECT * FROM PaymentDetailNew WHERE storeId = ? ORDER BY localId DESC LIMIT ? OFFSET (?)";
    // Takes a pooled query object with three argument slots. It is handed back by release() in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storeId);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    _argIndex = 3;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    // Room check that throws if this blocking call is made while a suspending transaction is open
    // on the current thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread. There is no cancellation signal, and no copy
    // of the cursor is made.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so SELECT * does not depend
      // on column order. A missing column throws here before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
      final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loanId");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfScheduleSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleSeq");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "methodCode");
      final int _cursorIndexOfMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "methodName");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStructImage = CursorUtil.getColumnIndexOrThrow(_cursor, "structImage");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfNextAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAmount");
      final int _cursorIndexOfNextDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDate");
      final int _cursorIndexOfNextMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMethodCode");
      final int _cursorIndexOfNextMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMethodName");
      final int _cursorIndexOfNextSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "nextSubject");
      final int _cursorIndexOfNextLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "nextLocation");
      final int _cursorIndexOfCollectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectorName");
      final int _cursorIndexOfRequestToCollector = CursorUtil.getColumnIndexOrThrow(_cursor, "requestToCollector");
      final int _cursorIndexOfGenerateReport = CursorUtil.getColumnIndexOrThrow(_cursor, "generateReport");
      final int _cursorIndexOfQueueStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "queueStatusCode");
      final int _cursorIndexOfMobTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobTempId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      // The list is sized to the row count. A query with no rows gives an empty list, never null.
      final List<PaymentDetailNew> _result = new ArrayList<PaymentDetailNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentDetailNew _item;
        _item = new PaymentDetailNew();
        final Integer _tmpLocalId;
        // isNull is checked before getInt so that a NULL column stays null, instead of being read
        // as a number such as 0. The same pattern repeats for every numeric and boolean column.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Integer _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpStoreName;
        // Text columns skip the isNull check because getString on a SQLite cursor already returns
        // null for a NULL value.
        _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        _item.setStoreName(_tmpStoreName);
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _item.setVisitId(_tmpVisitId);
        final Integer _tmpLoanId;
        if (_cursor.isNull(_cursorIndexOfLoanId)) {
          _tmpLoanId = null;
        } else {
          _tmpLoanId = _cursor.getInt(_cursorIndexOfLoanId);
        }
        _item.setLoanId(_tmpLoanId);
        // recordId is read as a long, unlike the other ids, so values larger than the int range
        // come back intact.
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        _item.setRecordId(_tmpRecordId);
        final Integer _tmpScheduleSeq;
        if (_cursor.isNull(_cursorIndexOfScheduleSeq)) {
          _tmpScheduleSeq = null;
        } else {
          _tmpScheduleSeq = _cursor.getInt(_cursorIndexOfScheduleSeq);
        }
        _item.setScheduleSeq(_tmpScheduleSeq);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _item.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpContractNumber;
        _tmpContractNumber = _cursor.getString(_cursorIndexOfContractNumber);
        _item.setContractNumber(_tmpContractNumber);
        final String _tmpStatusCode;
        _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
        _item.setStatusCode(_tmpStatusCode);
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _item.setStatusName(_tmpStatusName);
        final String _tmpMethodCode;
        _tmpMethodCode = _cursor.getString(_cursorIndexOfMethodCode);
        _item.setMethodCode(_tmpMethodCode);
        final String _tmpMethodName;
        _tmpMethodName = _cursor.getString(_cursorIndexOfMethodName);
        _item.setMethodName(_tmpMethodName);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpStructImage;
        _tmpStructImage = _cursor.getString(_cursorIndexOfStructImage);
        _item.setStructImage(_tmpStructImage);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final Double _tmpNextAmount;
        if (_cursor.isNull(_cursorIndexOfNextAmount)) {
          _tmpNextAmount = null;
        } else {
          _tmpNextAmount = _cursor.getDouble(_cursorIndexOfNextAmount);
        }
        _item.setNextAmount(_tmpNextAmount);
        final String _tmpNextDate;
        _tmpNextDate = _cursor.getString(_cursorIndexOfNextDate);
        _item.setNextDate(_tmpNextDate);
        final String _tmpNextMethodCode;
        _tmpNextMethodCode = _cursor.getString(_cursorIndexOfNextMethodCode);
        _item.setNextMethodCode(_tmpNextMethodCode);
        final String _tmpNextMethodName;
        _tmpNextMethodName = _cursor.getString(_cursorIndexOfNextMethodName);
        _item.setNextMethodName(_tmpNextMethodName);
        final String _tmpNextSubject;
        _tmpNextSubject = _cursor.getString(_cursorIndexOfNextSubject);
        _item.setNextSubject(_tmpNextSubject);
        final String _tmpNextLocation;
        _tmpNextLocation = _cursor.getString(_cursorIndexOfNextLocation);
        _item.setNextLocation(_tmpNextLocation);
        final String _tmpCollectorName;
        _tmpCollectorName = _cursor.getString(_cursorIndexOfCollectorName);
        _item.setCollectorName(_tmpCollectorName);
        // The stored integer is turned back into a Boolean. 0 gives false, any other value gives
        // true, and NULL gives null. For example, a stored 2 reads as true.
        final Boolean _tmpRequestToCollector;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestToCollector)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequestToCollector);
        }
        if (_tmp == null) {
          _tmpRequestToCollector = null;
        } else {
          _tmpRequestToCollector = _tmp != 0;
        }
        _item.setRequestToCollector(_tmpRequestToCollector);
        final Boolean _tmpGenerateReport;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGenerateReport)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGenerateReport);
        }
        if (_tmp_1 == null) {
          _tmpGenerateReport = null;
        } else {
          _tmpGenerateReport = _tmp_1 != 0;
        }
        _item.setGenerateReport(_tmpGenerateReport);
        final Integer _tmpQueueStatusCode;
        if (_cursor.isNull(_cursorIndexOfQueueStatusCode)) {
          _tmpQueueStatusCode = null;
        } else {
          _tmpQueueStatusCode = _cursor.getInt(_cursorIndexOfQueueStatusCode);
        }
        _item.setQueueStatusCode(_tmpQueueStatusCode);
        final String _tmpMobTempId;
        _tmpMobTempId = _cursor.getString(_cursorIndexOfMobTempId);
        _item.setMobTempId(_tmpMobTempId);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one payment inside its own transaction. Because the SQL is INSERT OR REPLACE, a record
   * whose key already exists overwrites the stored row instead of raising a constraint error.
   */
  @Override
  public void insertPayment(final PaymentDetailNew paymentDetailNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The insert runs inside try/finally, so endTransaction() always runs after beginTransaction(), even when the insert
    // throws. setTransactionSuccessful() is reached only when the insert completes.
    try {
      __insertionAdapterOfPaymentDetailNew.insert(paymentDetailNew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is handled in one try block. If one row throws, setTransactionSuccessful() is skipped for all of them.
   * An empty list writes nothing.
   */
  @Override
  public void insertPaymentList(final List<PaymentDetailNew> paymentDetailNew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The Iterable overload binds and executes the one compiled INSERT once per element, in list
      // order.
      __insertionAdapterOfPaymentDetailNew.insert(paymentDetailNew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose paymentNumber equals the argument, or null if there is none. There
   * is no ORDER BY, so if several rows share a number, the one returned is whichever SQLite yields
   * first. A null argument binds NULL, which matches nothing, so the result is null.
   */
  @Override
  public PaymentDetailNew selectPaymentByNumber(final String paymentNumber) {
    final String _sql = "SELECT * from PaymentDetailNew WHERE paymentNumber = ?";
    // Pooled query with one argument slot. It is released in the finally block, whether a row is
    // found or not.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
      final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loanId");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfScheduleSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleSeq");
      final int _cursorIndexOfPaymentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentNumber");
      final int _cursorIndexOfContractNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNumber");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "methodCode");
      final int _cursorIndexOfMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "methodName");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStructImage = CursorUtil.getColumnIndexOrThrow(_cursor, "structImage");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfNextAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAmount");
      final int _cursorIndexOfNextDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDate");
      final int _cursorIndexOfNextMethodCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMethodCode");
      final int _cursorIndexOfNextMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "nextMethodName");
      final int _cursorIndexOfNextSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "nextSubject");
      final int _cursorIndexOfNextLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "nextLocation");
      final int _cursorIndexOfCollectorName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectorName");
      final int _cursorIndexOfRequestToCollector = CursorUtil.getColumnIndexOrThrow(_cursor, "requestToCollector");
      final int _cursorIndexOfGenerateReport = CursorUtil.getColumnIndexOrThrow(_cursor, "generateReport");
      final int _cursorIndexOfQueueStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "queueStatusCode");
      final int _cursorIndexOfMobTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobTempId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final PaymentDetailNew _result;
      // moveToFirst returns false on an empty cursor, which is the only route to the null result.
      // Any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PaymentDetailNew();
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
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
        final Integer _tmpVisitId;
        if (_cursor.isNull(_cursorIndexOfVisitId)) {
          _tmpVisitId = null;
        } else {
          _tmpVisitId = _cursor.getInt(_cursorIndexOfVisitId);
        }
        _result.setVisitId(_tmpVisitId);
        final Integer _tmpLoanId;
        if (_cursor.isNull(_cursorIndexOfLoanId)) {
          _tmpLoanId = null;
        } else {
          _tmpLoanId = _cursor.getInt(_cursorIndexOfLoanId);
        }
        _result.setLoanId(_tmpLoanId);
        final Long _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        _result.setRecordId(_tmpRecordId);
        final Integer _tmpScheduleSeq;
        if (_cursor.isNull(_cursorIndexOfScheduleSeq)) {
          _tmpScheduleSeq = null;
        } else {
          _tmpScheduleSeq = _cursor.getInt(_cursorIndexOfScheduleSeq);
        }
        _result.setScheduleSeq(_tmpScheduleSeq);
        final String _tmpPaymentNumber;
        _tmpPaymentNumber = _cursor.getString(_cursorIndexOfPaymentNumber);
        _result.setPaymentNumber(_tmpPaymentNumber);
        final String _tmpContractNumber;
        _tmpContractNumber = _cursor.getString(_cursorIndexOfContractNumber);
        _result.setContractNumber(_tmpContractNumber);
        final String _tmpStatusCode;
        _tmpStatusCode = _cursor.getString(_cursorIndexOfStatusCode);
        _result.setStatusCode(_tmpStatusCode);
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _result.setStatusName(_tmpStatusName);
        final String _tmpMethodCode;
        _tmpMethodCode = _cursor.getString(_cursorIndexOfMethodCode);
        _result.setMethodCode(_tmpMethodCode);
        final String _tmpMethodName;
        _tmpMethodName = _cursor.getString(_cursorIndexOfMethodName);
        _result.setMethodName(_tmpMethodName);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final String _tmpStructImage;
        _tmpStructImage = _cursor.getString(_cursorIndexOfStructImage);
        _result.setStructImage(_tmpStructImage);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.setImageUrl(_tmpImageUrl);
        final Double _tmpNextAmount;
        if (_cursor.isNull(_cursorIndexOfNextAmount)) {
          _tmpNextAmount = null;
        } else {
          _tmpNextAmount = _cursor.getDouble(_cursorIndexOfNextAmount);
        }
        _result.setNextAmount(_tmpNextAmount);
        final String _tmpNextDate;
        _tmpNextDate = _cursor.getString(_cursorIndexOfNextDate);
        _result.setNextDate(_tmpNextDate);
        final String _tmpNextMethodCode;
        _tmpNextMethodCode = _cursor.getString(_cursorIndexOfNextMethodCode);
        _result.setNextMethodCode(_tmpNextMethodCode);
        final String _tmpNextMethodName;
        _tmpNextMethodName = _cursor.getString(_cursorIndexOfNextMethodName);
        _result.setNextMethodName(_tmpNextMethodName);
        final String _tmpNextSubject;
        _tmpNextSubject = _cursor.getString(_cursorIndexOfNextSubject);
        _result.setNextSubject(_tmpNextSubject);
        final String _tmpNextLocation;
        _tmpNextLocation = _cursor.getString(_cursorIndexOfNextLocation);
        _result.setNextLocation(_tmpNextLocation);
        final String _tmpCollectorName;
        _tmpCollectorName = _cursor.getString(_cursorIndexOfCollectorName);
        _result.setCollectorName(_tmpCollectorName);
        final Boolean _tmpRequestToCollector;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRequestToCollector)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequestToCollector);
        }
        if (_tmp == null) {
          _tmpRequestToCollector = null;
        } else {
          _tmpRequestToCollector = _tmp != 0;
        }
        _result.setRequestToCollector(_tmpRequestToCollector);
        final Boolean _tmpGenerateReport;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGenerateReport)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGenerateReport);
        }
        if (_tmp_1 == null) {
          _tmpGenerateReport = null;
        } else {
          _tmpGenerateReport = _tmp_1 != 0;
        }
        _result.setGenerateReport(_tmpGenerateReport);
        final Integer _tmpQueueStatusCode;
        if (_cursor.isNull(_cursorIndexOfQueueStatusCode)) {
          _tmpQueueStatusCode = null;
        } else {
          _tmpQueueStatusCode = _cursor.getInt(_cursorIndexOfQueueStatusCode);
        }
        _result.setQueueStatusCode(_tmpQueueStatusCode);
        final String _tmpMobTempId;
        _tmpMobTempId = _cursor.getString(_cursorIndexOfMobTempId);
        _result.setMobTempId(_tmpMobTempId);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on every exit path, including an exception
      // while copying the row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rewrites queueStatusCode and paymentNumber on every row whose mobTempId matches oldTempID with
   * LIKE. For example, ("abc", "P-1", 2) binds 2, then "P-1", then "abc". The number of rows
   * changed is not returned. A null oldTempID makes LIKE evaluate to NULL, so no row is updated.
   */
  @Override
  public void updateUploadedPayment(final String oldTempID, final String newPaymentNumber,
      final Integer queueStatusCode) {
    __db.assertNotSuspendingTransaction();
    // Gets the shared compiled UPDATE if it is free, or a fresh one if it is in use. It must be
    // passed back to release(), which the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadedPayment.acquire();
    int _argIndex = 1;
    if (queueStatusCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, queueStatusCode);
    }
    _argIndex = 2;
    if (newPaymentNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPaymentNumber);
    }
    _argIndex = 3;
    if (oldTempID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldTempID);
    }
    // Binding happens before the transaction starts, so the transaction covers only the execute
    // step.
    __db.beginTransaction();
    // The execute call sits in try/finally, so endTransaction() runs and the shared statement is released even
    // if the update throws.
    try {
      // executeUpdateDelete returns the count of changed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadedPayment.release(_stmt);
    }
  }
}
