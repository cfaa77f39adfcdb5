/*
 * Immutable pair the styles list binds: name to the label, text to the result field.
 */
package app.exit.model;

/**
 * A text written in one Unicode letter style, with the style's name.
 */
public class TextStyle {
    public final String name;
    public final String text;

    public TextStyle(String name, String text) {
        this.name = name;
        this.text = text;
    }
}
