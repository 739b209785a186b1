/*
 * Reacts to a font choice in a spinner. It stores the chosen name in the service's static
 * customFontName, applies the typeface and saves settings through the activity. It then decides
 * whether the font controls stay usable, reloads the font and starts a ServiceStarterThread. The
 * activity's fontReady flag is shared state: it is set true first and cleared only when an
 * external font still has no copy in app storage. A missing string resource skips every step after
 * the point where it is thrown.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.res.Resources;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;

class FontItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final MemoryIndicatorActivity activity;

    FontItemSelectedListener(MemoryIndicatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        try {
            // The same name goes into both the local and the static field, so later reads here and
            // in the service see one value.
            String selectedFont = MemoryMonitorService.customFontName = parent.getItemAtPosition(pos).toString();
            MemoryMonitorService.applyTypeface(activity.context, MemoryMonitorService.customFontName, MemoryMonitorService.customFontName);

            activity.applySettings();
            activity.fontReady = true;

            // The default-font entry is matched by its localized label, and choosing it skips the
            // file checks, leaving the controls as they are.
            if(!selectedFont.equals(activity.getString(R.string.pick_default_font))) {
                String savepath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // Looks for the font under fonts on external storage and for a same-named copy in
                // the app's files directory; if the external file is absent, neither branch runs.
                File pathFile = new File(savepath + "/fonts/" + MemoryMonitorService.customFontName);
                File pathFile2 = new File(activity.context.getFilesDir() + "/" + MemoryMonitorService.customFontName);

                // The font exists on external storage but has not been copied into app storage yet
                if(pathFile.exists() && !pathFile2.exists()) {
                    Toast.makeText(activity.context, R.string.cache_font, Toast.LENGTH_SHORT).show();
                    activity.fontSelector.setEnabled(false);
                    activity.fontControlView.setEnabled(false);
                    activity.fontActionView.setEnabled(false);
                    activity.fontReady = false;
                }
                else if(pathFile.exists() && pathFile2.exists()) {
                    activity.fontSelector.setEnabled(false);
                    activity.fontControlView.setEnabled(false);
                    activity.fontActionView.setEnabled(false);
                    activity.fontReady = true;
                }
            }

            activity.reloadFont();

            // Started last, after settings and the font have been applied.
            new ServiceStarterThread(this).start();
        }
        catch(Resources.NotFoundException e1) {
            e1.printStackTrace();
        }

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }

}
