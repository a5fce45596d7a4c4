package com.cyvetro.ycdzzj.ui.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvetro.ycdzzj.R
import com.cyvetro.ycdzzj.bean.OrderBean

/**
 * One row per order, with a cancel button that hands the row's order to CancelOrderInterface.
 * Paged by its LoadMoreModule: the next page loads on a tap on the footer, not by itself, since
 * OrderFragment reloads page 1 several times as it starts and a load in between would mix pages.
 */
class OrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.order_item_cell),
    LoadMoreModule, OnItemChildClickListener {

    fun interface CancelOrderInterface {
        fun cancelOrder(mData: OrderBean)
    }

    private var cancelOrderInterface: CancelOrderInterface? = null
    lateinit var mContext: Context

    init {
        addChildClickViewIds(R.id.cancel_btn)
        setOnItemChildClickListener(this)
        loadMoreModule.isAutoLoadMore = false
    }

    fun setCancelOrderInterface(cancelOrderInterface: CancelOrderInterface) {
        this.cancelOrderInterface = cancelOrderInterface
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        holder.setText(R.id.goods_name, item.goods_name)
        holder.setText(R.id.order_sn, item.order_sn)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        cancelOrderInterface?.cancelOrder(data[position])
    }
}
