/*
 * Pairs an effect name with a selected flag for one list entry.
 */
package effects;

public class EffectItem {
    public String name;
    public boolean isSelected;
}
