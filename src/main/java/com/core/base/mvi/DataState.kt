/*
 * Pairs a nested state with optional typed data, itself a state.
 */
package com.core.base.mvi

class DataState<T>(val subState: MviState, val data: T?): MviState
