/*
 * Builds MainRepositoryImpl from the same provider functions the DI modules expose (Moshi, header
 * and token interceptors, OkHttp, Retrofit, the note database and its DAO) and points it at a
 * StubServer on a free port. Every test must call start() first, since server, database and
 * repository are lateinit and stop() closes them after each test. signIn requests an SMS code,
 * reads the issued code back from the server and logs in with it or with a wrong one. The tests
 * cover what a login stores, a refused code, refreshing an expired access token, and downloading
 * the update file.
 */
package com.core.data.repository

import android.app.Application
import api.CoreRepository
import app.di.modules.DatabaseModule
import app.di.modules.DispatcherModule
import app.di.modules.NetworkModule
import com.blankj.utilcode.util.Utils
import com.core.data.download.DownloadState
import com.core.data.download.FileDownloader
import com.core.database.NoteDatabase
import com.core.model.BaseResponse
import com.core.model.UserInfo
import com.core.network.interceptor.HeaderInterceptor
import com.tencent.mmkv.MMKV
import common.TokenStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The repository as the app builds it (through the DI modules), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainRepositoryTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var database: NoteDatabase
    private lateinit var repository: RemoteDataSource

    private fun start(tokenLifetimeSeconds: Int? = null) {
        // The lifetime property is set only around StubServer.start and cleared in finally, so it
        // reaches only this server even when start throws.
        tokenLifetimeSeconds?.let { System.setProperty("stub.tokenLifetimeSeconds", it.toString()) }
        server = try {
            StubServer.start(0)
        } finally {
            System.clearProperty("stub.tokenLifetimeSeconds")
        }
        // Port 0 lets the system pick a free port; the base URL property is set before any network
        // object below is built.
        System.setProperty("note.baseUrl", "http://127.0.0.1:${server.port()}/")
        // what the app's start does on the main thread (utilcode's own provider, MMKV)
        Utils.init(context)
        MMKV.initialize(context)
        val moshi = NetworkModule.provideMoshi()
        // The header interceptor gets the application before use, and the same instance serves
        // both the SSO API and the main client.
        val header = HeaderInterceptor().apply { application = context }
        val client = NetworkModule.provideOkHttpClient(
            header, NetworkModule.provideTokenInterceptor(NetworkModule.provideSsoApi(header, moshi))
        )
        val service = NetworkModule.provideCoreService(NetworkModule.provideRetrofit(client, moshi))
        database = DatabaseModule.provideNoteDatabase(context, moshi)
        // The DAO and the IO dispatcher come from the same modules as in the app, so writes go to
        // the database the test later reads.
        repository = MainRepositoryImpl(
            CoreRepository(service), DatabaseModule.provideUserInfoDao(database), DispatcherModule.provideIoDispatcher()
        )
    }

    @After
    fun stop() {
        // Runs after every test and assumes start() ran; otherwise the lateinit fields throw.
        database.close()
        server.stop()
        System.clearProperty("note.baseUrl")
    }

    private fun signIn(wrongCode: Boolean = false): BaseResponse<UserInfo> = runBlocking {
        assertEquals("200", repository.sendVerificationCode(PHONE, "fast").first().errorCode)
        val issued = server.lastSmsCode(PHONE)
        // The wrong code is the issued one plus one, modulo 1,000,000, zero-padded to six digits:
        // "012345" becomes "012346" and "999999" becomes "000000", so it never equals the issued
        // code.
        val code = if (wrongCode) "%06d".format((issued.toInt() + 1) % 1_000_000) else issued
        val params = mapOf("userName" to PHONE, "type" to "mobile_fast", "code" to code, "appType" to "NOTE_STUDENT")
        // first() takes the single response of the login flow.
        repository.login(params).first()
    }

    @Test
    fun signInKeepsTheUserIdsAndToken() {
        start()
        val user = signIn().data!!
        val loginId = StubServer.loginIdFor(PHONE)
        assertEquals(loginId, user.loginId)
        // Login must persist a row under the login id that carries the same token the server
        // returned.
        val row = runBlocking { DatabaseModule.provideUserInfoDao(database).getByLoginId(loginId) }!!
        assertEquals(user.token, row.token)
        assertEquals(loginId, MMKV.defaultMMKV().decodeString("LOGIN_ID"))
        assertEquals(user.token!!.userId, MMKV.defaultMMKV().decodeString("USER_ID"))
        // The bearer value is a prefix, a space and the access token, so only the suffix is
        // compared.
        assertTrue(TokenStore.bearerToken().endsWith(" " + user.token!!.accessToken))
        assertEquals(user.token!!.refreshToken, TokenStore.getRefreshToken())
        // getUserInfo must read back exactly the user that login returned.
        assertEquals(user, runBlocking { repository.getUserInfo().first() }.data)
    }

    @Test
    fun wrongCodeGivesTheServersMessage() {
        start()
        val response = signIn(wrongCode = true)
        assertNotEquals("200", response.errorCode)
        assertEquals("wrong or expired verification code", response.errorMsg)
        // A refused login must store nothing: no LOGIN_ID in MMKV and an empty bearer token.
        assertNull(MMKV.defaultMMKV().decodeString("LOGIN_ID"))
        assertEquals("", TokenStore.bearerToken())
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallGoesThrough() {
        // Tokens issued by this server expire after 2 s, and sleeping 2.5 s guarantees the stored
        // access token has expired before the books call.
        start(tokenLifetimeSeconds = 2)
        signIn()
        val expired = TokenStore.bearerToken()
        Thread.sleep(2_500)
        val books = runBlocking { repository.getClassNotesBooks().first() }
        assertEquals("200", books.errorCode)
        assertTrue(books.data!!.isNotEmpty())
        // The call succeeds only if the token was refreshed on the way, which also changes the
        // stored bearer value.
        assertNotEquals(expired, TokenStore.bearerToken())
    }

    @Test
    fun updateFileDownloadsWithProgress() {
        start()
        signIn()
        val update = runBlocking { repository.getUpdateInfo().first() }.data!!
        val states = runBlocking { FileDownloader.download(update.fileUrl!!, context.cacheDir.path).toList() }
        // Every state except the last is Progress; the second to last is Progress(100), and the
        // last is Success with a file as long as the advertised fileSize.
        assertTrue(states.dropLast(1).all { it is DownloadState.Progress })
        assertEquals(DownloadState.Progress(100), states[states.size - 2])
        val file = (states.last() as DownloadState.Success).file
        assertEquals(update.fileSize!!.toLong(), file.length())
    }


    private companion object {
        const val PHONE = "13800000001"
    }
}
