package info.selmevia.android.MemoryIndicatorPro;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main settings screen: each control changes a MemoryMonitorService setting, stores it in the
 * preferences and refreshes the overlay.
 */
public class MemoryIndicatorActivity extends AppCompatActivity {
	public static boolean isResumed = false;
	public static boolean isExiting = false;
	public static boolean exitRequested = false;
	public static boolean monitorActive = false;
	public static boolean importSucceeded = false;
	Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtil.registerContext(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isResumed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isResumed = false;
	}
}
