/*
 * Generic envelope pairing a string code and message with a nullable payload of type T.
 */
package com.melvafen.health.bean.base

class BaseReqData<T> {
    val code: String = ""
    val message: String = ""
    val data: T? = null
}
