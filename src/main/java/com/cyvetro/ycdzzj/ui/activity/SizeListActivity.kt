/*
 * Shows the goods-list screen with every hot size, fetched once in initData. The request runs on
 * the io thread, with the shared loading window shown until it ends. Status 1 fills the adapter;
 * any other status toasts the server's msg, and a failed request toasts a fixed text.
 */
package com.cyvetro.ycdzzj.ui.activity

import com.cyvetro.ycdzzj.R
import com.cyvetro.ycdzzj.app.Constant
import com.cyvetro.ycdzzj.base.BaseActivity
import com.cyvetro.ycdzzj.databinding.AGoodsListActivityBinding
import com.cyvetro.ycdzzj.http.RetrofitApi
import com.cyvetro.ycdzzj.ui.gooders.AGoodsListAdapter
import com.cyvetro.ycdzzj.ui.view.LoadingWindow
import com.cyvetro.ycdzzj.utils.RxAndroidHelp
import com.cyvetro.ycdzzj.utils.ToastyUtil

/**
 * Every hot size (home shows only the first three); a row tap goes on to SelectMediaActivity.
 */
class SizeListActivity : BaseActivity() {

    lateinit var binding: AGoodsListActivityBinding
    val goodsAdapter = AGoodsListAdapter()

    override fun initView() {
        binding = AGoodsListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.size_list_title)
        // Set before the adapter is attached to the list, so the adapter has a context from its
        // first use.
        goodsAdapter.mContext = mContext
        binding.listView.adapter = goodsAdapter
    }

    override fun initData() {
        RetrofitApi.init().hotItem(Constant.APP_ID)
            .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), supportFragmentManager))
            .subscribe({
                if (it.status == 1) {
                    // setNewInstance replaces the adapter's rows instead of adding to them.
                    goodsAdapter.setNewInstance(it.data)
                } else {
                    ToastyUtil.errorToast(mContext, it.msg)
                }
            }, {
                ToastyUtil.errorToast(mContext, "请求出错了")
            })
    }

    override fun initClick() {
        binding.tvToolbar.setNavigationOnClickListener { finish() }
    }
}
