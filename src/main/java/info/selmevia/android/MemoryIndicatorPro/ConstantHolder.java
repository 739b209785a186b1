/*
 * Non-instantiable class; the private constructor prevents creating any instance.
 */
package info.selmevia.android.MemoryIndicatorPro;

public final class ConstantHolder {
	
	private ConstantHolder() { }
}
