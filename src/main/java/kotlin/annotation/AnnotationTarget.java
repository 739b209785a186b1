/*
 * Enumerates the declaration kinds an annotation may target, in a fixed order; getEntries()
 * returns the list ENTRIES, which is built once from values() when the class loads.
 */
package kotlin.annotation;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnnotationTarget {
    CLASS,
    ANNOTATION_CLASS,
    TYPE_PARAMETER,
    PROPERTY,
    FIELD,
    LOCAL_VARIABLE,
    VALUE_PARAMETER,
    CONSTRUCTOR,
    FUNCTION,
    PROPERTY_GETTER,
    PROPERTY_SETTER,
    TYPE,
    EXPRESSION,
    FILE,
    /**
     * Only TYPEALIAS carries a SinceKotlin marker.
     */
    @SinceKotlin(version = "1.1") TYPEALIAS;

    private static final EnumEntries<AnnotationTarget> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AnnotationTarget> getEntries() {
        return ENTRIES;
    }
}
