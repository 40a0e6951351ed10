/*
 * Supplies a MusicViewModel built around the given connection; create ignores modelClass, so the
 * unchecked cast holds only when MusicViewModel is requested.
 */
package com.melvafen.health.ui.music.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvafen.health.ui.music.exoplayer.ExoPlayerServiceConnection

class MusicViewModelFactory(private val connection: ExoPlayerServiceConnection) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MusicViewModel(connection) as T
    }
}
