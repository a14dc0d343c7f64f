/*
 * Runs a mental-arithmetic quiz: topics injected from the route are shown one per page in a
 * ViewPager2, and the on-screen keypad forwards each press to the current page's fragment as a
 * numbered message. When a MATH_ANSWER_BACK event brings a Boolean verdict, a sound plays and a
 * result dialog appears that dismisses itself after 2000 ms. On dismissal, a correct answer moves
 * to the next page, or finishes the activity on the last page. A wrong answer keeps the same page.
 * The adapter is built from topics in initObserver, so it relies on the injection in initView
 * having run first.
 */
package com.quararo.note.ui.math.mental_arithmetic

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.event.EventMessage
import app.event.EventType
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.BaseFragmentAdapter
import com.core.base.mvi.BaseMviActivity
import com.core.base.mvi.BaseMviFragment
import com.core.base.utils.SoundPlayer
import com.quararo.note.databinding.ActivityMentalArithmeticBinding
import com.quararo.note.dialog.WordOralResultDialog
import com.quararo.note.ui.math.MathTopic
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.interfaces.SimpleCallback

//口算训练
@Route(path = "/note/math/mental/arithmetic")
class MentalArithmeticActivity:BaseMviActivity<ActivityMentalArithmeticBinding>() {

    /**
     * Stays null when the "topics" extra cannot be parsed. Then no adapter is set, the pager is
     * empty and keypad presses reach no fragment.
     */
    @Autowired(name = "topics")
    @JvmField
    var topics: MutableList<MathTopic>?=null

    private var pagerAdapter:BaseFragmentAdapter?=null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMentalArithmeticBinding {
        return ActivityMentalArithmeticBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Fills topics from the intent extra, before initObserver reads them.
        ARouter.getInstance().inject(this)
    }

    override fun initObserver() {
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, position 0 with 5 items shows "1/5题", since positions are
                // zero-based.
                binding.tvTitle.text = "${position + 1}/${pagerAdapter?.itemCount}题"
            }
        })

        topics?.let {
            // The factory builds each page's fragment through the topic route, passing the topic
            // at that position as an object.
            pagerAdapter= BaseFragmentAdapter(it, { position ->
                ARouter.getInstance().build("/note/fragment/math/topic").withObject("topic", it[position]).navigation() as Fragment
            }, supportFragmentManager, lifecycle)
            binding.viewPager.adapter= pagerAdapter
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        val immersionBar=ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarColor(com.core.base.R.color.white)
        immersionBar.init()

        binding.ivBack.onDebounceClick { finish() }
        // Digit and delete keys ignore repeat taps within 200 ms, so a quick double tap does not
        // enter a digit twice.
        binding.tvNumZero.onDebounceClick(200L) { sendNumberToFragment(0) }
        binding.tvNumOne.onDebounceClick(200L) { sendNumberToFragment(1) }
        binding.tvNumTwo.onDebounceClick(200L) { sendNumberToFragment(2) }
        binding.tvNumThree.onDebounceClick(200L) { sendNumberToFragment(3) }
        binding.tvNumFour.onDebounceClick(200L) { sendNumberToFragment(4) }
        binding.tvNumFive.onDebounceClick(200L) { sendNumberToFragment(5) }
        binding.tvNumSix.onDebounceClick(200L) { sendNumberToFragment(6) }
        binding.tvNumSeven.onDebounceClick(200L) { sendNumberToFragment(7) }
        binding.tvNumEight.onDebounceClick(200L) { sendNumberToFragment(8) }
        binding.tvNumNine.onDebounceClick(200L) { sendNumberToFragment(9) }
        binding.ivNumDel.onDebounceClick(200L) { sendDeleteToFragment() }
        binding.tvNumConfirm.onDebounceClick {
            sendConfirmToFragment()
        }
        // Swiping is disabled, so the page changes only through showResult after a correct answer.
        binding.viewPager.isUserInputEnabled=false

    }

    private fun sendNumberToFragment(num:Int) {
        // If the page is not a BaseMviFragment, or no adapter exists, the safe cast yields null
        // and the press is dropped.
        val fragment = pagerAdapter?.getFragment(binding.viewPager.currentItem) as? BaseMviFragment<*>
        fragment?.let {
            val bundle = Bundle()
            bundle.putInt("num",num)
            // message 1 carries the pressed digit
            it.handleMessage(1,bundle)
        }
    }

    private fun sendConfirmToFragment() {
        val fragment = pagerAdapter?.getFragment(binding.viewPager.currentItem) as? BaseMviFragment<*>
        // message 3 confirms the current answer
        fragment?.handleMessage(3)
    }

    private fun sendDeleteToFragment() {
        val fragment = pagerAdapter?.getFragment(binding.viewPager.currentItem) as? BaseMviFragment<*>
        // message 2 deletes the last digit
        fragment?.handleMessage(2)
    }

    /**
     * Plays the result sound and shows the dialog with a score of 100 or 0. Navigation waits for
     * the dialog's dismissal, which happens automatically after 2000 ms because outside touches do
     * not close it.
     */
    private fun showResult(correct: Boolean) {
        val sound=if (correct) "sounds/three_star.mp3" else "sounds/one_star.mp3"
        SoundPlayer.play(sound)

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .setPopupCallback(object : SimpleCallback(){
                override fun onDismiss(view: BasePopupView?) {
                    if(correct){
                        // With 5 pages, currentItem 4 is the last page, so the activity finishes;
                        // on currentItem 2 the pager moves to page 3.
                        if(pagerAdapter!=null && binding.viewPager.currentItem==(pagerAdapter!!.itemCount-1)){
                            finish()
                        }else{
                            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                        }
                    }
                }
            })
            .asCustom(
                WordOralResultDialog(
                    this,
                    if(correct) 100f else 0f
                )
            )
            .show()
            .delayDismiss(2000)
    }

    /**
     * Only MATH_ANSWER_BACK is handled; its params must be a Boolean, or the cast throws. Other
     * event types are ignored.
     */
    override fun handleEvent(event: EventMessage) {
        when (event.type) {
            EventType.MATH_ANSWER_BACK -> {
                showResult(event.params as Boolean)
            }
            else -> {

            }
        }
    }

}
