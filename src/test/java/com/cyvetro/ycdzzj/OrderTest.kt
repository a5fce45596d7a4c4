/*
 * Drives MainActivity's order page and checks both the orderList and offorder requests it sends
 * and how it shows their answers. Each test stores response JSON in answers under an endpoint name
 * before the action that triggers it. It then taps real views, waits, and compares the parameters
 * recorded by callsTo with the rows the adapter holds.
 */
package com.cyvetro.ycdzzj

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.cyvetro.ycdzzj.ui.adapter.OrderAdapter
import com.cyvetro.ycdzzj.ui.fragment.OrderFragment
import com.cyvetro.ycdzzj.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OrderTest : AppTest() {

    /**
     * With no arguments this gives an empty data array, which the paging test uses to end loading;
     * page("A1") gives one row with order_sn A1.
     */
    private fun page(vararg orderSns: String) =
        """{"status":1,"data":[${orderSns.joinToString(",") { """{"order_sn":"$it","goods_name":"一寸"}""" }}]}"""

    /** MainActivity on its order page, signed in with token t1 unless signedIn is false. */
    private fun startOrders(signedIn: Boolean = true): MainActivity {
        if (signedIn) {
            // The token is stored before the activity is built so the first requests already carry
            // t1; commit writes synchronously.
            RuntimeEnvironment.getApplication().getSharedPreferences(SPUtils.FILE_NAME, 0).edit().putString("user_token", "t1").commit()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.mOrderTab.performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.order_recyclerview) != null }
        if (signedIn) {
            // Starting asks for page 1 three times (view creation, tab selection, resume): their
            // answers are in before a test goes on.
            waitFor { callsTo("orderList").size == 3 }
            // Idling the main looper thirty times with short sleeps lets the answers to those
            // calls reach the list before the caller inspects it.
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        return activity
    }

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.order_recyclerview)!!

    private fun adapter(activity: MainActivity) = list(activity).adapter as OrderAdapter

    /** The load-more footer below the rows: a tap on it loads the next page. */
    private fun tapFooter(activity: MainActivity) = list(activity).let { it.getChildAt(it.childCount - 1).performClick() }

    private fun shownOrders(activity: MainActivity) = adapter(activity).data.map { it.order_sn }

    @Test
    fun signedInListsOfflineOrdersAndTheOnlineTabAsksForOnline() {
        answers["orderList"] = page("A1", "A2")
        val activity = startOrders()
        // Two rows plus the load-more footer make three children.
        waitFor { list(activity).childCount == 3 }
        assertEquals(listOf("A1", "A2"), shownOrders(activity))
        assertEquals(mapOf("token" to "t1", "is_offline" to "1", "page" to "1"), callsTo("orderList").first())
        assertEquals("A1", list(activity).getChildAt(0).findViewById<TextView>(R.id.order_sn)!!.text)

        answers["orderList"] = page("B1")
        val orders = activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        // The fragment's own mHomeTab, found in its view, switches to online orders: a fourth call
        // goes out with is_offline 0 and its rows replace the old ones.
        orders.requireView().findViewById<View>(R.id.mHomeTab)!!.performClick()
        waitFor { callsTo("orderList").size == 4 && shownOrders(activity) == listOf("B1") }
        assertEquals("0", callsTo("orderList").last()["is_offline"])
    }

    @Test
    fun loadMoreAppendsTheNextPageRetriesAFailedOneAndAnEmptyPageEndsPaging() {
        answers["orderList"] = page("A1")
        val activity = startOrders()
        waitFor { shownOrders(activity) == listOf("A1") }
        val loadMore = adapter(activity).loadMoreModule

        answers["orderList"] = page("A2")
        tapFooter(activity)
        waitFor { shownOrders(activity) == listOf("A1", "A2") }
        assertEquals("2", callsTo("orderList").last()["page"])

        // With no answer stored the request fails, so the load-more module reports Fail and
        // nothing is appended.
        answers.remove("orderList")
        tapFooter(activity)
        waitFor { loadMore.loadMoreStatus == LoadMoreStatus.Fail }
        answers["orderList"] = page()
        tapFooter(activity)
        waitFor { loadMore.loadMoreStatus == LoadMoreStatus.End }
        // Both the retry after the failure and the empty page ask for page 3, because a failed
        // page does not advance the count.
        assertEquals(listOf("3", "3"), callsTo("orderList").takeLast(2).map { it["page"] })
        assertEquals(listOf("A1", "A2"), shownOrders(activity))
    }

    @Test
    fun withoutATokenNoRequestIsSent() {
        startOrders(signedIn = false)
        // Waiting for showtypes shows that the page has loaded before checking that orderList was
        // never called.
        waitFor { callsTo("showtypes").isNotEmpty() }
        assertTrue(callsTo("orderList").isEmpty())
    }

    @Test
    fun cancelSendsTheRowsOrderAndReloadsOrShowsTheServerText() {
        answers["orderList"] = page("A1", "A2")
        val activity = startOrders()
        waitFor { list(activity).childCount == 3 }

        answers["offorder"] = """{"status":1,"result":"已取消"}"""
        answers["orderList"] = page("A1")
        // Child 1 is the A2 row. A successful cancel sends its order_sn and reloads page 1, which
        // is the fourth orderList call.
        list(activity).getChildAt(1).findViewById<View>(R.id.cancel_btn)!!.performClick()
        waitFor { callsTo("orderList").size == 4 && shownOrders(activity) == listOf("A1") }
        assertEquals(mapOf("token" to "t1", "order_sn" to "A2"), callsTo("offorder").single())
        assertEquals("1", callsTo("orderList")[3]["page"])

        answers["offorder"] = """{"status":0,"result":"订单不存在"}"""
        waitFor { list(activity).childCount == 2 }
        list(activity).getChildAt(0).findViewById<View>(R.id.cancel_btn)!!.performClick()
        // A status-0 answer shows its result text as a toast and leaves the rows unchanged.
        waitFor { ShadowToast.showedToast("订单不存在") }
        assertEquals(listOf("A1"), shownOrders(activity))
    }

    @Test
    fun aFailedRequestShowsItsToast() {
        // No orderList answer is stored, so the startup requests fail.
        startOrders()
        waitFor { ShadowToast.showedToast("请求失败") }
    }
}
