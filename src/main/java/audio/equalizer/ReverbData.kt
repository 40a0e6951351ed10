package audio.equalizer

/**
 * A preset index paired with the name getPresetName returns for it.
 */
data class ReverbData (
    val s : Short,
    val name :String
)

/** The name the music screens use for a preset entry. */
typealias PresetData = ReverbData
