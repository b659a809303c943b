/*
 * One colour choice: its code as a string for Color.parseColor, and whether it is selected.
 */
package models;

public class ColorItem {
    public String colorCode;
    public boolean isSelected;

    public ColorItem(String colorCode, boolean isSelected) {
        this.colorCode = colorCode;
        this.isSelected = isSelected;
    }
}
