/*
 * Shows the goods of one kind passed in the starting intent, loaded from the server by type id.
 * For the special "全部场景" kind, it also adds a horizontal header listing all kinds from the server,
 * loads the first kind's goods, and reloads the list whenever a header kind is tapped. initData
 * reads kindBean, so it relies on initView having run first.
 */
package com.cyvetro.ycdzzj.ui.gooders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvetro.ycdzzj.R
import com.cyvetro.ycdzzj.app.Constant
import com.cyvetro.ycdzzj.base.BaseActivity
import com.cyvetro.ycdzzj.bean.KindBean
import com.cyvetro.ycdzzj.databinding.AGoodsListActivityBinding
import com.cyvetro.ycdzzj.http.RetrofitApi
import com.cyvetro.ycdzzj.ui.adapter.HomeKindAdapter
import com.cyvetro.ycdzzj.ui.view.LoadingWindow
import com.cyvetro.ycdzzj.utils.RxAndroidHelp
import com.cyvetro.ycdzzj.utils.ToastyUtil

class AGoodsListActivity : BaseActivity() {

    lateinit var binding: AGoodsListActivityBinding
    lateinit var goodsAdapter: AGoodsListAdapter
    lateinit var kindBean: KindBean.Data

    var kindBeanArray: MutableList<KindBean.Data> = ArrayList()

    override fun initView() {
        binding = AGoodsListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The starting intent must carry a KindBean.Data under "kindBean"; a missing extra makes
        // this cast throw.
        kindBean = intent.getSerializableExtra("kindBean") as KindBean.Data
        binding.tvTitle.text = kindBean.type_name

        goodsAdapter = AGoodsListAdapter()
        goodsAdapter.mContext = mContext
        binding.listView.adapter = goodsAdapter

        // Only this literal type name gets the kind header; every other kind loads its own goods
        // directly in initData.
        if (kindBean.type_name == "全部场景") {
            //头部布局
            val headView = layoutInflater.inflate(R.layout.a_goods_list_head_view, binding.root, false)
            //头部场景列表
            val headKindListView = headView.findViewById<RecyclerView>(R.id.kind_list_View)
            headKindListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // The click value indexes kindBeanArray, which lines up with the header names because
            // both are filled from the same response in the same order.
            headerAdapter.setItemClickListener {
                getGoodsData(kindBeanArray[it].id.toString())
            }
            headKindListView.adapter = headerAdapter
            goodsAdapter.addHeaderView(headView)
        }
    }

    val headerAdapter: HomeKindAdapter = HomeKindAdapter()

    /**
     * Replaces the whole adapter list on status 1, so each call shows only the latest type's
     * goods; any other status shows the server's result text, and a request error shows a fixed
     * message.
     */
    fun getGoodsData(type_id: String) {
        RetrofitApi.init().showgoods(type_id)
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({
                if (it.status == 1) {
                    goodsAdapter.setNewInstance(it.data)
                } else {
                    ToastyUtil.errorToast(mContext, it.result)
                }
            }, {
                ToastyUtil.errorToast(mContext, "请求出错了")
            })
    }

    override fun initData() {
        if (kindBean.type_name == "全部场景") {
            RetrofitApi.init().showtypes(Constant.APP_ID)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
                .subscribe({
                    if (it.status == 1) {
                        // Clearing first keeps a repeated load from appending duplicates to the
                        // array that header clicks index into.
                        kindBeanArray.clear()
                        kindBeanArray.addAll(it.data)

                        val list = ArrayList<String>()
                        for (i in 0 until it.data.size) {
                            list.add(it.data[i].type_name)
                        }
                        headerAdapter.addListData(list)

                        // Preselects the first kind, so the list is filled without a tap.
                        getGoodsData(it.data[0].id.toString())
                    } else {
                        ToastyUtil.errorToast(mContext, it.result)
                    }
                }, {
                    ToastyUtil.errorToast(mContext, "请求出错了")
                })
        } else {
            getGoodsData(kindBean.id.toString())
        }

    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener { finish() }
    }
}
