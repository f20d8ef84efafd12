/*
 * Holds four int constants assigned once in a static initializer, and its instances carry no
 * state.
 */
package unnamed;

public final class DimenIds 
{
	public DimenIds() {
	}
	static
	{
                dimenIdA = 0x7f0700df;
                dimenIdB = 0x7f0700e0;
                dimenIdC = 0x7f0700e1;
                dimenIdD = 0x7f0700e2;
	}
	public static final int dimenIdA;
	public static final int dimenIdB;
	public static final int dimenIdC;
	public static final int dimenIdD;
}
