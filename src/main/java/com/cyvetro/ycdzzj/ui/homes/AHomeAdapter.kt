/*
 * Drives a mixed home list where each AHomeBaseEntity's type code picks a layout, a binding branch
 * and a click target. The init block maps every type code to a layout and registers the adapter as
 * both its item and child click listener. convert fills banner, kind and hot-goods rows; taps open
 * the goods list for a kind, the media picker for a goods item, or the size list, and the
 * more-size button opens the goods list in its all-kinds mode.
 */
package com.cyvetro.ycdzzj.ui.homes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvetro.ycdzzj.R
import com.cyvetro.ycdzzj.bean.BannerBean
import com.cyvetro.ycdzzj.bean.GoodsBean
import com.cyvetro.ycdzzj.bean.KindBean
import com.cyvetro.ycdzzj.ui.activity.SelectMediaActivity
import com.cyvetro.ycdzzj.ui.activity.SizeListActivity
import com.cyvetro.ycdzzj.ui.gooders.AGoodsListActivity

class AHomeAdapter :
    BaseMultiItemQuickAdapter<AHomeBaseEntity, BaseViewHolder>(), OnItemClickListener, OnItemChildClickListener {

    /**
     * Used to start activities from clicks and must be set before the first tap; image loading
     * uses the library's own context instead.
     */
    lateinit var mContext: Context

    init {
        setOnItemClickListener(this)
        setOnItemChildClickListener(this)
        // Child clicks are delivered only for views whose ids are registered here.
        addChildClickViewIds(R.id.more_size_btn)
        addItemType(AHomeBaseEntity.Home_Banner, R.layout.a_home_item_banner_cell)
        addItemType(AHomeBaseEntity.Home_Hot_Cell, R.layout.aa_home_hot_size_cell)
        addItemType(AHomeBaseEntity.Home_More_Cell, R.layout.aa_home_more_size_cell)
        addItemType(AHomeBaseEntity.Home_Kind_Cell, R.layout.a_home_item_kind_cell2)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AHomeBaseEntity) {
        // Each cast relies on the entity's type code matching its class; a mismatched code makes
        // the cast throw. More-cell rows have nothing to bind and match no branch.
        when (holder.itemViewType) {
            AHomeBaseEntity.Home_Banner -> {
                val bannerData = item as BannerBean.DataBean
                // An empty or null image path leaves the banner image as laid out instead of
                // starting a load.
                if (!TextUtils.isEmpty(bannerData.img_path)) {
                    Glide.with(context)
                        .load(bannerData.img_path)
                        .into(holder.getView<ImageView>(R.id.home_banner_img))
                }
            }
            AHomeBaseEntity.Home_Kind_Cell -> {
                val kindData = item as KindBean.Data
                holder.setText(R.id.akind_title, kindData.type_name)
                Glide.with(context)
                    .load(kindData.iconId)
                    .into(holder.getView<ImageView>(R.id.akind_icon))
            }
            AHomeBaseEntity.Home_Hot_Cell -> {
                val goodsBean = item as GoodsBean
                holder.setText(R.id.goods_name, goodsBean.goods_name)
                holder.setText(R.id.goods_size, goodsBean.punch_size)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Banner taps match no branch and do nothing.
        when (data[position].mItemType) {
            AHomeBaseEntity.Home_Kind_Cell -> {
                val kindData = data[position] as KindBean.Data
                val intent = Intent(mContext, AGoodsListActivity::class.java)
                intent.putExtra("kindBean", kindData)
                mContext.startActivity(intent)
            }
            AHomeBaseEntity.Home_Hot_Cell -> {
                val goodsBean = data[position] as GoodsBean
                val intent = Intent(mContext, SelectMediaActivity::class.java)
                intent.putExtra("GoodsBean", goodsBean)
                mContext.startActivity(intent)
            }

            AHomeBaseEntity.Home_More_Cell -> {
                val intent = Intent(mContext, SizeListActivity::class.java)
                mContext.startActivity(intent)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.more_size_btn) {
            // A fresh kind with only the literal type name set makes AGoodsListActivity take its
            // header branch and load all kinds itself, never using this object's id.
            val kindData = KindBean.Data()
            kindData.type_name = "全部场景"
            val intent = Intent(mContext, AGoodsListActivity::class.java)
            intent.putExtra("kindBean", kindData)
            mContext.startActivity(intent)
        }
    }
}
