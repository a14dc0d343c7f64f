package listener

/** An option was chosen; it is given as its key. */
fun interface OptionListener {
    fun onOption(option: String)
}
