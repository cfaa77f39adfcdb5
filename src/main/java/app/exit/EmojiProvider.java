/*
 * Keeps a fixed list of 32 emoji strings as a mutable ArrayList per instance. Some entries are one
 * char and others are surrogate pairs, so entry lengths are 1 or 2.
 */
package app.exit;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The emojis that random text is made of.
 */
public class EmojiProvider {
    public final ArrayList<String> emojis = new ArrayList<>(Arrays.asList(
            "😀", "😂", "😊", "😍", "😎", "😢", "😡", "😱", "👍", "👏", "🙏", "💪",
            "❤", "💔", "⭐", "🔥", "🌈", "☀", "🌙", "⚡", "🍕", "🍎", "🎉", "🎵",
            "🐶", "🐱", "🦄", "🐼", "🌹", "🍀", "⚽", "🚀"));
}
