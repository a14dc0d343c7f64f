/*
 * Opens the one Room database file, note.db, with a type converter built from the shared Moshi,
 * and hands its DAO to anything that injects UserInfoDao.
 */
package app.di.modules;

import android.content.Context;
import androidx.room.Room;
import app.userinfo.dao.Converters;
import app.userinfo.dao.UserInfoDao;
import com.core.database.NoteDatabase;
import com.squareup.moshi.Moshi;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

/** The app's Room database and its DAO. */
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
    private DatabaseModule() {
    }

    @Provides
    @Singleton
    public static NoteDatabase provideNoteDatabase(@ApplicationContext Context context, Moshi moshi) {
        // Room cannot build a provided converter itself, so the instance made with the injected
        // Moshi has to be registered here.
        return Room.databaseBuilder(context, NoteDatabase.class, "note.db")
                .addTypeConverter(new Converters(moshi))
                .build();
    }

    @Provides
    public static UserInfoDao provideUserInfoDao(NoteDatabase database) {
        // Not scoped, yet each call gets the same DAO, because userInfoDao builds it once inside
        // the singleton database.
        return database.userInfoDao();
    }
}
