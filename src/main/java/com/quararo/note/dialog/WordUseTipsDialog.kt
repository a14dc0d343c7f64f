/*
 * Centered popup that shows the word-use tips layout; its start button calls the optional confirm
 * listener and then closes the popup.
 */
package com.quararo.note.dialog

import android.content.Context
import com.core.base.ext.onDebounceClick
import com.quararo.note.R
import com.quararo.note.databinding.DialogWordUseTipsBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class WordUseTipsDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_word_use_tips
    }

    /**
     * Set this before the user taps start. If it is left null, the tap only closes the popup.
     */
    var onConfirmListener: OnConfirmListener? = null

    override fun onCreate() {
        val binding = DialogWordUseTipsBinding.bind(contentView)
        binding.tvStart.onDebounceClick {
            onConfirmListener?.onConfirm()
            dismiss()
        }

    }
}
