package info.selmevia.android.MemoryIndicatorPro;

public final class UnusedPlaceholderS0 {}
