/*
 * Lays out one printable sheet of words for a two-column grid. Positions 0 and 1 use the empty
 * header type, and every later position is a numbered content row. The row count is fixed at 32
 * whatever the list holds. The caller must put two placeholder items first so that the words line
 * up with the content positions. The mode given at construction blanks one column of text for
 * practice sheets.
 */
package com.quararo.note.ui.print

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.core.base.ext.setVisible
import com.core.model.WordInfo
import com.quararo.note.databinding.ItemPrintEnglishWordBinding
import com.quararo.note.databinding.ItemPrintEnglishWordHeaderBinding

class EnglishContentPrintAdapter(private val mode: Int) : BaseMultiItemAdapter<WordInfo?>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
    }


    /**
     * Registers both view types and then the position rule that picks between them.
     */
    init {
        addItemType(
            TYPE_HEADER,
            HeaderVH::class.java,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<WordInfo?, HeaderVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): HeaderVH {
                    return HeaderVH(parent)
                }

                // Header rows bind nothing from the item, so whatever they show comes from their
                // layout.
                override fun onBind(holder: HeaderVH, position: Int, item: WordInfo?) {
                }
            })
            .addItemType(
                TYPE_CONTENT,
                VH::class.java,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<WordInfo?, VH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int,
                    ): VH {
                        return VH(parent)
                    }

                    override fun onBind(holder: VH, position: Int, item: WordInfo?) {
                        // Numbering starts at 1 on the first content row, so position 2 shows "1"
                        // and position 31 shows "30".
                        holder.binding.index.text = "${position - 1}" // 前两个 Item 是表头
                        holder.binding.word.text = item?.word
                        holder.binding.translate.text = item?.explanation
                        // With 32 rows the line shows below positions 2 to 29, so the last grid
                        // row (positions 30 and 31) has no bottom line.
                        holder.binding.bottomLine.setVisible(position < itemCount - 2)

                        // 模式 1 隐藏释义，模式 2 隐藏单词
                        when (mode) {
                            // Any mode other than 1 or 2 leaves both texts as bound above.
                            1 -> {
                                holder.binding.translate.text = ""
                            }
                            2 -> {
                                holder.binding.word.text = ""
                            }
                        }
                    }
                })
        // The type depends only on the position and never on the list, so the first two slots are
        // headers even if they hold real words.
        onItemViewType { position, list ->
            if (position < 2)
                TYPE_HEADER
            else TYPE_CONTENT
        }
    }


    override fun getItemCount(items: List<WordInfo?>): Int {
        // 2 header slots plus 30 content slots. A shorter list still yields 32 rows, and items
        // past 32 are never shown.
        return 32
    }

    class HeaderVH(
        parent: ViewGroup,
        val binding: ItemPrintEnglishWordHeaderBinding = ItemPrintEnglishWordHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) :
        RecyclerView.ViewHolder(binding.root)

    class VH(
        parent: ViewGroup,
        val binding: ItemPrintEnglishWordBinding = ItemPrintEnglishWordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) :
        RecyclerView.ViewHolder(binding.root)
}
