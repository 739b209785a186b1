/*
 * Lets the user mark home-screen and launcher apps; the marked packages are kept as one string of
 * package names, each followed by ";", under the preference key "hidelist" and copied into
 * MemoryMonitorService.hideList. onCreate builds the views first, then loads the saved string,
 * then loads the apps, because loadApps sets the list adapter and reads that static copy to
 * pre-mark rows. selectedFlags holds one flag per appList position. saveSelection turns those
 * flags back into the string and commits it.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Hashtable;

public class SelectApp extends AppCompatActivity {
	private static final String resType = "res";
	private Button okButton;
	private Button cancelButton;
	private TextView descView;
	private ListView listView;

	static boolean[] selectedFlags;

	boolean dirty = false;

	private String hideList = "";
	/**
	 * Keys are package names, so a package with several home or launcher activities is listed
	 * once.
	 */
	private Hashtable<String, Boolean> seenPackages = new Hashtable<String, Boolean>();
	public ArrayList<ResolveInfo> homeApps = null;
	public ArrayList<ResolveInfo> launcherApps = null;
	ArrayList<ResolveInfo> appList = null;
	private ArrayAdapter<ResolveInfo> adapter = null;
	private SharedPreferences prefs;

	private void initViews() {
		setContentView(R.layout.select_app);

		setupActionBar();

		WindowInsetsHelper.setupEdgeToEdge(this);

		listView = (ListView) findViewById(R.id.lvMain);
		okButton = (Button) findViewById(R.id.btnOk);
		cancelButton = (Button) findViewById(R.id.btnCancel);
		descView = (TextView) findViewById(R.id.tvDesc);

		okButton.setOnClickListener(new SaveAndCloseClickListener(this));

		cancelButton.setOnClickListener(new SelectAppCancelListener(this));
	}

	/**
	 * If reading the key throws, for example because a non-string value is stored under it, the
	 * key is overwritten with the default, which is then returned.
	 */
	private String getPref(String key, String defaultValue) {
		try {
			return prefs.getString(key, defaultValue);
		} catch (Exception e) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(key, defaultValue);
			editor.commit();
			return defaultValue;
		}
	}

	private void setupActionBar() {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0091EA")));

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	private void loadApps() {
		PackageManager pm = getPackageManager();
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		Intent mainIntent2 = new Intent(Intent.ACTION_MAIN, null);
		mainIntent2.addCategory(Intent.CATEGORY_HOME);

		// Home activities are added before launcher ones, so a package found in both is listed
		// with its home entry.
		homeApps = (ArrayList<ResolveInfo>) pm.queryIntentActivities(mainIntent2, 0);
		launcherApps = (ArrayList<ResolveInfo>) pm.queryIntentActivities(mainIntent, 0);
		appList = new ArrayList<ResolveInfo>();
		for (ResolveInfo info : homeApps) {
			String pkgName = info.activityInfo.applicationInfo.packageName;
			// Any package whose name contains this prefix is left out, so this app never lists
			// itself.
			if (!seenPackages.containsKey(pkgName) && !pkgName.contains("info.selmevia.android.MemoryIndicator")) {
				appList.add(info);
				seenPackages.put(pkgName, true);
			}
		}

		for (ResolveInfo info : launcherApps) {
			String pkgName = info.activityInfo.applicationInfo.packageName;
			if (!seenPackages.containsKey(pkgName) && !pkgName.contains("info.selmevia.android.MemoryIndicator")) {
				appList.add(info);
				seenPackages.put(pkgName, true);
			}
		}

		if (!seenPackages.containsKey("com.android.launcher")) {
		}

		// The null guard keeps the contains call in the loop below from throwing.
		if (MemoryMonitorService.hideList == null) {
			MemoryMonitorService.hideList = "";
		}

		selectedFlags = new boolean[appList.size()];
		for (int i = 0; i != selectedFlags.length; i++) {
			String pn = appList.get(i).activityInfo.applicationInfo.packageName;
			// The ";" on both sides matches whole list entries: with hideList "com.a;com.c;" and
			// package "com.c", the query ";com.c;" is found, so that row starts marked.
			String query = ";" + pn + ";";
			if ((";" + MemoryMonitorService.hideList).contains(query) == true) {
				selectedFlags[i] = true;
			} else {
				selectedFlags[i] = false;
			}
		}

		adapter = new AppListAdapter(this, this, R.layout.list_item, appList, pm);
		listView.setAdapter(adapter);

	}
	
	private void loadHideList() {
		// prefs is first assigned here, and getPref needs it, so this must run before any getPref
		// call.
		prefs = PreferenceManager.getDefaultSharedPreferences(SelectApp.this);
		MemoryMonitorService.hideList = getPref("hidelist", "");
	}
	private void saveHideList() {
		prefs = PreferenceManager.getDefaultSharedPreferences(SelectApp.this);
		if (hideList == null)
			hideList = "";
		
		SharedPreferences.Editor editor = prefs.edit();

		editor.putString("hidelist", hideList);
		// The static copy is set to the same string that is committed, so both stay equal.
		MemoryMonitorService.hideList = hideList;
		editor.commit();
	}

	/**
	 * Once appList is null, saveSelection writes nothing.
	 */
	public void release(){
		appList = null;
		homeApps = null;
		launcherApps = null;
		adapter = null;
		listView = null;
		System.gc();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SystemUtils.setNavigationBarBlack(this);

		initViews();
		
		loadHideList();

		loadApps();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up button finishes without calling saveSelection, so changes are dropped.
			case android.R.id.home: {
				finish();
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}

	/**
	 * For flags [true, false, true] over packages a, b, c, the saved string is "a;c;". The loop
	 * assumes selectedFlags has appList's length; loadApps sizes the two together.
	 */
	protected void saveSelection() {
		StringBuffer sb = new StringBuffer();
		if (appList == null) {
			
		} else {
			for (int i = 0; i != selectedFlags.length; i++) {
				if (selectedFlags[i]) {
					sb.append(appList.get(i).activityInfo.applicationInfo.packageName + ";");
				}
			}
			hideList = sb.toString();
			
			saveHideList();
		}
	}
}
