/*
 * A reply that wraps a status and a list of category collections under categoryList.
 */
package model;

import java.util.ArrayList;

public class CategoryResponse2 {
    public int status;
    public CollectionList categoryList;

    public static class CollectionList {
        public ArrayList<CategoryCollection> list;
    }
}
