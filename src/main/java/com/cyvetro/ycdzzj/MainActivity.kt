/*
 * Hosts two pages in a ViewPager2, page 0 an AHomeFragment and page 1 an OrderFragment. A tab tap
 * only moves the pager. The page-change callback then marks the matching tab title, so swipes and
 * taps update the titles the same way.
 */
package com.cyvetro.ycdzzj

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyvetro.ycdzzj.base.BaseActivity
import com.cyvetro.ycdzzj.databinding.AaActivityMainBinding
import com.cyvetro.ycdzzj.ui.fragment.OrderFragment
import com.cyvetro.ycdzzj.ui.homes.AHomeFragment

/**
 * The launcher: home and order pages, switched by the tabs below them.
 */
class MainActivity : BaseActivity() {

    /**
     * Set in initView. BaseActivity.onCreate runs initView before initClick, so the listeners
     * there can use it.
     */
    lateinit var binding: AaActivityMainBinding

    override fun initView() {
        binding = AaActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mainPageView.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) AHomeFragment() else OrderFragment()
        }
        binding.mainPageView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Both flags are set on every selection, so only one title stays selected. For
                // example, position 1 clears the home title and sets the order title.
                binding.mHomeTabTitle.isSelected = position == 0
                binding.mOrderTabTitle.isSelected = position == 1
            }
        })
    }

    override fun initClick() {
        binding.mHomeTab.setOnClickListener { binding.mainPageView.currentItem = 0 }
        binding.mOrderTab.setOnClickListener { binding.mainPageView.currentItem = 1 }
    }
}
