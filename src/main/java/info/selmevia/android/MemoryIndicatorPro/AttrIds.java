/*
 * Holds seventeen int constants with consecutive values: resId1 is 2130771968, resId17 is
 * 2130771984, and each resIdN equals resId1 plus N−1, though they are declared in the string order
 * of their names. The class is final and its constructor is private, so it can be neither
 * subclassed nor instantiated.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class AttrIds {
    public static final int resId1 = 2130771968;
    public static final int resId10 = 2130771977;
    public static final int resId11 = 2130771978;
    public static final int resId12 = 2130771979;
    public static final int resId13 = 2130771980;
    public static final int resId14 = 2130771981;
    public static final int resId15 = 2130771982;
    public static final int resId16 = 2130771983;
    public static final int resId17 = 2130771984;
    public static final int resId2 = 2130771969;
    public static final int resId3 = 2130771970;
    public static final int resId4 = 2130771971;
    public static final int resId5 = 2130771972;
    public static final int resId6 = 2130771973;
    public static final int resId7 = 2130771974;
    public static final int resId8 = 2130771975;
    public static final int resId9 = 2130771976;

    private AttrIds() {
    }
}
