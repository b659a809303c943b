package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.io.Serializable;
import java.util.ArrayList;

public class StepsInfoClass extends Object implements Serializable{
    @JsonName(value = "images")
    public ArrayList<String> images;

    @JsonName(value = "thumb")
    public String thumb_image;
}
