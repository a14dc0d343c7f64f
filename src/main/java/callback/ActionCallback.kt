package callback

/**
 * A screen's primary and secondary action, called by the classes that implement it.
 */
interface ActionCallback {
    fun onAction()
    /**
     * Does nothing by default, so screens without a secondary action need not override it.
     */
    fun onSecondaryAction() {}
}
