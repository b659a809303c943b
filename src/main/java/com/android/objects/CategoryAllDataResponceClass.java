/*
 * Serializable Gson envelope for a category listing response: the data object holds the category
 * list, next to a message and an integer status code.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryAllDataResponceClass extends Object implements Serializable {

    @SerializedName(value = "data")
    public CategoryAllInfoClass categoryAllInfoClass;

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "statuscode")
    public int statuscode;
}
