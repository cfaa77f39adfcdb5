/*
 * Shows the settings screen, passing "Settings" to setupToolbar and placing a SettingsFragment in
 * the container, but only on a fresh start.
 */
package solsator.texttools;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.exit.BaseActivity;
import app.exit.SettingsFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SettingsActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    unbinder = ButterKnife.bind(this);
    setupToolbar(toolbar, "Settings", true);
    // After recreation the fragment manager restores the existing fragment, so adding another here
    // would stack a duplicate in the container.
    if (savedInstanceState == null) {
      // Add the settings fragment to the container and commit
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(R.id.container, new SettingsFragment());
      transaction.commit();
    }
  }

  @Override
  public String getPlacementId() {
    return "YOUR_SETTINGS_PLACEMENT_ID";
  }
}
