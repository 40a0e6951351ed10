package image;

/**
 * How a loaded image is fitted into its view: cropped to fill it (NORMAL), fitted inside it
 * (DEFAULT), or, for animated GIFs, left as decoded (GIF).
 */
public enum ImageScaleType {
    NORMAL,
    DEFAULT,
    GIF
}
