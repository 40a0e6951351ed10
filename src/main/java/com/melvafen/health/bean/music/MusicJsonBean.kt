/*
 * A menu level with child tab menus; its files field stays an unparsed string.
 */
package com.melvafen.health.bean.music

data class MusicJsonBean(
        var menuId: Int = 0,
        var menuName: String?,
        var menuDesc: String?,
        var bgImageUrl: String?,
        var menuLevel: Int = 0,
        var files: String?,
        var children: List<MusicTabBean>?
)
