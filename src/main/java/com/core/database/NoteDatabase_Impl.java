/*
 * Sets up the SQLite side of NoteDatabase: one table, UserInfoEntity, keyed by loginId, plus
 * Room's own bookkeeping table. createOpenHelper wires a delegate whose callbacks create, drop,
 * open and validate the schema, and Room calls it when the file is opened.
 * createInvalidationTracker registers the table for change notifications, and clearAllTables
 * empties it. userInfoDao hands out one lazily made DAO. getRequiredTypeConverters tells Room
 * which provided converters the DAO asks for, and DatabaseModule registers Converters to satisfy
 * them.
 */
package com.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.userinfo.dao.UserInfoDao;
import app.userinfo.dao.UserInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of NoteDatabase (the shape room-compiler 2.6 generates): one table,
 * UserInfoEntity, whose columns follow the entity and UserInfoDao_Impl's INSERT order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabase_Impl extends NoteDatabase {
    // Volatile, so the unlocked check in userInfoDao sees a DAO fully built by another thread.
    private volatile UserInfoDao _userInfoDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(1) marks schema version 1. The two identity strings passed at the end are the
        // expected and legacy values that RoomOpenHelper compares with the stored row before using
        // the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Any column change here must also be made in onValidateSchema, or a freshly
                // created file fails validation. loginId is the only NOT NULL column and the
                // primary key. token is TEXT, matching the String that Converters produces from
                // UserInfo.Token.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`loginId` TEXT NOT NULL, `photo` TEXT, `trueName` TEXT, `userName` TEXT, `nickName` TEXT, `rjName` TEXT, `age` INTEGER, `sex` TEXT, `grade` TEXT, `gradeId` TEXT, `bindDevice` TEXT, `macAddress` TEXT, `learnedDurations` REAL, `type` TEXT, `hasBoundAndroidPen` INTEGER, `createDateImMs` INTEGER, `medalSum` INTEGER, `score` INTEGER, `model` TEXT, `isPenLink` INTEGER, `subscribe` INTEGER, `PointReadingNumber` INTEGER, `actionPower` INTEGER, `curUserMedalNum` INTEGER, `unReadMsgCount` INTEGER, `hasJoinClass` INTEGER, `hasChatAssistant` INTEGER, `primaryAccNickName` TEXT, `identifyRela` TEXT, `wordNumber` INTEGER, `bindingBox` INTEGER, `aiDisplay` INTEGER, `mqttPass` TEXT, `startGrade` TEXT, `flagDialog` INTEGER, `teacherValidTime` INTEGER, `enableVipActivity` INTEGER, `token` TEXT, PRIMARY KEY(`loginId`))");
                // Room's bookkeeping table holds the identity string, which is checked on each
                // open so that a file built from another schema is caught.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4c8f83062a9bdea89d85ca4f71232ee')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Called when Room has to destroy the schema, for example when no migration
                // reaches the current version and destructive migration is allowed. The callbacks
                // are then told the data is gone.
                db.execSQL("DROP TABLE IF EXISTS `UserInfoEntity`");
                // The callback field is read into a local so the loop walks one list, and it may
                // be null, so it is checked first.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Runs only for a newly created file, after createAllTables.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The handle is stored and the invalidation tracker is set up before any user
                // onOpen callback sees the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Before a migration runs, FTS sync triggers are dropped; this schema itself
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Empty: with no FTS tables, no triggers need recreating after a migration.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Builds the expected table description column by column and compares it with what
                // the file holds. Any difference in name, type affinity, nullability or key
                // position fails validation. The map is sized 38, one entry per column below.
                final HashMap<String, TableInfo.Column> _columnsUserInfoEntity = new HashMap<String, TableInfo.Column>(38);
                // The fourth argument is the position in the primary key: 1 for loginId and 0 for
                // every other column, none of which is part of the key.
                _columnsUserInfoEntity.put("loginId", new TableInfo.Column("loginId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("trueName", new TableInfo.Column("trueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("rjName", new TableInfo.Column("rjName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("gradeId", new TableInfo.Column("gradeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("bindDevice", new TableInfo.Column("bindDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // REAL, the only floating-point column.
                _columnsUserInfoEntity.put("learnedDurations", new TableInfo.Column("learnedDurations", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("hasBoundAndroidPen", new TableInfo.Column("hasBoundAndroidPen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("createDateImMs", new TableInfo.Column("createDateImMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("medalSum", new TableInfo.Column("medalSum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("isPenLink", new TableInfo.Column("isPenLink", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("subscribe", new TableInfo.Column("subscribe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("PointReadingNumber", new TableInfo.Column("PointReadingNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("actionPower", new TableInfo.Column("actionPower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("curUserMedalNum", new TableInfo.Column("curUserMedalNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("unReadMsgCount", new TableInfo.Column("unReadMsgCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("hasJoinClass", new TableInfo.Column("hasJoinClass", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("hasChatAssistant", new TableInfo.Column("hasChatAssistant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("primaryAccNickName", new TableInfo.Column("primaryAccNickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("identifyRela", new TableInfo.Column("identifyRela", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("wordNumber", new TableInfo.Column("wordNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("bindingBox", new TableInfo.Column("bindingBox", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("aiDisplay", new TableInfo.Column("aiDisplay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("mqttPass", new TableInfo.Column("mqttPass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("startGrade", new TableInfo.Column("startGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("flagDialog", new TableInfo.Column("flagDialog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("teacherValidTime", new TableInfo.Column("teacherValidTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInfoEntity.put("enableVipActivity", new TableInfo.Column("enableVipActivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // TEXT, because Converters hands Room a JSON string for the token.
                _columnsUserInfoEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets: the table declares no foreign keys or indices, so the existing table
                // must have none either.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserInfoEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInfoEntity = new TableInfo("UserInfoEntity", _columnsUserInfoEntity, _foreignKeysUserInfoEntity, _indicesUserInfoEntity);
                // Reads the table's actual shape from the open file.
                final TableInfo _existingUserInfoEntity = TableInfo.read(db, "UserInfoEntity");
                if (!_infoUserInfoEntity.equals(_existingUserInfoEntity)) {
                    // On a mismatch, the message names the table and entity class and prints both
                    // descriptions. RoomOpenHelper turns a false result into an exception while
                    // opening.
                    return new RoomOpenHelper.ValidationResult(false, "UserInfoEntity(user.entity.UserInfoEntity).\n"
                            + " Expected:\n" + _infoUserInfoEntity + "\n"
                            + " Found:\n" + _existingUserInfoEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f4c8f83062a9bdea89d85ca4f71232ee", "f4c8f83062a9bdea89d85ca4f71232ee");
        // The file name comes from the builder's config, which DatabaseModule sets to note.db, and
        // the configured factory decides how SQLite is opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only UserInfoEntity and
        // tells observers when it changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfoEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the delete
        // and VACUUM below touch the disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so it is all or nothing.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserInfoEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run after the transaction ends, even when the delete failed. A full WAL
            // checkpoint moves pending pages into the main file, and VACUUM then shrinks it.
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room checks this map when the database is set up and throws if a listed converter was
        // not passed to the builder.
        _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: there are no auto-migration specs, and getAutoMigrations likewise returns no
        // migrations.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public UserInfoDao userInfoDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and the
        // second check under the lock stops two threads from each building one.
        if (_userInfoDao != null) {
            return _userInfoDao;
        } else {
            synchronized (this) {
                if (_userInfoDao == null) {
                    _userInfoDao = new UserInfoDao_Impl(this);
                }
                // Returned inside the lock, so a caller never sees null.
                return _userInfoDao;
            }
        }
    }
}
