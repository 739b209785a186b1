/*
 * Drives the age check and records its outcome in public static flags. requestAccess starts an
 * access request; its success listener either chains checkAgeSignals on status 1 or calls
 * handleStatusCode, and failures of either task reach handleError. handleResult turns a query
 * result into an AgeStatus with classifyStatus, sets the flags, and for blocked states writes a
 * message into tvMessage and shows btnOK. Both Runnables travel through every listener: fallback
 * resumes the existing behaviour, and afterFallback runs after it unless a blocking message is
 * shown.
 */
package info.selmevia.age;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.play.agesignals.AgeSignalsAccessRequest;
import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;

import info.selmevia.android.MemoryIndicatorPro.R;

/**
 * Orchestrates the Google Play Age Signals flow for age verification.
 *
 * <p>The full flow works as follows:
 * <ol>
 *   <li>{@link #requestAccess} calls {@link AgeSignalsManager#requestAgeSignalsAccess}.</li>
 *   <li>If the returned status code is 1, a secondary call to
 *       {@link AgeSignalsManager#checkAgeSignals} retrieves the actual age data.</li>
 *   <li>The {@link AgeSignalsResult} is classified into an {@link AgeStatus} using
 *       {@link #classifyStatus}, and the appropriate UI response is shown
 *       (message + OK button) where access is blocked.</li>
 * </ol>
 *
 * <p>If the call fails, the status is {@code EMPTY}, or an exception occurs, the old app
 * logic is preserved by calling the fallback handlers directly.
 */
public class AgeSignalsHelper {

    /**
     * Each handler sets these flags and they are shared by every flow, so repeated or overlapping
     * requests leave the values from whichever handler ran last.
     */
    public static boolean fullAccess = false;        // user's lower age bound is 18 or more
    public static boolean ageChecked = false;        // age signals were checked
    public static boolean accessBlocked = false;     // access is restricted for this user
    public static boolean messageShown = false;      // a blocking message with OK button is shown; afterFallback is not run
    /**
     * Every handler sets this, including the status-3 branch that runs neither Runnable, so it
     * marks completion rather than success.
     */
    public static boolean resultHandled = false;     // a result or error has been handled


    /**
     * Start the age signals flow.
     */
    public static AgeSignalsManager requestAccess(final Activity activity,
                                                  final Runnable fallback,
                                                  final Runnable afterFallback) {
        // A new manager is created on each call and returned to the caller; the listeners get this
        // same instance, so the follow-up query runs on it.
        AgeSignalsManager manager = createManager(activity);

        // Listeners are attached to the returned task: success leads to VerifyAgeSuccessListener
        // and failure to FallbackOnFailure, and both carry the same Runnables.
        manager.requestAgeSignalsAccess(
                        AgeSignalsAccessRequest.builder()
                                .setActivity(activity)
                                .build())
                .addOnSuccessListener(new VerifyAgeSuccessListener(manager, activity, fallback, afterFallback))
                .addOnFailureListener(new FallbackOnFailure(fallback, afterFallback));

        return manager;
    }


    /**
     * Queries the age signals and handles the result.
     */
    static void checkAgeSignals(final AgeSignalsManager manager,
                                final Activity activity,
                                final Runnable fallback,
                                final Runnable afterFallback) {
        // VerifyAgeSuccessListener calls this after an access status of 1. The query is built with
        // no options, and success or failure of the task goes to CheckAgeSuccessListener or
        // CheckFailureFallback.
        manager.checkAgeSignals(AgeSignalsRequest.builder().build())
                .addOnSuccessListener(new CheckAgeSuccessListener(activity, fallback, afterFallback))
                .addOnFailureListener(new CheckFailureFallback(fallback, afterFallback));
    }


    /**
     * Classify a successful AgeSignalsResult into a userStatus.
     */
    private static AgeStatus classifyStatus(AgeSignalsResult result) {
        // The checks run in order, so a significantChangeStatus of 3 or 2 wins over any age bound.
        // Example: status 2 with ageLower 20 gives SUPERVISED_APPROVAL_PENDING; status null with
        // ageLower 18 gives VERIFIED because the bound is inclusive; ageLower 13 gives SUPERVISED;
        // ageLower null gives EMPTY.
        Integer significantChangeStatus = result.significantChangeStatus();
        Integer ageLower = result.ageLower();

        // The null check guards the unboxing done by ==, because a null status would otherwise
        // throw NullPointerException.
        if (significantChangeStatus != null && significantChangeStatus == 3)
            return AgeStatus.SUPERVISED_APPROVAL_DENIED;
        else if (significantChangeStatus != null && significantChangeStatus == 2)
            return AgeStatus.SUPERVISED_APPROVAL_PENDING;
        else if (ageLower == null)
            return AgeStatus.EMPTY;
        else if (ageLower >= 18)
            return AgeStatus.VERIFIED;
        else
            return AgeStatus.SUPERVISED;
    }


    /**
     * Creates an {@link AgeSignalsManager} instance.
     */
    static AgeSignalsManager createManager(Context context) {
        // requestAccess gets its manager through this method.
        return AgeSignalsManagerFactory.create(context);
    }


    /**
     * Handles a failed task.
     */
    public static void handleError(@NonNull Exception e, Runnable fallback, Runnable afterFallback) {
        // Logging and flag resets sit inside try, so any exception there is only printed. The
        // finally block still marks the flow handled and runs fallback, then afterFallback.
        try {
            Log.d("resmonpro", "### AGE GENERIC ERROR: " + e.getMessage());

            // The exception type only changes what is logged; every type ends in the same
            // fallback.
            if (e instanceof UnsupportedOperationException) {
                Log.d("resmonpro", "### UnsupportedOperationException: " + e.getMessage());
            } else if (e instanceof ApiException) {
                int statusCode = ((ApiException) e).getStatusCode();
                Log.d("resmonpro", "### ApiException (" + statusCode + "): " + e.getMessage());
            }

            // All four flags go back to false, so readers see the failure as unchecked rather than
            // blocked.
            fullAccess = false;
            ageChecked = false;
            accessBlocked = false;
            messageShown = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            Log.d("resmonpro", "*** Fallback to old app logic");
            resultHandled = true;
            // resultHandled is set before either Runnable runs, so code inside fallback already
            // sees the flow as handled.
            if (fallback != null) fallback.run();
            if (afterFallback != null) {
                afterFallback.run();
            }
        }
    }


    /**
     * Handles the age signal status code when no checkAgeSignals() call will be made.
     * Determines the appropriate user-facing message based on the status code.
     */
    public static void handleStatusCode(Activity activity, Integer statusCode, Runnable fallback, Runnable afterFallback) {
        // Status 3 blocks access, shows the Play resolve message and runs neither Runnable. Any
        // other status, including null, resets the flags and falls back.
        if (statusCode != null && statusCode == 3) {
            fullAccess = false;
            ageChecked = true;
            accessBlocked = true;
            messageShown = true;
            Log.d("resmonpro", "### AGE UNKNOWN -> Cannot verify age, please visit Google Play to resolve the issue.");

            // findViewById returns null when the layout lacks that id, so each view is checked
            // before use.
            if (activity != null) {
                TextView tvMessage = activity.findViewById(R.id.tvMessage);
                Button btnOk = activity.findViewById(R.id.btnOK);
                if (tvMessage != null) {
                    tvMessage.setText(activity.getString(R.string.play_age_not_verified_google_play_resolve));
                }
                if (btnOk != null) {
                    btnOk.setVisibility(View.VISIBLE);
                }
            }

            resultHandled = true;

        } else {    // all other cases: fall back to the old app logic
            fullAccess = false;
            ageChecked = false;
            accessBlocked = false;
            messageShown = false;

            Log.d("resmonpro", "### AGE (EMPTY) -> All others users, OLD logic");
            if (fallback != null) fallback.run();
            resultHandled = true;
            if (afterFallback != null) {
                afterFallback.run();
            }
        }
    }


    /**
     * Handles the successful response by classifying the userStatus and showing
     * the appropriate UI message.
     */
    public static void handleResult(Activity activity, AgeSignalsResult result, Runnable fallback, Runnable afterFallback) {
        // Everything is inside try, so an exception during classification or UI updates still ends
        // in the fallback through catch, and finally always decides about afterFallback.
        try {
            result.installId();

            // The result is mapped once, and then each branch sets all four flags so that no value
            // remains from an earlier run.
            AgeStatus userStatus = classifyStatus(result);
            if (userStatus != null) {
                if (userStatus.equals(AgeStatus.VERIFIED)) {
                    // Only VERIFIED sets fullAccess. It still runs fallback, and afterFallback
                    // runs from finally because messageShown is false.
                    fullAccess = true;
                    ageChecked = true;
                    accessBlocked = false;
                    messageShown = false;
                    Log.d("resmonpro", "### AGE VERIFIED -> full access");
                    if (fallback != null) fallback.run();

                } else if (userStatus.equals(AgeStatus.SUPERVISED_APPROVAL_DENIED)) {
                    // Denied and pending differ only in the message text: both block access, show
                    // the message and set messageShown, which stops finally from running
                    // afterFallback.
                    fullAccess = false;
                    ageChecked = true;
                    accessBlocked = true;
                    messageShown = true;
                    Log.d("resmonpro", "### AGE SUPERVISED_APPROVAL_DENIED -> BLOCK access completely");
                    if (activity != null) {
                        TextView tvMessage = activity.findViewById(R.id.tvMessage);
                        Button btnOk = activity.findViewById(R.id.btnOK);
                        if (tvMessage != null) {
                            tvMessage.setText(activity.getString(R.string.play_age_supervised_denied));
                        }
                        if (btnOk != null) {
                            btnOk.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (userStatus.equals(AgeStatus.SUPERVISED_APPROVAL_PENDING)) {

                    fullAccess = false;
                    ageChecked = true;
                    accessBlocked = true;
                    messageShown = true;

                    Log.d("resmonpro", "### AGE SUPERVISED_APPROVAL_DENIED -> BLOCK access temporarily");
                    if (activity != null) {
                        TextView tvMessage = activity.findViewById(R.id.tvMessage);
                        Button btnOk = activity.findViewById(R.id.btnOK);
                        if (tvMessage != null) {
                            tvMessage.setText(activity.getString(R.string.play_age_supervised_pending));
                        }
                        if (btnOk != null) {
                            btnOk.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (userStatus.equals(AgeStatus.SUPERVISED)) {
                    // SUPERVISED blocks access without a message, so this branch runs no fallback
                    // and changes no view, yet finally still runs afterFallback because
                    // messageShown is false.
                    fullAccess = false;
                    ageChecked = true;
                    accessBlocked = true;
                    messageShown = false;
                    Log.d("resmonpro", "### AGE SUPERVISED -> Remove Ads");

                } else if (userStatus.equals(AgeStatus.UNKNOWN)) {

                    fullAccess = false;
                    ageChecked = true;
                    accessBlocked = true;
                    messageShown = true;

                    Log.d("resmonpro", "### AGE UNKNOWN -> Cannot verify age, please visit Google Play to resolve the issue.");

                    if (activity != null) {
                        TextView tvMessage = activity.findViewById(R.id.tvMessage);
                        Button btnOk = activity.findViewById(R.id.btnOK);
                        if (tvMessage != null) {
                            tvMessage.setText(activity.getString(R.string.play_age_not_verified_google_play_resolve));
                        }
                        if (btnOk != null) {
                            btnOk.setVisibility(View.VISIBLE);
                        }
                    }

                } else {    // all other cases: fall back to the old app logic
                    fullAccess = false;
                    ageChecked = false;
                    accessBlocked = false;
                    messageShown = false;
                    Log.d("resmonpro", "### AGE (EMPTY) -> All others users, OLD logic");
                    if (fallback != null) fallback.run();
                }

            } else {
                // userStatus is null
                fullAccess = false;
                ageChecked = false;
                accessBlocked = false;
                messageShown = false;
                Log.d("resmonpro", "### AGE (userStatus is null) -> OLD logic");
                if (fallback != null) fallback.run();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // On an exception the flags are reset as on a task failure; afterFallback then runs
            // from finally because messageShown is now false.
            fullAccess = false;
            ageChecked = false;
            accessBlocked = false;
            messageShown = false;
            Log.d("resmonpro", "### AGE (onSuccessHandler exception: " + ex.getMessage() + ") -> OLD logic");
            if (fallback != null) fallback.run();
        } finally {
            // resultHandled is set on every path, and afterFallback is skipped only when a
            // blocking message stays on screen. Example: DENIED sets messageShown to true, so
            // afterFallback is not run; VERIFIED leaves it false, so fallback and then
            // afterFallback run.
            resultHandled = true;
            if (!messageShown && afterFallback != null)
                afterFallback.run();
        }
    }


}
