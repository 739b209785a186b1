/*
 * Stand-in for the Play licensing library's server-managed policy. The licence server cannot be
 * reached here, so the policy never allows access.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
    public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
    }

    public boolean allowAccess() {
        return false;
    }
}
