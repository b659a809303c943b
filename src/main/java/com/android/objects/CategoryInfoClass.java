package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.io.Serializable;

public class CategoryInfoClass extends Object implements Serializable {

     @JsonName(value = "category")
   public String category;

    @JsonName(value = "type")
    public String type;

    @JsonName(value = "name")
    public String name;

    @JsonName(value = "sub_dir")
    public StepsInfoClass steps;
}
