/*
 * A LinkedHashMap keeps insertion order, so iteration yields the seven categories from Happy to
 * Shrug in the order the constructor puts them. get returns the stored array itself, so writing
 * into it changes what every reader sees.
 */
package app.exit;

import java.util.LinkedHashMap;

/**
 * The emoticon categories, in display order: each name with its emoticons.
 */
public class EmoticonCategories extends LinkedHashMap<String, String[]> {
    public EmoticonCategories() {
        put("Happy", new String[] { "(^_^)", "(^o^)", "(*^▽^*)", "ヽ(・∀・)ﾉ", "(≧◡≦)", "＼(^o^)／" });
        put("Love", new String[] { "(♥_♥)", "(｡♥‿♥｡)", "(づ￣ ³￣)づ", "(*˘︶˘*).｡.:*♡" });
        put("Sad", new String[] { "(╥_╥)", "(T_T)", "(ಥ﹏ಥ)", "(っ˘̩╭╮˘̩)っ" });
        put("Angry", new String[] { "(╬ Ò﹏Ó)", "(ノಠ益ಠ)ノ彡┻━┻", "(>_<)", "ヽ(`⌒´)ﾉ" });
        put("Surprised", new String[] { "(O_O)", "(ﾟдﾟ)", "w(°ｏ°)w", "(⊙_⊙)" });
        put("Animals", new String[] { "(=^･ω･^=)", "ʕ•ᴥ•ʔ", "(・θ・)", "<コ:彡" });
        // The backslashes are doubled for Java, so each stored string holds single ones.
        put("Shrug", new String[] { "¯\\_(ツ)_/¯", "┐(´ー｀)┌", "ヽ(´ー｀)┌" });
    }
}
