// Stand-in for the B4A runtime's Colors constants: own code written from its callers.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int White = android.graphics.Color.WHITE, Red = android.graphics.Color.RED, Blue = android.graphics.Color.BLUE;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return (alpha << 24) | (red << 16) | (green << 8) | blue;
	}
}
