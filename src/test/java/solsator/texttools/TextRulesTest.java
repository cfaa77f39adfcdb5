/*
 * Pins the text rules behind the screens by calling their task classes directly on the test thread
 * instead of through the buttons. TextTransformTask covers each MiscTextActivity operation, and
 * RepeatTextTask, RandomTextTask and the blank screen's copy share the 500000-character cap. The
 * tests also check how GridRecyclerView turns an item index into a grid column and row for layout
 * animation, and how ShareUtils.sortByValue orders entries. Each task reads its input from the
 * activity's fields, so a test sets the fields and then calls call().
 */
package solsator.texttools;

import static org.junit.Assert.*;
import static solsator.texttools.Ui.*;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController.AnimationParameters;
import android.widget.ArrayAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.exit.RandomTextTask;
import app.exit.RepeatTextTask;
import app.exit.ShareUtils;
import app.exit.TextTransformTask;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import solsator.texttools.views.GridRecyclerView;

@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {
    /**
     * run opens this on first use; JUnit makes a new instance for every test, so each test gets a
     * fresh screen.
     */
    MiscTextActivity misc;

    /**
     * Selects the spinner entry whose label equals op and returns what TextTransformTask computes
     * for the input.
     */
    String run(String op, String input) throws Exception {
        if (misc == null) misc = open("Misc.", MiscTextActivity.class);
        ArrayAdapter<?> ad = (ArrayAdapter<?>) misc.spOperation.getAdapter();
        int i = 0;
        while (i < ad.getCount() && !ad.getItem(i).toString().equals(op)) i++;
        // An op missing from the list gets a one-item adapter holding it at position 0. That
        // adapter stays for later calls on this screen, so an unknown op must be the last one run.
        if (i == ad.getCount()) misc.spOperation.setAdapter(new ArrayAdapter<>(misc, 0, new String[] {op}));
        misc.spOperation.setSelection(i == ad.getCount() ? 0 : i);
        misc.etInput.setText(input);
        return (String) new TextTransformTask(misc).call();
    }

    @Test
    public void transformTextOperations() throws Exception {
        // Each word is reversed in place and the double space is kept.
        assertEquals("ba  dc", run("Reverse words", "ab  cd"));
        assertEquals("dc ba", run("Reverse text", "ab cd"));
        assertEquals("AB-C", run("Upper case", "aB-c"));
        assertEquals("ab-c", run("Lower case", "aB-C"));
        // Parts after an apostrophe, hyphen or slash start with a capital, and the rest is lower
        // case.
        assertEquals("O'Neil-Smith And/Or X", run("Title case", "o'NEIL-smith and/or x"));
        assertEquals("abc", run("Remove whitespaces", " a b\tc\n"));
        assertEquals("a\nb\nc", run("Character on new line", "abc"));
    }

    @Test
    public void transformCountsAndFrequencies() throws Exception {
        assertEquals("5 Character(s).", run("Count characters", "ab cd"));
        // A hyphenated word counts once, and repeated spaces add no empty words.
        assertEquals("3 Word(s).", run("Count words", "one two-x  three"));
        // A newline does not split words here.
        assertEquals("1 Word(s).", run("Count words", "a\nb"));
        assertEquals("1 Word(s).", run("Count words", ""));
        // \r\n, \r and \n each end a line, which gives four lines; trailing empty lines are not
        // counted, so "a\n\n" is one line.
        assertEquals("4 Line(s).", run("Count lines", "a\r\nb\rc\nd"));
        assertEquals("1 Line(s).", run("Count lines", "a\n\n"));
        // Entries are sorted by count ascending, each line ending in a newline, so b×3, a×2 and
        // c×1 list as c, a, b.
        assertEquals("c => 1\na => 2\nb => 3\n", run("Word frequency", "b a b c a b"));
        // Whitespace is not counted: y 3, z 2, x 1.
        assertEquals("x => 1\nz => 2\ny => 3\n", run("Character frequency", "yzy x\nzy"));
    }

    @Test
    public void transformEncodingsAndUnknown() throws Exception {
        // Pretty printing indents by four spaces.
        assertEquals("{\n    \"a\": [\n        1,\n        2\n    ]\n}", run("Format JSON", "{\"a\":[1,2]}"));
        // A space becomes '+', reserved characters are percent-escaped and é is written as its two
        // UTF-8 bytes.
        assertEquals("a+b%26c%3D%C3%A9", run("URL encode", "a b&c=\u00e9"));
        assertEquals("a b&c", run("URL decode", "a+b%26c"));
        // 57 bytes encode to exactly 76 characters, one full line, and a newline makes 77.
        String b57 = run("Base64 encode", "x".repeat(57));
        assertEquals(77, b57.length());
        assertTrue(b57.endsWith("\n"));
        // 58 bytes make 80 characters, so the line breaks after 76, and the last 4 also end in a
        // newline: 82.
        String b58 = run("Base64 encode", "x".repeat(58));
        assertEquals(76, b58.indexOf('\n'));
        assertEquals(76 + 1 + 4 + 1, b58.length());
        assertEquals("x".repeat(58), run("Base64 decode", b58));
        // An operation the task does not know gives an empty string.
        assertEquals("", run("Shout", "abc"));
    }

    /**
     * Asserts that the task's string result has exactly len characters.
     */
    static void limit(Callable<?> task, int len) throws Exception {
        assertEquals(len, ((String) task.call()).length());
    }

    /**
     * Asserts that the task throws with exactly msg. fail() throws an AssertionError, which is not
     * an Exception, so it escapes the catch.
     */
    static void over(Callable<?> task, String msg) {
        try {
            task.call();
            fail("no size error");
        } catch (Exception e) {
            assertEquals(msg, e.getMessage());
        }
    }

    @Test
    public void repeatAndRandomSizeLimits() throws Exception {
        RepeatTextActivity r = open("Repeat", RepeatTextActivity.class);
        String err = r.getString(R.string.err_size_exceeded);
        RepeatTextTask rt = new RepeatTextTask(r);
        r.etInput.setText("a");
        // The cap is 500000 characters, and the newlines between copies count toward it.
        r.etRepeat.setText("500000");
        limit(rt, 500000);
        r.etRepeat.setText("500001");
        over(rt, err);
        // Without newlines 250001 copies fit; with them, 250001 + 250000 = 500001 passes the cap.
        r.etRepeat.setText("250001");
        limit(rt, 250001);
        r.cbNewLine.setChecked(true);
        over(rt, err);
        r.etInput.setText("ab");
        // 166667 copies of "ab" plus 166666 newlines come to 333334 + 166666 = 500000, right at
        // the cap.
        r.etRepeat.setText("166667");
        limit(rt, 500000);

        RandomTextActivity q = open("Random", RandomTextActivity.class);
        RandomTextTask qt = new RandomTextTask(q);
        q.etRepeat.setText("500000");
        limit(qt, 500000);
        q.etRepeat.setText("500001");
        over(qt, err);
        q.cbNewLine.setChecked(true);
        // Random text joins with newlines too: 250000 characters make 499999 with 249999 newlines,
        // and 250001 make 500001.
        q.etRepeat.setText("250000");
        limit(qt, 499999);
        q.etRepeat.setText("250001");
        over(qt, err);
    }

    /**
     * Opens a fresh blank screen and asks for n spaces. It then waits either for a
     * 500000-character clip or for the error snackbar with the clipboard still "-", and settle
     * clears the snackbar before the next call.
     */
    static void blank(String n, boolean newLine, String err) {
        BlankTextActivity a = open("Blank", BlankTextActivity.class);
        a.etRepeat.setText(n);
        a.cbNewLine.setChecked(newLine);
        setClip("-");
        click(a.btnCopy);
        if (err == null) {
            poll(() -> clip().length() == 500000);
        } else {
            poll(() -> snacks(a).contains(err));
            assertEquals("-", clip());
        }
        settle();
    }

    @Test
    public void blankSizeLimit() {
        String err = RuntimeEnvironment.getApplication().getString(R.string.err_size_exceeded);
        blank("500000", false, null);
        blank("500001", false, err);
        // 250001 with newlines is 500001 characters, so it is refused.
        blank("250001", true, err);
    }

    @Test
    public void gridAnimationRowsAndColumns() {
        GridRecyclerView g = new GridRecyclerView(RuntimeEnvironment.getApplication());
        g.setAdapter(new MainActivity.MenuAdapter(new ArrayList<>()));
        g.setLayoutManager(new GridLayoutManager(g.getContext(), 3));
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(1, 1);
        View v = new View(g.getContext());
        // Ten items in three columns give four rows, and the index is counted back from the last
        // item. For 9 the reversed index is 10-1-9 = 0, giving column 3-1-0%3 = 2 and row 4-1-0/3
        // = 3. For 6 it is 3, giving column 2 and row 2.
        int[][] want = { {9, 2, 3}, {7, 0, 3}, {6, 2, 2}, {1, 0, 1} };
        for (int[] w : want) {
            g.attachLayoutAnimationParameters(v, lp, w[0], 10);
            AnimationParameters p = (AnimationParameters) lp.layoutAnimationParameters;
            assertEquals(Arrays.toString(w), w[1] + "," + w[2], p.column + "," + p.row);
            assertEquals(3, p.columnsCount);
            assertEquals(4, p.rowsCount);
            assertEquals(w[0], p.index);
            assertEquals(10, p.count);
        }
        // Without a GridLayoutManager, or without an adapter, the view gets plain animation
        // parameters carrying only the index and count.
        g.setLayoutManager(new LinearLayoutManager(g.getContext()));
        fallback(g, v);
        g.setLayoutManager(new GridLayoutManager(g.getContext(), 3));
        g.setAdapter(null);
        fallback(g, v);
    }

    static void fallback(GridRecyclerView g, View v) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(1, 1);
        g.attachLayoutAnimationParameters(v, lp, 4, 10);
        assertFalse(lp.layoutAnimationParameters instanceof AnimationParameters);
        assertEquals(4, lp.layoutAnimationParameters.index);
        assertEquals(10, lp.layoutAnimationParameters.count);
    }

    @Test
    public void sortByValueAscendingAndStable() {
        Map<String, Integer> m = new LinkedHashMap<>();
        m.put("y", 2);
        m.put("x", 3);
        m.put("w", 2);
        m.put("v", 1);
        // Sorting is ascending by value; y and w both map to 2 and keep their insertion order.
        assertEquals(Arrays.asList("v", "y", "w", "x"), new ArrayList<>(ShareUtils.sortByValue(m).keySet()));
        assertEquals(Arrays.asList(1, 2, 2, 3), new ArrayList<>(ShareUtils.sortByValue(m).values()));
    }
}
