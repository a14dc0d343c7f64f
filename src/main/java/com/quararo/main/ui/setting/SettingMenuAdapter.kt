/*
 * Renders a settings list from plain title strings and picks each row's layout from the title text
 * itself. The init block registers three providers and a view-type rule. The logout title becomes
 * a footer, the two group titles become section headers, and every other title becomes a menu row.
 * That row's subtitle, avatar or arrow is filled from the UserInfo given at construction. Renaming
 * a title string therefore changes which layout it gets and which data it shows.
 */
package com.quararo.main.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.core.base.ext.gone
import com.core.base.ext.visible
import com.core.base.ext.setVisible
import com.core.model.UserInfo
import com.quararo.main.databinding.FooterSettingMenuLogoutBinding
import com.quararo.main.databinding.ItemSettingMenuBinding
import com.quararo.main.databinding.ItemSettingMenuGroupBinding

class SettingMenuAdapter(
    private val userInfo: UserInfo
) : BaseMultiItemAdapter<String>() {

    /**
     * These ids are passed to addItemType and returned by onItemViewType; they only need to differ
     * from each other.
     */
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
        const val TYPE_GROUP = 3
    }

    /**
     * 普通设置项 ViewHolder，绑定 ItemSettingMenuBinding 布局
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemSettingMenuBinding = ItemSettingMenuBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * 普通设置项的渲染器：根据菜单文本绑定箭头/头像/子标题（性别/年龄/昵称/缓存）
     */
    inner class ItemProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<String, VH> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

        override fun onBind(holder: VH, position: Int, item: String?) {
            // The divider is hidden under the avatar and feedback rows and shown on every other
            // row.
            holder.binding.divider.setVisible(item != "头像" && item != "意见反馈")
            holder.binding.name.text = item
            // A recycled holder is reset first; titles not listed here show only their name and arrow.
            holder.binding.subtitle.text = null
            holder.binding.next.visible()
            holder.binding.photo.gone()
            when (item) {
                "头像" -> {
                    holder.binding.next.gone()
                    holder.binding.photo.visible()
                    // In this row the avatar replaces the arrow, loaded by Coil from
                    // userInfo.photo.
                    holder.binding.photo.load(userInfo.photo)
                }

                "昵称" -> {
                    // When there is no nickname, the last 4 characters of the login id are
                    // shown instead.
                    holder.binding.subtitle.text = userInfo.rjName ?: userInfo.loginIdValue?.takeLast(4)
                }

                "性别" -> {
                    holder.binding.subtitle.text = userInfo.sexValue
                }

                "年龄" -> {
                    // A null age makes the safe call yield null, which leaves the subtitle empty
                    // instead of showing the text "null".
                    holder.binding.subtitle.text = userInfo.ageValue?.toString()
                }

                "清除缓存" -> {
                    // The two cache directories are measured again on every bind, so the size
                    // refreshes whenever the row is rebound. For example, 1048576 bytes formats
                    // with two decimals as 1.00MB.
                    val size = FileUtils.getLength(context.cacheDir) + FileUtils.getLength(context.externalCacheDir)
                    holder.binding.subtitle.text = ConvertUtils.byte2FitMemorySize(size, 2)
                }
            }
        }
    }

    /**
     * 分组标题 ViewHolder（"个人设置"/"App设置"）
     */
    class GroupVH(
        parent: ViewGroup,
        val binding: ItemSettingMenuGroupBinding = ItemSettingMenuGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * 分组标题渲染器
     */
    inner class GroupItemProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<String, GroupVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = GroupVH(parent)
        override fun onBind(holder: GroupVH, position: Int, item: String?) {
            // Headers show only their title text.
            holder.binding.group.text = item
        }
    }

    /**
     * 底部退出登录按钮 ViewHolder
     */
    class FooterVH(
        parent: ViewGroup,
        val binding: FooterSettingMenuLogoutBinding = FooterSettingMenuLogoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * 退出按钮渲染器，不做绑定
     */
    inner class FooterItemProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<String, FooterVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = FooterVH(parent)
        override fun onBind(holder: FooterVH, position: Int, item: String?) {
        }
    }

    init {
        // Each provider is paired with its ViewHolder class, and onItemViewType must return one of
        // these three registered ids for every position.
        addItemType(TYPE_ITEM, VH::class.java, ItemProvider())
            .addItemType(TYPE_GROUP, GroupVH::class.java, GroupItemProvider())
            .addItemType(TYPE_FOOTER, FooterVH::class.java, FooterItemProvider())
            // 根据 item 的标题内容分派 viewType：退出按钮 / 分组标题（个人设置、App设置）/ 普通项
            .onItemViewType { position, menus ->
                when (menus[position]) {
                    "退出登录" -> TYPE_FOOTER
                    "个人设置", "App设置" -> TYPE_GROUP
                    else -> TYPE_ITEM
                }
            }
    }
}
