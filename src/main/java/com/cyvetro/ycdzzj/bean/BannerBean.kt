package com.cyvetro.ycdzzj.bean

import com.cyvetro.ycdzzj.ui.homes.AHomeBaseEntity
import java.io.Serializable

class BannerBean {
    var status: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    /** The banner row of the home feed. */
    class DataBean : AHomeBaseEntity(), Serializable {
        var img_path: String? = null
    }
}
