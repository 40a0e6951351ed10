/*
 * Passes band and preset reads and changes straight to an EqualizerController for one audio
 * session, which is created lazily on first use with the session id given at construction.
 */
package com.melvafen.health.ui.music.exoplayer

import audio.equalizer.BandsData
import audio.equalizer.EqualizerController
import audio.equalizer.PresetData

class ExoPlayerSoundManager(
    audioSessionId: Int
) {
    private val mEqualizer by lazy { EqualizerController(audioSessionId) }

    val bands: List<BandsData>
        get() = mEqualizer.getBandsData()

    val presets: List<PresetData>
        get() = mEqualizer.getPresets()

    fun setBands(
        bandsData: BandsData,
        band: Int
    ) {
        mEqualizer.adjustBandLevel(bandsData, band)
    }

    fun setPreset(
        preset: Short,
        onSuccess: (() -> Unit)
    ) {
        mEqualizer.applyPreset(preset, onSuccess)
    }
}
