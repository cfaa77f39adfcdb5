package f.e.a;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the shrunk name of a divider item decoration library: draws the builder's drawable
 * below each row of a vertical list. The builder's flags c and e are kept as the caller sets them.
 */
public class b_2 extends RecyclerView.ItemDecoration {
    public final a builder;
    private Drawable divider;

    public b_2(a builder, Object unused) {
        this.builder = builder;
    }

    private Drawable divider(RecyclerView parent) {
        if (divider == null) {
            divider = ContextCompat.getDrawable(parent.getContext(), builder.b);
        }
        return divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider(parent).getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = divider(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            drawable.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
    }

    /**
     * The builder: the orientation it is made with, b the divider drawable's resource id.
     */
    public static class a {
        public final int orientation;
        public int b;
        public boolean c;
        public boolean e;

        public a(int orientation) {
            this.orientation = orientation;
        }
    }
}
