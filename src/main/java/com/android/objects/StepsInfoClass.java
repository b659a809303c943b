/*
 * Serializable Gson model of a sub_dir block: a list of image strings and one thumbnail string
 * from the thumb key.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StepsInfoClass extends Object implements Serializable{
    @SerializedName(value = "images")
    public ArrayList<String> images;

    @SerializedName(value = "thumb")
    public String thumb_image;
}
