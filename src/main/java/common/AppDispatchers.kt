package common

/** The coroutine dispatchers the app injects, picked by [DispatcherQualifier]. */
enum class AppDispatchers {
    /**
     * IO is the only dispatcher kind a qualifier can name.
     */
    IO
}
