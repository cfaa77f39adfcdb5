package core.util.data.holder;

import app.exit.CharacterVariants;

/**
 * Data shared between screens.
 */
public class StaticData {
    public static CharacterVariants emoticons;
}
