/*
 * Stores and reads training sessions and their recorded GPS points through a Room database, using
 * two insert adapters, five reusable update/delete statements and several queries. Every write
 * runs inside its own database transaction, so a failure rolls that single call back. Each read
 * first loads matching training rows into TrainingWithPoints objects and hands each one an empty
 * point list registered under its id in an ArrayMap. One shared helper then fills those lists with
 * a second query over the points table. The Flowable reads re-run whenever either table changes;
 * the Single and Maybe reads run once per subscription.
 */
package org.lanvetor.runraces.android.data.entities.training.localstore;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.lanvetor.runraces.android.data.entities.training.localstore.model.DBPoint;
import org.lanvetor.runraces.android.data.entities.training.localstore.model.DBTraining;
import org.lanvetor.runraces.android.data.entities.training.localstore.model.TrainingWithPoints;

public class TrainingsDao_Impl implements TrainingsDao {
  /**
   * Database that every adapter, shared statement and query in this class is bound to; it supplies
   * transactions, compiled statements and cursors.
   */
  private final RoomDatabase __db;

  /**
   * Writes DBTraining rows; insert compiles the SQL below, binds each entity and executes it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDBTraining;

  /**
   * Writes DBPoint rows for insertPoint and insertPoints.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDBPoint;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that is reused between calls; callers
   * must pair acquire with release so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTrainingDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTrainingDistance;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTrainingStatus;

  private final SharedSQLiteStatement __preparedStmtOfStopAllUnfinishedTrainings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrainingById;

  /**
   * All adapters and statements are built here once. Their SQL is only compiled when first used,
   * so constructing the DAO does not touch the database.
   */
  public TrainingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBTraining = new EntityInsertionAdapter<DBTraining>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means inserting a training whose id already exists overwrites that
        // whole row instead of failing.
        return "INSERT OR REPLACE INTO `trainings`(`id`,`date`,`duration`,`distance`,`trainingStatus`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBTraining value) {
        // A null id is bound as SQL NULL rather than throwing; whether the table accepts it
        // depends on its schema.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Parameter indexes 1 to 5 must follow the column order in the INSERT above.
        stmt.bindLong(2, value.getDate());
        stmt.bindLong(3, value.getDuration());
        stmt.bindDouble(4, value.getDistance());
        stmt.bindLong(5, value.getTrainingStatus());
      }
    };
    this.__insertionAdapterOfDBPoint = new EntityInsertionAdapter<DBPoint>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in the id column, so a DBPoint whose id is 0 is
        // written without an explicit id.
        return "INSERT OR REPLACE INTO `points`(`id`,`latitude`,`longitude`,`accuracy`,`time`,`trainingId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPoint value) {
        // The id is bound as a plain long; the nullif in the SQL, not this code, handles the 0
        // case.
        stmt.bindLong(1, value.getId());
        // Latitude, longitude and accuracy are nullable boxed values, so each is bound as NULL
        // when missing instead of being unboxed.
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAccuracy());
        }
        stmt.bindLong(5, value.getTime());
        // The training id links the point to its training; the relation helper at the end of this
        // class matches points on this column.
        if (value.getTrainingId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrainingId());
        }
      }
    };
    this.__preparedStmtOfUpdateTrainingDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds to the stored value instead of overwriting it: a stored duration of 120 updated
        // with 30 becomes 150. A negative argument reduces it.
        final String _query = "UPDATE trainings SET duration = duration + ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrainingDistance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same accumulating update as duration, with a double: 3.5 stored plus 0.25 gives 3.75.
        final String _query = "UPDATE trainings SET distance = distance + ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrainingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the two updates above, this overwrites the status with the given value.
        final String _query = "UPDATE trainings SET trainingStatus = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfStopAllUnfinishedTrainings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every training with status 0 or 1 to status 2 in one statement. Status 2 is the
        // value getTrainingsForUpload selects.
        final String _query = "UPDATE trainings SET trainingStatus = 2 WHERE trainingStatus = 0  OR trainingStatus = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrainingById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the trainings row; this statement does nothing to the points table.
        final String _query = "DELETE from trainings WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertTraining(DBTraining training) {
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBTraining.insert(training);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPoint(DBPoint point) {
    __db.beginTransaction();
    try {
      // Goes through the point adapter, so the same replace and nullif rules apply.
      __insertionAdapterOfDBPoint.insert(point);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPoints(List<DBPoint> points) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: either every point is stored or, on a failure, none
      // are. An empty list commits with nothing written.
      __insertionAdapterOfDBPoint.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTrainingDuration(String id, int duration) {
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it is returned for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrainingDuration.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, duration);
      _argIndex = 2;
      // A null id binds NULL, and `id = NULL` is never true in SQL, so that call changes no rows
      // and raises no error. The same applies to an unknown id.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count of affected rows is dropped, so callers cannot tell whether the id matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrainingDuration.release(_stmt);
    }
  }

  @Override
  public void updateTrainingDistance(String id, double distance) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrainingDistance.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bound as a double so fractional distances add without rounding.
      _stmt.bindDouble(_argIndex, distance);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrainingDistance.release(_stmt);
    }
  }

  @Override
  public void updateTrainingStatus(String id, int trainingStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrainingStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Any int is accepted; this code does not check the status against the values the queries
      // filter on.
      _stmt.bindLong(_argIndex, trainingStatus);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrainingStatus.release(_stmt);
    }
  }

  @Override
  public void stopAllUnfinishedTrainings() {
    // This statement has no parameters, so nothing is bound before it executes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfStopAllUnfinishedTrainings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfStopAllUnfinishedTrainings.release(_stmt);
    }
  }

  @Override
  public void deleteTrainingById(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrainingById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id matches nothing, as in the updates above.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrainingById.release(_stmt);
    }
  }

  @Override
  public Flowable<TrainingWithPoints> getTrainingsWithPointsById(String id) {
    // The column list must contain every name read through getColumnIndexOrThrow below, or the
    // callable throws IllegalArgumentException.
    final String _sql = "SELECT id, duration, distance, trainingStatus, date from trainings WHERE id = ?";
    // The id is bound now, when the Flowable is built, and does not change on later re-runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // RxRoom re-runs the callable each time the points or trainings table is invalidated, so new
    // points or status changes produce a fresh TrainingWithPoints.
    return RxRoom.createFlowable(__db, new String[]{"points","trainings"},new Callable<TrainingWithPoints>() {
      @Override
      public TrainingWithPoints call() throws Exception {
        // A new cursor is opened on every run, and the finally block closes it even when reading
        // fails.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Maps each training id to the list that the relation helper fills. The same list object
          // is also stored on the result, so filling the map fills the result.
          final ArrayMap<String, ArrayList<DBPoint>> _collectionPoints = new ArrayMap<String, ArrayList<DBPoint>>();
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfTrainingStatus = _cursor.getColumnIndexOrThrow("trainingStatus");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final TrainingWithPoints _result;
          // Only the first row is read; ids are expected to match at most one row.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final int _tmpTrainingStatus;
            _tmpTrainingStatus = _cursor.getInt(_cursorIndexOfTrainingStatus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _result = new TrainingWithPoints(_tmpId,_tmpDate,_tmpDuration,_tmpDistance,_tmpTrainingStatus);
            // A row with a NULL id gets no map entry, so its points field is never assigned here
            // and no points are loaded for it.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DBPoint> _tmpCollectionPointsItem = _collectionPoints.get(_tmpKey);
              // Reuses an existing list when the id is already a key. Rows sharing an id would
              // then share one point list.
              if (_tmpCollectionPointsItem == null) {
                _tmpCollectionPointsItem = new ArrayList<DBPoint>();
                _collectionPoints.put(_tmpKey, _tmpCollectionPointsItem);
              }
              _result.points = _tmpCollectionPointsItem;
            }
          } else {
            _result = null;
          }
          // Runs after all rows are read and before the cursor closes. With no matching row the
          // map is empty and the helper returns at once.
          __fetchRelationshippointsAsorgLanvetorRunracesAndroidDataEntitiesTrainingLocalstoreModelDBPoint(_collectionPoints);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is only returned once the callable itself is finalized, because a
        // Flowable may call it again on every table change.
        _statement.release();
      }
    });
  }

  @Override
  public Single<TrainingWithPoints> getTrainingById(String id) {
    final String _sql = "SELECT id, duration, distance, trainingStatus, date from trainings WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs once per subscription. The id was bound above, so re-subscribing repeats the same
    // lookup.
    return Single.fromCallable(new Callable<TrainingWithPoints>() {
      @Override
      public TrainingWithPoints call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ArrayMap<String, ArrayList<DBPoint>> _collectionPoints = new ArrayMap<String, ArrayList<DBPoint>>();
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfTrainingStatus = _cursor.getColumnIndexOrThrow("trainingStatus");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final TrainingWithPoints _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final int _tmpTrainingStatus;
            _tmpTrainingStatus = _cursor.getInt(_cursorIndexOfTrainingStatus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _result = new TrainingWithPoints(_tmpId,_tmpDate,_tmpDuration,_tmpDistance,_tmpTrainingStatus);
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DBPoint> _tmpCollectionPointsItem = _collectionPoints.get(_tmpKey);
              if (_tmpCollectionPointsItem == null) {
                _tmpCollectionPointsItem = new ArrayList<DBPoint>();
                _collectionPoints.put(_tmpKey, _tmpCollectionPointsItem);
              }
              _result.points = _tmpCollectionPointsItem;
            }
          } else {
            _result = null;
          }
          __fetchRelationshippointsAsorgLanvetorRunracesAndroidDataEntitiesTrainingLocalstoreModelDBPoint(_collectionPoints);
          // Single cannot emit null, so a missing training is reported as an error that names the
          // SQL. The relation fetch has already run, but with an empty map it did nothing.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<TrainingWithPoints> getActiveOrPausedTraining() {
    // Selects trainings with status 0 or 1 and, like the id lookups, keeps only the first row the
    // cursor returns.
    final String _sql = "SELECT id, duration, distance, trainingStatus, date from trainings WHERE trainingStatus = 0  OR trainingStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable completes empty when call returns null, so no matching training yields an
    // empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<TrainingWithPoints>() {
      @Override
      public TrainingWithPoints call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ArrayMap<String, ArrayList<DBPoint>> _collectionPoints = new ArrayMap<String, ArrayList<DBPoint>>();
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfTrainingStatus = _cursor.getColumnIndexOrThrow("trainingStatus");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final TrainingWithPoints _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final int _tmpTrainingStatus;
            _tmpTrainingStatus = _cursor.getInt(_cursorIndexOfTrainingStatus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _result = new TrainingWithPoints(_tmpId,_tmpDate,_tmpDuration,_tmpDistance,_tmpTrainingStatus);
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DBPoint> _tmpCollectionPointsItem = _collectionPoints.get(_tmpKey);
              if (_tmpCollectionPointsItem == null) {
                _tmpCollectionPointsItem = new ArrayList<DBPoint>();
                _collectionPoints.put(_tmpKey, _tmpCollectionPointsItem);
              }
              _result.points = _tmpCollectionPointsItem;
            }
          } else {
            _result = null;
          }
          __fetchRelationshippointsAsorgLanvetorRunracesAndroidDataEntitiesTrainingLocalstoreModelDBPoint(_collectionPoints);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TrainingWithPoints>> getTrainingsForUpload() {
    // Selects every training with status 2; the same status stopAllUnfinishedTrainings writes.
    final String _sql = "SELECT id, duration, distance, trainingStatus, date from trainings WHERE trainingStatus = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TrainingWithPoints>>() {
      @Override
      public List<TrainingWithPoints> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ArrayMap<String, ArrayList<DBPoint>> _collectionPoints = new ArrayMap<String, ArrayList<DBPoint>>();
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfTrainingStatus = _cursor.getColumnIndexOrThrow("trainingStatus");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          // Capacity comes from the row count so the list does not grow while rows are added. No
          // rows gives an empty list, not an error.
          final List<TrainingWithPoints> _result = new ArrayList<TrainingWithPoints>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop reads every row, unlike the
          // single-row reads that use moveToFirst.
          while(_cursor.moveToNext()) {
            final TrainingWithPoints _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final int _tmpTrainingStatus;
            _tmpTrainingStatus = _cursor.getInt(_cursorIndexOfTrainingStatus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new TrainingWithPoints(_tmpId,_tmpDate,_tmpDuration,_tmpDistance,_tmpTrainingStatus);
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DBPoint> _tmpCollectionPointsItem = _collectionPoints.get(_tmpKey);
              if (_tmpCollectionPointsItem == null) {
                _tmpCollectionPointsItem = new ArrayList<DBPoint>();
                _collectionPoints.put(_tmpKey, _tmpCollectionPointsItem);
              }
              _item.points = _tmpCollectionPointsItem;
            }
            _result.add(_item);
          }
          // One batched point query serves every training in the list, instead of one query per
          // training.
          __fetchRelationshippointsAsorgLanvetorRunracesAndroidDataEntitiesTrainingLocalstoreModelDBPoint(_collectionPoints);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<TrainingWithPoints>> getAllFinishedTrainings() {
    // Covers status 2 and 3, and is re-run whenever points or trainings change.
    final String _sql = "SELECT id, duration, distance, trainingStatus, date from trainings WHERE trainingStatus = 3 OR trainingStatus = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"points","trainings"},new Callable<List<TrainingWithPoints>>() {
      @Override
      public List<TrainingWithPoints> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final ArrayMap<String, ArrayList<DBPoint>> _collectionPoints = new ArrayMap<String, ArrayList<DBPoint>>();
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfTrainingStatus = _cursor.getColumnIndexOrThrow("trainingStatus");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final List<TrainingWithPoints> _result = new ArrayList<TrainingWithPoints>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrainingWithPoints _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final int _tmpTrainingStatus;
            _tmpTrainingStatus = _cursor.getInt(_cursorIndexOfTrainingStatus);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new TrainingWithPoints(_tmpId,_tmpDate,_tmpDuration,_tmpDistance,_tmpTrainingStatus);
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<DBPoint> _tmpCollectionPointsItem = _collectionPoints.get(_tmpKey);
              if (_tmpCollectionPointsItem == null) {
                _tmpCollectionPointsItem = new ArrayList<DBPoint>();
                _collectionPoints.put(_tmpKey, _tmpCollectionPointsItem);
              }
              _item.points = _tmpCollectionPointsItem;
            }
            _result.add(_item);
          }
          __fetchRelationshippointsAsorgLanvetorRunracesAndroidDataEntitiesTrainingLocalstoreModelDBPoint(_collectionPoints);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteUploadedTrainingsExcept(List<String> ignoredIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is rebuilt on each call because the number of placeholders depends on the list size,
    // so this statement cannot be a shared one.
    _stringBuilder.append("DELETE from trainings WHERE trainingStatus = 3 AND id NOT IN (");
    final int _inputSize = ignoredIds.size();
    // Adds one comma-separated ? per id: two ids give `NOT IN (?,?)`, bound below as parameters 1
    // and 2 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding happens before the transaction begins; the ids are bound in iteration order,
    // starting at parameter 1.
    for (String _item : ignoredIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Only rows with status 3 and an id outside the list are removed; rows with any other status
      // remain whatever their id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads all points whose trainingId is a key of the map and appends each to that key's list,
   * changing the lists in place. Callers must register every list in the map before calling it.
   */
  private void __fetchRelationshippointsAsorgLanvetorRunracesAndroidDataEntitiesTrainingLocalstoreModelDBPoint(
      final ArrayMap<String, ArrayList<DBPoint>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters per statement, so a map larger than that limit
    // is split into sub-maps of at most that size. With a limit of 999, 2100 keys become batches
    // of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch mappings for batches
      ArrayMap<String, ArrayList<DBPoint>> _tmpInnerMap = new ArrayMap<String, ArrayList<DBPoint>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The sub-map holds the same list objects as the full map, so points loaded for a batch
        // reach the original callers' lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once, then a fresh sub-map is started. Each batch is within
        // the limit, so the recursive call goes straight to the query below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippointsAsorgLanvetorRunracesAndroidDataEntitiesTrainingLocalstoreModelDBPoint(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DBPoint>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial batch; it is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshippointsAsorgLanvetorRunracesAndroidDataEntitiesTrainingLocalstoreModelDBPoint(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds a query with one placeholder per key: three training ids produce `IN (?,?,?)`.
    _stringBuilder.append("SELECT `id`,`latitude`,`longitude`,`accuracy`,`time`,`trainingId` FROM `points` WHERE `trainingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object is sized to hold exactly one bind argument per key.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing; in that case no point is added and the
      // lists stay empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("trainingId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfAccuracy = _cursor.getColumnIndexOrThrow("accuracy");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfTrainingId = _cursor.getColumnIndexOrThrow("trainingId");
      while(_cursor.moveToNext()) {
        // Points with a NULL trainingId, or with one missing from this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<DBPoint> _tmpPointsCollection = _map.get(_tmpKey);
          if (_tmpPointsCollection != null) {
            final DBPoint _item_1;
            final int _tmpId;
            // The stored id is read with getInt, so the id passed to DBPoint is an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Double _tmpLatitude;
            // Nullable columns are checked with isNull first, because getDouble and getFloat would
            // turn a NULL into 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpTrainingId;
            _tmpTrainingId = _cursor.getString(_cursorIndexOfTrainingId);
            _item_1 = new DBPoint(_tmpId,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpTime,_tmpTrainingId);
            _tmpPointsCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
