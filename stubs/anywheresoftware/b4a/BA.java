// Stand-in for the B4A runtime's BA (event hub of a module): own code written from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static Handler handler;
	public static Locale cul = Locale.US;
	public static String packageName;

	public final Context context;
	public final Activity activity;
	public final BA processBA;
	public final String className;
	/** The activity's content layout (activity BAs only), wrapped by ActivityWrapper. */
	public final BALayout layout;
	public Service service;
	public HashMap<String, Method> htSubs;
	public SharedProcessBA sharedProcessBA;

	private boolean paused = true;
	private Exception lastException;
	private IOnActivityResult resultListener;
	private int resultRequest;
	private static int lastRequest;
	private static WeakReference<BA> lastActivityBA;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public interface IterableList {
		Object Get(int index);
		int getSize();
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	public BA(Context ctx, BALayout layout, BA processBA, String packageName, String className) {
		applicationContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		if (handler == null || handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
		BA.packageName = packageName;
		this.context = ctx;
		this.activity = ctx instanceof Activity ? (Activity) ctx : null;
		this.layout = layout;
		this.className = className;
		this.processBA = processBA == null ? this : processBA;
		if (processBA == null) {
			htSubs = new HashMap<>();
			sharedProcessBA = new SharedProcessBA();
		} else {
			htSubs = processBA.htSubs;
			sharedProcessBA = processBA.sharedProcessBA;
		}
		if (activity != null)
			lastActivityBA = new WeakReference<>(this);
	}

	/** Indexes every public static method _xxx of the module under "xxx". */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			int mod = m.getModifiers();
			if (Modifier.isPublic(mod) && Modifier.isStatic(mod) && m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String name) {
		return htSubs.containsKey(name.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub and returns its result; null when it does not exist. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		// allowDuringPause is ignored, so the sub runs even while the activity is paused; B4A's
		// runtime does not run such an event for a paused activity.
		Method m = htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		Class<?>[] types = m.getParameterTypes();
		Object[] args = params == null ? new Object[0] : params;
		if (args.length != types.length) { // pad with default values or drop extra arguments
			Object[] a = new Object[types.length];
			for (int i = 0; i < a.length; i++)
				a[i] = i < args.length ? args[i] : types[i].isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(types[i], 1), 0) : null;
			args = a;
		}
		try {
			return m.invoke(null, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean runHook(String name, Object target, Object[] args) {
		// Always false, so no hook sub ever runs; B4A's runtime calls the matching hook sub when
		// the module has one.
		return false;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		// Always false, so modules always run as outside B4A's debug shell.
		return false;
	}

	public boolean isActivityPaused() {
		return processBA.paused;
	}

	public void setActivityPaused(boolean value) {
		processBA.paused = value;
	}

	public void setLastException(Exception e) {
		processBA.lastException = e;
		Log.w("B4A", String.valueOf(e));
	}

	public Exception getLastException() {
		return processBA.lastException;
	}

	/** Starts the intent from the current activity; the result goes to listener (one at a time). */
	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		Activity a = currentActivity(this);
		if (a == null)
			throw new IllegalStateException("No activity is running.");
		processBA.resultListener = listener;
		processBA.resultRequest = lastRequest = (lastRequest + 1) & 0xffff;
		a.startActivityForResult(intent, processBA.resultRequest);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult l = processBA.resultListener;
		if (l == null || requestCode != processBA.resultRequest)
			return;
		processBA.resultListener = null;
		l.ResultArrived(resultCode, data);
	}

	/** ba's activity, else the activity of its process' current activity BA; for null, the last activity BA made. */
	public static Activity currentActivity(BA ba) {
		if (ba == null) {
			BA last = lastActivityBA == null ? null : lastActivityBA.get();
			return last == null ? null : last.activity;
		}
		if (ba.activity != null)
			return ba.activity;
		WeakReference<BA> r = ba.sharedProcessBA == null ? null : ba.sharedProcessBA.activityBA;
		BA a = r == null ? null : r.get();
		return a == null ? null : a.activity;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", String.valueOf(text));
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	/** Integral values without a decimal point, others without exponent. */
	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	/** Index of the first value equal to test (numbers compared by value), -1 if none. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number ? ((Number) test).doubleValue() == ((Number) v).doubleValue()
					: test == null ? v == null : test.equals(v))
				return i;
		}
		return -1;
	}
}
