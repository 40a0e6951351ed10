/*
 * Holds one equalizer band's index, display labels, slider span and current level.
 */
package audio.equalizer

data class BandsData (
    val band: Short,
    val centerFreq: String,
    val minDb : String,
    val maxDb : String,
    val max : Int,
    val level : Int
)
