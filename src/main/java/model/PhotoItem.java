package model;

import com.google.gson.annotations.JsonAdapter;

/**
 * An image of the server's lists. name, fileName and imageName are the same file name, caption
 * and title the same text: the JSON may send either name of each.
 */
@JsonAdapter(AliasFill.class)
public class PhotoItem implements AliasFill.Target {
    public String id;
    public String name;
    public String fileName;
    public String imageName;
    public String caption;
    public String title;
    public String localPath;
    public String path;

    @Override
    public void fillAliases() {
        if (name == null) {
            name = fileName != null ? fileName : imageName;
        }
        if (fileName == null) {
            fileName = name;
        }
        if (imageName == null) {
            imageName = name;
        }
        if (caption == null) {
            caption = title;
        }
        if (title == null) {
            title = caption;
        }
    }
}
