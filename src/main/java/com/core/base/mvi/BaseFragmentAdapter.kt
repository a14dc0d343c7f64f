/*
 * ViewPager2 adapter whose page count is the size of dataList and whose pages come from the create
 * callback; each built page is remembered by position for getFragment.
 */
package com.core.base.mvi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentAdapter(
    private val dataList: List<Any>,
    private val create: (position: Int) -> Fragment,
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = mutableMapOf<Int, Fragment>()
    fun getFragment(position: Int) = fragments[position]

    override fun createFragment(position: Int): Fragment {
        // A later fragment for the same position replaces the stored one, and getFragment returns
        // null for a position that was never created.
        return create(position).also { fragments[position] = it }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
