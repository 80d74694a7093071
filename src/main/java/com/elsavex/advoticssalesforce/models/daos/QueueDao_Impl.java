/*
 * Stores and loads QueueModel rows in one SQLite table through Room, as the implementation of
 * QueueDao. The constructor builds reusable write statements for insert-or-replace, delete by id,
 * update by id and delete-all, all tied to the one RoomDatabase. Each write method wraps its
 * statement in a transaction that commits only when the statement returns without throwing. Each
 * read method takes a pooled RoomSQLiteQuery, binds its arguments and runs it, then resolves
 * column indexes by name. It copies each cursor row into a new QueueModel, keeping nullable
 * columns as null, and closes the cursor and releases the query in a finally block. The reads
 * differ mainly in their status, queue_type and dependant_id filters, their order and their row
 * limit.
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

import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method blocks the calling thread until SQLite finishes. Writes open their own
 * transaction on the shared database, but reads run without one. Two reads in a row can therefore
 * see different data if another thread writes between them.
 */
@SuppressWarnings("unchecked")
public final class QueueDao_Impl implements QueueDao {
  /**
   * The single database shared by every adapter, statement and query in this class. Its
   * transaction state is what beginTransaction and endTransaction act on in the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Binds all eleven columns into the insert-or-replace statement. insert uses it for one model
   * and returns the row id; insertAll runs it once per element.
   */
  private final EntityInsertionAdapter<QueueModel> __insertionAdapterOfQueueModel;

  /**
   * Binds only the id, so the other properties of a model passed to delete have no effect on which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<QueueModel> __deletionAdapterOfQueueModel;

  /**
   * Binds the eleven columns for SET and then the id once more for the WHERE clause, so an update
   * overwrites every column of the matched row, null values included.
   */
  private final EntityDeletionOrUpdateAdapter<QueueModel> __updateAdapterOfQueueModel;

  /**
   * Reusable statement for deleteAllCache. It must be acquired before use and released afterwards
   * so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCache;

  /**
   * Creates the adapters and the shared statement once, against the database passed in, so later
   * calls reuse them rather than rebuilding SQL text each time.
   */
  public QueueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs an SQL text with a bind routine that fills its numbered placeholders from
    // a QueueModel. The public write methods run these adapters inside their own transactions.
    this.__insertionAdapterOfQueueModel = new EntityInsertionAdapter<QueueModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into deleting the old row and writing this one,
        // so the insert does not fail on a repeated key. The column order listed here fixes
        // placeholders 1 to 11 as used in bind.
        return "INSERT OR REPLACE INTO `QueueModel` (`id`,`request`,`header`,`body`,`response`,`created_at`,`is_start`,`status`,`error_message`,`queue_type`,`dependant_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueModel value) {
        // Placeholders count from 1. A null id is bound as SQL NULL, not as 0; what SQLite then
        // stores for it depends on how the id column is declared.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRequest() == null) {
          stmt.bindNull(2);
        } else {
          // request is bound with bindLong, which widens its integer value; the read methods bring
          // it back with getInt into an Integer.
          stmt.bindLong(2, value.getRequest());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        // The primitive boolean is written as 1 for true and 0 for false, so rows written through
        // this adapter never hold NULL in is_start.
        final int _tmp;
        _tmp = value.isStart() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // NULL and 0 stay distinct when status is written. The status filters further down select
        // both of them, along with any value of 400 or more.
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStatus());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorMessage());
        }
        if (value.getQueueType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQueueType());
        }
        // dependant_id holds the id of another row. The ordered queries below look that row up to
        // decide whether this one may be returned.
        if (value.getDependantId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDependantId());
        }
      }
    };
    this.__deletionAdapterOfQueueModel = new EntityDeletionOrUpdateAdapter<QueueModel>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by id alone. With a null id, NULL is bound, and id = NULL is never
        // true in SQL, so nothing is removed.
        return "DELETE FROM `QueueModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfQueueModel = new EntityDeletionOrUpdateAdapter<QueueModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation, undoes its own changes and
        // raises an exception. id also appears in SET, so the twelfth placeholder, bound from the
        // same getter, is the key that finds the row.
        return "UPDATE OR ABORT `QueueModel` SET `id` = ?,`request` = ?,`header` = ?,`body` = ?,`response` = ?,`created_at` = ?,`is_start` = ?,`status` = ?,`error_message` = ?,`queue_type` = ?,`dependant_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueueModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRequest() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRequest());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        final int _tmp;
        _tmp = value.isStart() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStatus());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getErrorMessage());
        }
        if (value.getQueueType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQueueType());
        }
        if (value.getDependantId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDependantId());
        }
        // Placeholders 1 and 12 come from the same id, so this update cannot move a row to a new
        // id. A null id matches no row and changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
    // Shared statement with no placeholders, so it runs as compiled without any binding.
    this.__preparedStmtOfDeleteAllCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, whatever its status or dependency links. SQLite table names are
        // case-insensitive, so queuemodel here and QueueModel in other queries name the same
        // table.
        final String _query = "DELETE FROM queuemodel";
        return _query;
      }
    };
  }

  /**
   * Removes the row whose id equals the model's id.
   */
  @Override
  public void delete(final QueueModel queueModel) {
    // Room's guard: it throws if this blocking call is made while a suspending Room transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and the endTransaction in finally
    // rolls back, leaving the table as it was.
    __db.beginTransaction();
    try {
      // handle returns how many rows were affected. The count is dropped here, so a caller cannot
      // tell whether any row matched.
      __deletionAdapterOfQueueModel.handle(queueModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one transaction.
   */
  @Override
  public void deleteAllCache() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in finally after
    // it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCache.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is ignored, and running this on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCache.release(_stmt);
    }
  }

  /**
   * Loads every row that has no successful status yet, leaving out postLiveTracking rows.
   */
  @Override
  public List<QueueModel> findAllWhereStatusIsNotOk() {
    // A row passes when its status is NULL, 0, or 400 and above. So 200 and 302 are dropped, while
    // 404 and 417 are kept. The parentheses make the queue_type test apply to all three status
    // terms. A NULL queue_type fails the <> comparison, so such rows are skipped. There is no
    // ORDER BY or LIMIT, so every match comes back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM queuemodel WHERE (status is NULL or status = 0 or status >= 400) and queue_type <> 'postLiveTracking'";
    // Takes a query object from Room's shared pool, sized for zero arguments. It goes back to the
    // pool in finally and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed on every path; the finally block below closes it before releasing
    // the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop, so the table's column order
      // does not matter. A missing column throws here instead of letting a value land in the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      // getCount pre-sizes the list. When nothing matches, the loop never runs and an empty list
      // is returned, never null.
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        // Boxed columns are tested with isNull first because getLong and getInt return primitives
        // and cannot report NULL. This keeps a missing id distinct from 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        // getString hands back null for a NULL column, so text columns are copied without an
        // isNull test.
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        // Any non-zero value reads as true, so the 1 written by the adapters comes back as true
        // and 0 as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so neither the open cursor nor the pooled query is left
      // behind.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 100 rows with no filter.
   */
  @Override
  public List<QueueModel> getAll() {
    // There is no ORDER BY, so which 100 rows come back from a larger table is up to SQLite, and
    // the choice is not guaranteed to be stable.
    final String _sql = "SELECT * FROM queuemodel LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      // LIMIT 100 keeps getCount, and so the list size, at 100 or fewer.
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most 100 rows whose dependency allows them, in ascending order of the first column.
   */
  @Override
  public List<QueueModel> getAllQueueOrderByAsc() {
    // A row passes when it depends on nothing (dependant_id 0 or NULL). It also passes when it is
    // a postCreateVisit or postCreateVisitLessSalesOrder whose dependant_id names a
    // postCreateStore row. The correlated subquery yields that row's id or NULL, and equality with
    // NULL is never true. Example: store row id 5. A postCreateVisit with dependant_id 5 passes;
    // another type with dependant_id 5 does not, nor does a visit pointing at non-store row 7.
    // ORDER BY 1 sorts by origin's first declared column. postLiveTracking rows are not excluded
    // here.
    final String _sql = "SELECT origin.* FROM queuemodel origin where dependant_id = 0 or dependant_id is NULL or (dependant_id = (SELECT id from QueueModel where id = origin.dependant_id and queue_type = 'postCreateStore') and (queue_type = 'postCreateVisit' or queue_type = 'postCreateVisitLessSalesOrder')) ORDER BY 1 ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      // At most 100 models are built, one per passing row, in the cursor's ascending order.
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        // NULL is read back as null even though the filter treats NULL and 0 alike, so callers
        // still see which of the two a row holds.
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row the dependency rule allows, except postLiveTracking ones, in descending
   * order of the first column.
   */
  @Override
  public List<QueueModel> getAllQueueOrderByDesc() {
    // The outer parentheses make the postLiveTracking exclusion apply to all three dependency
    // branches. Without them, AND would bind only to the last OR term, since AND binds tighter
    // than OR in SQL. Rows with NULL queue_type fail the <> test. There is no LIMIT here.
    final String _sql = "SELECT origin.* FROM queuemodel origin where (dependant_id = 0 or dependant_id is NULL or (dependant_id = (SELECT id from QueueModel where id = origin.dependant_id and queue_type = 'postCreateStore') and (queue_type = 'postCreateVisit' or queue_type = 'postCreateVisitLessSalesOrder'))) and queue_type <> 'postLiveTracking' ORDER BY 1 DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      // With no LIMIT, every passing row becomes a model held in memory at once. The offset and
      // limit overload at the end of the class bounds this.
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 100 rows that point at the given id through dependant_id, in no defined order.
   */
  @Override
  public List<QueueModel> getAllWhereDependantId(final Long dependantId) {
    // A null argument binds NULL, which equals nothing, so the list comes back empty. Passing 0
    // matches rows stored with 0 but not those stored with NULL.
    final String _sql = "SELECT * FROM queuemodel WHERE dependant_id = ? LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dependantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dependantId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 100 rows without a successful status, in descending order of the first column,
   * with postLiveTracking rows included.
   */
  @Override
  public List<QueueModel> getAvailableExecutedQueues() {
    // Uses the same status rule as findAllWhereStatusIsNotOk, but without the queue_type clause,
    // so the three OR terms need no parentheses. LIMIT applies after the descending sort, so the
    // 100 rows kept are those with the highest first-column values.
    final String _sql = "SELECT * FROM queuemodel where status is NULL or status = 0 or status >= 400 ORDER BY 1 DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given id, or null.
   */
  @Override
  public QueueModel getById(final Long queueId) {
    // No LIMIT is needed, because only the first row of the cursor is mapped even if several
    // match.
    final String _sql = "SELECT * FROM queuemodel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, queueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      final QueueModel _result;
      // moveToFirst both positions the cursor and reports whether any row exists. It returns false
      // on an empty result, which includes a null queueId, because id = NULL matches nothing.
      if(_cursor.moveToFirst()) {
        _result = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _result.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _result.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _result.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _result.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _result.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _result.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _result.setDependantId(_tmpDependantId);
      } else {
        // No match yields null rather than an empty model, so callers must check before reading
        // fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose body matches the given LIKE pattern, or null.
   */
  @Override
  public QueueModel getExistedImageItem(final String serverKey) {
    // The argument is bound unchanged as the pattern, so any % or _ wildcards must already be in
    // it. Without them the whole body must match, and SQLite's LIKE ignores ASCII letter case by
    // default. No ORDER BY decides which of several matches comes first.
    final String _sql = "SELECT * FROM QueueModel WHERE body LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      final QueueModel _result;
      if(_cursor.moveToFirst()) {
        _result = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _result.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _result.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _result.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _result.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _result.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _result.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _result.setDependantId(_tmpDependantId);
      } else {
        // An unmatched pattern leads here, as does a null one, since LIKE NULL is never true; the
        // method then returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows old enough to discard, with no LIMIT. That is any row over 90 days old, or a row
   * over 30 days old with status 200 that is clear of rows whose status is not 200. Clear means no
   * such row shares its dependant_id and none names its id as dependant_id. Example: row 8 has
   * status 200 and dependant_id 0; row 9 has dependant_id 8 and status 500. After 30 days row 8 is
   * held back, because 8 appears in the second subquery. Both are returned once they pass 90 days.
   */
  @Override
  public List<QueueModel> getExpiredQueues() {
    // created_at is rebuilt from a day-month-year text: characters 7 to 10 become the year, 4 to 5
    // the month and 1 to 2 the day. A value shaped DD/MM/YYYY thus turns into YYYY-MM-DD for
    // date(). A value in another layout makes date() return NULL, and the row then fails both age
    // tests. SQLite lets WHERE use the created_date alias, and date('now', ...) is computed in
    // UTC.
    final String _sql = "SELECT *,date((substr(created_at, 7,4) || '-' || substr(created_at, 4,2) || '-' || substr(created_at, 1,2))) as created_date FROM QueueModel WHERE (created_date <= date('now','-30 day') AND (dependant_id NOT IN (SELECT dependant_id FROM QueueModel WHERE status <> 200) AND id NOT IN (SELECT dependant_id FROM QueueModel WHERE status <> 200)) AND status = 200) OR (created_date <= date('now','-90 day'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      // The cursor also carries the computed created_date column, but only the eleven model
      // columns are looked up by name. The date is used for filtering only and is not kept in the
      // models.
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose status is exactly 417, unordered and unbounded. NULL and other 4xx
   * values are not included.
   */
  @Override
  public List<QueueModel> getModifiedQueues() {
    final String _sql = "SELECT * FROM queuemodel where status = 417";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row that has both the given queue_type and the given dependant_id, or null.
   * A null for either argument binds NULL, which equals nothing, so the result is then null.
   */
  @Override
  public QueueModel getQueueByQueueTypeAndDependantId(final String queueType,
      final Long dependantId) {
    final String _sql = "SELECT * FROM QueueModel WHERE queue_type = ? AND dependant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (queueType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queueType);
    }
    // The index is set per argument so the queue type fills placeholder 1 and the dependant id
    // fills placeholder 2, matching their order in the SQL text.
    _argIndex = 2;
    if (dependantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dependantId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      final QueueModel _result;
      // Only the first matching row is mapped; with no ORDER BY, which row that is among several
      // matches is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _result.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _result.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _result.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _result.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _result.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _result.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _result.setDependantId(_tmpDependantId);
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
   * Returns all rows of one queue_type, with no order or row limit. A null argument yields an
   * empty list because queue_type = NULL is never true.
   */
  @Override
  public List<QueueModel> getQueueByType(final String queueType) {
    final String _sql = "SELECT * FROM queuemodel WHERE queue_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queueType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queueType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      // The query is unbounded, so this list grows with however many rows share the type.
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same LIKE lookup as getExistedImageItem, keyed here by orderKey, and returns the
   * first match or null.
   */
  @Override
  public QueueModel getQueueWhereBodyLike(final String orderKey) {
    // No ESCAPE clause is given, so a literal % or _ inside the key also acts as a wildcard and
    // can widen the match.
    final String _sql = "SELECT * FROM QueueModel WHERE body LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      final QueueModel _result;
      if(_cursor.moveToFirst()) {
        _result = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _result.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _result.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _result.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _result.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _result.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _result.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _result.setDependantId(_tmpDependantId);
      } else {
        // Reached when nothing matches the pattern; the caller gets null, not an empty model.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one model and returns the SQLite row id of the row written. Under OR REPLACE any
   * conflicting row is removed first, so the id belongs to the new row.
   */
  @Override
  public long insert(final QueueModel queueModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is read inside the transaction but returned only after the finally block has ended
      // it. A failure before setTransactionSuccessful rolls the insert back, and the exception
      // propagates instead of a return value.
      final long _result = __insertionAdapterOfQueueModel.insertAndReturnId(queueModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all models in one transaction, so if any insert throws, none of them are kept. An empty
   * array commits an empty transaction.
   */
  @Override
  public void insertAll(final QueueModel... queueModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The statement runs once per element, in array order; the row ids it produces are not
      // collected.
      __insertionAdapterOfQueueModel.insert(queueModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose id matches. If no row matches, nothing changes and no
   * error is raised.
   */
  @Override
  public void update(final QueueModel queueModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation under OR ABORT throws out of handle, which skips
      // setTransactionSuccessful so that endTransaction rolls back.
      __updateAdapterOfQueueModel.handle(queueModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed model by id in one transaction. Ids that match nothing are passed over,
   * and a failure part-way undoes the deletes already made in this call.
   */
  @Override
  public void delete(final List<QueueModel> queueModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete statement once per element; an element with a
      // null id removes nothing.
      __deletionAdapterOfQueueModel.handleMultiple(queueModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each model in turn inside one transaction, so an abort on a later model also undoes
   * the updates already applied to earlier ones in the same call.
   */
  @Override
  public void update(final QueueModel... queueModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQueueModel.handleMultiple(queueModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Paged form of the descending query: it uses the same dependency and postLiveTracking filter
   * and the same order, but returns one window of rows.
   */
  @Override
  public List<QueueModel> getAllQueueOrderByDesc(final int offset, final int limit) {
    // In SQLite, LIMIT a, b skips a rows and then takes b, so offset is bound first. Example:
    // offset 20 with limit 10 returns the 21st to 30th rows of the descending list. A negative
    // limit means no upper bound.
    final String _sql = "SELECT origin.* FROM queuemodel origin where (dependant_id = 0 or dependant_id is NULL or (dependant_id = (SELECT id from QueueModel where id = origin.dependant_id and queue_type = 'postCreateStore') and (queue_type = 'postCreateVisit' or queue_type = 'postCreateVisitLessSalesOrder'))) and queue_type <> 'postLiveTracking' ORDER BY 1 DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // offset and limit are primitive ints, so they are bound directly, with no null branch.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfIsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_start");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
      final int _cursorIndexOfQueueType = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_type");
      final int _cursorIndexOfDependantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dependant_id");
      // getCount here is at most limit when limit is non-negative, which keeps each page's list
      // small.
      final List<QueueModel> _result = new ArrayList<QueueModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueueModel _item;
        _item = new QueueModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpRequest;
        if (_cursor.isNull(_cursorIndexOfRequest)) {
          _tmpRequest = null;
        } else {
          _tmpRequest = _cursor.getInt(_cursorIndexOfRequest);
        }
        _item.setRequest(_tmpRequest);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        _item.setHeader(_tmpHeader);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        _item.setResponse(_tmpResponse);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsStart;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStart);
        _tmpIsStart = _tmp != 0;
        _item.setStart(_tmpIsStart);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _item.setErrorMessage(_tmpErrorMessage);
        final String _tmpQueueType;
        _tmpQueueType = _cursor.getString(_cursorIndexOfQueueType);
        _item.setQueueType(_tmpQueueType);
        final Long _tmpDependantId;
        if (_cursor.isNull(_cursorIndexOfDependantId)) {
          _tmpDependantId = null;
        } else {
          _tmpDependantId = _cursor.getLong(_cursorIndexOfDependantId);
        }
        _item.setDependantId(_tmpDependantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
