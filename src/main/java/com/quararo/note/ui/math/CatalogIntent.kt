/*
 * Declares the event that requests a book's catalog for a course type.
 */
package com.quararo.note.ui.math

import com.core.base.mvi.MviEvent

sealed class CatalogIntent {
    class LoadCatalogIntent(val bookId: String,val courseType: String) : MviEvent
}
