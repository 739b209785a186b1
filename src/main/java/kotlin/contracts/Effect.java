/*
 * Base of the return effects; implies takes a boolean condition and yields a ConditionalEffect.
 */
package kotlin.contracts;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

@ContractDsl
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface Effect extends ContractDescription {
    @ContractDsl
    @ContractsDsl
    @NotNull
    ConditionalEffect implies(boolean condition);

}
