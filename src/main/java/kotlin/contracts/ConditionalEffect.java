/*
 * Marker interface in the contract DSL, with no members, extending ContractDescription.
 */
package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

@ContractDsl
@ContractsDsl
@SinceKotlin(version = "1.3")
public interface ConditionalEffect extends ContractDescription {

}
