/*
 * Checks under Robolectric that the package's launcher intent opens MainActivity on the home
 * fragment with the home tab title selected. It then checks that tapping the order tab and then
 * the home tab moves the page view to items 1 and 0 and moves the selected state between the two
 * titles.
 */
package com.cyvetro.ycdzzj

import com.cyvetro.ycdzzj.ui.fragment.OrderFragment
import com.cyvetro.ycdzzj.ui.homes.AHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class MainActivityTest : AppTest() {

    @Test
    fun launcherStartsOnHomeAndTheTabsSwitchPages() {
        val context = RuntimeEnvironment.getApplication()
        // The intent comes from the package manager, so the assertion below checks the manifest's
        // launcher entry rather than an intent built by hand.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val fragments = activity.supportFragmentManager
        waitFor { fragments.fragments.any { it is AHomeFragment && it.isResumed } }
        assertTrue(activity.binding.mHomeTabTitle.isSelected)

        activity.binding.mOrderTab.performClick()
        waitFor { fragments.fragments.any { it is OrderFragment && it.isResumed } }
        assertEquals(1, activity.binding.mainPageView.currentItem)
        assertTrue(activity.binding.mOrderTabTitle.isSelected)
        assertFalse(activity.binding.mHomeTabTitle.isSelected)

        activity.binding.mHomeTab.performClick()
        waitFor { activity.binding.mHomeTabTitle.isSelected }
        assertEquals(0, activity.binding.mainPageView.currentItem)
    }
}
