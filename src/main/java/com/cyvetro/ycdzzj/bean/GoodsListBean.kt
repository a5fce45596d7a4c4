package com.cyvetro.ycdzzj.bean

/** The goods of one kind, as showgoods answers. */
class GoodsListBean : BaseBean() {
    var data: MutableList<GoodsBean> = ArrayList()
}
