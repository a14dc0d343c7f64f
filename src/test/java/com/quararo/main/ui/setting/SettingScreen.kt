package com.quararo.main.ui.setting

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pep.note.AppHost.waitFor
import com.quararo.main.databinding.ActivitySettingBinding
import org.robolectric.shadows.ShadowDialog

/** The settings screen as its user works it: the menu's rows and the dialogs they open. */
class SettingScreen(val activity: SettingActivity) {
    val binding = ActivitySettingBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    init {
        // The menu's adapter can be set after the activity starts, and no row can be found before
        // it is.
        waitFor { binding.recyclerView.adapter != null }
    }

    /** The row titled [title], scrolled into view. */
    fun row(title: String): RecyclerView.ViewHolder {
        val list = binding.recyclerView
        // A title not in the menu gives -1, no holder ever appears for it, and waitFor then times
        // out.
        val position = (list.adapter as SettingMenuAdapter).items.indexOf(title)
        // A row off screen has no view holder until it is scrolled into view.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    fun subtitle(title: String) = (row(title) as SettingMenuAdapter.VH).binding.subtitle.text.toString()

    fun click(title: String) = row(title).itemView.performClick()

    /** Types [name] into the name dialog and confirms it. */
    fun rename(name: String) {
        click("昵称")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Depth-first search for the first EditText anywhere in the dialog.
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        field(dialog.window!!.decorView)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Picks [item] in the list dialog of the row [title]. */
    fun choose(title: String, item: String) {
        click(title)
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Items are matched by their string form; an item not in the list throws
        // NoSuchElementException.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(null, position, position.toLong())
    }
}
