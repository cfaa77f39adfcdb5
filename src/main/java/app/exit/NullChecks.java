/*
 * Turns a plain string into decorated and letter-styled variants for the decoration and style
 * screens. decorateAll runs the text through each String.format template held in static fields
 * that another screen must fill first. generateStyles maps ASCII letters and digits one by one
 * into the code point ranges in STYLES, then appends two variants built by combine. Nothing is
 * cached: each call builds new lists.
 */
package app.exit;

import app.exit.model.TextStyle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Decorations and Unicode letter styles applied to a text.
 */
public class NullChecks {
    /**
     * Template index to template; TextDecorationsActivity fills both.
     */
    public static HashMap<Integer, String> decorationMap;
    /**
     * Null until filled; decorateAll then throws on the loop, so it may run only after the
     * templates are set.
     */
    public static String[] decorationTemplates;

    /**
     * Each style: its name, then the code points of its 'A', 'a' and '0' (0 where the style keeps
     * that kind of character as it is).
     */
    private static final Object[][] STYLES = {
            { "Bold", 0x1D400, 0x1D41A, 0x1D7CE },
            { "Bold Italic", 0x1D468, 0x1D482, 0 },
            { "Bold Script", 0x1D4D0, 0x1D4EA, 0 },
            { "Bold Fraktur", 0x1D56C, 0x1D586, 0 },
            { "Sans", 0x1D5A0, 0x1D5BA, 0x1D7E2 },
            { "Sans Bold", 0x1D5D4, 0x1D5EE, 0x1D7EC },
            { "Sans Italic", 0x1D608, 0x1D622, 0 },
            { "Sans Bold Italic", 0x1D63C, 0x1D656, 0 },
            { "Monospace", 0x1D670, 0x1D68A, 0x1D7F6 },
            { "Double Struck Digits", 0, 0, 0x1D7D8 },
            { "Fullwidth", 0xFF21, 0xFF41, 0xFF10 },
            { "Circled", 0x24B6, 0x24D0, 0 },
    };

    /**
     * The text in every decoration template, in template order.
     */
    public static ArrayList<String> decorateAll(String text) {
        ArrayList<String> list = new ArrayList<>();
        for (String template : decorationTemplates) {
            // Each template may need no more than one string argument, with literal percent signs
            // written as %%; otherwise String.format throws and no list is returned.
            list.add(String.format(template, text));
        }
        return list;
    }

    /**
     * The text in each letter style, then struck through and underlined.
     */
    public static ArrayList<TextStyle> generateStyles(String text) {
        ArrayList<TextStyle> list = new ArrayList<>();
        for (Object[] style : STYLES) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                // Picks the style's base for the char's class. Any other char, including accented
                // letters, spaces and surrogate halves, gets 0 and passes through unchanged, as do
                // letters or digits that a style maps to 0.
                int start = c >= 'A' && c <= 'Z' ? (int) style[1] : c >= 'a' && c <= 'z' ? (int) style[2] : c >= '0' && c <= '9' ? (int) style[3] : 0;
                if (start == 0) {
                    builder.append(c);
                } else {
                    // A nonzero start means the char lies in one of the three ranges, so comparing
                    // with '9' and 'Z' finds that range's first char. In Bold, 'c' becomes 0x1D41A
                    // + 2 = 0x1D41C and '7' becomes 0x1D7CE + 7 = 0x1D7D5.
                    char first = c <= '9' ? '0' : c <= 'Z' ? 'A' : 'a';
                    // Code points above 0xFFFF take two chars each, so the result can be longer
                    // than the input; Fullwidth and Circled stay at one char.
                    builder.appendCodePoint(start + (c - first));
                }
            }
            list.add(new TextStyle((String) style[0], builder.toString()));
        }
        // These two always come last, so the list always holds 14 entries; for an empty text every
        // styled text is empty.
        list.add(new TextStyle("Strikethrough", combine(text, '\u0336')));
        list.add(new TextStyle("Underline", combine(text, '\u0332')));
        return list;
    }

    /**
     * Puts the mark after every char, so "ab" becomes a, mark, b, mark and the length doubles.
     */
    private static String combine(String text, char mark) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i)).append(mark);
        }
        return builder.toString();
    }
}
