/*
 * Holds nine fixed int constants. The private constructor keeps the class from being instantiated,
 * so the values are used only as static fields.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class ResourceIds3 {
    private ResourceIds3() {}

    public static final int resourceIdOne=2131623936;

    public static final int resourceIdTwo=2131623937;

    public static final int resourceIdThree=2131623938;

    public static final int resourceIdFour=2131623939;

    public static final int resourceIdFive=2131623940;

    public static final int resourceIdSix=2131623941;

    public static final int resourceIdSeven=2131623942;

    public static final int resourceIdEight=2131623943;

    public static final int resourceIdNine=2131623944;
}
