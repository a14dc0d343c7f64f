/*
 * Centered popup that shows the given content text before a dictation. Its start button only
 * dismisses the popup, and the class starts nothing else.
 */
package com.quararo.note.dialog

import android.content.Context
import com.core.base.ext.onDebounceClick
import com.quararo.note.R
import com.quararo.note.databinding.DialogDictationPrepareBinding
import com.lxj.xpopup.core.CenterPopupView

class DictationPrepareDialog(
    context: Context,
    val content: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_dictation_prepare

    override fun onCreate() {
        val binding = DialogDictationPrepareBinding.bind(contentView)
        binding.apply {
            // The text is set once in onCreate, from the value passed to the constructor.
            tvContent.text = content
            tvStart.onDebounceClick {
                dismiss()
            }
        }
    }

}
