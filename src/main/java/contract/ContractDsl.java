/*
 * Defines the opt-in marker annotation for the contract DSL; CLASS retention keeps it in class
 * files but hides it from runtime reflection, matching BINARY in Retain.
 */
package contract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import annotation.AnnotationRetention;
import annotation.MustBeDocumented;
import annotation.Retain;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;

@MustBeDocumented
@Retain(AnnotationRetention.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
@SinceKotlin(version = "1.3")
public @interface ContractDsl {
}
