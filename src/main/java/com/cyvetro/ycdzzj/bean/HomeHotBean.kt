package com.cyvetro.ycdzzj.bean

/** The hot sizes of the home feed. */
class HomeHotBean {
    var status: Int = 0
    var msg: String? = null
    var data: MutableList<GoodsBean> = ArrayList()
}
