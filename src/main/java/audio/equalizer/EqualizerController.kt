/*
 * Wraps the platform Equalizer for one audio session, switching it on at construction and turning
 * its band and preset data into lists for a UI. Levels stay in millibels. getBandsData builds text
 * labels and a slider span from the cached level range, adjustBandLevel maps a slider position in
 * that span back to an absolute level, and applyPreset writes a preset and then runs a callback.
 */
package audio.equalizer

import android.media.audiofx.Equalizer

class EqualizerController(audioSessionId: Int) : Equalizer(0, audioSessionId) {

    init {
        this.enabled = true
    }

    private val bandCount = this.numberOfBands

    val presetCount = this.numberOfPresets

    /**
     * Both range ends are cached once, in millibels, and reused for labels, the slider span and
     * the offset in adjustBandLevel.
     */
    private val minLevel = this.bandLevelRange[0]

    private val maxLevel = bandLevelRange[1]

    fun getBandsData(): List<BandsData> {
        val list: MutableList<BandsData> = ArrayList()

        for (i in 0 until bandCount) {
            val band = i.toShort()

            // getCenterFreq reports milliHertz, so dividing by 1000 gives whole Hz, e.g. 60000
            // becomes "60 HZ".
            val frequencyHeader = getCenterFreq(band) / 1000
            val minLevel = minLevel / 100
            val maxLevel = maxLevel / 100
            // The span uses the cached fields rather than the dB locals above, e.g. a -1500..1500
            // range gives max 3000.
            val max = this@EqualizerController.maxLevel - this@EqualizerController.minLevel
            val level = getBandLevel(band).toInt()

            val equalizerModel = BandsData(band, "$frequencyHeader HZ", "$minLevel dB", "$maxLevel dB", max, level)
            list.add(equalizerModel)
        }

        return list
    }

    fun getPresets() : List<PresetData>{
        val list: MutableList<PresetData> = ArrayList()

        for(i in 0 until presetCount){
            val preset = i.toShort()
            list.add(PresetData(preset,this.getPresetName(preset)))
        }
        return list
    }

    /**
     * 对选中频段做增益处理
     *
     * @param bandsData：要做处理的频段
     * @param level： 增益等级
     */
    fun adjustBandLevel(bandsData : BandsData, level: Int) {
        // The slider position is shifted by the range minimum: with -1500..1500, position 1500
        // sets 0 mB.
        this.setBandLevel(bandsData.band, (level + this.minLevel).toShort())
    }

    fun applyPreset(curPreset: Short, action : () -> Unit) {
        // Settings are read back from their string form, so only curPreset changes before they are
        // written back; action runs only after the write.
        val settings = Equalizer.Settings(this.properties.toString())
        settings.curPreset = curPreset
        this.properties = settings
        action.invoke()
    }

}
