package music

/**
 * One audio of the listening playlist: an activity of a book's module, or an audio of a Chinese
 * chapter. moduleIndex numbers the group (module or chapter) it is listed under and index its place
 * in that group; artist is the subtitle the notification shows, cover its picture.
 */
data class MusicItem(
    val bookId: String?,
    val bookName: String?,
    val artist: String?,
    val cover: String?,
    val moduleName: String?,
    val title: String?,
    val url: String,
    val moduleIndex: Int,
    val index: Int,
)
