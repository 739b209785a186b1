/*
 * Holds four int constants, 2131427328 to 2131427331 in steps of one; the class cannot be
 * instantiated.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class ResourceIds7f0c {
    public static final int entry00 = 2131427328;
    public static final int entry01 = 2131427329;
    public static final int entry02 = 2131427330;
    public static final int entry03 = 2131427331;

    private ResourceIds7f0c() {
        // Prevent instantiation
    }
}
