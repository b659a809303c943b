/*
 * A static final int, so callers inline its value and must be recompiled after any change.
 */
package ui.drawing;

public final class ResourceIds {

    public static final int ITEM_LAYOUT = 2130969067;
}
