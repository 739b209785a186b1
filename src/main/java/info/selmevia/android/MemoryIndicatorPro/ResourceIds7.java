package info.selmevia.android.MemoryIndicatorPro;

// 2131034112..2131034115
public final class ResourceIds7 {
    public static final int res2131034112 = 2131034112;
    public static final int res2131034113 = 2131034113;
    public static final int res2131034114 = 2131034114;
    public static final int res2131034115 = 2131034115;

    private ResourceIds7() {}
}
