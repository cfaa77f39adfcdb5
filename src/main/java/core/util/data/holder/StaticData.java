/*
 * Static holder for the emoticon map; it stays null until some code assigns it.
 */
package core.util.data.holder;

import app.exit.EmoticonCategories;

/**
 * Data shared between screens.
 */
public class StaticData {
    public static EmoticonCategories emoticons;
}
