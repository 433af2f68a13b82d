/*
 * Recreates, per test, what the Android system would do for the app under Robolectric. newProcess
 * resets the stub server and the modules' static fields by reflection, launch builds main from a
 * launcher intent, and settle and until drive the main looper and create any services the app
 * asked to start. follow builds the next started activity. answerNextDialog and answerDialogs
 * press dialog buttons by posting clicks to the main looper. Every test should begin with launch
 * or newProcess so that state from earlier tests is gone.
 */
package ir.talrolor.cars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Android's part under Robolectric: a fresh process per test, and the services and activities the
 * app asks Android to start are created here, as Android would create them.
 */
final class Host {
	/**
	 * The module classes whose statics newProcess resets, each resolved as ir.talrolor.cars plus
	 * the name; a module left off this list keeps its statics from the previous test.
	 */
	private static final String[] MODULES = {"main", "starter", "fehrest", "tasadof", "govahi", "nerkh",
			"payment_activity", "soal", "appcheck", "zaman", "gift", "update", "bsonesignalreceiver"};

	/** Forgets the previous test's process: module and runtime statics go back to their start values. */
	static void newProcess() throws Exception {
		// The data directory comes from the stub.data system property, and reset runs on every
		// call so each test sees the server's starting state.
		stubserver.StubServer.start(new java.io.File(System.getProperty("stub.data")));
		stubserver.StubServer.reset();
		ir.blue_saffron.libs.onesignal.BSOneSignal.tags.clear();
		// set skips any field a class lacks, so each module only gets the resets for the fields it
		// actually declares.
		for (String m : MODULES) {
			Class<?> c = Class.forName("ir.talrolor.cars." + m);
			set(c, "mostCurrent", null);
			set(c, "processBA", null);
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "previousOne", null);
		}
		set(main.class, "processGlobalsRun", false);
		// Every static non-final field of StarterHelper is cleared: booleans become false, object
		// fields null, and other primitives keep their value because set skips null for
		// primitives.
		for (Class<?> c : new Class<?>[] {anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class})
			for (Field f : c.getDeclaredFields())
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()))
					set(c, f.getName(), f.getType() == boolean.class ? (Object) false : null);
	}

	/**
	 * Writes a static field and ignores a missing one; a null value for a primitive field is
	 * dropped, since Field.set would throw when unboxing it.
	 */
	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f;
		try {
			f = c.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			return;
		}
		f.setAccessible(true);
		if (f.getType().isPrimitive() && value == null)
			return;
		f.set(null, value);
	}

	/** Starts main from the launcher icon and runs until its screen is up. */
	static main launch() throws Exception {
		return launch(() -> { });
	}

	/** As launch(), with the stand-in server set up by serverSetup before the app's first request. */
	static main launch(Runnable serverSetup) throws Exception {
		// serverSetup runs after newProcess has reset the server and before the activity is built,
		// so its overrides are in place when the app makes its first request.
		newProcess();
		serverSetup.run();
		Intent icon = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("ir.talrolor.cars", main.class.getName());
		ActivityController<main> c = Robolectric.buildActivity(main.class, icon).setup();
		settle();
		return c.get();
	}

	/** Creates every service the app asked to start, and lets the main looper run. */
	static void settle() throws Exception {
		// Runs twenty rounds of 10 ms of main-looper time each and creates at most one started
		// service per round, so up to twenty services are created; a round with nothing started
		// only idles.
		for (int round = 0; round < 20; round++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Intent i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
			if (i == null)
				continue;
			@SuppressWarnings("unchecked")
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
			// Started services are built from their own intent, then go through onCreate and one
			// onStartCommand with flags 0 and start id 1.
			Robolectric.buildService(cls, i).create().startCommand(0, 1);
		}
	}

	/** Lets the app run (its downloads come back on other threads) until done holds. */
	static void until(java.util.function.BooleanSupplier done) throws Exception {
		// Polls every 25 ms and settles after each sleep, giving at most 400 tries, roughly ten
		// seconds plus settle time, before the timeout assertion.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			settle();
		}
		if (!done.getAsBoolean())
			throw new AssertionError("timed out");
	}

	/** The user's answer to the next modal dialog (Msgbox2): DialogInterface.BUTTON_POSITIVE and so on. */
	static void answerNextDialog(int which) {
		// The click is posted instead of run now, so the newest dialog is looked up only when the
		// main looper next runs, after the code that opens the box has shown it.
		new android.os.Handler(Looper.getMainLooper()).post(() ->
				((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(which).performClick());
	}

	/** Answers the next message boxes in turn from another thread (a box waits on the main one); the server heals before the last. */
	static void answerDialogs(int... which) {
		// Uses a separate thread that polls every 20 ms for up to 15 s; a daemon flag keeps it
		// from holding the JVM open.
		Thread t = new Thread(() -> {
			android.app.Dialog last = org.robolectric.shadows.ShadowDialog.getLatestDialog();
			long end = System.currentTimeMillis() + 15000;
			for (int i = 0; i < which.length && System.currentTimeMillis() < end;) {
				android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
				// Only answers a showing AlertDialog that differs from the last one handled, so a
				// dialog already up at the start is skipped, no box is pressed twice, and progress
				// dialogs are ignored.
				if (d != last && d instanceof android.app.AlertDialog a && !(d instanceof android.app.ProgressDialog) && d.isShowing()) {
					if (i == which.length - 1)
						stubserver.StubServer.reset();
					int w = which[i++];
					last = d;
					new android.os.Handler(Looper.getMainLooper()).post(() -> a.getButton(w).performClick());
				}
				try { Thread.sleep(20); } catch (InterruptedException e) { return; }
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** Builds the activity that the app started last, as Android would. */
	static <T extends Activity> T follow(Class<T> expected) throws Exception {
		// Consumes the next started-activity intent, so calling this twice needs two separate
		// starts.
		Intent i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (i == null || !expected.getName().equals(i.getComponent().getClassName()))
			throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + i);
		T a = Robolectric.buildActivity(expected, i).setup().get();
		settle();
		return a;
	}
}
