package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.io.Serializable;

public class CategoryDataResponceClass extends Object implements Serializable {
    @JsonName(value = "data")
    public CategoryMainInfoClass categoryMainInfoClass;

    @JsonName(value = "message")
    public String message;

    @JsonName(value = "statuscode")
    public int statuscode;
}
