package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

public class AddData extends Object{

    @JsonName(value = "image")
    public String image;

    @JsonName(value = "name")
    public String name;

    @JsonName(value = "package_name")
    public String package_name;
}
