package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryMainInfoClass extends Object implements Serializable{

     @JsonName(value = "thumb")
    public String thumb;

    @JsonName(value = "categories")
    public ArrayList<CategoryInfoClass> categoryInfoClasses;


}
