/*
 * Assembles two HTTP clients that share one Moshi and one Retrofit setup. A plain client carries
 * only the header interceptor and serves SsoApi. The main client adds the token interceptor and
 * serves CoreService. TokenInterceptor depends on SsoApi, so SsoApi must be buildable without the
 * main client; otherwise OkHttpClient would depend on itself through the token interceptor.
 */
package app.di.modules;

import api.CoreService;
import api.SsoApi;
import com.core.network.NetworkConfig;
import com.core.network.interceptor.HeaderInterceptor;
import com.core.network.interceptor.TokenInterceptor;
import com.skydoves.sandwich.SandwichInitializer;
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory;
import com.squareup.moshi.Moshi;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The HTTP stack: OkHttp with the header and token interceptors, Retrofit on the server that
 * NetworkConfig names, Moshi, and the ApiResponse call adapter.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
    private NetworkModule() {
    }

    @Provides
    @Singleton
    public static Moshi provideMoshi() {
        return new Moshi.Builder().build();
    }

    /** Token refresh goes through a client of its own, without the TokenInterceptor. */
    @Provides
    @Singleton
    public static SsoApi provideSsoApi(HeaderInterceptor headerInterceptor, Moshi moshi) {
        // The client is made inline rather than injected, so it stays apart from the main
        // OkHttpClient binding and never passes through TokenInterceptor.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(headerInterceptor).build();
        return retrofit(client, moshi).create(SsoApi.class);
    }

    @Provides
    @Singleton
    public static TokenInterceptor provideTokenInterceptor(SsoApi ssoApi) {
        return new TokenInterceptor(ssoApi);
    }

    @Provides
    @Singleton
    public static OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor, TokenInterceptor tokenInterceptor) {
        // Interceptors run in the order they are added, so headers are set before the token
        // interceptor sees the request.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(tokenInterceptor)
                .build();
    }

    @Provides
    @Singleton
    public static Retrofit provideRetrofit(OkHttpClient client, Moshi moshi) {
        return retrofit(client, moshi);
    }

    @Provides
    @Singleton
    public static CoreService provideCoreService(Retrofit retrofit) {
        return retrofit.create(CoreService.class);
    }

    /**
     * Shared by both Retrofit instances, so SSO and core calls use the same base URL, JSON
     * converter and ApiResponse adapter; only the client differs.
     */
    private static Retrofit retrofit(OkHttpClient client, Moshi moshi) {
        return new Retrofit.Builder()
                .baseUrl(NetworkConfig.INSTANCE.getBaseUrl())
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(ApiResponseCallAdapterFactory.create(SandwichInitializer.INSTANCE.getSandwichScope()))
                .build();
    }
}
