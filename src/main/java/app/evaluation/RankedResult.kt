package app.evaluation

/**
 * 排序类结果
 */
class RankedResult : EvalResult() {

    /**
     * Defaults to 0 until set.
     */
    var rank = 0
}
