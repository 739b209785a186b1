/*
 * Enumerates how often the block given to ContractBuilder.callsInPlace is declared to run: at most
 * once, at least once, exactly once, or unknown.
 */
package kotlin.contracts;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.internal.ContractsDsl;

@ContractDsl
@ContractsDsl
@SinceKotlin(version = "1.3")
public enum InvocationKind {
    @ContractsDsl
    AT_MOST_ONCE,
    @ContractsDsl
    AT_LEAST_ONCE,
    @ContractsDsl
    EXACTLY_ONCE,
    @ContractsDsl
    UNKNOWN;

    /**
     * Built once from values(), so getEntries() returns entries in declaration order without
     * copying the array on each call.
     */
    private static final EnumEntries<InvocationKind> ENTRIES = EnumEntriesKt.enumEntries(values());


    @NotNull
    public static EnumEntries<InvocationKind> getEntries() {
        return ENTRIES;
    }
}
