/*
 * Reads and writes UserInfoEntity rows keyed by loginId; saving a loginId that already exists
 * replaces the whole row.
 */
package app.userinfo.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import user.entity.UserInfoEntity

/** The signed-in user's row; UserInfoDao_Impl is Room's implementation. */
@Dao
interface UserInfoDao {
    /**
     * Null when no row has that loginId.
     */
    @Query("SELECT * FROM UserInfoEntity WHERE loginId = :loginId")
    suspend fun getByLoginId(loginId: String): UserInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entity: UserInfoEntity)
}
