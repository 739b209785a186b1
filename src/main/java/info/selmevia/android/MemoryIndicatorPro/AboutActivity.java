package info.selmevia.android.MemoryIndicatorPro;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class AboutActivity extends AppCompatActivity {

    private TextView appNameView;
    private TextView versionView;
    private TextView copyrightView;
    private TextView privacyView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemUtils.setNavigationBarBlack(this);
        setupViews();

        setupActionBar();
    }

    private void setupViews() {
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.about);
        WindowInsetsHelper.setupEdgeToEdge(this);

        final String appName = getString(R.string.app_name);
        final String appVersionName = SystemUtils.getAppVersionName(this);
        appNameView = findViewById(R.id.tvAppname);
        appNameView.setText(appName);

        String deviceInfo = SystemUtils.buildDeviceInfo(this);

        versionView = findViewById(R.id.tvVersionName);
        versionView.setText(appVersionName + "\n" + deviceInfo);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        copyrightView = findViewById(R.id.tvBy);
        copyrightView.setText(getString(R.string.copyright, year));

        privacyView = findViewById(R.id.tvPrivacyPolicy);
        SystemUtils.setUnderlinedClickable(privacyView, getString(R.string.privacy_policy_url), this);
    }

    private void setupActionBar() {
        SystemUtils.setActionBarColor(this);

        ActionBar actionBar = getSupportActionBar();
        // The action bar may be absent, so it is configured only when present.
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes this screen; afterwards the item still goes to super, whose
            // return value is passed back.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
