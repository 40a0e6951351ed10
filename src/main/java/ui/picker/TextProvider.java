package ui.picker;

/**
 * Wheel text provider
 */
public interface TextProvider {

    /**
     * Provides text to show in the wheel view
     *
     * @return the text to show
     */
    String provideText();
}
