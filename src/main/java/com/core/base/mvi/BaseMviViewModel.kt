package com.core.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.model.BaseResponse
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import log.LogUtils

/**
 * 说明： 基础于viewModel
 */
abstract class BaseMviViewModel : ViewModel() {

    // 懒加载的可变状态流
    // Buffered, so a collector resumed late still gets every state in order, not only the latest.
    val mutableUiState: MutableSharedFlow<MviState> by lazy {
        MutableSharedFlow<MviState>(replay = 1, extraBufferCapacity = 64).apply { tryEmit(createInitialState()) }
    }

    /**
     * Reading mutableUiState here forces the lazy value during construction, so createInitialState
     * runs before subclass fields are set.
     */
    val uiState: SharedFlow<MviState> = mutableUiState.asSharedFlow()

    open fun createInitialState(): MviState {
        return LoadingState(false)
    }

    /**
     * 发送事件向
     */
    private val mutableIntents = MutableSharedFlow<MviEvent>()
    val intents: SharedFlow<MviEvent> = mutableIntents.asSharedFlow()

    // 所有事件都在这里集中处理
    init {
        viewModelScope.launch {
            // Every intent is handled, also one equal to the one just before it (a second refresh).
            intents.collect {
                handleIntent(it)
            }
        }
    }

    // 处理意图事件
    abstract fun handleIntent(event: MviEvent)

    fun dispatch(intent: MviEvent) {
        viewModelScope.launch {
            // emit suspends until the init collector takes the intent, so each dispatch gets its
            // own coroutine.
            mutableIntents.emit(intent)
        }
    }

    fun <T> requestDataWithFlow(
        showLoading: Boolean = true,
        request: suspend () -> Flow<BaseResponse<T>>,
        emptyDataCallback: () -> Unit = {},
        onError: suspend (String) -> Unit = { msg -> sendUiState { ErrorState(msg) } },
        onSuccess: (T) -> Unit,
    ) {
        viewModelScope.launch {
            request()
                .onStart {
                    if (showLoading) sendUiState {
                        LoadingState(
                            true
                        )
                    }
                    LogUtils.log("onStart")
                }
                .flowOn(Dispatchers.IO) // onStart,catch，onCompletion是属于上游的，要在io线程
                .catch {
                    LogUtils.d("catch ${it.message}")
                    val msg = it.message ?: "发生了错误"
                    onError(msg)
                    // catch handles only upstream errors and ends the flow. Loading is switched
                    // off here, and onCompletion switches it off again.
                    if (showLoading) sendUiState { LoadingState(false) }
                }
                .onCompletion {
                    LogUtils.log("onCompletion $it")
                    if (showLoading) sendUiState { LoadingState(false) }
                }
                .flowOn(Dispatchers.Main) // collect下拉开始属于下游执行，要切换到UI线程
                .collect { response ->
                    if (response.isSuccess) {
                        // A successful response with null data goes to emptyDataCallback instead
                        // of onSuccess.
                        response.data?.let { data -> onSuccess(data) } ?: emptyDataCallback.invoke()
                    } else {
                        if (!response.isAuthFailed) {
                            onError(response.errorMsg)
                        } else {
                            // An auth failure clears the stored login flag before publishing
                            // ExpiredState, so the expired state is never routed to onError.
                            MMKV.defaultMMKV().encode("is_login", false)
                            sendUiState { ExpiredState(response.errorMsg) }
                        }
                    }
                }
        }
    }

    // 更新状态时设置下状态下置为空，以便下次使用同一个状态
    fun sendUiState(block: () -> MviState) {
        mutableUiState.tryEmit(block())
        // IdleState follows each state, so a screen that starts collecting later replays Idle,
        // not a state it has already handled.
        mutableUiState.tryEmit(IdleState())
    }
}
