/*
 * Runs a URI preference import off the UI thread. onPreExecute shows a progress dialog that cannot
 * be cancelled, and doInBackground calls ConfigBackup.importPrefsFromUri and stores its result in
 * imported. onPostExecute, back on the UI thread, shows the success or error dialog according to
 * that flag. The progress dialog is dismissed at the end of doInBackground and in both onCancelled
 * variants.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

class ConfigImportTask extends AsyncTask<Integer, Integer, Void> {
    ProgressDialog progressDialog;
    final Context context;
    final Uri uri;
    /**
     * Set in doInBackground and read only in onPostExecute, after the background work has
     * finished.
     */
    boolean imported = false;

    ConfigImportTask(Context context, Uri uri) {
        super();
        this.context = context;
        this.uri = uri;
        progressDialog = new ProgressDialog(context);
    }

    @Override
    protected Void doInBackground(Integer... progress) {
        imported = ConfigBackup.importPrefsFromUri(context, uri);
        progressDialog.dismiss();
        return null;
    }

    @Override
    protected void onCancelled(Void result) {
        super.onCancelled(result);
        progressDialog.dismiss();
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (imported) {
            ConfigBackup.showImportSuccess(context);
        } else {
            ConfigBackup.showImportError(context);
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
        progressDialog.setTitle(context.getString(R.string.import_config));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
