/*
 * Serializable Gson model of a named category whose sub_dir object is parsed into a nested child
 * holder.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryAllDatInfoClass extends Object implements Serializable {

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "sub_dir")
    public CategoryChildInfoClass sub_dir;
}
