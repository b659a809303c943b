package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

public class ResponceData {
    @JsonName(value = "statuscode")
    public int statuscode;

    @JsonName(value = "message")
    public String message;

    @JsonName(value = "disabled_ad")
    public int disabled_ad;

    @JsonName(value = "meta_values")
    public MetaValuesData meta_values;
}
