/*
 * Applies the text operation chosen in MiscTextActivity's spinner to the contents of its input
 * field and returns the result as a string. The caller invokes call(), which reads both widgets
 * and picks a branch by comparing the operation name case-insensitively. Most branches build their
 * output in a shared StringBuilder that is returned at the end. Counting, whitespace removal,
 * JSON, URL and Base64 branches return directly instead, and their parse or decode errors
 * propagate to the caller.
 */
package app.exit;

import android.util.Base64;

import solsator.texttools.MiscTextActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class TextTransformTask implements Callable {

    public final MiscTextActivity activity;

    public TextTransformTask(MiscTextActivity activity) {
        this.activity = activity;
    }



    @Override
    public Object call() throws Exception {
        // Both widgets are read on every call, so the result reflects the input text and operation
        // selected at that moment.
        String input = activity.etInput.getText().toString();
        String operationName = activity.spOperation.getSelectedItem().toString();

        StringBuilder sb = new StringBuilder();
        if (operationName.equalsIgnoreCase("Reverse words")) {

            // Splitting on a single space keeps empty tokens between repeated spaces, but split
            // drops trailing empty ones, so "ab  cd" gives "ba  dc" while "ab " gives "ba".
            String[] trimWords = input.split(" ");
            for (int i = 0; i < trimWords.length; i++) {
                String word = trimWords[i];
                for (int w = word.length() - 1; w >= 0; w--) {
                    sb.append(word.charAt(w));
                }
                if (i < trimWords.length - 1) {
                    sb.append(' ');
                }
            }
        } else if (operationName.equalsIgnoreCase("Reverse text")) {

            char[] arrInput = input.toCharArray();
            for (int chars = arrInput.length - 1; chars >= 0; chars--) {
                sb.append(input.charAt(chars));
            }
        } else if (operationName.equalsIgnoreCase("Upper case")) {

            sb.append(input.toUpperCase());
        } else if (operationName.equalsIgnoreCase("Lower case")) {

            sb.append(input.toLowerCase());
        } else if (operationName.equalsIgnoreCase("Title case")) {

            char[] arrInput = input.toCharArray();
            // A space, apostrophe, hyphen or slash starts a new word
            boolean newWord = true;
            for (char c : arrInput) {
                final char newC;
                if (newWord) {
                    newC = Character.toUpperCase(c);
                } else {
                    newC = Character.toLowerCase(c);
                }
                sb.append(newC);
                // The flag is tested against the emitted character, so "o'neil-smith" becomes
                // "O'Neil-Smith": the apostrophe capitalises n, and the hyphen capitalises s.
                newWord = " '-/".indexOf(newC) >= 0;
            }

        } else if (operationName.equalsIgnoreCase("Remove whitespaces")) {

            return input.replaceAll("\\s+", "");


        } else if (operationName.equalsIgnoreCase("Count characters")) {

            return String.format("%s Character(s).", input.length());

        } else if (operationName.equalsIgnoreCase("Count words")) {

            // Characters other than ASCII letters, digits, spaces and hyphens are stripped before
            // splitting on whitespace; an empty input still yields one token, so it reports 1
            // word.
            int num = input.replaceAll("[^a-zA-Z0-9 -]", "").split("\\s+").length;
            return String.format("%s Word(s).", num);

        } else if (operationName.equalsIgnoreCase("Count lines")) {
            // Trailing empty lines are dropped by split, so "a\nb\n" reports 2 lines.
            return String.format("%s Line(s).", input.split("\r\n|\r|\n").length);

        } else if (operationName.equalsIgnoreCase("Word frequency")) {

            // Counts are case-sensitive per token, and entries print in the iteration order of the
            // map returned by ShareUtils.sortByValue.
            String[] words = input.replaceAll("[^a-zA-Z0-9 -]", "").split("\\s+");
            Map<String, Integer> wordMap = new HashMap<>();
            for (String w : words) {
                Integer n = (wordMap.containsKey(w)) ? wordMap.get(w) + 1 : 1;
                wordMap.put(w, n);
            }
            wordMap = ShareUtils.sortByValue(wordMap);
            for (Map.Entry<String, Integer> entry : wordMap.entrySet()) {
                sb.append(String.format("%s => %s\n", entry.getKey(), entry.getValue()));
            }

        } else if (operationName.equalsIgnoreCase("Character frequency")) {

            Map<Character, Integer> charMap = new HashMap<>();
            // Whitespace is removed first, so spaces and newlines are never counted.
            for (char c : input.replaceAll("\\s+", "").toCharArray()) {

                Integer n = (charMap.containsKey(c)) ? charMap.get(c) + 1 : 1;
                charMap.put(c, n);
            }
            charMap = ShareUtils.sortByValue(charMap);
            for (Map.Entry<Character, Integer> entry : charMap.entrySet()) {
                sb.append(String.format("%s => %s\n", entry.getKey(), entry.getValue()));
            }

        } else if (operationName.equalsIgnoreCase("Character on new line")) {

            // A newline goes between characters but not after the last, so "abc" becomes
            // "a\nb\nc".
            for (int i = 0; i < input.toCharArray().length; i++) {
                sb.append(input.toCharArray()[i]);
                if (i < input.toCharArray().length - 1) {
                    sb.append('\n');
                }
            }

        } else if (operationName.equalsIgnoreCase("Format JSON")) {

            try {
                // The input must be a JSON object at top level; toString(4) indents nested levels
                // by four spaces.
                JSONObject json = new JSONObject(input);
                return json.toString(4);
            } catch (JSONException err) {
                throw err;
            }

        } else if (operationName.equalsIgnoreCase("URL encode")) {
            try {
                // Form encoding turns spaces into "+", so "a b&c" becomes "a+b%26c".
                return URLEncoder.encode(input, "UTF-8");
            } catch (UnsupportedEncodingException ignore) {
                throw ignore;
            }

        } else if (operationName.equalsIgnoreCase("URL decode")) {
            return URLDecoder.decode(input, "UTF-8");

        } else if (operationName.equalsIgnoreCase("Base64 encode")) {

            try {
                byte[] bytes = input.getBytes();
                // Bytes use the platform default charset, and Base64.DEFAULT breaks long output
                // into lines and ends it with a newline.
                return String.valueOf(Base64.encodeToString(bytes, Base64.DEFAULT));
            } catch (Exception ignore) {
                throw ignore;
            }


        } else if (operationName.equalsIgnoreCase("Base64 decode")) {
            try {
                // Malformed Base64 makes decode throw IllegalArgumentException; decoded bytes are
                // read back with the default charset.
                return new String(Base64.decode(input.getBytes(), Base64.DEFAULT));
            } catch (Exception ignore) {
                throw ignore;
            }

        }

        // An operation name matching no branch falls through here and yields an empty string.
        return sb.toString();
    }
}
