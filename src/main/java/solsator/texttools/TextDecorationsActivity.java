/*
 * Shows the user's text in many decorated forms, and each row has copy, share and a menu that
 * opens the styling or repeating screen with that row's text. onCreate fills the static template
 * table on NullChecks, picks the starting text from the launch extra or a saved preference, and
 * builds a DecorationAdapter from NullChecks.decorateAll of that text. All three row buttons go
 * through one child-click listener on the adapter. Later edits are applied by the decorate button
 * wired in the view binding, which swaps new rows into this same adapter.
 */
package solsator.texttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exit.BaseActivity;
import app.exit.NullChecks;
import app.exit.ShareUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class TextDecorationsActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.etInput)
    public EditText etInput;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Shared with the decorate button handler in the view binding, which reads this field and
     * replaces its rows in place, so it must hold the adapter before that button is used.
     */
    public DecorationAdapter adapter;

    /**
     * The text travels under "extra_input"; onCreate treats a null or empty value as absent and
     * falls back to the saved default text.
     */
    public static void start(Context context, String init) {
        Intent intent = new Intent(context, TextDecorationsActivity.class);
        intent.putExtra("extra_input", init);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_decorations);
        // Must follow setContentView, because binding looks views up in the inflated layout; the
        // returned unbinder later clears these fields.
        unbinder = ButterKnife.bind(this);
        setupToolbar(toolbar, "Decorations", true);

        // initialize the map of decorations
        NullChecks.decorationMap = new HashMap<>();
        // Templates with a %s slot for the user's text; the array index becomes the map key below.
        NullChecks.decorationTemplates = new String[] { "•?((¯°·._.• %s •._.·°¯))؟•", "ıllıllı %s ıllıllı", "¸,ø¤º°`°º¤ø,¸¸,ø¤º° %s °º¤ø,¸¸,ø¤º°`°º¤ø,¸", "°°°·.°·..·°¯°·._.· %s ·._.·°¯°·.·° .·°°°", "•´¯`•. %s .•´¯`•",
                "×º°”˜`”°º× %s ×º°”˜`”°º×", "•]••´º´•» %s «•´º´••[•", "]|I{•------» %s «------•}I|[", "§.•´¨'°÷•..× %s ×,.•´¨'°÷•..§", "•°¯`•• %s ••´¯°•",
                "(¯`·.¸¸.·´¯`·.¸¸.-> %s <-.¸¸.·´¯`·.¸¸.·´¯)", "*´¯`*.¸¸.*´¯`* %s *´¯`*.¸¸.*´¯`*", "(¯`·.¸¸.-> °º %s º° <-.¸¸.·´¯)", "°·.¸.·°¯°·.¸.·°¯°·.¸.-> %s <-.¸.·°¯°·.¸.·°¯°·.¸.·°",
                "|!¤*'~``~'*¤!| %s |!¤*'~``~'*¤!|", "._|.<(+_+)>.|_. %s ._|.<(+_+)>.|_.", "•._.••´¯``•.¸¸.•` %s `•.¸¸.•´´¯`••._.•", "¸„.-•~¹°”ˆ˜¨ %s ¨˜ˆ”°¹~•-.„¸",
                "(¯´•._.• %s •._.•´¯)", "••¤(`×[¤ %s ¤]×´)¤••", "•´¯`•» %s «•´¯`•", "`•.,¸¸,.•´¯ %s ¯`•.,¸¸,.•´", "¸,ø¤º°`°º¤ø,¸ %s ¸,ø¤º°`°º¤ø,¸",
                ".o0×X×0o. %s .o0×X×0o.", ",-*'^'~*-.,_,.-*~ %s ~*-.,_,.-*~'^'*-,", "`•.¸¸.•´´¯`••._.• %s •._.••`¯´´•.¸¸.•`", "—(••÷[ %s ]÷••—",
                "¤¸¸.•´¯`•¸¸.•..>> %s <<..•.¸¸•´¯`•.¸¸¤", "••.•´¯`•.•• %s ••.•´¯`•.••", ".•°¤*(¯`★´¯)*¤° %s °¤*(¯´★`¯)*¤°•.", "๑۞๑,¸¸,ø¤º°`°๑۩ %s ๑۩ ,¸¸,ø¤º°`°๑۞๑",
                "-漫~*'¨¯¨'*·舞~ %s ~舞*'¨¯¨'*·~漫-", "★·.·´¯`·.·★ %s ★·.·´¯`·.·★", "▁ ▂ ▄ ▅ ▆ ▇ █ %s █ ▇ ▆ ▅ ▄ ▂ ▁", "▀▄▀▄▀▄ %s ▄▀▄▀▄▀", "(-_-) %s (-_-)",
                "▌│█║▌║▌║ %s ║▌║▌║█│▌" };
        // Keys run from 0 to length - 1, so the first template is stored under key 0; both statics
        // are rebuilt every time this screen is created.
        for (int i = 0; i < NullChecks.decorationTemplates.length; i++) {
            NullChecks.decorationMap
                      .put(i, NullChecks.decorationTemplates[i]);
        }

        String input = getIntent().getExtras()
                                  .getString("extra_input");
        // isEmpty is true for both null and "", so a missing extra and an empty one both use the
        // preference, with default_input_text when no preference is saved.
        if (TextUtils.isEmpty(input)) {
            input = prefs.getString(getString(R.string.pref_default_text), getString(R.string.default_input_text));
        }
        etInput.setText(input);
        // Puts the cursor after the last character so typing continues at the end.
        etInput.setSelection(etInput.getText()
                                    .length());
        adapter = new DecorationAdapter(NullChecks.decorateAll(etInput.getText()
                                                                      .toString()));
        adapter.openLoadAnimation();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One listener serves all three buttons registered in convert, so the clicked
                // view's id chooses the action.
                if (view.getId() == R.id.btnCopy) {
                    // The adapter is raw-typed, so items come back as Object and are cast to the
                    // Strings it was built with.
                    ShareUtils.copyToClipboard(TextDecorationsActivity.this, (String) adapter.getItem(position), onCopySuccess,
                                               onCopyFailure);
                }
                else if (view.getId() == R.id.btnShare) {
                    shareTextSafely((String) adapter.getItem(position));
                }
                else if (view.getId() == R.id.btnMore) {
                    // Read before the menu opens and declared final so the menu listener below can
                    // capture it.
                    final String decoration = (String) adapter.getItem(position);
                    PopupMenu popup = new PopupMenu(TextDecorationsActivity.this, view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.options_decorations, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            // Style and repeat open their screen with this decoration and then
                            // close this one; any other item is consumed without leaving.
                            if (item.getItemId() == R.id.style) {
                                TextStylesActivity.start(TextDecorationsActivity.this, decoration);
                            }
                            else if (item.getItemId() == R.id.repeat) {
                                RepeatTextActivity.start(TextDecorationsActivity.this, decoration);
                            }
                            else {
                                return true;
                            }
                            // Finishing removes this screen from the back stack, so pressing back
                            // in the opened screen does not return here.
                            finish();
                            return true;
                        }
                    });
                    // show the popup anchored to the clicked button
                    popup.show();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Vertical, not reversed, with a divider drawn between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public String getPlacementId() {
        return "YOUR_PLACEMENT_ID";
    }

    /**
     * Raw BaseQuickAdapter whose items are decorated Strings, each drawn with the item_text_effect
     * row layout.
     */
    public static class DecorationAdapter extends BaseQuickAdapter {

        public DecorationAdapter(List<String> data) {
            super(R.layout.item_text_effect, data);
        }

        /**
         * The addOnClickListener calls are what route these buttons to the adapter's child-click
         * listener set in onCreate; without them those clicks would not reach it.
         */
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            helper.setText(R.id.etResult, (String) item);
            helper.addOnClickListener(R.id.btnCopy);
            helper.addOnClickListener(R.id.btnShare);
            helper.addOnClickListener(R.id.btnMore);
        }
    }
}
