package callback

/** A row of a list dialog was chosen: its position, and the item where the dialog passes one. */
fun interface OnItemSelectListener {
    /**
     * A fun interface, so Kotlin callers may pass a lambda.
     */
    fun onSelect(position: Int, item: Any?)
}
