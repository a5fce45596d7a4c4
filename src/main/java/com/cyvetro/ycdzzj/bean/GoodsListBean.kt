package com.cyvetro.ycdzzj.bean

/** The goods of one kind, as showsoods answers. */
class GoodsListBean : BaseBean() {
    var data: MutableList<GoodsBean> = ArrayList()
}
