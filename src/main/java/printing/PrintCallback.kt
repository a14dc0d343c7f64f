package printing

/**
 * Told when a print page is ready and when printing is done.
 */
interface PrintCallback {
    fun notifyPrintDone()
    /**
     * Empty by default, so an implementer need only provide notifyPrintDone.
     */
    fun onPrintReady() {}
}
