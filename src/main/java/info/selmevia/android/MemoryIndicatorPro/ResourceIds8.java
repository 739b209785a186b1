package info.selmevia.android.MemoryIndicatorPro;

/**
 * Holds a resource id.
 */
public final class ResourceIds8 {
    private ResourceIds8() {
    }
    
    /**
     * A literal copy; it will not follow changes to generated R ids.
     */
    public static final int resourceId = 2131886080;
}
