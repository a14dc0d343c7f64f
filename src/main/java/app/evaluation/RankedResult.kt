/*
 * Evaluation result that adds an integer rank, which defaults to 0.
 */
package app.evaluation

/**
 * 排序类结果
 */
class RankedResult : EvalResult() {
    var rank = 0
}
