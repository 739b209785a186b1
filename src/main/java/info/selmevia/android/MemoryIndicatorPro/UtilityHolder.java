/*
 * An empty final class with no members; it cannot be subclassed.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class UtilityHolder {}
