/*
 * Holds fifteen int constants, entry00 to entry0e, starting at 2131361792 and each one greater
 * than the one before. The private constructor keeps the class from being instantiated.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class ResourceIds7f0b {
    public static final int entry00 = 2131361792;
    public static final int entry01 = 2131361793;
    public static final int entry02 = 2131361794;
    public static final int entry03 = 2131361795;
    public static final int entry04 = 2131361796;
    public static final int entry05 = 2131361797;
    public static final int entry06 = 2131361798;
    public static final int entry07 = 2131361799;
    public static final int entry08 = 2131361800;
    public static final int entry09 = 2131361801;
    public static final int entry0a = 2131361802;
    public static final int entry0b = 2131361803;
    public static final int entry0c = 2131361804;
    public static final int entry0d = 2131361805;
    public static final int entry0e = 2131361806;

    private ResourceIds7f0b() {
        // Prevent instantiation
    }
}
