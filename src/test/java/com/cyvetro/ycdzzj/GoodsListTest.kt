/*
 * Runs AGoodsListActivity and SizeListActivity against AppTest's server, with a two-item showsoods
 * answer set before each test. It covers one kind with its type_id, title and back button, and a
 * non-1 status toasting result. It also covers the all-kinds header reloading goods per tapped
 * kind, row taps opening SelectMediaActivity, and leaving mid-request without errors.
 */
package com.cyvetro.ycdzzj

import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvetro.ycdzzj.bean.GoodsBean
import com.cyvetro.ycdzzj.bean.KindBean
import com.cyvetro.ycdzzj.ui.activity.SelectMediaActivity
import com.cyvetro.ycdzzj.ui.activity.SizeListActivity
import com.cyvetro.ycdzzj.ui.gooders.AGoodsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class GoodsListTest : AppTest() {

    @Before
    fun goodsByKind() {
        answers["showsoods"] = """{"status":1,"data":[${goods("准考证", "30x40mm")},${goods("学籍照")}]}"""
    }

    /**
     * The kind goes in as a Serializable extra under kindBean. setup runs create, start and
     * resume, so the activity's request is already under way when this returns.
     */
    private fun startGoods(id: Int, name: String): AGoodsListActivity {
        val kind = KindBean.Data().apply { this.id = id; type_name = name }
        val intent = Intent(RuntimeEnvironment.getApplication(), AGoodsListActivity::class.java).putExtra("kindBean", kind)
        return Robolectric.buildActivity(AGoodsListActivity::class.java, intent).setup().get()
    }

    /** The texts of the goods rows shown, below any header. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.goods_size) != null }
        .map { it.findViewById<TextView>(R.id.goods_name).text.toString() + " / " + it.findViewById<TextView>(R.id.goods_size).text }

    @Test
    fun oneKindListsItsGoodsAndTheToolbarFinishes() {
        val activity = startGoods(7, "考试")
        waitFor { rows(activity.binding.listView).size == 2 }
        assertEquals("考试", activity.binding.tvTitle.text)
        assertEquals(listOf(mapOf("type_id" to "7")), callsTo("showsoods"))
        // Each row is the name, then punch_size | pinch_pixel; the second item takes the default
        // size from goods().
        assertEquals(listOf("准考证 / 30x40mm | 295x413", "学籍照 / 25x35mm | 295x413"), rows(activity.binding.listView))

        val toolbar = activity.binding.tvToolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // isFinishing turns true once the navigation click calls finish().
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingWhileTheListLoadsClosesTheLoadingWindowQuietly() {
        // An unset kind is enough here, since the test only checks that leaving mid-request sends
        // nothing to RxJava's error handler.
        val intent = Intent(RuntimeEnvironment.getApplication(), AGoodsListActivity::class.java).putExtra("kindBean", KindBean.Data())
        assertEquals(emptyList<Throwable>(), errorsAfterLeaving(Robolectric.buildActivity(AGoodsListActivity::class.java, intent)))
    }

    @Test
    fun statusOtherThanOneShowsTheServerText() {
        // The answer carries only status and result, so the toast text must come from result.
        answers["showsoods"] = """{"status":0,"result":"分类不存在"}"""
        startGoods(9, "未知")
        waitFor { ShadowToast.showedToast("分类不存在") }
    }

    @Test
    fun allKindsListsKindNamesAndEachTapLoadsThatKind() {
        // With id 0 the list fetches the kinds and requests goods for the first kind, id 7, as the
        // next assert shows.
        val activity = startGoods(0, "全部场景")
        waitFor { rows(activity.binding.listView).size == 2 }
        assertEquals(listOf("7"), callsTo("showsoods").map { it["type_id"] })
        val header = activity.findViewById<RecyclerView>(R.id.kind_list_View)
        assertEquals(listOf("考试", "签证"), (0 until header.childCount).map { (header.getChildAt(it) as TextView).text })

        // The answer is changed before the tap, so the request for kind 8 gets one item and the
        // list visibly changes.
        answers["showsoods"] = """{"status":1,"data":[${goods("签证照", "33x48mm")}]}"""
        header.getChildAt(1).performClick()
        waitFor { rows(activity.binding.listView) == listOf("签证照 / 33x48mm | 295x413") }
        assertEquals(listOf("7", "8"), callsTo("showsoods").map { it["type_id"] })
    }

    @Test
    fun rowTapBelowTheHeaderOpensSelectMediaWithThatRow() {
        val activity = startGoods(0, "全部场景")
        waitFor { rows(activity.binding.listView).size == 2 }
        val list = activity.binding.listView
        // Child 0 is the header, so child 2 is the second goods row, whose item the extra carries.
        list.getChildAt(2).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SelectMediaActivity::class.java.name, intent.component!!.className)
        assertEquals("学籍照", (intent.getSerializableExtra("GoodsBean") as GoodsBean).goods_name)
    }

    @Test
    fun sizeListShowsEveryHotSizeAndGoesOnToTheSelectedSize() {
        val activity = Robolectric.buildActivity(SizeListActivity::class.java).setup().get()
        // All four hot sizes show here, where the home feed shows three.
        waitFor { rows(activity.binding.listView).size == 4 }
        assertEquals("大一寸 / 25x35mm | 295x413", rows(activity.binding.listView)[3])

        activity.binding.listView.getChildAt(3).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The captured intent starts SelectMediaActivity, so the GoodsBean extra arrives the way
        // the app sends it.
        val selected = Robolectric.buildActivity(SelectMediaActivity::class.java, intent).setup().get()
        assertEquals("大一寸", selected.binding.goodsName.text)
        assertEquals("25x35mm | 295x413", selected.binding.goodsSize.text)
    }
}
