/*
 * Declares an opt-in marker allowed only on annotation classes. Its opt-in level is ERROR, so a
 * use without an explicit opt-in fails compilation instead of warning, and CLASS retention keeps
 * the marker in class files only.
 */
package experimental;

import annotation.AllowedTargets;
import annotation.AnnotationRetention;
import annotation.AnnotationTarget;
import annotation.MustBeDocumented;
import annotation.Retain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;

@MustBeDocumented
@Retain(AnnotationRetention.BINARY)
@AllowedTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@SinceKotlin(version = "1.3")
public @interface RequiredOptInMarker {
}
