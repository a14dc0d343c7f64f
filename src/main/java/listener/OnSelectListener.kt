package listener

/** A row was chosen: its position and its name, when it has one. */
fun interface OnSelectListener {
    fun onSelect(position: Int, name: String?)
}
