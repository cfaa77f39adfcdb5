package e.c;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stand-in for the shrunk name of ButterKnife's DebouncingOnClickListener: a(View) is doClick.
 */
public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View view);

    @Override
    public void doClick(View view) {
        a(view);
    }
}
