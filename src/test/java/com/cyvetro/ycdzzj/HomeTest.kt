/*
 * Runs MainActivity against AppTest's server and checks the home feed: banner, first three hot
 * sizes, a more row and the kinds, merged into one seven-item adapter. Further tests cover a
 * reload by tapping the base view and a failed reload leaving nothing to tap. They also check that
 * late answers after leaving raise no errors, that bad statuses and failed calls toast, and that
 * each row type starts its own activity.
 */
package com.cyvetro.ycdzzj

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvetro.ycdzzj.app.Constant
import com.cyvetro.ycdzzj.bean.GoodsBean
import com.cyvetro.ycdzzj.bean.KindBean
import com.cyvetro.ycdzzj.ui.activity.SelectMediaActivity
import com.cyvetro.ycdzzj.ui.activity.SizeListActivity
import com.cyvetro.ycdzzj.ui.gooders.AGoodsListActivity
import com.cyvetro.ycdzzj.ui.homes.AHomeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    private fun startHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun grid(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.ahome_recyclerview)!!

    private fun shownName(activity: MainActivity, position: Int) =
        grid(activity).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.goods_name).text

    /**
     * 7 = 1 banner + 3 hot sizes + 1 more row + 2 kinds, from the default answers.
     */
    private fun waitForFeed(activity: MainActivity) = waitFor { (grid(activity).adapter as AHomeAdapter).data.size == 7 }

    @Test
    fun feedMergesBannerThreeHotSizesMoreRowAndKinds() {
        val activity = startHome()
        waitForFeed(activity)
        val data = (grid(activity).adapter as AHomeAdapter).data
        // Types in order: 0 banner, 1 hot size, 2 more row, 3 kind. The fourth hot size is left
        // out.
        assertEquals(listOf(0, 1, 1, 1, 2, 3, 3), data.map { it.itemType })
        assertEquals(listOf("一寸", "二寸", "小一寸"), data.subList(1, 4).map { (it as GoodsBean).goods_name })
        // The icons are set by the app in kind order, since the server's answer has none.
        assertEquals(listOf(R.drawable.home_type_list1, R.drawable.home_type_list2), data.subList(5, 7).map { (it as KindBean.Data).iconId })
        assertEquals(listOf(Constant.APP_ID), callsTo("showtypes").map { it["app_id"] })
        assertEquals("一寸", shownName(activity, 1))
    }

    @Test
    fun reloadShowsChangedData() {
        val activity = startHome()
        waitForFeed(activity)
        answers["hotTtem"] = """{"status":1,"data":[${goods("护照")},${goods("签证")},${goods("驾照")}]}"""
        activity.findViewById<android.view.View>(R.id.layout_base_view).performClick()
        // Waiting on both the second call and the new name avoids reading rows left from the first
        // answer.
        waitFor { callsTo("hotTtem").size == 2 && shownName(activity, 1) == "护照" }
        assertEquals("驾照", shownName(activity, 3))
    }

    @Test
    fun aReloadThatFailsLeavesNoStaleRowsToTap() {
        val activity = startHome()
        waitForFeed(activity)
        // With no answer stored, the server replies 500, so the reload's hot-size request fails.
        answers.remove("hotTtem")
        activity.findViewById<android.view.View>(R.id.layout_base_view).performClick()
        waitFor { callsTo("hotTtem").size == 2 && ShadowToast.showedToast("请求出错了") }
        // The ?. skips the tap when no row exists at position 2; either way, no activity may
        // start.
        grid(activity).findViewHolderForAdapterPosition(2)?.itemView?.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun answersThatArriveAfterLeavingAreDropped() {
        answers.remove("hotTtem")
        // The hot-size request fails with a 500 only after the delay that errorsAfterLeaving sets,
        // by which time the activity is destroyed.
        assertEquals(emptyList<Throwable>(), errorsAfterLeaving(Robolectric.buildActivity(MainActivity::class.java)))
    }

    @Test
    fun statusOtherThanOneShowsTheServerTextAndAFailedRequestItsToast() {
        answers["hotTtem"] = """{"status":0,"msg":"暂停服务"}"""
        // showtypes now gets a 500, so one toast comes from msg and the other from the failed
        // request.
        answers.remove("showtypes")
        val activity = startHome()
        waitFor { ShadowToast.showedToast("暂停服务") && ShadowToast.showedToast("请求出错了") }
        // The banner answer succeeds, yet the feed stays empty because its other parts failed.
        assertTrue((grid(activity).adapter as AHomeAdapter).data.isEmpty())
    }

    @Test
    fun eachTapStartsItsActivityWithItsExtra() {
        val activity = startHome()
        waitForFeed(activity)
        val started = shadowOf(activity)
        fun tap(position: Int) = grid(activity).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        tap(2)
        var intent = started.nextStartedActivity
        assertEquals(SelectMediaActivity::class.java.name, intent.component!!.className)
        assertEquals("二寸", (intent.getSerializableExtra("GoodsBean") as GoodsBean).goods_name)

        // Position 6 is the second kind, the one with id 8.
        tap(6)
        intent = started.nextStartedActivity
        assertEquals(AGoodsListActivity::class.java.name, intent.component!!.className)
        assertEquals(8, (intent.getSerializableExtra("kindBean") as KindBean.Data).id)

        // The more_size_btn inside the more row opens the all-kinds goods list, while a tap
        // elsewhere on that row, at position 4 below, opens SizeListActivity.
        grid(activity).findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.view.View>(R.id.more_size_btn).performClick()
        intent = started.nextStartedActivity
        assertEquals(AGoodsListActivity::class.java.name, intent.component!!.className)
        assertEquals("全部场景", (intent.getSerializableExtra("kindBean") as KindBean.Data).type_name)

        tap(4)
        assertEquals(SizeListActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }
}
