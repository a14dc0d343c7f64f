package callback

/** A choice was made; it is given as its label. */
fun interface OnTextSelectListener {
    /**
     * Only the label arrives, so rows with equal labels can't be told apart.
     */
    fun onSelect(text: String)
}
