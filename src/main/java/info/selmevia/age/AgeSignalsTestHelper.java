/*
 * Builds a FakeAgeSignalsManager from the Play age signals testing library, preloaded with
 * whatever the static fakeStatus selects. createFakeManager picks the outcome: the error statuses
 * queue only an access result or an exception, and every other status queues an access status of 1
 * followed by an age result built by createResult. The static fields are global switches shared
 * with callers; AgeActivity, for example, reads fakeEnabled. reset clears fakeOverride only.
 */
package info.selmevia.age;

import com.google.android.play.agesignals.AgeSignalsAccessResult;
import com.google.android.play.agesignals.AgeSignalsException;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.google.android.play.agesignals.testing.FakeAgeSignalsManager;

import java.util.Date;

public class AgeSignalsTestHelper {
    public static boolean fakeOverride = false;
    /**
     * Read on each createFakeManager call, so changing it affects only managers built afterwards.
     */
    public static FakeAgeStatus fakeStatus = FakeAgeStatus.ADULT;
    /**
     * When false, AgeActivity runs the age check whatever the device region.
     */
    public static boolean fakeEnabled = true;

    private static AgeSignalsAccessResult accessResult(int status) {
        return AgeSignalsAccessResult.builder()
                .setAgeSignalsStatus(status)
                .build();
    }

    /**
     * Each call returns a new fake, so the queued results belong to that instance only.
     */
    static FakeAgeSignalsManager createFakeManager() {
        FakeAgeSignalsManager fakeManager = new FakeAgeSignalsManager();

        switch (fakeStatus) {
            case NOT_SHARED: {
                fakeManager.setNextAgeSignalsAccessResult(
                        accessResult(2));
                return fakeManager;
            }
            case VERIFICATION_REQUIRED: {
                fakeManager.setNextAgeSignalsAccessResult(
                        accessResult(3));
                return fakeManager;
            }
            case ACCESS_ERROR: {
                fakeManager.setNextRequestAgeSignalsAccessException(
                        new AgeSignalsException(-100));
                return fakeManager;
            }
            // Queues the same access status as the default path plus an exception for the later
            // age request, so the failure appears at the second step rather than the first.
            case CHECK_ERROR: {
                fakeManager.setNextAgeSignalsAccessResult(
                        accessResult(1));
                fakeManager.setNextAgeSignalsException(
                        new AgeSignalsException(-100));
                return fakeManager;
            }
            // Covers ADULT, MINOR, PENDING, APPROVED, DENIED and NO_AGE. NO_AGE has no case in
            // createResult, so its result carries only the install id.
            default: {
                fakeManager.setNextAgeSignalsAccessResult(
                        accessResult(1));
                fakeManager.setNextAgeSignalsResult(createResult(fakeStatus));
                return fakeManager;
            }
        }
    }

    /**
     * Every result gets the same fixed install id. PENDING, APPROVED and DENIED reuse the MINOR
     * 13–17 range and source and differ only in significant-change status. APPROVED and DENIED
     * also carry the current time as the approval date.
     */
    private static AgeSignalsResult createResult(FakeAgeStatus target) {
        AgeSignalsResult.Builder builder = AgeSignalsResult.builder()
                .setInstallId("12345678");

        switch (target) {
            case ADULT: {
                int sourceAge = 3;
                // The upper bound is left null, so the adult range has only a lower limit of 18.
                builder.setAgeRangeSource(sourceAge)
                        .setAgeLower(18)
                        .setAgeUpper(null);
                break;
            }
            case MINOR: {
                int sourceAge = 2;
                builder.setAgeRangeSource(sourceAge)
                        .setAgeLower(13)
                        .setAgeUpper(17);
                break;
            }


            case PENDING: {
                int sourceAge = 2;
                builder.setAgeRangeSource(sourceAge)
                        .setAgeLower(13)
                        .setAgeUpper(17)
                        .setSignificantChangeStatus(2);
                break;
            }
            case APPROVED: {
                int sourceAge = 2;
                builder.setAgeRangeSource(sourceAge)
                        .setAgeLower(13)
                        .setAgeUpper(17)
                        .setSignificantChangeStatus(1)
                        .setSignificantChangeApprovalDate(new Date());
                break;
            }
            case DENIED: {
                int sourceAge = 2;
                builder.setAgeRangeSource(sourceAge)
                        .setAgeLower(13)
                        .setAgeUpper(17)
                        .setSignificantChangeStatus(3)
                        .setSignificantChangeApprovalDate(new Date());
                break;
            }
        }

        return builder.build();
    }


    /**
     * fakeStatus and fakeEnabled keep their values across reset.
     */
    public static void reset() {
        fakeOverride = false;
    }
}
