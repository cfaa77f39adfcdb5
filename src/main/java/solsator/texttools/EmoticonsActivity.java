package solsator.texttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.exit.BaseActivity;
import app.exit.EmoticonCategories;
import app.exit.ShareUtils;
import app.exit.model.EmoticonItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import core.util.data.holder.StaticData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Lists emoticons grouped by category. Each map entry gives one header item followed by one row
 * per variant.
 */
public class EmoticonsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public EmoticonAdapter adapter;

    /**
     * Abstract so that onCreate's anonymous subclass supplies the per-item binding.
     */
    public abstract class EmoticonAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
        public EmoticonAdapter(List<T> data) {
            super(data);
            // Layouts per item type: 1 is a section header, 2 an emoticon row
            addItemType(1, R.layout.section);
            addItemType(2, R.layout.item_emoticon);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Both branches apply only to a GridLayoutManager. The list built in onCreate uses a
            // LinearLayoutManager.
            final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) manager);
                gridManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
            }
            // Wrap the current span lookup for the section item type
            final RecyclerView.LayoutManager currentManager = recyclerView.getLayoutManager();
            if (currentManager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) currentManager);
                GridLayoutManager.SpanSizeLookup previousLookup = gridManager.getSpanSizeLookup();
                gridManager.setSpanSizeLookup(new f.e.a.f.a(this, 1, gridManager, previousLookup));
            }
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder helper) {
            super.onViewAttachedToWindow(helper);
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(getItemViewType(helper.getLayoutPosition()) == 1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoticons);

        unbinder = ButterKnife.bind(this);

        setupToolbar(toolbar, "Emoticons", true);

        // A fresh EmoticonCategories is built on every onCreate and replaces the shared
        // StaticData.emoticons.
        StaticData.emoticons = new EmoticonCategories();

        List<EmoticonItem> items = new ArrayList<>();

        // Order follows the map's iteration order. A key whose array is empty still produces a
        // header, just with no rows under it.
        Iterator iterator = StaticData.emoticons.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            String key = (String) pair.getKey();
            // The true flag marks this item as a section header rather than a row.
            items.add(new EmoticonItem(true, key));
            String[] values = (String[]) pair.getValue();
            for (int i = 0; i < values.length; i++) {
                String item = values[i];
                items.add(new EmoticonItem(item));
            }
        }

        adapter = new EmoticonAdapter(items) {
            @Override
            public void convert(BaseViewHolder helper, Object itemObject) {
                EmoticonItem item = (EmoticonItem) itemObject;
                // 1: section header, 2: emoticon row
                switch (helper.getItemViewType()) {
                    case 1:
                        helper.setText(R.id.tvSection, item.header);
                        break;
                    case 2:
                        helper.setText(R.id.etResult, item.text);
                        helper.addOnClickListener(R.id.btnCopy);
                        helper.addOnClickListener(R.id.btnShare);
                        break;
                }
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btnCopy) {
                    // Only type 2 rows register btnCopy and btnShare, so the clicked position is
                    // expected to hold a row with text.
                    String text = ((EmoticonItem) adapter.getItem(position)).text;
                    ShareUtils.copyToClipboard(EmoticonsActivity.this, text, onCopySuccess, onCopyFailure);
                } else if (view.getId() == R.id.btnShare) {
                    String text = ((EmoticonItem) adapter.getItem(position)).text;
                    // Share failures reuse the copy-failure callback.
                    ShareUtils.shareTextWithLink(EmoticonsActivity.this, text, onCopyFailure);
                }
            }
        });

        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                this,
                1,
                false
        ));
        f.e.a.b_2.a decorationBuilder = new f.e.a.b_2.a(1);
        decorationBuilder.b = R.drawable.divider;
        decorationBuilder.c = true;
        decorationBuilder.e = true;
        recyclerView.addItemDecoration(new f.e.a.b_2(decorationBuilder, null));

    }

    public static void start(Context context) {
        context.startActivity(new Intent(
                context,
                EmoticonsActivity.class
        ));

    }

    @Override
    public String getPlacementId() {
        return "YOUR_EMOTICONS_PLACEMENT_ID";
    }

}
