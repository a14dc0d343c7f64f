/*
 * Runs BaseMviViewModel's requestDataWithFlow through a small subclass whose API lambda returns
 * one fixed BaseResponse. It checks what a collector of uiState sees for success, for empty data,
 * for a server error code, for an expiry code, and for one event sent twice. statesFor collects
 * states on the main dispatcher, dispatches LoadIntent, pumps the Robolectric main looper in
 * bounded rounds, and then cancels both scopes so no collector or request outlives the test. MMKV
 * is initialised before any view model is built, because the expiry path reads and clears the
 * is_login flag.
 */
package com.core.base.mvi

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.core.model.BaseResponse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The request path of BaseMviViewModel as the screens' view models use it, against a fake API call. */
@RunWith(RobolectricTestRunner::class)
class BaseMviViewModelTest {
    /** Shaped like the screens' view models: success publishes the data, the rest is the base's. */
    class BooksViewModel(private val api: suspend () -> Flow<BaseResponse<List<String>>>) : BaseMviViewModel() {
        override fun handleIntent(event: MviEvent) {
            // Only LoadIntent starts a request and other events are ignored; every outcome except
            // success is left to the base class, seen below as LoadingState, ErrorState or
            // ExpiredState.
            if (event is LoadIntent) requestDataWithFlow(request = api, onSuccess = { sendUiState { DataState(IdleState(), it) } })
        }
    }

    /** Dispatches LoadIntent and returns every state a screen collecting uiState sees until loading ends. */
    private fun statesFor(response: BaseResponse<List<String>>): List<MviState> {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // flowOf emits the single response and completes, so each request gets exactly one answer.
        val vm = BooksViewModel { flowOf(response) }
        val seen = mutableListOf<MviState>()
        val screen = CoroutineScope(Dispatchers.Main.immediate)
        // Main.immediate starts the collector at once when already on the main thread, so it
        // subscribes before LoadIntent is dispatched; IdleState is skipped so seen holds only what
        // the request produced.
        screen.launch { vm.uiState.collect { if (it !is IdleState) seen += it } }
        vm.dispatch(LoadIntent())
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition marks the end of a request: at least three LoadingState values seen
            // and the latest one hiding the indicator; the 300 rounds with 10 ms sleeps bound the
            // wait to roughly three seconds plus looper time.
            if (seen.count { it is LoadingState } >= 3 && seen.last().let { it is LoadingState && !it.isShow }) return@repeat
            Thread.sleep(10)
        }
        // Cancelling the screen scope ends collection, and cancelling viewModelScope stops any
        // request still running, so nothing touches MMKV or the looper afterwards.
        screen.cancel()
        vm.viewModelScope.cancel()
        return seen
    }

    @Test
    fun successPublishesTheData() {
        val states = statesFor(BaseResponse("200", "", listOf("book")))
        // single() also asserts that success publishes the data exactly once.
        assertEquals(listOf("book"), states.filterIsInstance<DataState<*>>().single().data)
        assertTrue(states.any { it is LoadingState && it.isShow })
        assertFalse((states.last() as LoadingState).isShow)
    }

    @Test
    fun emptyDataPublishesNoDataOnlyTheEndOfLoading() {
        val states = statesFor(BaseResponse("200", "", null))
        // Code 200 with null data is neither shown as data nor treated as an error; only loading
        // is shown and then hidden.
        assertTrue(states.none { it is DataState<*> || it is ErrorState })
        assertFalse((states.last() as LoadingState).isShow)
    }

    @Test
    fun serverErrorMessageReachesErrorState() {
        val states = statesFor(BaseResponse("500", "书架加载失败", null))
        // The server's errorMsg reaches ErrorState.error unchanged.
        assertEquals("书架加载失败", states.filterIsInstance<ErrorState>().single().error)
    }

    @Test
    fun theSameEventTwiceIsHandledTwice() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        var requests = 0
        // requests counts calls of the API lambda, so it shows how many times the event actually
        // reached requestDataWithFlow.
        val vm = BooksViewModel { requests++; flowOf(BaseResponse("200", "", listOf("book"))) }
        val refresh = LoadIntent()
        vm.dispatch(refresh)
        // The same LoadIntent instance is dispatched twice and must not be dropped as a duplicate.
        vm.dispatch(refresh)
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Stops pumping as soon as the second request is seen; otherwise it gives up after 300
            // rounds and the assertion fails.
            if (requests == 2) break
            Thread.sleep(10)
        }
        vm.viewModelScope.cancel()
        assertEquals(2, requests)
    }

    @Test
    fun expiredSessionLogsOut() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // is_login is set first, so the assertion below shows that the 401 answer cleared it.
        MMKV.defaultMMKV().encode("is_login", true)
        val states = statesFor(BaseResponse("401", "登录已过期", null))
        assertEquals("登录已过期", states.filterIsInstance<ExpiredState>().single().msg)
        assertFalse(MMKV.defaultMMKV().decodeBool("is_login"))
        // Code 401 produces ExpiredState with the server's message and no ErrorState.
        assertTrue(states.none { it is ErrorState })
    }
}
