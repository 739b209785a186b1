/*
 * Enumerates three annotation retention levels; ENTRIES is built once from values() when the class
 * loads, and getEntries() returns that same list in declaration order.
 */
package kotlin.annotation;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnnotationRetention {
    SOURCE,
    BINARY,
    RUNTIME;

    private static final EnumEntries<AnnotationRetention> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AnnotationRetention> getEntries() {
        return ENTRIES;
    }
}
