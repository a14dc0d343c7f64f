package delegate

/**
 * Where delegates report themselves; no delegate is kept.
 */
object Delegates {
    /**
     * The body is empty, so attaching holds no reference and never keeps a delegate alive.
     */
    @JvmStatic
    fun attach(delegate: ActivityDelegate) {
    }
}
