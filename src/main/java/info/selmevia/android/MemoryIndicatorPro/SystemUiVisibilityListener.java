package info.selmevia.android.MemoryIndicatorPro;

import android.view.View;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener{
@Override
public void onSystemUiVisibilityChange(int visibility) {
	// tracks whether the status bar is currently shown
	if (MemoryMonitorService.indicatorOn && MemoryMonitorService.hideImmersiveMode) {
		// The screen counts as full screen while the FULLSCREEN flag is set.
		MemoryMonitorService.inFullScreen = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
	}
}
}
