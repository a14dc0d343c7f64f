/*
 * Lets the user pick which span of a chapter to read aloud or recite, then opens the evaluating
 * screen with that choice. Routing injection fills the mode flag, the current chapter and the unit
 * catalog. initData labels the screen for the mode and calls updateContent, which shows either a
 * whole-text panel or a list of spans backed by SelectSpanAdapter. Picking a chapter in the
 * catalog dialog reruns updateContent, which rebuilds the adapter and so resets the span choice to
 * the first entry. startEvaluating reads the adapter's selected position and falls back to index 0
 * when no adapter exists.
 */
package com.quararo.note.ui.chinese.span

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.core.base.ext.onDebounceClick
import com.core.base.ext.gone
import com.core.base.ext.visible
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit
import com.quararo.note.R
import com.quararo.note.databinding.ActivitySelectSpanBinding
import com.quararo.note.dialog.ChineseCatalogDialog
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup

@AndroidEntryPoint
@Route(path = "/note/chinese/select/span")
class SelectSpanActivity : Hilt_SelectSpanActivity<ActivitySelectSpanBinding>() {

    /**
     * Mode flag read by every branch below: true picks the recite lists and labels, false the read
     * lists.
     */
    @Autowired(name = "isRecite")
    @JvmField
    var recite = false

    @Autowired(name = "chapter")
    @JvmField
    var chapter: ChineseChapter? = null

    /**
     * Units whose chapters feed the catalog dialog; while null, the switch button does nothing.
     */
    @Autowired(name = "catalog")
    @JvmField
    var catalog: List<ChineseUnit>? = null

    /**
     * Null while the whole-text panel is shown, which makes startEvaluating fall back to index 0.
     */
    private var adapter: SelectSpanAdapter? = null
    private var selected = true

    override fun initView() {
        super.initView()
        // Fills recite, chapter and catalog from the launching intent; initData reads them, and
        // until this runs they keep their defaults.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        ImmersionBar.with(this, false)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(true)
            .statusBarColor(com.core.base.R.color.white)
            .init()

        binding.ivBack.onDebounceClick { finish() }
        binding.tvAll.text = if(recite) "全篇背诵" else "全篇朗读"
        binding.tvSelect.text = if(recite) "选择背诵内容" else "选择朗读内容"
        binding.tvStart.text = if(recite) "开始背诵" else "开始朗读"
        binding.ivLeft.setImageResource(if(recite) R.drawable.ic_start_recite_left else R.drawable.ic_start_left)
        binding.start.onDebounceClick {
            startEvaluating()
        }
        binding.ivSwitch.onDebounceClick {
            showCatalogDialog()
        }
        updateContent()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySelectSpanBinding {
        return ActivitySelectSpanBinding.inflate(layoutInflater)
    }

    private fun updateContent() {
        binding.tvTitle.text = chapter?.textName
        // An empty list still reaches the span branch and yields an empty adapter, after which
        // startEvaluating finds no entry and does not navigate.
        var list = if(recite) chapter?.reciteTextList else chapter?.readTextList
        if(list != null) {
            // A single span titled like the chapter stands for the whole text
            if(list.size == 1 && list.single().title.equals(chapter?.textName)) {
                binding.llSpan.gone()
                binding.clAll.visible()
                adapter = null
                updateSelectionState(true)
            }else {
                // A fresh adapter per chapter starts with selectedPosition 0, so switching
                // chapters resets the choice to the first span.
                adapter = SelectSpanAdapter().apply {
                    setOnItemClickListener { _, _, position ->
                        if (position == selectedPosition)
                            return@setOnItemClickListener

                        val lastSelectPosition = selectedPosition
                        selectedPosition = position
                        // Both rows are redrawn so the check mark moves, for example from row 0 to
                        // row 2.
                        notifyItemChanged(lastSelectPosition)
                        notifyItemChanged(selectedPosition)
                        updateSelectionState(false)
                    }
                    addAll(list)
                }
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.clAll.gone()
                binding.llSpan.visible()
                updateSelectionState(false)
            }
        }else {
            // With no list for this mode, neither panel is shown.
            binding.clAll.gone()
            binding.llSpan.gone()
        }
    }

    /**
     * Marks exactly one of the two options: true marks the whole-text option, false the span
     * option, and the texts swap to match.
     */
    private fun updateSelectionState(selected: Boolean) {
        this.selected = selected
        binding.tvAllOption.isSelected = this.selected
        binding.tvSpanOption.isSelected = !this.selected
        binding.tvAllOption.text = if(this.selected) "已选" else "选择"
        binding.tvSpanOption.text = if(this.selected) "选择" else "已选"
    }

    private fun showCatalogDialog() {
        val list = catalog
        if(list == null)return

        // Only chapters that have content for the current mode
        val array = ArrayList<ChineseChapter>()
        // Flattens every unit's chapters in order, so a dialog position indexes this array; with
        // units holding 3 and 2 qualifying chapters, position 3 is the first chapter of the second
        // unit. A unit with null chapters adds nothing.
        list.forEach {
            array.addAll(it.chapters?.filter {
                val list = if(recite) it.reciteTextList else it.readTextList
                list != null && list.isNotEmpty()
            } ?: emptyList())
        }

        // The dialog is capped at 80% of the screen height.
        XPopup.Builder(this)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
            .asCustom(ChineseCatalogDialog(this).setChapters(array, chapter).setSelectListener { position, _ ->
                chapter = array[position]
                // Reloads the title, panels and adapter for the newly chosen chapter.
                updateContent()
            })
            .show()
    }

    private fun startEvaluating() {
        val list = if(recite) chapter?.reciteTextList else chapter?.readTextList
        if(list != null) {
            // With a single whole-text span the adapter is dropped, so this falls back to index 0,
            // the only entry.
            val selectChapterContent = list.getOrNull(adapter?.selectedPosition ?: 0)
            if(selectChapterContent != null) {
                // Passes the mode, the whole chapter and the chosen span to the evaluating screen.
                ARouter.getInstance().build("/note/chinese/evaluating")
                    .withBoolean("isRecite", recite)
                    .withObject("chapter", chapter)
                    .withObject("chapterContent", selectChapterContent)
                    .navigation()
            }
        }
    }
}
