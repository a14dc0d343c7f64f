package com.core.data.download

import java.io.File

/** What a [FileDownloader] download reports as it goes. */
sealed class DownloadState {
    /** No network: nothing was fetched. */
    object NoNetwork : DownloadState()

    /** Percent of the body written so far. */
    data class Progress(val progress: Long) : DownloadState()

    data class Success(val file: File) : DownloadState()

    /** The server has no such file. */
    object NotFound : DownloadState()

    /**
     * error may be null, so callers can't count on a throwable to show.
     */
    data class Failure(val error: Throwable?) : DownloadState()
}
