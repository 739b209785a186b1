/*
 * Builds an ACTION_VIEW intent from the privacy_policy_url string resource and starts it from the
 * permission check screen.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy page in the browser.
 */
class PrivacyPolicyClickListener implements View.OnClickListener {
	final PermissionCheckActivity activity;

	PrivacyPolicyClickListener(PermissionCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)));
		// If no app can handle the link, startActivity throws; the error is printed and the click
		// has no effect.
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
