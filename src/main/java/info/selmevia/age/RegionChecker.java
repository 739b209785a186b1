/*
 * Decides whether the device appears to be in the United States or Brazil by checking four signals
 * in a fixed order: network country, SIM country, default time zone ID and default locale country.
 * matchesCountry returns true on the first signal that matches, so any single signal is enough,
 * and it returns false only when all four fail. Each signal has its own try block, so an exception
 * while reading one is swallowed and the next signal is still tried. The class keeps no state
 * beyond the two constant time zone sets.
 */
package info.selmevia.age;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class RegionChecker {

    /**
     * Compared by exact, case-sensitive string equality against the default time zone ID. For
     * example, a device set to "America/Chicago" counts as US even with no SIM or network.
     */
    private static final Set<String> usTimeZones = new HashSet<>(Arrays.asList(
            "America/New_York",
            "America/Chicago",
            "America/Denver",
            "America/Phoenix",
            "America/Los_Angeles",
            "America/Anchorage",
            "America/Adak",
            "Pacific/Honolulu",
            "America/Boise",
            "America/Detroit",
            "America/Indiana/Indianapolis",
            "America/Indiana/Knox",
            "America/Indiana/Marengo",
            "America/Indiana/Petersburg",
            "America/Indiana/Tell_City",
            "America/Indiana/Vevay",
            "America/Indiana/Vincennes",
            "America/Indiana/Winamac",
            "America/Juneau",
            "America/Kentucky/Louisville",
            "America/Kentucky/Monticello",
            "America/Menominee",
            "America/Metlakatla",
            "America/Nome",
            "America/North_Dakota/Beulah",
            "America/North_Dakota/Center",
            "America/North_Dakota/New_Salem",
            "America/Sitka",
            "America/Yakutat"
    ));

    /**
     * Brazilian zone IDs, matched by the same exact-string rule as the US set.
     */
    private static final Set<String> brTimeZones = new HashSet<>(Arrays.asList(
            "America/Sao_Paulo",
            "America/Rio_Branco",
            "America/Manaus",
            "America/Cuiaba",
            "America/Campo_Grande",
            "America/Bahia",
            "America/Belem",
            "America/Fortaleza",
            "America/Recife",
            "America/Maceio",
            "America/Araguaina",
            "America/Porto_Velho",
            "America/Boa_Vista",
            "America/Noronha",
            "America/Santarem",
            "America/Eirunepe"
    ));

    /**
     * Short-circuits, so the Brazil checks run only when every US signal has failed.
     */
    public static boolean isUsOrBrazil(Context context) {
        return isUs(context) || isBrazil(context);
    }

    public static boolean isBrazil(Context context) {
        return matchesCountry(context, "br", brTimeZones);
    }

    /**
     * countryCode is passed in lower case; the telephony and locale comparisons ignore case, but
     * the time zone lookup is exact, which is why a separate zone set is needed per country.
     */
    private static boolean matchesCountry(Context context, String countryCode,
                                          Set<String> countryTimezones) {
        // Primary check: network country (carrier-registered country).
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String networkCountry = telephonyManager.getNetworkCountryIso();
            // The length test rejects an empty or malformed code before the comparison.
            if (networkCountry != null && networkCountry.length() == 2
                    && networkCountry.equalsIgnoreCase(countryCode)) {
                return true;
            }
        } catch (Exception e) {
            // Ignore
        }

        // Fallback: SIM card country.
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = telephonyManager.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2
                    && simCountry.equalsIgnoreCase(countryCode)) {
                return true;
            }
        } catch (Exception e) {
            // Ignore
        }

        // Fallback: timezone-based check.
        try {
            // Only reached when neither telephony signal matched or both threw.
            if (countryTimezones.contains(TimeZone.getDefault().getID())) {
                return true;
            }
        } catch (Exception e) {
            // Ignore
        }

        // Fallback: locale.
        try {
            // The locale country comes from the user's language settings; for example, "US" from
            // an en-US locale equals "us" ignoring case.
            String localeCountry = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(localeCountry)
                    && localeCountry.equalsIgnoreCase(countryCode)) {
                return true;
            }
        } catch (Exception e) {
            // Ignore
        }

        // Reached only when every one of the four signals failed to match.
        return false;
    }

    public static boolean isUs(Context context) {
        return matchesCountry(context, "us", usTimeZones);
    }
}
