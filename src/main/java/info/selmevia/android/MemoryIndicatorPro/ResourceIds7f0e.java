/*
 * Holds a single int constant and cannot be instantiated.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class ResourceIds7f0e {
    public static final int entry00 = 2131558400;

    private ResourceIds7f0e() {
        // Prevent instantiation
    }
}
