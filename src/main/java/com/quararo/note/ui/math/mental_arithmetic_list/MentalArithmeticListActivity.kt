/*
 * Routed screen that lists a book's question groups and launches practice or printing for a chosen
 * question. Its two lateinit fields arrive as serialized extras and must be injected in `initView`
 * before `initData` reads `bookInfo.name` and `initObserver` reads `bigQuestionList`. Counts
 * picked in the child rows live on each `Question`, which is handed to the topic generator when a
 * row's button is tapped.
 */
package com.quararo.note.ui.math.mental_arithmetic_list

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.BaseMviActivity
import com.core.model.BookInfo
import com.quararo.note.R
import com.quararo.note.databinding.ActivityMentalArithmeticListBinding
import com.quararo.note.ui.math.MathTopicGenerator
import com.gyf.immersionbar.ImmersionBar
import model.Question
import model.QuestionGroup

@Route(path = "/note/math/mental/arithmetic/list")
class MentalArithmeticListActivity:BaseMviActivity<ActivityMentalArithmeticListBinding>() {

    @Autowired(name= "bookInfo")
    lateinit var bookInfo: BookInfo

    @Autowired(name= "bigQuestionList")
    lateinit var bigQuestionList:List<QuestionGroup>

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMentalArithmeticListBinding {
        return ActivityMentalArithmeticListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Runs the generated injector, filling `bookInfo` and `bigQuestionList`.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // Dark status bar text over a white bar, with the toolbar padded below it.
        ImmersionBar.with(this,false)
            .statusBarDarkFont(true)
            .titleBar(binding.toolbar)
            .statusBarColor(com.core.base.R.color.white)
            .init()
        binding.ivBack.onDebounceClick {
            finish()
        }
        binding.tvTitle.text=bookInfo.name

    }

    /**
     * Builds the group adapter, wires its click callback and fills it from the injected groups.
     */
    override fun initObserver() {
        val adapter=MentalArithmeticGroupAdapter()
        adapter.mOnGroupItemClickListener = object : MentalArithmeticGroupAdapter.GroupItemClickListener {
            override fun onItemClick(groupPosition: Int, childPosition: Int, viewId: Int, item: Question) {
                // 生成子题目
                val subQuestions = MathTopicGenerator.generateTopics(item)
                // Practice opens the arithmetic screen with the topics. Generate opens the print
                // screen with the topics and the question name as title. Any other id does
                // nothing.
                when (viewId) {
                    R.id.practice -> {
                        ARouter.getInstance().build("/note/math/mental/arithmetic")
                            .withObject("topics", subQuestions)
                            .navigation()
                    }
                    R.id.generate -> {
                        ARouter.getInstance().build("/note/print")
                            .withObject("topics", subQuestions)
                            .withString("title", item.name)
                            .navigation()
                    }
                }
            }
        }
        // Reads the injected lateinit list, which throws if injection did not set it.
        adapter.addAll(bigQuestionList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this@MentalArithmeticListActivity)
    }
}
