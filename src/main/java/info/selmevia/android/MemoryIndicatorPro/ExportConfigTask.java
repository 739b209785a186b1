/*
 * Runs a preferences export to a caller-chosen Uri off the UI thread behind a progress dialog that
 * cannot be cancelled. onPreExecute shows the dialog. doInBackground makes sure a resmon folder
 * exists in the external directory, writes the export through ConfigBackup and stores the outcome
 * in exported. onPostExecute reads that flag to show either the success or the error message. Both
 * cancel callbacks dismiss the dialog.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ExportConfigTask extends AsyncTask<Integer, Integer, Void> {
	final Context context;
	final Uri uri;

	boolean exported = false;
	ProgressDialog progressDialog;

ExportConfigTask(Context context, Uri uri) {
	this.context = context;
	this.uri = uri;

	progressDialog = new ProgressDialog(context);
}

@Override
protected Void doInBackground(Integer... params) {
	try {
		// A failure to create the folder is only printed, and the export below still runs.
		String outputFolderPath = DeviceUtils.getExternalDir(context).getAbsolutePath() + "/resmon";
		File outputFolder = new File(outputFolderPath);
		if (!outputFolder.exists()) {
			outputFolder.mkdirs();
		}
	} catch (Exception e) {
		e.printStackTrace();
	}

	exported = ConfigBackup.exportPrefsToUri(context, uri);
	progressDialog.dismiss();
	return null;
}

@Override
protected void onCancelled(Void aVoid) {
	super.onCancelled(aVoid);
	progressDialog.dismiss();
}

@Override
protected void onPostExecute(Void result) {
	super.onPostExecute(result);

	if (exported) {
		ConfigBackup.showExportSuccess(context);
	} else {
		ConfigBackup.showExportError(context);
	}
}

@Override
protected void onCancelled() {
	super.onCancelled();
	progressDialog.dismiss();
}

@Override
protected void onPreExecute() {
	super.onPreExecute();

	progressDialog.setTitle(context.getString(R.string.export_config));
	progressDialog.setCancelable(false);
	progressDialog.show();    // 顯示進度訊息視窗
}
}
