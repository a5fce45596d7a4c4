/*
 * Binds goods to rows showing name and size, and opens SelectMediaActivity with the tapped goods.
 * The adapter registers itself as its own item click listener, so mContext must be assigned before
 * any row is tapped.
 */
package com.cyvetro.ycdzzj.ui.gooders

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvetro.ycdzzj.R
import com.cyvetro.ycdzzj.bean.GoodsBean
import com.cyvetro.ycdzzj.ui.activity.SelectMediaActivity

class AGoodsListAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.a_home_item_goods_cell),
    OnItemClickListener {

    interface OnItemSelectListener {
        fun selectBlock(goodsBean: GoodsBean)
    }

    private var onItemSelectListener: OnItemSelectListener? = null
    private var maxSizeNums: MutableList<Int> = ArrayList()
    lateinit var mContext: Context

    init {
        setOnItemClickListener(this)
    }

    fun setOnItemSelectListener(selectListener: OnItemSelectListener) {
        this.onItemSelectListener = selectListener
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.setText(R.id.goods_name, item.goods_name)
        // The size line joins punch_size and pinch_pixel with a vertical bar, e.g. "A | B".
        holder.setText(R.id.goods_size, "${item.punch_size} | ${item.pinch_pixel}")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(mContext, SelectMediaActivity::class.java)
        // The library passes a position relative to the data list, so this is the tapped goods
        // even when a header view has been added.
        intent.putExtra("GoodsBean", data[position])
        mContext.startActivity(intent)
    }
}
