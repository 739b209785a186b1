/*
 * Holds ninety-six int constants, entry00 to entry5f, running from 2131492864 to 2131492959 in
 * steps of one. Each hex suffix equals the constant's offset from entry00, so entry10 is
 * 2131492864 + 16. The private constructor keeps the class from being instantiated.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class ResourceIds7f0d {
    public static final int entry00 = 2131492864;
    public static final int entry01 = 2131492865;
    public static final int entry02 = 2131492866;
    public static final int entry03 = 2131492867;
    public static final int entry04 = 2131492868;
    public static final int entry05 = 2131492869;
    public static final int entry06 = 2131492870;
    public static final int entry07 = 2131492871;
    public static final int entry08 = 2131492872;
    public static final int entry09 = 2131492873;
    public static final int entry0a = 2131492874;
    public static final int entry0b = 2131492875;
    public static final int entry0c = 2131492876;
    public static final int entry0d = 2131492877;
    public static final int entry0e = 2131492878;
    public static final int entry0f = 2131492879;
    public static final int entry10 = 2131492880;
    public static final int entry11 = 2131492881;
    public static final int entry12 = 2131492882;
    public static final int entry13 = 2131492883;
    public static final int entry14 = 2131492884;
    public static final int entry15 = 2131492885;
    public static final int entry16 = 2131492886;
    public static final int entry17 = 2131492887;
    public static final int entry18 = 2131492888;
    public static final int entry19 = 2131492889;
    public static final int entry1a = 2131492890;
    public static final int entry1b = 2131492891;
    public static final int entry1c = 2131492892;
    public static final int entry1d = 2131492893;
    public static final int entry1e = 2131492894;
    public static final int entry1f = 2131492895;
    public static final int entry20 = 2131492896;
    public static final int entry21 = 2131492897;
    public static final int entry22 = 2131492898;
    public static final int entry23 = 2131492899;
    public static final int entry24 = 2131492900;
    public static final int entry25 = 2131492901;
    public static final int entry26 = 2131492902;
    public static final int entry27 = 2131492903;
    public static final int entry28 = 2131492904;
    public static final int entry29 = 2131492905;
    public static final int entry2a = 2131492906;
    public static final int entry2b = 2131492907;
    public static final int entry2c = 2131492908;
    public static final int entry2d = 2131492909;
    public static final int entry2e = 2131492910;
    public static final int entry2f = 2131492911;
    public static final int entry30 = 2131492912;
    public static final int entry31 = 2131492913;
    public static final int entry32 = 2131492914;
    public static final int entry33 = 2131492915;
    public static final int entry34 = 2131492916;
    public static final int entry35 = 2131492917;
    public static final int entry36 = 2131492918;
    public static final int entry37 = 2131492919;
    public static final int entry38 = 2131492920;
    public static final int entry39 = 2131492921;
    public static final int entry3a = 2131492922;
    public static final int entry3b = 2131492923;
    public static final int entry3c = 2131492924;
    public static final int entry3d = 2131492925;
    public static final int entry3e = 2131492926;
    public static final int entry3f = 2131492927;
    public static final int entry40 = 2131492928;
    public static final int entry41 = 2131492929;
    public static final int entry42 = 2131492930;
    public static final int entry43 = 2131492931;
    public static final int entry44 = 2131492932;
    public static final int entry45 = 2131492933;
    public static final int entry46 = 2131492934;
    public static final int entry47 = 2131492935;
    public static final int entry48 = 2131492936;
    public static final int entry49 = 2131492937;
    public static final int entry4a = 2131492938;
    public static final int entry4b = 2131492939;
    public static final int entry4c = 2131492940;
    public static final int entry4d = 2131492941;
    public static final int entry4e = 2131492942;
    public static final int entry4f = 2131492943;
    public static final int entry50 = 2131492944;
    public static final int entry51 = 2131492945;
    public static final int entry52 = 2131492946;
    public static final int entry53 = 2131492947;
    public static final int entry54 = 2131492948;
    public static final int entry55 = 2131492949;
    public static final int entry56 = 2131492950;
    public static final int entry57 = 2131492951;
    public static final int entry58 = 2131492952;
    public static final int entry59 = 2131492953;
    public static final int entry5a = 2131492954;
    public static final int entry5b = 2131492955;
    public static final int entry5c = 2131492956;
    public static final int entry5d = 2131492957;
    public static final int entry5e = 2131492958;
    public static final int entry5f = 2131492959;

    private ResourceIds7f0d() {
        // Prevent instantiation
    }
}
