/*
 * Marker effect with no members beyond Effect.implies, returned by ContractBuilder.returns and
 * returnsValue.
 */
package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

@ContractDsl
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface Returns extends Effect {

}
