/*
 * Kinds of event an EventMessage can carry as its type.
 */
package app.event

enum class EventType {
    USERINFO_CHANGE,
    WORD_SHOW_TRANSLATE_CHANGE,
    MATH_ANSWER_BACK,
    AUTO_ORAL_TEST,
    AUTO_ORAL_TEST_PAGE_TURNING,
    WORD_COLLECT_CHANGE;        // 单词收藏
}
