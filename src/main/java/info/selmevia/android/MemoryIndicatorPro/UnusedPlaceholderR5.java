/*
 * Declares an empty, final public class with no fields or methods.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class UnusedPlaceholderR5 {}
