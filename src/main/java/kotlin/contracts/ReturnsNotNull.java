/*
 * Marker effect with no members of its own, returned by ContractBuilder.returnsNotNull.
 */
package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

@ContractDsl
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ReturnsNotNull extends Effect {

}
