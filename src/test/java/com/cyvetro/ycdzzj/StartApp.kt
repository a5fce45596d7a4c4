package com.cyvetro.ycdzzj

import androidx.recyclerview.widget.RecyclerView
import com.cyvetro.ycdzzj.bean.BannerBean
import com.cyvetro.ycdzzj.bean.GoodsBean
import com.cyvetro.ycdzzj.bean.KindBean
import com.cyvetro.ycdzzj.ui.adapter.OrderAdapter
import com.cyvetro.ycdzzj.ui.fragment.OrderFragment
import com.cyvetro.ycdzzj.ui.homes.AHomeAdapter
import com.cyvetro.ycdzzj.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Not a test (left out of the default run): starts the app as Android does, against the backend
 * stand-in that runs at Constant.BASE_URL, and prints what the home page and the order page list.
 * See README.md.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Sign-in is not rebuilt: the stand-in user's token goes where a sign-in would put it.
        app.getSharedPreferences(SPUtils.FILE_NAME, 0).edit()
            .putString("user_token", "demo-token").commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val home = activity.findViewById<RecyclerView>(R.id.ahome_recyclerview)!!.adapter as AHomeAdapter
        waitFor { home.data.isNotEmpty() }
        for (row in home.data) {
            println("home: " + when (row) {
                is BannerBean.DataBean -> "banner " + row.img_path
                is GoodsBean -> "hot size ${row.goods_name} ${row.punch_size}"
                is KindBean.Data -> "kind ${row.id} ${row.type_name}"
                else -> "more sizes | 全部场景"
            })
        }

        activity.binding.mOrderTab.performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.order_recyclerview) != null }
        val orders = activity.findViewById<RecyclerView>(R.id.order_recyclerview)!!.adapter as OrderAdapter
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single().requireView()
        for ((tab, name) in listOf(R.id.mOrderTab to "offline", R.id.mHomeTab to "online")) {
            val shown = orders.data.firstOrNull()
            tabs.findViewById<android.view.View>(tab)!!.performClick()
            waitFor { orders.data.isNotEmpty() && orders.data[0] !== shown }
            orders.data.forEach { println("$name order: ${it.order_sn} ${it.goods_name}") }
        }
    }
}
