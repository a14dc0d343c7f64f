/*
 * Shows the catalog as a list of units, each row holding a nested list of that unit's chapters,
 * and forwards taps on a chapter's entry buttons to one listener. Each bind builds a new
 * ChineseUnitChapterAdapter that gets this adapter and the unit position. The chapter adapters
 * read and write selection and expandedHolder here, so opening a chapter in one unit can close the
 * one open in another.
 */
package com.quararo.note.ui.chinese

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit
import com.quararo.note.R
import com.quararo.note.databinding.ItemChineseCatalogUnitBinding

class ChineseCatalogAdapter : BaseQuickAdapter<ChineseUnit, ChineseCatalogAdapter.VH>() {

    /**
     * Receives the unit index, the chapter index, the id of the tapped entry view and the chapter.
     * No call is made when no chapter exists at that index.
     */
    interface OnCatalogItemClickListener {
        fun onItemClick(
            parentPosition: Int,
            position: Int,
            viewId: Int,
            chapter: ChineseChapter
        )
    }

    /**
     * When only the parent is given, the holder inflates the unit row itself, without attaching it
     * to the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemChineseCatalogUnitBinding = ItemChineseCatalogUnitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    public override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    // 统一管理展开列表的选择状态
    var expandedHolder: ChineseUnitChapterAdapter.VH? = null
    /**
     * (0, 0) opens the first chapter of the first unit on first bind, and (-1, -1) means no
     * chapter is open. expandedHolder keeps the holder of the last expanded chapter, so a tap on
     * another title can collapse it.
     */
    var selection = Pair(0, 0) // parentPosition, position
    var mOnChineseCatalogItemClickListener: OnCatalogItemClickListener? = null

    public override fun onBindViewHolder(holder: VH, position: Int, item: ChineseUnit?) {
        holder.binding.tvUnit.text = item?.moduleName
        // A new chapter adapter is made on each bind and carries this unit's position, which the
        // click lambdas below also capture.
        val chapterAdapter = ChineseUnitChapterAdapter(this, position)
        item?.chapters?.let { chapterAdapter.addAll(it) }
        // All six entry views report through the same listener and differ only in the view id
        // passed on.
        chapterAdapter.addOnItemChildClickListener(R.id.ll_chinese_listen) { _, _, chapterPosition ->
           val item = chapterAdapter.getItem(chapterPosition)
           if (item != null) {
               mOnChineseCatalogItemClickListener?.onItemClick(position, chapterPosition, R.id.ll_chinese_listen, item)
           }
        }
        chapterAdapter.addOnItemChildClickListener(R.id.ll_read_aloud) { _, _, chapterPosition ->
            val item = chapterAdapter.getItem(chapterPosition)
            if (item != null) {
                mOnChineseCatalogItemClickListener?.onItemClick(position, chapterPosition, R.id.ll_read_aloud, item)
            }
        }
        chapterAdapter.addOnItemChildClickListener(R.id.ll_chinese_recite) { _, _, chapterPosition ->
            val item = chapterAdapter.getItem(chapterPosition)
            if (item != null) {
                mOnChineseCatalogItemClickListener?.onItemClick(position, chapterPosition, R.id.ll_chinese_recite, item)
            }
        }
        chapterAdapter.addOnItemChildClickListener(R.id.ll_chinese_expand) { _, _, chapterPosition ->
            val item = chapterAdapter.getItem(chapterPosition)
            if (item != null) {
                mOnChineseCatalogItemClickListener?.onItemClick(position, chapterPosition, R.id.ll_chinese_expand, item)
            }
        }
        chapterAdapter.addOnItemChildClickListener(R.id.ll_ancient_poetry) { _, _, chapterPosition ->
            val item = chapterAdapter.getItem(chapterPosition)
            if (item != null) {
                mOnChineseCatalogItemClickListener?.onItemClick(position, chapterPosition, R.id.ll_ancient_poetry, item)
            }
        }
        chapterAdapter.addOnItemChildClickListener(R.id.ll_practice) { _, _, chapterPosition ->
            val item = chapterAdapter.getItem(chapterPosition)
            if (item != null) {
                mOnChineseCatalogItemClickListener?.onItemClick(position, chapterPosition, R.id.ll_practice, item)
            }
        }
        holder.binding.recyclerView.adapter = chapterAdapter
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }


}
