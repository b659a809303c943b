package model;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

/**
 * A how-to-draw category. name/title, code/key, difficulty/level and imageList/pages are the same
 * values under the names different screens use: whichever the JSON leaves empty is filled from the
 * other.
 */
@JsonAdapter(AliasFill.class)
public class Category implements AliasFill.Target {
    public String name;
    public String title;
    public String code;
    public String key;
    public String difficulty;
    public String level;
    public ImageList imageList;
    public ImageList pages;

    /** Image file names; images and items are the same list. */
    @JsonAdapter(AliasFill.class)
    public static class ImageList implements AliasFill.Target {
        public ArrayList<String> images;
        public ArrayList<String> items;

        @Override
        public void fillAliases() {
            if (images == null) {
                images = items;
            }
            if (items == null) {
                items = images;
            }
        }
    }

    @Override
    public void fillAliases() {
        if (name == null) {
            name = title;
        }
        if (title == null) {
            title = name;
        }
        if (code == null) {
            code = key;
        }
        if (key == null) {
            key = code;
        }
        if (difficulty == null) {
            difficulty = level;
        }
        if (level == null) {
            level = difficulty;
        }
        if (imageList == null) {
            imageList = pages;
        }
        if (pages == null) {
            pages = imageList;
        }
    }
}
