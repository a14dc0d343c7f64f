package model

/**
 * A textbook chapter's exercises, shown as one group of the mental-arithmetic list.
 */
data class QuestionGroup(
    val label: String,
    val questions: List<Question>
)
