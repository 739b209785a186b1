/*
 * Root marker of the contract DSL: CallsInPlace, ConditionalEffect and Effect extend it directly,
 * and Returns and ReturnsNotNull extend it through Effect.
 */
package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

@ContractDsl
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ContractDescription {
}
