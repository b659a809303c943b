/*
 * Serializable Gson model of one category entry with category, type and name strings.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryInfoClass extends Object implements Serializable {

     @SerializedName(value = "category")
   public String category;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "name")
    public String name;

    /**
     * The JSON key is sub_dir, not steps; its images list and thumb string are parsed into
     * StepsInfoClass.
     */
    @SerializedName(value = "sub_dir")
    public StepsInfoClass steps;
}
