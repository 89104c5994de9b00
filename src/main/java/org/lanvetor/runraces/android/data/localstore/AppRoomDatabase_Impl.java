/*
 * Builds the SQLite open helper for the app database and supplies the steps Room runs around it:
 * table creation on a new file, dropping tables, setup on every open, and a schema check after
 * migrations. The open helper callback holds those steps. The invalidation tracker watches both
 * tables so observers learn of writes. clearAllTables empties both tables in one transaction, then
 * checkpoints and compacts the file. trainingsDao lazily creates one DAO per database object,
 * shared by all callers.
 */
package org.lanvetor.runraces.android.data.localstore;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingsDao;
import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingsDao_Impl;

/**
 * Room's implementation of AppRoomDatabase, found by name from Room.databaseBuilder. It creates the
 * trainings and points tables on first open, turns foreign keys on at every open, so deleting a
 * training also deletes its points, and hands out one TrainingsDao.
 */
@SuppressWarnings("unchecked")
public class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Volatile so that a thread which reads a non-null value in trainingsDao without taking the lock
   * also sees a fully built DAO.
   */
  private volatile TrainingsDao _trainingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives schema version 1. The two strings after the delegate are the identity
    // hashes that RoomOpenHelper compares with the row in room_master_table when the database
    // opens, so they have to match the value written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror DBTraining. id is a TEXT primary key, so a second insert with an existing
        // id hits the uniqueness constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trainings` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `distance` REAL NOT NULL, `trainingStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The points table has no index on trainingId, as DBPoint declares none; lookups by
        // training scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL, `longitude` REAL, `accuracy` REAL, `time` INTEGER NOT NULL, `trainingId` TEXT NOT NULL, FOREIGN KEY(`trainingId`) REFERENCES `trainings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds the schema identity that RoomOpenHelper reads on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps the table at a single row, even if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ef98a1816f1738e5828c587848eac0e6\")");
      }

      // Drops only the two entity tables; room_master_table is kept.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `trainings`");
        _db.execSQL("DROP TABLE IF EXISTS `points`");
      }

      // Runs only when the file is first created, after createAllTables. mCallbacks is null when
      // the builder registered no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set first, so any callback that queries during onOpen uses this connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign keys off per connection; without this the CASCADE on points
        // would never run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before the registered callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. It builds the expected description of each table, reads the real
      // one with TableInfo.read, and throws on the first table that differs, naming its entity
      // class.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTrainings = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type affinity, not-null flag and position in the primary key;
        // 1 marks id as the only key column, 0 means not part of the key.
        _columnsTrainings.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTrainings.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsTrainings.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsTrainings.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsTrainings.put("trainingStatus", new TableInfo.Column("trainingStatus", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainings = new TableInfo("trainings", _columnsTrainings, _foreignKeysTrainings, _indicesTrainings);
        final TableInfo _existingTrainings = TableInfo.read(_db, "trainings");
        if (! _infoTrainings.equals(_existingTrainings)) {
          throw new IllegalStateException("Migration didn't properly handle trainings(org.lanvetor.runraces.android.data.entities.training.localstore.model.DBTraining).\n"
                  + " Expected:\n" + _infoTrainings + "\n"
                  + " Found:\n" + _existingTrainings);
        }
        final HashMap<String, TableInfo.Column> _columnsPoints = new HashMap<String, TableInfo.Column>(6);
        _columnsPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // latitude, longitude and accuracy are nullable (false), which matches their lack of NOT
        // NULL in the CREATE statement.
        _columnsPoints.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsPoints.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsPoints.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0));
        _columnsPoints.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsPoints.put("trainingId", new TableInfo.Column("trainingId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoints = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE, ON UPDATE, local columns and referenced
        // columns. They must equal the clause in the CREATE statement, or the comparison below
        // fails.
        _foreignKeysPoints.add(new TableInfo.ForeignKey("trainings", "CASCADE", "NO ACTION",Arrays.asList("trainingId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoints = new TableInfo("points", _columnsPoints, _foreignKeysPoints, _indicesPoints);
        final TableInfo _existingPoints = TableInfo.read(_db, "points");
        if (! _infoPoints.equals(_existingPoints)) {
          throw new IllegalStateException("Migration didn't properly handle points(org.lanvetor.runraces.android.data.entities.training.localstore.model.DBPoint).\n"
                  + " Expected:\n" + _infoPoints + "\n"
                  + " Found:\n" + _existingPoints);
        }
      }
    }, "ef98a1816f1738e5828c587848eac0e6", "4d26ae0955809255373c31e29633f18a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whichever open-helper factory the database builder was configured with.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The DAO's Flowables observe these two table names.
    return new InvalidationTracker(this, "trainings","points");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread, so callers run it on a background
    // scheduler.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys active, deleting trainings cascades to their points. Where foreign keys
      // were turned off, there is no cascade, and the points delete below is what empties that
      // table.
      _db.execSQL("DELETE FROM `trainings`");
      _db.execSQL("DELETE FROM `points`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls back both deletes.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking. If two threads both see null, one builds the DAO inside the lock, and
   * the other then finds it set and returns the same instance.
   */
  @Override
  public TrainingsDao trainingsDao() {
    if (_trainingsDao != null) {
      return _trainingsDao;
    } else {
      synchronized(this) {
        if(_trainingsDao == null) {
          _trainingsDao = new TrainingsDao_Impl(this);
        }
        return _trainingsDao;
      }
    }
  }
}
