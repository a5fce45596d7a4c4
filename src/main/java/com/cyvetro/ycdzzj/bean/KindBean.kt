package com.cyvetro.ycdzzj.bean

import com.cyvetro.ycdzzj.ui.homes.AHomeBaseEntity
import java.io.Serializable

/** The kinds (scenes) of the home feed. */
class KindBean : BaseBean() {
    var data: MutableList<Data> = ArrayList()

    class Data : AHomeBaseEntity(), Serializable {
        var id: Int = 0
        var type_name: String = ""
        /** Set by the app, not by the server: the kind's icon. */
        var iconId: Int = 0
    }
}
