// Stand-in for the B4A runtime's Common (the language keywords): own code written from its callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String QUOTE = "\"";
	/**
	 * Density is fixed at 1 in this stub, unlike B4A, where Density is the device's display scale
	 * (such as 2 on a screen with twice the baseline density).
	 */
	public static float Density = 1f;
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final Regex Regex = new Regex();
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

	private static ProgressDialog progress;

	public static void Log(String text) {
		Log.i("B4A", String.valueOf(text));
	}

	public static void LogColor(String text, int color) {
		// The color argument is ignored in this stub, unlike B4A, which shows the message in that
		// color in the IDE's log.
		Log.i("B4A", String.valueOf(text));
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static boolean IsNumber(String text) {
		return text != null && text.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
	}

	/** The number with at least minimumIntegers digits, at most maximumFractions decimals, grouped by thousands. */
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return Msgbox.show(ba, message, title, positive, cancel, negative, icon);
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox.show(ba, message, title, "OK", "", "", null);
	}

	/** One progress dialog at a time. */
	public static void ProgressDialogShow2(BA ba, String text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = BA.currentActivity(ba);
		progress = new ProgressDialog(a != null ? a : ba.context);
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null && progress.isShowing())
			progress.dismiss();
		progress = null;
	}

	public static void DoEvents() {
		Msgbox.doEvents();
	}

	/** Finishes the current activity and ends the process. */
	public static void ExitApplication() {
		Activity a = BA.currentActivity(null);
		if (a != null)
			a.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	/** Percent of the current activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activitySize(ba, true));
	}

	/** Percent of the current activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activitySize(ba, false));
	}

	private static int activitySize(BA ba, boolean width) {
		WeakReference<BA> r = ba.sharedProcessBA == null ? null : ba.sharedProcessBA.activityBA;
		BA activityBA = ba.layout != null ? ba : r == null ? null : r.get();
		if (activityBA != null && activityBA.layout != null) {
			ViewGroup.LayoutParams lp = activityBA.layout.getLayoutParams();
			int s = lp == null ? -1 : width ? lp.width : lp.height;
			if (s <= 0)
				s = width ? activityBA.layout.getWidth() : activityBA.layout.getHeight();
			if (s > 0)
				return s;
		}
		android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	/** component: a module class, an Intent or a module name. */
	public static void StartActivity(BA ba, Object component) {
		Activity a = BA.currentActivity(ba);
		Context c = a != null ? a : ba.context;
		Intent i = componentIntent(c, component);
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object component) {
		BA.applicationContext.startService(componentIntent(BA.applicationContext, component));
	}

	public static void StopService(BA ba, Object component) {
		BA.applicationContext.stopService(componentIntent(BA.applicationContext, component));
	}

	private static Intent componentIntent(Context c, Object component) {
		if (component instanceof Intent)
			return (Intent) component;
		return new Intent(c, moduleClass(component));
	}

	private static Class<?> moduleClass(Object component) {
		if (component instanceof Class)
			return (Class<?>) component;
		String pkg = BA.packageName != null ? BA.packageName : BA.applicationContext.getPackageName();
		try {
			return Class.forName(pkg + "." + String.valueOf(component).toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
		return callSub(ba, component, sub, arg);
	}

	/**
	 * Runs the module's sub when the module is running: an activity needs a current instance and an
	 * unpaused process BA, a service a current instance; a code module (no mostCurrent) always runs.
	 * Otherwise the call is skipped (null).
	 */
	private static Object callSub(BA ba, Object component, String sub, Object... args) {
		Class<?> c = moduleClass(component);
		try {
			Field mc = field(c, "mostCurrent");
			if (mc == null) { // code module: static _sub(BA, ...)
				for (Method m : c.getMethods()) {
					if (!m.getName().equals("_" + sub.toLowerCase(BA.cul)))
						continue;
					Object[] a = args;
					if (m.getParameterTypes().length == args.length + 1) {
						a = new Object[args.length + 1];
						a[0] = ba;
						System.arraycopy(args, 0, a, 1, args.length);
					}
					return m.invoke(null, a);
				}
				return null;
			}
			Field pf = field(c, "processBA");
			BA target = pf == null ? null : (BA) pf.get(null);
			if (mc.get(null) == null || target == null)
				return null;
			if (Activity.class.isAssignableFrom(c) && target.isActivityPaused())
				return null;
			return target.raiseEvent(component, sub, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	static Field field(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}
}
