/*
 * Model of one frame; only id and file come from JSON, the rest is local state.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

public class FrameData {
    @SerializedName(value = "id")
    public String id;

    /**
     * The JSON key is name, but the value is stored in the field file.
     */
    @SerializedName(value = "name")
    public String file;


    public String sdcardPath;
    public boolean isSeleted = false;
    public long lastModified;

}
