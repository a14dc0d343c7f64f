/*
 * Marker interface for events; it declares no members at all.
 */
package com.core.base.mvi

interface MviEvent
