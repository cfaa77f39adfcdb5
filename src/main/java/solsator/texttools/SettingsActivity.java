package solsator.texttools;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.exit.BaseActivity;
import app.exit.SettingsFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import d.k.d.c0;
import d.k.d.k0;

public class SettingsActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    unbinder = ButterKnife.bind(this);
    setupToolbar(toolbar, "Settings", true);
    // This runs only on a fresh start. After recreation the fragment manager restores the
    // fragment, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      // Add the settings fragment to the container and commit
      c0 fragmentManager = j();
      k0 transaction = new d.k.d.a(fragmentManager);
      transaction.a(R.id.container, new SettingsFragment(), null, 1);
      transaction.a();
    }
  }

  @Override
  public String getPlacementId() {
    return "YOUR_SETTINGS_PLACEMENT_ID";
  }
}
