package com.android.objects;

import com.pelvavex.photosuit.json.JsonName;

public class FrameData {
    @JsonName(value = "id")
    public String id;

    @JsonName(value = "name")
    public String file;


    public String sdcardPath;
    public boolean isSeleted = false;
    public long lastModified;

}
