/*
 * Pairs an image path with a selected flag for one list entry.
 */
package effects;

public class PixelItem {
    public String imagePath;
    public boolean isSelected;
}
