/*
 * Gson model of the top-level configuration response: status code, message, an integer ad-disable
 * flag and the nested meta_values block.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

public class ResponceData {
    @SerializedName(value = "statuscode")
    public int statuscode;

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "disabled_ad")
    public int disabled_ad;

    @SerializedName(value = "meta_values")
    public MetaValuesData meta_values;
}
