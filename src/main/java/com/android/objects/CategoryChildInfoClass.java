package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryChildInfoClass extends Object implements Serializable {
    @JsonName(value = "categories")
    public ArrayList<CategoryInfoClass> categoryInfoClasses;

    @JsonName(value = "thumb")
    public String thumb_image;
}
