/*
 * A bottom sheet that lists strings, highlights one row, reports a tapped row to a listener and
 * then closes itself after a short delay. The chained setters only store values, and onCreate
 * reads them once to build the adapter and header, so changes made after that have no effect.
 * onCreate binds the view that addInnerContent inflated; if that lateinit field was never set, the
 * read throws. The nested adapter highlights whichever row index equals its mutable
 * selectedPosition, and the click handler moves that index.
 */
package com.quararo.note.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.setVisible
import com.quararo.note.R
import com.quararo.note.databinding.DialogNoteBottomListBinding
import com.quararo.note.databinding.ItemNoteBottomListBinding
import com.lxj.xpopup.core.BottomPopupView
import listener.SelectListener

class NoteBottomListDialog(context: Context) : BottomPopupView(context) {

    private lateinit var contentView: View
    private var selectListener: SelectListener? = null
    private var items: List<String>? = null

    private var title: String? = null
    private var subtitle: String? = null
    /**
     * Index of the row highlighted at first display; with the default 0 the first row is
     * highlighted, and a value outside the list highlights nothing.
     */
    private var position = 0

    /**
     * Copied into the adapter only in onCreate, so a list set after the dialog is created is not
     * shown.
     */
    fun setItems(items: List<String>): NoteBottomListDialog {
        this.items = items
        return this
    }

    fun setSelectListener(selectListener: SelectListener): NoteBottomListDialog {
        this.selectListener = selectListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_note_bottom_list
    }

    override fun onCreate() {
        val binding = DialogNoteBottomListBinding.bind(contentView)
        val adapter = ItemAdapter(position)
        items?.let { adapter.addAll(it) }
        // The listener gets the index and text before the highlight moves; a full rebind then
        // redraws every row, so tapping index 2 while 0 was selected clears row 0 and marks row 2.
        // The refresh is posted to run after the current click, and the 500 ms delay keeps the new
        // highlight visible before closing.
        adapter.setOnItemClickListener { _, _, pos ->
            selectListener?.onSelect(pos, adapter.items[pos])
            adapter.selectedPosition = pos
            binding.recyclerView.post { adapter.notifyDataSetChanged() }
            delayDismiss(500)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        binding.tvTitle.setVisible(!title.isNullOrEmpty())
        binding.tvSubtitle.setVisible(!subtitle.isNullOrEmpty())
    }

    override fun addInnerContent() {
        // Inflated without attaching, then added explicitly, so the stored view is the layout root
        // that onCreate binds.
        contentView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(contentView)
    }

    /**
     * The var lets the dialog's click handler move the highlight after creation.
     */
    class ItemAdapter(var selectedPosition: Int) : BaseQuickAdapter<String, ItemAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val binding: ItemNoteBottomListBinding = ItemNoteBottomListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            holder.binding.content.let {
                it.text = item
                // Only the row whose index equals selectedPosition gets the selected state, so at
                // most one row is styled as chosen.
                it.isSelected = position == selectedPosition
            }
        }
    }

    fun setSubtitle(subtitle: String): NoteBottomListDialog {
        this.subtitle = subtitle
        return this
    }

    fun setTitle(title: String): NoteBottomListDialog {
        this.title = title
        return this
    }

    fun setPosition(position: Int): NoteBottomListDialog {
        this.position = position
        return this
    }
}
