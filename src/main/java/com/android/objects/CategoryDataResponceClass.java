/*
 * Serializable Gson envelope for a single category response, pairing the data object (thumbnail
 * and category list) with a message and an integer status code.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryDataResponceClass extends Object implements Serializable {
    @SerializedName(value = "data")
    public CategoryMainInfoClass categoryMainInfoClass;

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "statuscode")
    public int statuscode;
}
