package audio.equalizer

/**
 * A preset index paired with the name getPresetName returns for it.
 */
data class PresetData (
    val preset : Short,
    val name :String
)
