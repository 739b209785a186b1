/*
 * Stand-in for the Play licensing library's callback interface (the library is not served by any
 * registry). Only the members that the app calls.
 */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
