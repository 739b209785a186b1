package info.selmevia.android.MemoryIndicatorPro;

import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;

import java.util.Timer;

/**
 * Receives the licence check result for the service: allowed enables the service, refused opens
 * the licence screen (102), an application error opens the error screen (103). A RETRY answer
 * checks again a minute later.
 */
class LicenseCallback implements LicenseCheckerCallback {
	final MemoryMonitorService service;

	LicenseCallback(MemoryMonitorService service) {
		this.service = service;
	}

	@Override
	public void allow(int reason) {
		MemoryMonitorService.enabled = true;
	}

	@Override
	public void dontAllow(int reason) {
		MemoryMonitorService.enabled = false;
		if (reason == Policy.RETRY) {
			new Timer().schedule(new RetryTask(this), 60000L);
			return;
		}
		service.showLicenseDenied();
	}

	@Override
	public void applicationError(int errorCode) {
		MemoryMonitorService.enabled = false;
		MemoryMonitorService.licenseErrorCode = errorCode;
		service.showLicenseError();
	}
}
