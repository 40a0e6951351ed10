/*
 * A menu level holding its description, introduction and its parsed list of tracks.
 */
package com.melvafen.health.bean.music

data class MusicTabBean(
        var menuId: Int = 0,
        var menuName: String?,
        var menuDesc: String?,
        var introduction: String?,
        var bgImageUrl: String?,
        var menuLevel: Int = 0,
        var files: List<MusicModel>?
)
