package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryAllInfoClass extends Object implements Serializable {
    @JsonName(value = "categories")
    public ArrayList<CategoryAllDatInfoClass> categoryAllDatInfoClasses;
}
