package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener{
@Override
public void onSystemUiVisibilityChange(int visibility) {
	// tracks whether the status bar is currently shown
	if (MemoryMonitorService.overlayShown && MemoryMonitorService.hideInFullscreen) {
		// The status bar counts as visible only when the FULLSCREEN flag is clear.
		MemoryMonitorService.statusBarVisible = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
	}
}
}
