/*
 * Gson model for one ad entry, mapping the JSON keys image, name and package_name to public
 * strings.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

public class AddData extends Object{

    @SerializedName(value = "image")
    public String image;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "package_name")
    public String package_name;
}
