/*
 * Paged list state: nested state, optional items and page number.
 */
package com.core.base.mvi

class PagedState<T>(val subState: MviState, val data: List<T>?, val page: Int): MviState
