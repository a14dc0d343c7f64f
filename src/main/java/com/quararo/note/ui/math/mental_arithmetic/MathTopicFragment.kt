/*
 * Shows one arithmetic problem from the routed MathTopic, with the first operand left for the user
 * to type digit by digit into tvOne. Messages to handleMessage drive the input: code 1 appends a
 * digit, 2 removes the last one, and 3 checks the answer. checkAnswer posts a MATH_ANSWER_BACK
 * event on EventBus that carries whether the typed number equals the topic's first value. mTopic
 * is injected in initView and must be set before initData reads it.
 */
package com.quararo.note.ui.math.mental_arithmetic

import android.os.Bundle
import android.view.LayoutInflater
import app.event.EventMessage
import app.event.EventType
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.mvi.BaseMviFragment
import com.quararo.note.databinding.FragmentMathTopicBinding
import com.quararo.note.ui.math.MathTopic
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus

@Route(path = "/note/fragment/math/topic")
class MathTopicFragment : BaseMviFragment<FragmentMathTopicBinding>() {
    @Autowired(name = "topic")
    lateinit var mTopic: MathTopic

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        binding.tvOperator.text = mTopic.getOperatorText()
        binding.tvTwo.text = mTopic.getTwoValue().toString()
        binding.tvResult.text = mTopic.getResultValue().toString()
    }

    override fun handleMessage(what: Int, extras: Bundle?): Boolean {
        when (what) {
            1 -> {
                // A missing bundle or "num" key yields 0, which appendDigit ignores while tvOne is
                // empty.
                appendDigit(extras?.getInt("num") ?: 0)
            }
            2 -> {
                deleteDigit()
            }
            3 -> {
                checkAnswer()
            }
        }
        // Every code, handled or not, also goes to the base class, and its result is returned.
        return super.handleMessage(what, extras)
    }

    override fun initListener() {

    }

    override fun initState() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentMathTopicBinding {
        return FragmentMathTopicBinding.inflate(layoutInflater)
    }

    // A leading zero is ignored
    fun appendDigit(digit: Int) {
        // Example: typing 0 then 5 gives "5", while 5 then 0 gives "50".
        if (digit == 0 && binding.tvOne.text.isEmpty()) return
        binding.tvOne.text = "${binding.tvOne.text}$digit"
    }

    fun checkAnswer() {
        // Empty input returns here, so no event is posted.
        if (binding.tvOne.text.isEmpty()) return

        // Digits beyond Int range, for example "9999999999", are no number and so a wrong answer.
        binding.tvOne.text.toString().toIntOrNull().also {
            // Example: typing "12" against a first value of 12 posts true.
            val equal = it == mTopic.getFirst()
            EventBus.getDefault().post(EventMessage(EventType.MATH_ANSWER_BACK, equal))
        }
    }

    fun deleteDigit() {
        if (binding.tvOne.text.isEmpty()) return

        // Drops the last character. The empty check above keeps length - 1 from going negative.
        binding.tvOne.text =
            binding.tvOne.text.subSequence(0, binding.tvOne.text.length - 1).toString()
    }
}
