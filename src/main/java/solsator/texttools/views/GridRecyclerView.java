/*
 * RecyclerView that gives each child the row and column a GridLayoutAnimationController needs, so
 * grid layout animations can run cell by cell. It does this only when there is an adapter and a
 * GridLayoutManager; otherwise the default list parameters are used.
 */
package solsator.texttools.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {
    public GridRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public GridRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void attachLayoutAnimationParameters(View view, ViewGroup.LayoutParams layoutParams, int index, int count) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (getAdapter() == null || !(layoutManager instanceof GridLayoutManager)) {
            super.attachLayoutAnimationParameters(view, layoutParams, index, count);
            return;
        }
        // Parameters already on a child are reused and overwritten, so each child gets at most one
        // allocated object.
        GridLayoutAnimationController.AnimationParameters animationParameters = (GridLayoutAnimationController.AnimationParameters) layoutParams.layoutAnimationParameters;
        if (animationParameters == null) {
            animationParameters = new GridLayoutAnimationController.AnimationParameters();
            layoutParams.layoutAnimationParameters = animationParameters;
        }
        animationParameters.count = count;
        animationParameters.index = index;
        int columns = ((GridLayoutManager) layoutManager).getSpanCount();
        animationParameters.columnsCount = columns;
        // Rounded up: 10 items in 3 columns give 4 rows.
        animationParameters.rowsCount = (count + columns - 1) / columns;
        // Positions are counted back from the last item
        int reversedIndex = (count - 1) - index;
        // With 10 items in 3 columns, index 9 has reversedIndex 0 and lands in column 2 of row 3.
        animationParameters.column = (columns - 1) - (reversedIndex % columns);
        // With 10 items in 3 columns, index 0 has reversedIndex 9 and lands at column 2 of row 0,
        // the only item in that row, while index 1 starts row 1 at column 0. The short row is
        // therefore at the top.
        animationParameters.row = (animationParameters.rowsCount - 1) - (reversedIndex / columns);
    }
}
