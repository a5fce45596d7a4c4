/*
 * Base for home list items; itemType chooses layout and click handling.
 */
package com.cyvetro.ycdzzj.ui.homes

import com.chad.library.adapter.base.entity.MultiItemEntity

open class AHomeBaseEntity : MultiItemEntity {

    companion object {
        const val Home_Banner = 0
        const val Home_Hot_Cell = 1
        const val Home_Kind_Cell = 3
        const val Home_More_Cell = 2
    }

    /**
     * Defaults to 0, Home_Banner, so an entity whose type is never set is treated as a banner.
     */
    var mItemType: Int = 0
    override val itemType: Int
        get() = mItemType

}
