package com.cyvetro.ycdzzj.bean

/** One order: its number and the size it is for. */
class OrderBean {
    var order_sn: String? = null
    var goods_name: String? = null
}
