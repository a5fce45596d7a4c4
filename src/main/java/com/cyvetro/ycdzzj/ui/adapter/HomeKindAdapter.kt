package com.cyvetro.ycdzzj.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvetro.ycdzzj.R

/**
 * The kind names in the header of the all-kinds goods list. A tap hands its position to the item
 * click listener.
 */
class HomeKindAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.a_home_item_kind_name_cell),
    OnItemClickListener {

    private var itemClickListener: ((Int) -> Unit)? = null

    init {
        setOnItemClickListener(this)
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    fun addListData(list: List<String>) {
        addData(list)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.kind_name, item)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        itemClickListener?.invoke(position)
    }
}
