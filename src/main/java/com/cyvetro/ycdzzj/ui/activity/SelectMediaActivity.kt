package com.cyvetro.ycdzzj.ui.activity

import com.cyvetro.ycdzzj.base.BaseActivity
import com.cyvetro.ycdzzj.bean.GoodsBean
import com.cyvetro.ycdzzj.databinding.AaHomeHotSizeCellBinding

/**
 * The size chosen on home or in a goods list (the "GoodsBean" extra): its name and sizes.
 */
class SelectMediaActivity : BaseActivity() {

    lateinit var binding: AaHomeHotSizeCellBinding

    override fun initView() {
        binding = AaHomeHotSizeCellBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val goodsBean = intent.getSerializableExtra("GoodsBean") as GoodsBean
        binding.goodsName.text = goodsBean.goods_name
        binding.goodsSize.text = "${goodsBean.punch_size} | ${goodsBean.pinch_pixel}"
    }
}
