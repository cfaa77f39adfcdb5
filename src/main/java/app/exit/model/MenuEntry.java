/*
 * Immutable value the menu grid binds: icon is a glyph drawn in the icon font, and enabled sets
 * the row view's enabled state.
 */
package app.exit.model;

/**
 * One entry of the main menu: its icon glyph, its title and whether it can be used.
 */
public class MenuEntry {
    public final String icon;
    public final String title;
    public final boolean enabled;

    public MenuEntry(String icon, String title, boolean enabled) {
        this.icon = icon;
        this.title = title;
        this.enabled = enabled;
    }
}
