/*
 * Gates startup on an age check. If the device looks like US or Brazil, or fake mode is disabled,
 * it shows the age layout with a hidden OK button and requests age-signals access. Otherwise it
 * marks the result handled and returns straight to StartActivity without showing a layout.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import info.selmevia.age.AgeSignalsHelper;
import info.selmevia.age.AgeSignalsTestHelper;
import info.selmevia.age.RegionChecker;

public class AgeActivity extends AppCompatActivity {
    private Button okButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean regionMatched = RegionChecker.isUsOrBrazil(this);
        // For example, a device outside both regions with fakeEnabled true skips the check, while
        // with fakeEnabled false the check runs everywhere.
        boolean runCheck = regionMatched || !AgeSignalsTestHelper.fakeEnabled;

        if (!runCheck) {
            // Marks the age result as handled before leaving, as the exception path below also
            // does.
            AgeSignalsHelper.resultHandled = true;
            returnToStart();
            return;
        }

        setupViews();
        runAgeCheck();
    }

    private void setupViews() {
        // Set the layout
        setContentView(R.layout.activity_age);
        WindowInsetsHelper.setupEdgeToEdge(this);

        okButton = findViewById(R.id.btnOK);
        okButton.setOnClickListener(new ExitClickListener(this));
        // Hidden at first; nothing in this class makes it visible again.
        okButton.setVisibility(View.GONE);
    }

    /**
     * overridePendingTransition is called both after startActivity and after finish, so neither
     * the opening nor the closing transition animates.
     */
    final void returnToStart() {
        Intent intent = new Intent();
        intent.setClass(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

        // Remove transition animation
        overridePendingTransition(0, 0);

        finish();

        // Remove transition animation
        overridePendingTransition(0, 0);
    }

    private void runAgeCheck() {
        NoOpAgeRunnable successRunnable = new NoOpAgeRunnable(this);
        Runnable failureRunnable = new ReturnToStartRunnable(this);

        // Clears fakeOverride before every request.
        AgeSignalsTestHelper.reset();

        try {
            AgeSignalsHelper.requestAccess(this,
                    successRunnable, failureRunnable);
        } catch (Exception e) {
            AgeSignalsHelper.resultHandled = true;
            failureRunnable.run();
        }
    }
}
