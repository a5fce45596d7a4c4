package com.cyvetro.ycdzzj.bean

import com.cyvetro.ycdzzj.ui.homes.AHomeBaseEntity
import java.io.Serializable

/** One photo size: its name, its print size and its pixel size. */
class GoodsBean : AHomeBaseEntity(), Serializable {
    var goods_name: String? = null
    var punch_size: String? = null
    var pinch_pixel: String? = null
}
