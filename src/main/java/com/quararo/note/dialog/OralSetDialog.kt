/*
 * A bottom sheet for speaking-notebook settings, with a switch for showing translations and a
 * choice between keeping the best or the last score, both filled in from the constructor values.
 * Confirm reports the current states through ConfirmListener and closes the sheet. Closing it any
 * other way reports nothing.
 */
package com.quararo.note.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.core.base.ext.onDebounceClick
import com.quararo.note.R
import com.quararo.note.databinding.DialogOralSetBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 口语本设置
 */
class OralSetDialog(context: Context, val isShowTranslate: Boolean, val isSaveBest: Boolean) :
    BottomPopupView(context) {
    private var contentView: View? = null

    private var confirmListener: ConfirmListener? = null

    interface ConfirmListener {
        fun onConfirm(showTranslate: Boolean, saveBest: Boolean)
    }

    fun setConfirmListener(confirm: ConfirmListener): OralSetDialog {
        this.confirmListener = confirm
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_oral_set
    }

    override fun onCreate() {
        // Setup runs only if addInnerContent has stored a view; otherwise it is skipped without
        // error.
        contentView?.let {
            val binding = DialogOralSetBinding.bind(it)
            binding.switchButton.isChecked = isShowTranslate
            // 是否保留最佳分数
            if (isSaveBest) {
                binding.rbBest.isChecked = true
            } else {
                binding.rbLast.isChecked = true
            }
            binding.tvConfirm.onDebounceClick {
                // saveBest is read from rbBest alone, so it is false whenever the last-score
                // button is the one checked.
                confirmListener?.onConfirm(binding.switchButton.isChecked, binding.rbBest.isChecked)
                dismiss()
            }
        }
    }

    override fun addInnerContent() {
        contentView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(contentView)
    }
}
