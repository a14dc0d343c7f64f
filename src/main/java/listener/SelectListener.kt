package listener

/** A row was chosen: its position and its label. */
fun interface SelectListener {
    fun onSelect(position: Int, text: String)
}
