/*
 * Displays a license-result dialog picked by the "licenseCheckCode" intent extra. onCreate loads
 * the layout and then calls showDialog with that code, which reaches onCreateDialog. There, 103
 * builds an error dialog showing the "licenseErrCode" extra, 102 builds a failure dialog with buy
 * and uninstall buttons, and any other id goes to the superclass. Both extras default to -1, and
 * -1 shows nothing.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

public class LicenseActivity extends Activity {
	private int errorCode;
	private int checkCode;
	
	/**
	 * Must run after setContentView, as onCreate does, so the dialog appears over the license
	 * layout.
	 */
	private void loadLicenseExtras(){
		Intent i = getIntent();

		errorCode = i.getIntExtra("licenseErrCode", -1);
		checkCode = i.getIntExtra("licenseCheckCode", -1);

		if (checkCode != -1){
			showDialog(checkCode);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.license);

		loadLicenseExtras();
	}
	
	@Override
	protected Dialog onCreateDialog(int id, Bundle bundle) {
		Dialog dialog = null;
		AlertDialog.Builder builder = null;

		// When the package checked here is installed, the failure dialog swaps in a different
		// description string.
		boolean luckyPatcherInstalled = AppUtil.isPackageInstalled("com.forpda.lp", this);
		String licenseFailDescStr = getString(R.string.license_check_fail_desc);
		
		if (luckyPatcherInstalled){
			licenseFailDescStr = getString(R.string.license_check_fail_desc_lucky);
		}

		switch (id) {
			
			case 103:
				builder = new AlertDialog.Builder(this);

				builder
					.setTitle(getString(R.string.license_check_error_title))
					.setMessage(getString(R.string.license_check_error_desc) + "\n" + getString(R.string.error_code) + ": " + String.valueOf(this.errorCode)) 
					.setIcon(android.R.drawable.ic_dialog_info)
					.setCancelable(false)
					.setNegativeButton(getString(R.string.close), new LicenseFinishListener(this));

				dialog = builder.create();
				
				break;
			
			case 102:
				builder = new AlertDialog.Builder(this);
				
				builder
					.setTitle(getString(R.string.license_check_fail_title))
					.setMessage(licenseFailDescStr) 
					.setIcon(android.R.drawable.ic_dialog_info)
					.setCancelable(false)
					.setNeutralButton(getString(R.string.buy), new LicenseBuyListener(this))
					.setNegativeButton(getString(R.string.unintall), new UninstallDialogListener2(this));

				dialog = builder.create();
				
				break;
				
			default:
				dialog = super.onCreateDialog(id, bundle);
		}
		
		return dialog;
        
	}
}
