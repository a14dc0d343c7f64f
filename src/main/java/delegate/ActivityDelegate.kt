package delegate

/**
 * A part of a screen's work kept apart from the screen, set up with init and let go with release.
 */
interface ActivityDelegate {
    fun init()
    fun release()
}
