package com.core.base.mvi

/**
 * Marker type for every state a screen can observe; it declares no members.
 */
interface MviState

/*
* IdleState = 无额外数据
* DataState = 携带某种类型数据
* ErrorState = 错误信息
* LoadingState = 正在loading
* ExpiredState = 会话过期
* PagedState = 翻页
* */
