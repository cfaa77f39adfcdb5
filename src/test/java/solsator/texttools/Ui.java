/*
 * Drives the main looper by advancing its clock in small steps, until a condition holds, or for
 * five seconds. open reaches a screen as a user would: it builds a MainActivity, lays out its
 * menu, clicks the entry by title and builds the activity from the started intent. Row lookups
 * depend on layout having run first. The clipboard helpers use the application's ClipboardManager,
 * so a copy made in any activity is seen.
 */
package solsator.texttools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.exit.model.MenuEntry;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: idle, poll, click rows, open a screen from the main menu, read the menu, snackbars and the clipboard. */
final class Ui {
    static void idle() {
        // Advances the main looper by 10 ms and runs the tasks that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Idles until ok holds (background work runs on real threads); fails after about 6 s. */
    static void poll(BooleanSupplier ok) {
        for (int i = 0; i < 600 && !ok.getAsBoolean(); i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { }
            idle();
        }
        // The condition is checked once more, so one that turned true on the last pass still
        // passes.
        assertTrue(ok.getAsBoolean());
    }

    /**
     * Lets a shown snackbar time out. Robolectric drops pending messages between tests, so one left
     * showing stays current; the next snackbar then waits behind it, held only weakly, and is lost
     * if garbage is collected meanwhile.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void layout(View v) {
        // The 30000-pixel height lets a RecyclerView lay out every row at once, so row() finds a
        // view holder for any position.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 30000);
    }

    static void click(RecyclerView rv, int position) {
        layout(rv);
        click(row(rv, position));
    }

    static List<String> menu(MainActivity a) {
        List<String> titles = new ArrayList<>();
        for (MenuEntry e : ((MainActivity.MenuAdapter) a.recyclerView.getAdapter()).getData()) titles.add(e.title);
        return titles;
    }

    static View row(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // calling this before layout throws NullPointerException.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Clicks the main menu entry and builds the screen from the intent it started. */
    static <T extends Activity> T open(String title, Class<T> cls) {
        // Each call builds a fresh MainActivity, and every entry whose title matches is clicked.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        layout(m.recyclerView);
        List<MenuEntry> items = ((MainActivity.MenuAdapter) m.recyclerView.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).title.equals(title)) row(m.recyclerView, i).performClick();
        }
        // If no title matched, no intent was started and this line throws.
        Intent in = shadowOf(m).getNextStartedActivity();
        assertEquals(cls.getName(), in.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, in).setup().get();
        idle();
        return a;
    }

    static List<String> snacks(Activity a) {
        List<String> out = new ArrayList<>();
        // Walks the whole decor view; the list is empty when no snackbar is shown.
        find(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void find(View v, List<String> out) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static ClipboardManager cm() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService("clipboard");
    }

    static String clip() {
        ClipData c = cm().getPrimaryClip();
        // Returns null when nothing was ever copied, and a null item text comes back as the string
        // "null".
        return c == null ? null : String.valueOf(c.getItemAt(0).getText());
    }

    static void setClip(String s) {
        cm().setPrimaryClip(ClipData.newPlainText("t", s));
    }
}
