package com.melvafen.health.bean

import java.io.Serializable

/**
 * bloodOxygen	血氧
detectTime	检测时间
detectResult	检测结果
 */
data class BOListBean(
    var bloodOxygen: Int,
    var detectTime: String?="",
    var detectResult: Int,
    var id: String?=""
):Serializable
