package com.melvafen.health.widget.img.bean;

/**
 * A picture on the device, by its file path.
 */
public class Image {
    public String path;

    public Image(String path) {
        this.path = path;
    }
}
