/*
 * Drives each text screen end to end under Robolectric. Every test opens its screen through the
 * main menu with Ui.open, fills the inputs and clicks the button, then reads the adapter data, the
 * laid-out rows, the result field, snackbars, the clipboard or the next started activity. Screens
 * do some of their work off the main thread, so those results are awaited with Ui.poll, while
 * Ui.idle only runs the main looper a little. Clipboard checks first set the clipboard to "-" so a
 * stale value cannot pass.
 */
package solsator.texttools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static solsator.texttools.Ui.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.exit.EmoticonCategories;
import app.exit.NullChecks;
import app.exit.model.EmoticonItem;
import app.exit.model.TextStyle;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Builds a String from code points, so any value above 0xFFFF becomes a surrogate pair and the
     * result can be longer than the array.
     */
    static String cps(int... c) {
        return new String(c, 0, c.length);
    }

    /**
     * Reads the result text of one list row, so every row layout passed in must hold an
     * R.id.etResult TextView.
     */
    static String text(android.view.View row) {
        return ((TextView) row.findViewById(R.id.etResult)).getText().toString();
    }

    /**
     * Runs after every test, failing ones included.
     */
    @After
    public void letSnackbarsTimeOut() {
        settle();
    }

    @Test
    public void stylesGenerateShowsEachStyleAndRejectsEmptyInput() {
        TextStylesActivity a = open("Styles", TextStylesActivity.class);
        a.etInput.setText("Ab1");
        click(a.findViewById(R.id.btnGenerate));
        // Gives the expected code points of "Ab1" for the first twelve styles, one row per style
        // in adapter order. A plain '1', or 'A' and 'b', marks a style that leaves that character
        // as typed.
        int[][] cp = { {0x1D400, 0x1D41B, 0x1D7CF}, {0x1D468, 0x1D483, '1'}, {0x1D4D0, 0x1D4EB, '1'},
                {0x1D56C, 0x1D587, '1'}, {0x1D5A0, 0x1D5BB, 0x1D7E3}, {0x1D5D4, 0x1D5EF, 0x1D7ED},
                {0x1D608, 0x1D623, '1'}, {0x1D63C, 0x1D657, '1'}, {0x1D670, 0x1D68B, 0x1D7F7},
                {'A', 'b', 0x1D7D9}, {0xFF21, 0xFF42, 0xFF11}, {0x24B6, 0x24D1, '1'} };
        List<TextStyle> d = a.adapter.getData();
        // There are fourteen styles: the twelve in the table and two that put the same combining
        // mark after every character.
        assertEquals(14, d.size());
        assertEquals("Bold", d.get(0).name);
        // The style name is the failure message, so a mismatch says which style broke.
        for (int i = 0; i < cp.length; i++) assertEquals(d.get(i).name, cps(cp[i]), d.get(i).text);
        assertEquals("A\u0336b\u03361\u0336", d.get(12).text);
        assertEquals("A\u0332b\u03321\u0332", d.get(13).text);
        // Rows exist only after a measure and layout pass; without it row() finds no view holder.
        layout(a.recyclerView);
        assertEquals(d.get(0).text, text(row(a.recyclerView, 0)));

        // Empty input sets an error on the field and leaves the earlier list untouched, so row 0
        // still holds the "Bold" form of "Ab1".
        a.etInput.setText("");
        click(a.findViewById(R.id.btnGenerate));
        assertEquals(a.getString(R.string.err_input_empty), String.valueOf(a.etInput.getError()));
        assertEquals(14, a.adapter.getData().size());
        assertEquals(cps(cp[0]), a.adapter.getData().get(0).text);
    }

    @Test
    public void decorationsRowsAndMoreStyleOpensStyles() {
        TextDecorationsActivity a = open("Decorations", TextDecorationsActivity.class);
        a.etInput.setText("hi");
        click(a.findViewById(R.id.btnDecorate));
        List<?> d = a.adapter.getData();
        // There is one row per entry of NullChecks.decorationTemplates, each filled with the input
        // through String.format, in template order.
        assertEquals(NullChecks.decorationTemplates.length, d.size());
        for (int i = 0; i < d.size(); i++) {
            assertEquals(String.format(NullChecks.decorationTemplates[i], "hi"), d.get(i));
        }
        layout(a.recyclerView);
        assertEquals(d.get(3), text(row(a.recyclerView, 3)));
        // Row 3's more button opens a popup menu; its ListView is found by walking the popup's
        // content view, and the entry with id R.id.style is clicked.
        row(a.recyclerView, 3).findViewById(R.id.btnMore).performClick();
        idle();
        PopupWindow p = shadowOf(a.getApplication()).getLatestPopupWindow();
        ListView lv = findList(p.getContentView());
        for (int i = 0; i < lv.getCount(); i++) {
            // The items of a popup menu's list are MenuItems, so the menu id picks the entry
            // whatever its position.
            if (((android.view.MenuItem) lv.getItemAtPosition(i)).getItemId() == R.id.style) {
                lv.performItemClick(null, i, i);
            }
        }
        idle();
        // Choosing the style entry starts TextStylesActivity with the decorated text under
        // "extra_input" and finishes this screen.
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(TextStylesActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(d.get(3), in.getStringExtra("extra_input"));
        assertTrue(a.isFinishing());
        // A styles screen built from that intent shows the extra already in its input field.
        TextStylesActivity s = Robolectric.buildActivity(TextStylesActivity.class, in).setup().get();
        assertEquals(d.get(3), s.etInput.getText().toString());
    }

    @Test
    public void repeatShowsResultSheetAndRejectsOversize() {
        RepeatTextActivity a = open("Repeat", RepeatTextActivity.class);
        a.etInput.setText("ab");
        a.etRepeat.setText("3");
        a.cbNewLine.setChecked(true);
        click(a.btnDone);
        // The repeat work finishes off the main thread, so the result is polled rather than read
        // right after the click.
        poll(() -> a.etResult.length() > 0);
        // With cbNewLine checked, the copies are joined by newlines with none after the last, so 3
        // × "ab" gives "ab\nab\nab".
        assertEquals("ab\nab\nab", a.etResult.getText().toString());
        // Two seconds of looper time let the bottom sheet finish moving; state 3 is
        // BottomSheetBehavior.STATE_EXPANDED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, a.bottomSheetBehavior.getState());
        // Back collapses the sheet (4 is STATE_COLLAPSED) and clears the result instead of leaving
        // the screen.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, a.bottomSheetBehavior.getState());
        assertEquals("", a.etResult.getText().toString());

        a.etInput.setText("a");
        // 500001 single characters pass the 500000-character cap, so a snackbar with
        // err_size_exceeded appears and the result stays empty.
        a.etRepeat.setText("500001");
        a.cbNewLine.setChecked(false);
        click(a.btnDone);
        poll(() -> snacks(a).contains(a.getString(R.string.err_size_exceeded)));
        assertEquals("", a.etResult.getText().toString());
    }

    @Test
    public void randomGivesChosenKindAndLength() {
        RandomTextActivity a = open("Random", RandomTextActivity.class);
        a.etRepeat.setText("12");
        a.rbNumeric.setChecked(true);
        click(a.btnDone);
        // The numeric kind gives exactly the requested count of digits.
        poll(() -> a.etResult.getText().toString().matches("[0-9]{12}"));
        a.etRepeat.setText("40");
        a.rbAlphabets.setChecked(true);
        a.cbNewLine.setChecked(true);
        click(a.btnDone);
        // With newline on, 40 letters are joined by 39 newlines and nothing trails, so the pattern
        // is one letter followed by 39 newline-letter pairs.
        poll(() -> a.etResult.getText().toString().matches("[a-zA-Z](\n[a-zA-Z]){39}"));
        // The result sheet is expanded after a successful run.
        assertEquals(3, a.bottomSheetBehavior.getState());
    }

    @Test
    public void emoticonsListedByCategoryAndCopied() {
        EmoticonsActivity a = open("Emoticons", EmoticonsActivity.class);
        List<String> want = new ArrayList<>(), got = new ArrayList<>();
        // The adapter flattens EmoticonCategories in its iteration order: one header item per
        // category, then its emoticons. A "#" prefix marks headers in both lists so the two can be
        // compared.
        for (Map.Entry<String, String[]> e : new EmoticonCategories().entrySet()) {
            want.add("#" + e.getKey());
            for (String s : e.getValue()) want.add(s);
        }
        for (Object o : a.adapter.getData()) {
            EmoticonItem i = (EmoticonItem) o;
            got.add(i.isHeader ? "#" + i.header : i.text);
        }
        assertEquals(want, got);
        layout(a.recyclerView);
        // p is the adapter position of the Sad header, so p + 2 is that category's second
        // emoticon.
        int p = want.indexOf("#Sad");
        assertEquals("Sad", ((TextView) row(a.recyclerView, p).findViewById(R.id.tvSection)).getText().toString());
        assertEquals("(T_T)", text(row(a.recyclerView, p + 2)));
        // Presetting the clipboard to "-" proves that the copy button, not earlier state, put the
        // text there.
        setClip("-");
        click(row(a.recyclerView, p + 2).findViewById(R.id.btnCopy));
        assertEquals("(T_T)", clip());
    }

    @Test
    public void blankCopiesNoBreakSpacesOnLines() {
        BlankTextActivity a = open("Blank", BlankTextActivity.class);
        a.etRepeat.setText("3");
        a.cbNewLine.setChecked(true);
        setClip("-");
        click(a.btnCopy);
        // The copy is three no-break spaces joined by newlines with no trailing newline; copying
        // runs off the main thread, hence the poll.
        poll(() -> "\u00A0\n\u00A0\n\u00A0".equals(clip()));
    }

    @Test
    public void miscAppliesOperationAndReportsBadJson() {
        MiscTextActivity a = open("Misc.", MiscTextActivity.class);
        a.spOperation.setSelection(4); // Title case
        a.etInput.setText("o'neil-smith");
        click(a.btnDone);
        // The result shows that an apostrophe and a hyphen each start a new capitalised part.
        poll(() -> "O'Neil-Smith".equals(a.etResult.getText().toString()));
        a.spOperation.setSelection(12); // Format JSON
        a.etInput.setText("{oops");
        click(a.btnDone);
        // Invalid JSON shows exactly one snackbar with a non-empty message and leaves the earlier
        // result in place.
        poll(() -> snacks(a).size() == 1);
        assertFalse(snacks(a).get(0).isEmpty());
        assertEquals("O'Neil-Smith", a.etResult.getText().toString());
    }

    @Test
    public void shareGuardOffersCopyForLongText() {
        MiscTextActivity a = open("Misc.", MiscTextActivity.class);
        // One character past shareMaxLength trips the guard.
        String big = "x".repeat(a.shareMaxLength + 1);
        setClip("-");
        // Text that is too long shows a "Warning" dialog and starts no activity. The dialog's
        // positive button copies the full text to the clipboard and closes the dialog.
        a.shareTextSafely(big);
        idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Warning", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(big, clip());
        assertFalse(d.isShowing());

        // Text of exactly shareMaxLength goes straight to a chooser wrapping a send intent.
        // startsWith allows for text appended after it, and the same dialog still being the latest
        // proves no new one appeared.
        String ok = "y".repeat(a.shareMaxLength);
        a.shareTextSafely(ok);
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, in.getAction());
        Intent send = in.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(ok));
        assertSame(d, ShadowDialog.getLatestDialog());
    }

    /**
     * Searches depth first for the first ListView under v and returns null when there is none.
     */
    static ListView findList(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
