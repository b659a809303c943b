/*
 * Serializable Gson envelope for a frame list response, with the frames, a msg string, a status
 * code and a total count kept as a string.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameCategory implements Serializable {

    /**
     * Starts as an empty list, so an instance built in code has a list to iterate.
     */
    @SerializedName(value = "data")
    public ArrayList<FrameData> frameData = new ArrayList<>();

    @SerializedName(value = "msg")
    public String message;

    @SerializedName(value = "statuscode")
    public int statuscode;

    @SerializedName(value = "total_count")
    public String total_count;


}
