package com.cyvetro.ycdzzj.bean

/** One page of orders. */
class OrderListBean : BaseBean() {
    var data: MutableList<OrderBean> = ArrayList()
}
