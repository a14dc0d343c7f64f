/*
 * Bottom popup that sets the play count, the pause between plays and, when isWord is false, the
 * dictation order for WordPlay playback. Each value is read from WordPlay storage and written
 * straight back on every change, so a tap takes effect at once and there is nothing to cancel. The
 * change methods load the stored value, step it, clamp it and pass it to the matching update
 * method, which redraws the label, tints the plus and minus icons and saves. The start button only
 * notifies the optional confirm listener and then closes the popup.
 */
package com.quararo.note.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.core.base.ext.TextFormat
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setTint
import com.core.base.ext.visible
import com.quararo.note.R
import com.quararo.note.databinding.DialogWordPlaySetBinding
import com.quararo.note.ui.word.WordPlay
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

@SuppressLint("SetTextI18n")
class WordPlaySetDialog(context: Context, private val isWord: Boolean = true) : BottomPopupView(context) {

    private val intervalStep = 1000
    private val countRange = 1..3
    /**
     * Read once, when the dialog is built, so the range follows the play type at that moment. For
     * ENGLISH_WORD with the 1000 ms step, the choices are 3, 4, 5 and 6 seconds.
     */
    private val intervalRange = when (WordPlay.playType) {
        WordPlay.PlayType.ENGLISH_WORD -> 3000L..6000L
        WordPlay.PlayType.ENGLISH_SENTENCE -> 5000L..8000L
        WordPlay.PlayType.CHINESE_WORD -> 5000L..10000L
    }

    private var onConfirmListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_word_play_set
    }

    override fun onCreate() {
        // Binds to the first child of the popup container, which holds the inflated
        // dialog_word_play_set layout.
        val binding = DialogWordPlaySetBinding.bind(bottomPopupContainer.getChildAt(0))

        if (!isWord) {
            binding.tvTitle.visible()
            binding.tvOrder.visible()
            binding.radioGroup.visible()
            binding.tvIntervalTitle.text = "听写播放间隔时间"
            // The saved order is checked here, before the change listener below is set, so this
            // check does not save the order again.
            when (WordPlay.loadDictationOrder()) {
                0 -> binding.sequence.isChecked = true
                1 -> binding.random.isChecked = true
            }
        }

        val usableColor = Color.parseColor("#556371")
        val disableColor = Color.parseColor("#A7B9CC")
        binding.radioGroup.setOnCheckedChangeListener {  _, checkedId ->
            val order = when (checkedId) {
                R.id.sequence -> 0
                R.id.random -> 1
                else -> 0
            }
            WordPlay.saveDictationOrder(order)
        }
        // The stored values are drawn and also saved again, because each update method persists
        // what it shows.
        updateCountView(binding, usableColor, disableColor, WordPlay.loadPlayCount())
        updateIntervalView(binding, usableColor, disableColor, WordPlay.loadPlayInterval())
        binding.ivCountMinus.onDebounceClick {
            changeCount(binding, usableColor, disableColor, false)
        }
        binding.ivCountPlus.onDebounceClick {
            changeCount(binding, usableColor, disableColor, true)
        }
        binding.ivIntervalMinus.onDebounceClick {
            changeInterval(binding, usableColor, disableColor, false)
        }
        binding.ivIntervalPlus.onDebounceClick {
            changeInterval(binding, usableColor, disableColor, true)
        }
        binding.tvStart.onDebounceClick {
            onConfirmListener?.onConfirm()
            dismiss()
        }
    }

    private fun changeCount(binding: DialogWordPlaySetBinding, usableColor: Int, disableColor: Int, isPlus: Boolean) {
        val count = WordPlay.loadPlayCount()
        val newCount = if (isPlus) count + 1 else count - 1
        // Out-of-range results snap to the nearer end. At count 3, plus gives 4, which is not in
        // 1..3, so 3 is kept.
        val finalCount = if (newCount in countRange) newCount else if (isPlus) countRange.last else countRange.first
        updateCountView(binding, usableColor, disableColor, finalCount)
    }

    private fun updateCountView(binding: DialogWordPlaySetBinding, usableColor: Int, disableColor: Int, count: Int) {
        binding.tvCount.text = "$count" + "次"
        // At an end of the range, the button that would leave it is greyed out. Only the colour
        // changes; the clamp in changeCount keeps the value in range.
        when (count) {
            countRange.first -> {
                binding.ivCountPlus.setTint(usableColor)
                binding.ivCountMinus.setTint(disableColor)
            }
            countRange.last -> {
                binding.ivCountPlus.setTint(disableColor)
                binding.ivCountMinus.setTint(usableColor)
            }
            else -> {
                binding.ivCountPlus.setTint(usableColor)
                binding.ivCountMinus.setTint(usableColor)
            }
        }
        WordPlay.savePlayCount(count)
    }

    private fun changeInterval(binding: DialogWordPlaySetBinding, usableColor: Int, disableColor: Int, isPlus: Boolean) {
        val interval = WordPlay.loadPlayInterval()
        val newInterval = if (isPlus) interval + intervalStep else interval - intervalStep
        // For ENGLISH_WORD at 6000, plus gives 7000, which is outside 3000..6000, so 6000 is kept.
        val finalInterval = if (newInterval in intervalRange) newInterval else if (isPlus) intervalRange.last else intervalRange.first
        updateIntervalView(binding, usableColor, disableColor, finalInterval)
    }

    private fun updateIntervalView(binding: DialogWordPlaySetBinding, usableColor: Int, disableColor: Int, interval: Long) {
        // Milliseconds become seconds before formatting. For example, 5000 is passed as 5.0.
        binding.tvInterval.text = TextFormat.formatSeconds(interval / 1000f) + "秒"
        when (interval) {
            intervalRange.first -> {
                binding.ivIntervalPlus.setTint(usableColor)
                binding.ivIntervalMinus.setTint(disableColor)
            }
            intervalRange.last -> {
                binding.ivIntervalPlus.setTint(disableColor)
                binding.ivIntervalMinus.setTint(usableColor)
            }
            else -> {
                binding.ivIntervalPlus.setTint(usableColor)
                binding.ivIntervalMinus.setTint(usableColor)
            }
        }
        WordPlay.savePlayInterval(interval)
    }

    /**
     * Returns the dialog so the call can be chained while building the popup.
     */
    fun setConfirmListener(onConfirmListener: OnConfirmListener): WordPlaySetDialog {
        this.onConfirmListener = onConfirmListener
        return this
    }
}
