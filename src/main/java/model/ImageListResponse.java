package model;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

/**
 * A page of server images. status/resultCode, total/totalCount and images/items are the same
 * values: the JSON may send either name of each.
 */
@JsonAdapter(AliasFill.class)
public class ImageListResponse implements AliasFill.Target {
    public int status;
    public int resultCode;
    public int total;
    public int totalCount;
    public ArrayList<PhotoItem> images;
    public ArrayList<PhotoItem> items;

    @Override
    public void fillAliases() {
        if (status == 0) {
            status = resultCode;
        }
        if (resultCode == 0) {
            resultCode = status;
        }
        if (total == 0) {
            total = totalCount;
        }
        if (totalCount == 0) {
            totalCount = total;
        }
        if (images == null) {
            images = items;
        }
        if (items == null) {
            items = images;
        }
    }
}
