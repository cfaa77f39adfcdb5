/*
 * Lists the input text in every style from NullChecks.generateStyles, one row per style with copy
 * and share buttons. The start text comes from the launching intent, or from saved settings when
 * that is empty, and the list is built once from it in onCreate. Row buttons are registered as
 * child views in StyleAdapter.convert and handled by one listener that finds the row's TextStyle
 * by position.
 */
package solsator.texttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exit.BaseActivity;
import app.exit.NullChecks;
import app.exit.ShareUtils;
import app.exit.model.TextStyle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows the input text in every letter style, one row each, with copy and share actions per row.
 */
public class TextStylesActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.etInput)
    public EditText etInput;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public StyleAdapter adapter;

    /**
     * Passes the initial text under "extra_input", the key onCreate reads back.
     */
    public static void start(Context context, String init) {
        Intent intent = new Intent(context, TextStylesActivity.class);
        intent.putExtra("extra_input", init);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_styles);
        unbinder = ButterKnife.bind(this);
        setupToolbar(toolbar, "Styles", true);

        // getExtras() is non-null because start always puts the extra, even a null one; launching
        // this screen without any extra would throw here.
        String input = getIntent().getExtras().getString("extra_input");
        // Null and empty both fall back to the saved default text, and to the resource default
        // when no pref exists.
        if (TextUtils.isEmpty(input)) {
            input = prefs.getString(getString(R.string.pref_default_text), getString(R.string.default_input_text));
        }
        etInput.setText(input);
        etInput.setSelection(etInput.getText().length());
        // Reads the field back instead of input, so the list matches what the field shows; later
        // edits to the field do not rebuild the list in this class.
        adapter = new StyleAdapter(NullChecks.generateStyles(etInput.getText().toString()));
        // Animates rows as they first appear.
        adapter.openLoadAnimation();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field; the cast holds because StyleAdapter's
                // items are TextStyle.
                String text = ((TextStyle) adapter.getItem(position)).text;
                // Only the two ids registered in convert reach this listener; any other id is
                // ignored.
                if (view.getId() == R.id.btnCopy) {
                    ShareUtils.copyToClipboard(TextStylesActivity.this, text, onCopySuccess, onCopyFailure);
                } else if (view.getId() == R.id.btnShare) {
                    shareTextSafely(text);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A divider between rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public String getPlacementId() {
        return "YOUR_STYLES_PLACEMENT_ID";
    }

    /**
     * Each item is a styled text shown with its style's name in an item_text_style row.
     */
    public static class StyleAdapter extends BaseQuickAdapter<TextStyle, BaseViewHolder> {

        public StyleAdapter(List<TextStyle> data) {
            super(R.layout.item_text_style, data);
        }

        @Override
        public void convert(BaseViewHolder helper, TextStyle item) {
            helper.setText(R.id.tvStyleName, item.name);
            // The styled text goes into a view whose id is etResult, the same id the result fields
            // use.
            helper.setText(R.id.etResult, item.text);
            // Registers both buttons for the child-click listener set in onCreate; without this
            // their clicks never reach it.
            helper.addOnClickListener(R.id.btnCopy, R.id.btnShare);
        }
    }
}
