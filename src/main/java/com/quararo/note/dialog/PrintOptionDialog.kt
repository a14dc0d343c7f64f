/*
 * A centered popup offering three print choices, all, word and translate, numbered 0, 1 and 2.
 * onCreate shows the stored position as checked without notifying anyone. Each tap passes its
 * number to updateSelection, which updates the same views, sends the number as a string to the
 * OptionListener and closes the popup.
 */
package com.quararo.note.dialog

import android.content.Context
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setVisible
import com.quararo.note.R
import com.quararo.note.databinding.DialogPrintOptionBinding
import com.lxj.xpopup.core.CenterPopupView
import listener.OptionListener

class PrintOptionDialog(context: Context) : CenterPopupView(context) {

    private var listener: OptionListener? = null
    /**
     * Defaults to 0, the "all" choice; a value outside 0..2 shows no choice as selected when the
     * popup opens.
     */
    private var position: Int = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_print_option
    }

    override fun onCreate() {
        val binding = DialogPrintOptionBinding.bind(contentView)
        // Passing false only draws the preselection, so opening the popup neither calls the
        // listener nor dismisses it.
        updateSelection(binding, this@PrintOptionDialog, position, false)
        binding.tvAll.onDebounceClick {
            updateSelection(binding, this@PrintOptionDialog, 0)
        }
        binding.tvWord.onDebounceClick {
            updateSelection(binding, this@PrintOptionDialog, 1)
        }
        binding.tvTranslate.onDebounceClick {
            updateSelection(binding, this@PrintOptionDialog, 2)
        }

    }


    fun setListener(confirm: OptionListener): PrintOptionDialog {
        this.listener = confirm
        return this
    }

    fun setPosition(position: Int): PrintOptionDialog {
        this.position = position
        return this
    }

    companion object {
        /**
         * The dialog is passed in because this companion function cannot reach the instance's
         * listener or dismiss on its own. For example, option 1 shows only ivWord and selects only
         * tvWord.
         */
        private fun updateSelection(binding: DialogPrintOptionBinding, dialog: PrintOptionDialog, option: Int, notifyAndDismiss: Boolean = true) {
            with(binding) {
                ivAll.setVisible(option == 0)
                ivWord.setVisible(option == 1)
                ivTranslate.setVisible(option == 2)
                tvAll.isSelected = option == 0
                tvWord.isSelected = option == 1
                tvTranslate.isSelected = option == 2

                if (notifyAndDismiss) {
                    // The listener receives "0", "1" or "2", not the Int.
                    dialog.listener?.onOption(option.toString())
                    dialog.dismiss()
                }
            }
        }
    }
}
