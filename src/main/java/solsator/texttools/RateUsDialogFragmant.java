/*
 * Shows a rate-us dialog without a title, whose two buttons share one click handler. Choosing Rate
 * records that the user rated, both in App.userRated and through the shared preferences editor,
 * then opens the market link. Choosing Later only dismisses. In both cases the hosting activity is
 * finished afterward.
 */
package solsator.texttools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.fragment.app.DialogFragment;

public class RateUsDialogFragmant extends DialogFragment {
  @BindView(R.id.btnRate)
  public Button btnRate;
  public Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Window window = getDialog().getWindow();
    // The no-title feature has to be requested before any content is inflated into the dialog's
    // window.
    if (window != null) window.requestFeature(Window.FEATURE_NO_TITLE);
    View root = inflater.inflate(R.layout.dialog_rate_us, container, false);
    unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @OnClick({R.id.btnLater, R.id.btnRate})
  public void onRateLaterClick(View view) {
    // The buttons are told apart by view id, because both are bound to this one method.
    if (view.getId() == R.id.btnRate) {
      App.userRated = true;
      App.editor.putBoolean("text_tools_user_rated", true).apply();
      dismiss();
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_market_link))));
    } else {
      dismiss();
    }
    // Runs for both buttons, so the host activity closes whichever choice is made.
    getActivity().finish();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder stays null if onCreateView never inflated the view, hence the check.
    if (unbinder != null) unbinder.unbind();
  }
}
