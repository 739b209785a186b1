/*
 * Defines the opt-in marker annotation for the contract DSL; CLASS retention keeps it in class
 * files but hides it from runtime reflection, matching BINARY in Kotlin's Retention.
 */
package kotlin.contracts;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;

@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
@SinceKotlin(version = "1.3")
public @interface ContractDsl {
}
