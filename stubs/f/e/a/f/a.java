package f.e.a.f;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the shrunk name of a section span lookup: items of the given view type take the
 * whole row, the others keep the previous lookup's span.
 */
public class a extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView.Adapter<?> adapter;
    public final int sectionType;
    public final GridLayoutManager manager;
    public final GridLayoutManager.SpanSizeLookup previous;

    public a(RecyclerView.Adapter<?> adapter, int sectionType, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup previous) {
        this.adapter = adapter;
        this.sectionType = sectionType;
        this.manager = manager;
        this.previous = previous;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.getItemViewType(position) == sectionType) {
            return manager.getSpanCount();
        }
        return previous == null ? 1 : previous.getSpanSize(position);
    }
}
