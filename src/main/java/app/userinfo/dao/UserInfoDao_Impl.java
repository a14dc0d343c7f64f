/*
 * Stores and loads one user-profile record in a Room-backed SQLite table. save hands the entity to
 * an insertion adapter, which binds its 38 fields to an INSERT OR REPLACE statement inside a
 * transaction. getByLoginId runs a SELECT keyed on loginId and rebuilds an entity from the first
 * matching row. Nullable booleans travel as 1/0 integers or SQL NULL, and the token field passes
 * through a Converters instance that is fetched lazily from the database and used in both
 * directions. Both operations suspend: each wraps its work in a Callable that
 * CoroutinesRoom.execute runs, and the Callable's result resumes the given continuation.
 */
package app.userinfo.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.core.model.UserInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import user.entity.UserInfoEntity;
import kotlin.Unit;

/**
 * Implements UserInfoDao over the RoomDatabase passed to the constructor. The database, the
 * insertion adapter and the lazily fetched converter are the only state, and every call on this
 * instance shares them.
 */
public final class UserInfoDao_Impl implements UserInfoDao {
    /**
     * Runs both the read query and the transaction in save; getTypeConverter also looks up the
     * registered Converters here.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every save. It prepares its statement from
     * createQuery and fills it through bind for each entity inserted.
     */
    public final EntityInsertionAdapter<UserInfoEntity> insertAdapter;


    /**
     * Starts null and is filled on first use by getTypeConverter. Both bind and the read callable
     * go through that method rather than this field, so the lookup has always happened before the
     * converter is used.
     */
    public Converters converter;

    public UserInfoDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter is built on the same roomDatabase as the field above, so inserts and reads
        // use one database.
        this.insertAdapter = new EntityInsertionAdapter<UserInfoEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The column list and the 38 placeholders define the positions that bind uses: the
                // column named at position n receives whatever bind puts at index n. Adding,
                // removing or reordering a column means changing this list and every bind index
                // together. OR REPLACE makes an incoming row that clashes with an existing row on
                // a primary-key or unique constraint replace that row instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `UserInfoEntity` (`loginId`,`photo`,`trueName`,`userName`,`nickName`,`rjName`,`age`,`sex`,`grade`,`gradeId`,`bindDevice`,`macAddress`,`learnedDurations`,`type`,`hasBoundAndroidPen`,`createDateImMs`,`medalSum`,`score`,`model`,`isPenLink`,`subscribe`,`PointReadingNumber`,`actionPower`,`curUserMedalNum`,`unReadMsgCount`,`hasJoinClass`,`hasChatAssistant`,`primaryAccNickName`,`identifyRela`,`wordNumber`,`bindingBox`,`aiDisplay`,`mqttPass`,`startGrade`,`flagDialog`,`teacherValidTime`,`enableVipActivity`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserInfoEntity userInfoEntity) {
                Integer num;
                Integer num2;
                Integer num4;
                Integer num9;
                // A null loginId is stored as NULL, but getByLoginId compares with =, so such a
                // row can never be found by that lookup.
                if (userInfoEntity.getLoginIdValue() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userInfoEntity.getLoginIdValue());
                }
                if (userInfoEntity.getPhoto() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userInfoEntity.getPhoto());
                }
                if (userInfoEntity.getTrueName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userInfoEntity.getTrueName());
                }
                if (userInfoEntity.getUserNameValue() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userInfoEntity.getUserNameValue());
                }
                if (userInfoEntity.getNickNameValue() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userInfoEntity.getNickNameValue());
                }
                if (userInfoEntity.getRjNameValue() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userInfoEntity.getRjNameValue());
                }
                if (userInfoEntity.getAgeValue() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    // The Integer is unboxed and widened to long for bindLong. For example, an age
                    // of 9 is stored as the integer 9 and read back with getInt.
                    supportSQLiteStatement.bindLong(7, userInfoEntity.getAgeValue().intValue());
                }
                if (userInfoEntity.getSexValue() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, userInfoEntity.getSexValue());
                }
                if (userInfoEntity.getGradeValue() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, userInfoEntity.getGradeValue());
                }
                if (userInfoEntity.getGradeId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, userInfoEntity.getGradeId());
                }
                if (userInfoEntity.getBindDevice() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, userInfoEntity.getBindDevice());
                }
                if (userInfoEntity.getMacAddressValue() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, userInfoEntity.getMacAddressValue());
                }
                if (userInfoEntity.getLearnedDurations() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    // The value is widened from float to double for binding. getByLoginId reads
                    // it back with getFloat, so the round trip keeps float precision, not double.
                    supportSQLiteStatement.bindDouble(13, userInfoEntity.getLearnedDurations().floatValue());
                }
                if (userInfoEntity.getTypeValue() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, userInfoEntity.getTypeValue());
                }
                // Each nullable Boolean has three states: true binds 1, false binds 0 and null
                // binds NULL, so an unknown flag stays distinct from false. Every Boolean column
                // below repeats this two-step pattern, first mapping to an Integer and then
                // binding it.
                Boolean hasBoundAndroidPen = userInfoEntity.getHasBoundAndroidPen();
                if (hasBoundAndroidPen == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(hasBoundAndroidPen ? 1 : 0);
                }
                if (num == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindLong(15, num.intValue());
                }
                if (userInfoEntity.getCreateDateImMs() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    // This value is bound as a full long, not through intValue, and is read back
                    // with getLong. Values above 2,147,483,647 therefore keep all their digits.
                    supportSQLiteStatement.bindLong(16, userInfoEntity.getCreateDateImMs().longValue());
                }
                if (userInfoEntity.getMedalSum() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindLong(17, userInfoEntity.getMedalSum().intValue());
                }
                if (userInfoEntity.getScoreValue() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, userInfoEntity.getScoreValue().intValue());
                }
                if (userInfoEntity.getModel() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, userInfoEntity.getModel());
                }
                Boolean isPenLinkValue = userInfoEntity.getIsPenLinkValue();
                if (isPenLinkValue == null) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(isPenLinkValue ? 1 : 0);
                }
                if (num2 == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindLong(20, num2.intValue());
                }
                Boolean subscribe = userInfoEntity.getSubscribeValue();
                Integer num3 = null;
                if (subscribe == null) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(subscribe ? 1 : 0);
                }
                if (num3 == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindLong(21, num3.intValue());
                }
                if (userInfoEntity.getPointReadingNumber() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindLong(22, userInfoEntity.getPointReadingNumber().intValue());
                }
                if (userInfoEntity.getActionPower() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindLong(23, userInfoEntity.getActionPower().intValue());
                }
                if (userInfoEntity.getCurUserMedalNum() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindLong(24, userInfoEntity.getCurUserMedalNum().intValue());
                }
                if (userInfoEntity.getUnReadMsgCountValue() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindLong(25, userInfoEntity.getUnReadMsgCountValue().intValue());
                }
                Boolean hasJoinClass = userInfoEntity.getHasJoinClass();
                if (hasJoinClass == null) {
                    num4 = null;
                } else {
                    num4 = Integer.valueOf(hasJoinClass ? 1 : 0);
                }
                if (num4 == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindLong(26, num4.intValue());
                }
                Boolean hasChatAssistant = userInfoEntity.getHasChatAssistant();
                Integer num5 = null;
                if (hasChatAssistant == null) {
                    num5 = null;
                } else {
                    num5 = Integer.valueOf(hasChatAssistant ? 1 : 0);
                }
                if (num5 == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, num5.intValue());
                }
                if (userInfoEntity.getPrimaryAccNickName() == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindString(28, userInfoEntity.getPrimaryAccNickName());
                }
                if (userInfoEntity.getIdentifyRela() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, userInfoEntity.getIdentifyRela());
                }
                if (userInfoEntity.getWordNumberValue() == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindLong(30, userInfoEntity.getWordNumberValue().intValue());
                }
                Boolean bindingBox = userInfoEntity.getBindingBox();
                Integer num6 = null;
                if (bindingBox == null) {
                    num6 = null;
                } else {
                    num6 = Integer.valueOf(bindingBox ? 1 : 0);
                }
                if (num6 == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindLong(31, num6.intValue());
                }
                Boolean aiDisplay = userInfoEntity.getAiDisplay();
                Integer num7 = null;
                if (aiDisplay == null) {
                    num7 = null;
                } else {
                    num7 = Integer.valueOf(aiDisplay ? 1 : 0);
                }
                if (num7 == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindLong(32, num7.intValue());
                }
                if (userInfoEntity.getMqttPassValue() == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, userInfoEntity.getMqttPassValue());
                }
                if (userInfoEntity.getStartGradeValue() == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, userInfoEntity.getStartGradeValue());
                }
                Boolean flagDialogValue = userInfoEntity.getFlagDialogValue();
                Integer num8 = null;
                if (flagDialogValue == null) {
                    num8 = null;
                } else {
                    num8 = Integer.valueOf(flagDialogValue ? 1 : 0);
                }
                if (num8 == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindLong(35, num8.intValue());
                }
                if (userInfoEntity.getTeacherValidTimeValue() == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    // Bound from intValue and read back with getInt, so this column round-trips
                    // only as a 32-bit int.
                    supportSQLiteStatement.bindLong(36, userInfoEntity.getTeacherValidTimeValue().intValue());
                }
                Boolean enableVipActivityFlag = userInfoEntity.getEnableVipActivityFlag();
                if (enableVipActivityFlag == null) {
                    num9 = null;
                } else {
                    num9 = Integer.valueOf(enableVipActivityFlag ? 1 : 0);
                }
                if (num9 == null) {
                    supportSQLiteStatement.bindNull(37);
                } else {
                    supportSQLiteStatement.bindLong(37, num9.intValue());
                }
                // Unlike the other fields, the token is converted without a null check: fromToken
                // receives whatever getTokenValue returns. Only the String that fromToken returns
                // decides between NULL and text in column 38.
                String fromToken = UserInfoDao_Impl.this.getTypeConverter().fromToken(userInfoEntity.getTokenValue());
                if (fromToken == null) {
                    supportSQLiteStatement.bindNull(38);
                } else {
                    supportSQLiteStatement.bindString(38, fromToken);
                }
            }
        };
    }

    @Override
    public Object getByLoginId(final String str, Continuation<? super UserInfoEntity> continuation) {
        // The statement comes from Room's query pool with room for one argument. It is bound here
        // on the calling thread and released in the callable's finally block, so it must not be
        // touched after the callable has run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserInfoEntity WHERE loginId = ?", 1);
        // A null id binds NULL. In SQL, loginId = NULL is never true, so the lookup then finds no
        // row and resumes with null instead of matching rows whose loginId is NULL.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false means no transaction is opened for this read. The cancellation signal is handed to
        // CoroutinesRoom so the running query can be cancelled together with the calling
        // coroutine.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<UserInfoEntity>() {
            @Override
            public UserInfoEntity call() throws Exception {
                Boolean bool;
                Boolean bool2;
                Boolean bool3;
                Boolean bool4;
                Boolean bool5;
                Boolean bool6;
                Boolean bool7;
                Boolean bool8;
                RoomDatabase db = UserInfoDao_Impl.this.database;
                RoomSQLiteQuery roomSQLiteQuery = acquire;
                // The cursor is opened inside the callable and closed in the finally block below.
                // It never escapes this method; only the mapped entity does.
                Cursor query = DBUtil.query(db, roomSQLiteQuery, false, null);
                try {
                    // Column positions are found by name rather than assumed from the order of
                    // SELECT *, so the mapping does not depend on the table's physical column
                    // order. A missing column throws here, before any row is read, and the finally
                    // block still runs.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "loginId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "photo");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "trueName");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "nickName");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "rjName");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "age");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sex");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "grade");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gradeId");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "bindDevice");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "macAddress");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "learnedDurations");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "hasBoundAndroidPen");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "createDateImMs");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "medalSum");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "score");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "model");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "isPenLink");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "subscribe");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "PointReadingNumber");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "actionPower");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "curUserMedalNum");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "unReadMsgCount");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "hasJoinClass");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "hasChatAssistant");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "primaryAccNickName");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "identifyRela");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "wordNumber");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "bindingBox");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "aiDisplay");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "mqttPass");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "startGrade");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "flagDialog");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "teacherValidTime");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "enableVipActivity");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "token");
                    UserInfoEntity userInfoEntity = null;
                    // Only the first row is read. An empty result leaves userInfoEntity null, and
                    // any further rows are ignored.
                    if (query.moveToFirst()) {
                        // Every column is checked with isNull before it is read, because getInt,
                        // getLong and getFloat return primitives and cannot report a NULL. This
                        // check is what keeps an absent value null in the entity instead of a
                        // number.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        Integer valueOf = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        String string7 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String string8 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string10 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String string11 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        Float valueOf2 = query.isNull(columnIndexOrThrow13) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow13));
                        String string12 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        Integer valueOf3 = query.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow15));
                        // Any nonzero stored value decodes as true: 1 gives true, 0 gives false, a
                        // stray 2 would also give true, and NULL gives null. Every Boolean column
                        // below uses the same rule, including the inline form used for
                        // hasChatAssistant.
                        if (valueOf3 == null) {
                            bool = null;
                        } else {
                            bool = Boolean.valueOf(valueOf3.intValue() != 0);
                        }
                        // Read with getLong to match the bindLong of the full long value in bind.
                        Long valueOf4 = query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16));
                        Integer valueOf5 = query.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow17));
                        Integer valueOf6 = query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18));
                        String string13 = query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19);
                        Integer valueOf7 = query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20));
                        if (valueOf7 == null) {
                            bool2 = null;
                        } else {
                            bool2 = Boolean.valueOf(valueOf7.intValue() != 0);
                        }
                        Integer valueOf8 = query.isNull(columnIndexOrThrow21) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow21));
                        if (valueOf8 == null) {
                            bool3 = null;
                        } else {
                            bool3 = Boolean.valueOf(valueOf8.intValue() != 0);
                        }
                        Integer valueOf9 = query.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow22));
                        Integer valueOf10 = query.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow23));
                        Integer valueOf11 = query.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow24));
                        Integer valueOf12 = query.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow25));
                        Integer valueOf13 = query.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow26));
                        if (valueOf13 == null) {
                            bool4 = null;
                        } else {
                            bool4 = Boolean.valueOf(valueOf13.intValue() != 0);
                        }
                        Integer valueOf14 = query.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow27));
                        Boolean valueOf15 = valueOf14 == null ? null : Boolean.valueOf(valueOf14.intValue() != 0);
                        String string14 = query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28);
                        String string15 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                        Integer valueOf16 = query.isNull(columnIndexOrThrow30) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow30));
                        Integer valueOf17 = query.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow31));
                        if (valueOf17 == null) {
                            bool5 = null;
                        } else {
                            bool5 = Boolean.valueOf(valueOf17.intValue() != 0);
                        }
                        Integer valueOf18 = query.isNull(columnIndexOrThrow32) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow32));
                        if (valueOf18 == null) {
                            bool6 = null;
                        } else {
                            bool6 = Boolean.valueOf(valueOf18.intValue() != 0);
                        }
                        String string16 = query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33);
                        String string17 = query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34);
                        Integer valueOf19 = query.isNull(columnIndexOrThrow35) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow35));
                        if (valueOf19 == null) {
                            bool7 = null;
                        } else {
                            bool7 = Boolean.valueOf(valueOf19.intValue() != 0);
                        }
                        Integer valueOf20 = query.isNull(columnIndexOrThrow36) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow36));
                        Integer valueOf21 = query.isNull(columnIndexOrThrow37) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow37));
                        if (valueOf21 == null) {
                            bool8 = null;
                        } else {
                            bool8 = Boolean.valueOf(valueOf21.intValue() != 0);
                        }
                        String string18 = query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38);
                        // toToken is called only when the column is not NULL, so a NULL token
                        // column yields a null Token without calling the converter. This is the
                        // read side of the fromToken call in bind, and it uses the same lazily
                        // fetched converter.
                        UserInfo.Token token = string18 == null ? null : UserInfoDao_Impl.this.getTypeConverter().toToken(string18);
                        // The 38 arguments are positional and follow the insert's column order.
                        // For example, bool (decoded from hasBoundAndroidPen) is the 15th argument
                        // and valueOf15 (from hasChatAssistant) is the 27th. Swapping two
                        // arguments of the same type would compile and silently store a value in
                        // the wrong field.
                        userInfoEntity = new UserInfoEntity(string, string2, string3, string4, string5, string6, valueOf, string7, string8, string9, string10, string11, valueOf2, string12, bool, valueOf4, valueOf5, valueOf6, string13, bool2, bool3, valueOf9, valueOf10, valueOf11, valueOf12, bool4, valueOf15, string14, string15, valueOf16, bool5, bool6, string16, string17, bool7, valueOf20, bool8, token);
                    }
                    return userInfoEntity;
                } finally {
                    // Closing the cursor and releasing the query both sit in finally, so they also
                    // run when a column lookup or the converter throws. The release hands the
                    // statement back to Room's pool and pairs with the acquire at the top of
                    // getByLoginId.
                    query.close();
                    RoomSQLiteQuery roomSQLiteQuery2 = roomSQLiteQuery;

                    roomSQLiteQuery2.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object save(final UserInfoEntity userInfoEntity, Continuation<? super Unit> continuation) {
        // true tells CoroutinesRoom that this callable writes inside a transaction. Unlike the
        // read, no cancellation signal is passed.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The insert commits only if it returns normally. If insert or bind throws,
                // setTransactionSuccessful is skipped, and endTransaction in the finally block
                // rolls the row back before the exception reaches the caller.
                UserInfoDao_Impl.this.database.beginTransaction();

                try {
                    // insert takes the adapter's prepared statement, runs bind with this entity
                    // and executes it. The token conversion in bind therefore happens inside this
                    // transaction.
                    UserInfoDao_Impl.this.insertAdapter.insert(userInfoEntity);
                    UserInfoDao_Impl.this.database.setTransactionSuccessful();

                    return Unit.INSTANCE;
                } finally {
                    UserInfoDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }


    // Lazily fetches the converter instance registered with the database.
    public final synchronized Converters getTypeConverter() {
        // The method is synchronized on this DAO, so when bind and a read callable make their
        // first calls at the same time, one performs the lookup and the other then sees the stored
        // converter.
        if (this.converter == null) {
            this.converter = this.database.getTypeConverter(Converters.class);
        }

        return this.converter;
    }

    /**
     * Lists the one converter class this DAO obtains through getTypeConverter. It must change
     * together with any new converter class looked up in this file.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.asList(new Class[]{Converters.class});

    }
}
