/*
 * A reply that wraps a status and a data object holding the category list.
 */
package model;

import java.util.ArrayList;

public class CategoryResponse {
    public int status;
    public Data data;

    public static class Data {
        public ArrayList<Category> categories;
    }
}
