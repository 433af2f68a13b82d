// Stand-in for the B4A runtime's TypefaceWrapper (fonts from the assets): own code written from its callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class TypefaceWrapper {
	private static final HashMap<String, Typeface> loaded = new HashMap<>();

	public static Typeface LoadFromAssets(String fileName) {
		return loaded.computeIfAbsent(fileName, n -> Typeface.createFromAsset(BA.applicationContext.getAssets(), n));
	}
}
