/*
 * A bottom sheet with three icons that report "wx", "qq" or "local" to the OptionListener and then
 * close it. With no listener set, a tap only closes the sheet.
 */
package com.quararo.note.dialog

import android.content.Context
import android.widget.ImageView
import com.core.base.ext.onDebounceClick
import com.quararo.note.R
import com.lxj.xpopup.core.BottomPopupView
import listener.OptionListener

class PrintSaveDialog(context: Context) : BottomPopupView(context) {

    private var listener: OptionListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_print_save
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.iv_wx).onDebounceClick {
            listener?.onOption("wx")
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_qq).onDebounceClick {
            listener?.onOption("qq")
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_save).onDebounceClick {
            listener?.onOption("local")
            dismiss()
        }

    }

    /**
     * The listener is read when a tap happens, so it can be set at any time before the user taps.
     */
    fun setListener(listener: OptionListener): PrintSaveDialog {
        this.listener = listener
        return this
    }
}
