package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameCategory implements Serializable {

    @JsonName(value = "data")
    public ArrayList<FrameData> frameData = new ArrayList<>();

    @JsonName(value = "msg")
    public String message;

    @JsonName(value = "statuscode")
    public int statuscode;

    @JsonName(value = "total_count")
    public String total_count;


}
