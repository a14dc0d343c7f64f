/*
 * Events for ActivateViewModel: activate with a code, or read codes from a file.
 */
package com.quararo.note.ui.activate

import com.core.base.mvi.MviEvent
import java.io.File

sealed class ActivateIntent {
    class ActivateCodeIntent(val code: String) : MviEvent
    class UploadFileIntent(val file: File) : MviEvent
}
