/*
 * Serializable Gson holder whose categories array is parsed into a list of named categories, each
 * with its own sub_dir block.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryAllInfoClass extends Object implements Serializable {
    @SerializedName(value = "categories")
    public ArrayList<CategoryAllDatInfoClass> categoryAllDatInfoClasses;
}
