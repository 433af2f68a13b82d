// Stand-in for the B4A runtime's LayoutBuilder (designer layouts and scripts): own code written from its callers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales the text of every text view by the autoscale factor of this screen. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double factor = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
		// Only text sizes change in this stub, unlike B4A's AutoScale, which also scales each
		// view's left, top, width and height.
		for (ViewWrapperAndAnchor a : views.values())
			if (a.vw.getObject() instanceof TextView tv)
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * factor));
	}

	/**
	 * Inflates res/layout/<name> into target, binds each tagged view to the module's wrapper field
	 * _<tag> (wiring its events) and runs designerscripts.LS_<name>.LS_general with target's size.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void loadLayout(String name, BA ba, ViewGroup target) {
		// Layouts here are Android XML resources found by name, unlike B4A, which loads the
		// designer's .bal layout files from the assets.
		name = name.toLowerCase(BA.cul);
		Context c = target.getContext();
		String pkg = BA.packageName != null ? BA.packageName : c.getPackageName();
		int id = c.getResources().getIdentifier(name, "layout", pkg);
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		int first = target.getChildCount();
		LayoutInflater.from(c).inflate(id, target, true);
		LinkedHashMap<String, View> tagged = new LinkedHashMap<>();
		for (int i = first; i < target.getChildCount(); i++)
			collect(target.getChildAt(i), tagged);
		try {
			Class<?> module = Class.forName(ba.className);
			Field mc = Common.field(module, "mostCurrent");
			Object owner = mc == null ? null : mc.get(null);
			LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
			for (java.util.Map.Entry<String, View> e : tagged.entrySet()) {
				String tag = e.getKey();
				Field f = Common.field(module, "_" + tag);
				ViewWrapper w = null;
				if (f != null && ViewWrapper.class.isAssignableFrom(f.getType()) && (owner != null || Modifier.isStatic(f.getModifiers()))) {
					Object holder = Modifier.isStatic(f.getModifiers()) ? null : owner;
					w = (ViewWrapper) f.get(holder);
					if (w == null) {
						w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
						f.set(holder, w);
					}
				}
				if (w == null)
					w = e.getValue() instanceof AutoCompleteTextView ? new AutoCompleteEditTextWrapper() : new ViewWrapper<View>();
				w.setObject(e.getValue());
				w.innerInitialize(ba, tag, true);
				views.put(tag, new ViewWrapperAndAnchor(w));
			}
			Class<?> script;
			try {
				script = Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + name);
			} catch (ClassNotFoundException e) {
				return;
			}
			float scale = c.getResources().getDisplayMetrics().density;
			Method m = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
			m.invoke(null, views, size(target, true), size(target, false), scale);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void collect(View v, LinkedHashMap<String, View> tagged) {
		if (v.getTag() instanceof String t && t.length() > 0)
			tagged.put(t.toLowerCase(BA.cul), v);
		if (v instanceof ViewGroup g && !(v instanceof android.widget.AdapterView))
			for (int i = 0; i < g.getChildCount(); i++)
				collect(g.getChildAt(i), tagged);
	}

	/** The view's LayoutParams size when set, else its laid-out size, else its parent's. */
	private static int size(View v, boolean width) {
		for (; v != null; v = v.getParent() instanceof View p ? p : null) {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			int s = lp == null ? -1 : width ? lp.width : lp.height;
			if (s < 0)
				s = width ? v.getWidth() : v.getHeight();
			if (s > 0)
				return s;
		}
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}
}
