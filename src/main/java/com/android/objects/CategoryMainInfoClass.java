/*
 * Serializable Gson model of a category page payload: a thumbnail string and the list of category
 * entries from the categories array.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryMainInfoClass extends Object implements Serializable{

     @SerializedName(value = "thumb")
    public String thumb;

    @SerializedName(value = "categories")
    public ArrayList<CategoryInfoClass> categoryInfoClasses;


}
