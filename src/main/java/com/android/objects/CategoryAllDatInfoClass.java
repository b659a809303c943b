package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.io.Serializable;

public class CategoryAllDatInfoClass extends Object implements Serializable {

    @JsonName(value = "name")
    public String name;

    @JsonName(value = "sub_dir")
    public CategoryChildInfoClass sub_dir;
}
