/*
 * One entry of the moreApps list in UpdateInfo, with a name, an image URL and a package name.
 */
package model;

public class AdItem {
    public String name;
    public String imageUrl;
    public String packageName;
}
