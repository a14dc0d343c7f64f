/*
 * Centered tips popup that shows an ISBN, a close button and, for English books, extra guide
 * views. The values are stored by the chaining setters and read only in onCreate, so they must be
 * set before the popup is shown.
 */
package com.quararo.note.dialog

import android.content.Context
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setVisible
import com.quararo.note.R
import com.quararo.note.databinding.DialogBookTipsBinding
import com.lxj.xpopup.core.CenterPopupView

class BookTipsDialog(context: Context) : CenterPopupView(context) {

    private var isbn: String? = null

    /**
     * Defaults to true, so the guide views stay visible unless setIsEnglish(false) is called.
     */
    private var isEnglish: Boolean = true

    override fun onCreate() {
        val binding = DialogBookTipsBinding.bind(contentView)
        binding.apply {

            // A null isbn leaves the text empty.
            tvIsbnText.text = isbn

            ivClose.onDebounceClick {
                dismiss()
            }

            tvGuide.setVisible(isEnglish)
            guidePoint.setVisible(isEnglish)
            tvPenGuide.setVisible(isEnglish)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_book_tips

    fun setIsEnglish(isEnglish: Boolean): BookTipsDialog {
        this.isEnglish = isEnglish
        return this
    }

    fun setIsbn(isbn: String): BookTipsDialog {
        this.isbn = isbn
        return this
    }

}
