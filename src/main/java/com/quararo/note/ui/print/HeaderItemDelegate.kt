/*
 * Supplies header cells for MathContentPrintAdapter: onCreate inflates a HeaderVH into the parent
 * and onBind sets nothing, so each header shows its layout unchanged, whatever item it gets.
 */
package com.quararo.note.ui.print

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.quararo.note.ui.math.MathTopic

class HeaderItemDelegate: BaseMultiItemAdapter.OnMultiItemAdapterListener<MathTopic?, MathContentPrintAdapter.HeaderVH> {
    override fun onBind(holder: MathContentPrintAdapter.HeaderVH, position: Int, item: MathTopic?) {

    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MathContentPrintAdapter.HeaderVH {
        return MathContentPrintAdapter.HeaderVH(parent)
    }
}
