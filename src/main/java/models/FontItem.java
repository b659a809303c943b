/*
 * One font choice: an asset path for a typeface, and whether it is selected.
 */
package models;

public class FontItem {
    public String fontPath;
    public boolean isSelected;

    public FontItem(String fontPath, boolean isSelected) {
        this.fontPath = fontPath;
        this.isSelected = isSelected;
    }
}
