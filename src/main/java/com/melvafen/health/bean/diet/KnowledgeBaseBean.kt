package com.melvafen.health.bean.diet

/**
 * 知识库 -> 列表 数据类
 */
data class KnowledgeBaseBean (
    var pages: Int = 0,
    var total : Int = 0,
    var records : MutableList<KnowledgeBean>?
    )
