/*
 * Serializable Gson model for a category's sub_dir block: a list of category entries plus a
 * thumbnail string read from the thumb key.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryChildInfoClass extends Object implements Serializable {
    @SerializedName(value = "categories")
    public ArrayList<CategoryInfoClass> categoryInfoClasses;

    @SerializedName(value = "thumb")
    public String thumb_image;
}
