/*
 * Binds MainRepositoryImpl as the process-wide RemoteDataSource, so each injection of
 * RemoteDataSource gets the one scoped implementation instance.
 */
package app.di.modules;

import com.core.data.repository.MainRepositoryImpl;
import com.core.data.repository.RemoteDataSource;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

/** The repository every view model calls. */
@Module
@InstallIn(SingletonComponent.class)
public abstract class RepositoryModule {
    @Binds
    @Singleton
    public abstract RemoteDataSource bindRemoteDataSource(MainRepositoryImpl repository);
}
