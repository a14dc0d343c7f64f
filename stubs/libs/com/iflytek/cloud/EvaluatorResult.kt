// Stand-in for iFlytek MSC's EvaluatorResult (com.iflytek.cloud): one answer of the speech evaluator (ISE XML).
package com.iflytek.cloud

class EvaluatorResult(val resultString: String?)
