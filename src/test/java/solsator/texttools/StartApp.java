/*
 * Renders the launcher screen at a fixed 1080 by 4000 pixel size and prints every visible text,
 * walking the view tree depth first.
 */
package solsator.texttools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * Starts the app's launcher screen under Robolectric and prints the texts it shows. Not a test:
 * the README's start command runs it; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the work posted during setup, so the printed texts are the ones shown after start.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);
        // An exact measure and layout pass gives every view a size before the walk.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        print(root);
    }

    private static void print(View view) {
        // isShown needs the view and all its ancestors to be visible; Buttons and EditTexts are
        // TextViews, so their texts print too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
