/*
 * Holds one static method with an empty body.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class NoOpHelper {

    /**
     * Does nothing.
     */
    public static void doNothing() { }
}
