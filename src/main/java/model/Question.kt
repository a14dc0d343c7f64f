package model

/**
 * One kind of mental-arithmetic exercise: its name, how many topics to make (the count the list
 * screen lets the child choose), the ranges the two operands are drawn from, and the operators.
 */
data class Question(
    val name: String,
    var count: Int,
    val firstRange: IntRange,
    val secondRange: IntRange,
    val operators: List<String>
)
