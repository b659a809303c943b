/*
 * A named group with its own image list and a nested list of Category items.
 */
package model;

import java.util.ArrayList;

public class CategoryCollection {
    public String name;
    public Category.ImageList images;
    public CategoryList categoryList;

    public static class CategoryList {
        public ArrayList<Category> items;
    }
}
