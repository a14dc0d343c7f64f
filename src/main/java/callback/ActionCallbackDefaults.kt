package callback

/**
 * What an [ActionCallback] does when it has nothing of its own for an action: nothing.
 */
object ActionCallbackDefaults {
    @JvmStatic
    fun onSecondaryAction(callback: ActionCallback) {
    }
}
