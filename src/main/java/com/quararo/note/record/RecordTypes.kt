/*
 * Groups string constants for subjects and task types under RecordTypes. The nested objects do not
 * extend the sealed class, so they act only as namespaces, reached as
 * RecordTypes.SubjectType.ENGLISH and so on. Each constant's value is spelled exactly like its
 * name.
 */
package com.quararo.note.record

sealed class RecordTypes {

    /**
     * Only ENGLISH has no label comment.
     */
    object SubjectType {
        const val ENGLISH = "ENGLISH"

        //语文
        const val CHINESE = "CHINESE"

        //数学
        const val MATHEMATICS = "MATHEMATICS"
    }

    /**
     * The task constants cover listening, word study, speaking, video, reading, recitation, tests
     * and practice steps.
     */
    object TaskType {


        //听文本
        const val LISTEN_TEXT = "LISTEN_TEXT"

        //单词学习
        const val STUDY_WORD = "STUDY_WORD"

        //口语练习
        const val PRACTICE_ORAL_ENGLISH = "PRACTICE_ORAL_ENGLISH"

        //观看视频
        const val WATCH_VIDEO = "WATCH_VIDEO"

        //读正文
        const val READ_TEXT = "READ_TEXT"

        //背诵正文
        const val RECITE_TEXT = "RECITE_TEXT"

        //拓展阅读
        const val EXPAND_READ = "EXPAND_READ"


        //理解鉴赏
        const val GS_APPRECIATE = "GS_APPRECIATE"

        //听写默写
        const val WORD_TEST = "WORD_TEST"

        //课后练习题
        const val KS_PRACTICE = "KS_PRACTICE"

        //解析
        const val VIDEO_EXPLAIN = "VIDEO_EXPLAIN"

        //引思引导环节
        const val THINKING_GUIDANCE = "THINKING_GUIDANCE"
    }
}
