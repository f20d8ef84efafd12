/*
 * Holds one int constant assigned in a static initializer, and its instances carry no state.
 */
package unnamed;

public final class LayoutIds 
{
	public LayoutIds() {
	}
	static
	{
		layoutId = 0x7f030025;
	}
	public static final int layoutId;
}
