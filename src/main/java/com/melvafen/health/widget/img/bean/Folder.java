package com.melvafen.health.widget.img.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of pictures: its name and the pictures in it.
 */
public class Folder {
    public String name;
    public List<Image> images = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }
}
