/*
 * A centered popup that shows one of four result images, picked from the score given to the
 * constructor.
 */
package com.quararo.note.dialog

import android.content.Context
import com.quararo.note.R
import com.quararo.note.databinding.DialogWordOralResultBinding
import com.lxj.xpopup.core.CenterPopupView

class WordOralResultDialog(
    context: Context,
    private val score: Float
) : CenterPopupView(context) {
    override fun onCreate() {
        val binding = DialogWordOralResultBinding.bind(contentView)
        // Thresholds are tested from high to low, with inclusive lower bounds: 85 gives excellent,
        // 84.9 great, 70 great, 55 good and 54.9 nice try.
        binding.ivResult.setImageResource(when {
            score >= 85f -> R.drawable.ic_oral_excellent
            score >= 70f -> R.drawable.ic_oral_great
            score >= 55f -> R.drawable.ic_oral_good
            else -> R.drawable.ic_oral_nice_try
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_word_oral_result
    }

}
