package com.cyvetro.ycdzzj.bean

/**
 * The backend's plain answer: status 1 is success, any other status comes with a text in result.
 */
open class BaseBean {
    var status: Int = 0
    var result: String? = null
}
