/*
 * Declares the Room database with one entity table for user info at schema version 1, using
 * Converters for custom column types.
 */
package com.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.userinfo.dao.Converters
import app.userinfo.dao.UserInfoDao
import user.entity.UserInfoEntity

@TypeConverters(Converters::class)
@Database(entities = [UserInfoEntity::class], version = 1, exportSchema = true)
abstract class NoteDatabase : RoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao
}
