package printing

/**
 * What a [PrintCallback] does when it has nothing of its own for a step: nothing.
 */
object PrintCallbackDefaults {
    @JvmStatic
    fun onPrintReady(callback: PrintCallback) {
    }
}
