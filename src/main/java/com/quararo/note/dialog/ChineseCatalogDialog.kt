/*
 * Bottom sheet that lists Chinese chapters with the current one highlighted; picking a row reports
 * it and closes the sheet. setChapters stores the list and the index of the current chapter, and
 * onCreate builds an ItemAdapter from them. A click updates the adapter's own index, redraws every
 * row and dismisses after a delay. The setters must run before the sheet is created, because the
 * list is read only in onCreate.
 */
package com.quararo.note.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.scrollToItem
import com.core.base.ext.setVisible
import com.core.model.ChineseChapter
import com.quararo.note.R
import com.quararo.note.databinding.DialogChineseCatalogBinding
import com.quararo.note.databinding.ItemChineseChapterCatalogBinding
import com.lxj.xpopup.core.BottomPopupView
import listener.OnSelectListener

class ChineseCatalogDialog(context: Context) : BottomPopupView(context) {
    /**
     * Index of the current chapter in chapters. It is -1 when that chapter is null or not in the
     * list, and then no row is highlighted.
     */
    private var selectedPosition: Int = 0
    private var chapters: List<ChineseChapter>? = null
    private var selectListener: OnSelectListener? = null
    private var dialogView: View? = null

    override fun addInnerContent() {
        dialogView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(dialogView)
    }

    override fun onCreate() {

        dialogView?.let {

            DialogChineseCatalogBinding.bind(it).apply {

                // If no chapters were set, no adapter is attached and the list stays empty.
                chapters?.let { list ->
                    val adapter = ItemAdapter(selectedPosition)
                    adapter.setOnItemClickListener { _, _, position ->
                        selectListener?.onSelect(position, adapter.getItem(position)?.textName)
                        // Only the adapter's copy changes; the dialog's selectedPosition keeps the
                        // value from setChapters.
                        adapter.selectedPosition = position
                        // Posted so the redraw runs after the click handling has returned.
                        recyclerView.post {
                            refreshAdapter(adapter)
                        }
                        // Waits 500 ms so the new highlight is visible before the sheet closes.
                        delayDismiss(500)
                    }

                    adapter.addAll(list)

                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(context)


                    recyclerView.scrollToItem(selectedPosition)
                }

            }


        }

    }

    private fun refreshAdapter(adapter: ItemAdapter) {
        // Rebinds every row, so both the previously selected row and the new one change state.
        adapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_chinese_catalog

    fun setChapters(
        data: List<ChineseChapter>,
        chapter: ChineseChapter?
    ): ChineseCatalogDialog {
        this.selectedPosition = data.indexOf(chapter)
        this.chapters = data
        return this
    }

    fun setSelectListener(selectListener: OnSelectListener): ChineseCatalogDialog {
        this.selectListener = selectListener
        return this
    }

    class ItemAdapter
    constructor(var selectedPosition: Int) :
        BaseQuickAdapter<ChineseChapter, ItemAdapter.VH>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: ChineseChapter?) {
            holder.binding.apply {
                // Only the first row shows the top line.
                topLine.setVisible(position == 0)
                tvContent.text = item?.textName
                // Compared against the adapter's mutable index, so a row changes its selected
                // state only when it is rebound.
                tvContent.isSelected = position == selectedPosition
            }
        }

        // The binding defaults to a new row inflated without attaching, because RecyclerView
        // attaches it itself.
        class VH(
            parent: ViewGroup,
            val binding: ItemChineseChapterCatalogBinding = ItemChineseChapterCatalogBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
