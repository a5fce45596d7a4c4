package com.cyvetro.ycdzzj.enums

/** The is_offline value that the order list asks with. */
enum class GoodsType(val value: Int) {
    ONLINE(0),
    OFFLINE(1)
}
