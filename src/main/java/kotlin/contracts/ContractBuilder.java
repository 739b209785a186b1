/*
 * Declares the contract DSL entry points: returns, returnsValue and returnsNotNull yield effects,
 * and callsInPlace pairs a function block with an InvocationKind; Effect.implies then turns an
 * effect into a ConditionalEffect.
 */
package kotlin.contracts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

@ContractDsl
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ContractBuilder {
    @ContractsDsl
    @NotNull
    Returns returns();

    @ContractsDsl
    @NotNull
    Returns returnsValue(@Nullable Object value);

    @ContractsDsl
    @NotNull
    <R> CallsInPlace callsInPlace(@NotNull Function<? extends R> block, @NotNull InvocationKind kind);

    @ContractsDsl
    @NotNull
    ReturnsNotNull returnsNotNull();

}
