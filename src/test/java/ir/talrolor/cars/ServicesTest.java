/*
 * Tests the services the app starts on launch, all against StubServer. appcheck fetches the config
 * from CONFIG, stores its fields in static members and caches them in files (maincases.txt,
 * datesitelink.txt, update.txt, updatecase.txt). Those files are read back when the config request
 * fails. zaman shows the date on main, taken either from the date site page or from an in-app
 * value in the config. update compares the store version with the installed one: it writes or
 * deletes update.txt and chooses button3 or button4. gift posts a code with the device id.
 * untilAnswered waits on the static flags these services set, so every assertion after it sees all
 * of their results.
 */
package ir.talrolor.cars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The services that start with the app: appcheck, zaman, update and gift, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	private static final String DATE = "\u062a\u0627\u0631\u06cc\u062e \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062e\u0644\u0627\u0641\u06cc \u0647\u0627: ";
	/**
	 * Host of the config request; passing it to StubServer.fail forces appcheck onto its
	 * cached-file path.
	 */
	private static final String CONFIG = "appcheck-server.example";

	private static File file(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	private static String read(String name) throws Exception {
		return Files.readString(file(name).toPath());
	}

	private static void write(String name, String text) throws Exception {
		Files.writeString(file(name).toPath(), text);
	}

	private static String date(main m) {
		return m._date.getObject().getText().toString();
	}

	/**
	 * True when any request so far went to host with a query containing query; an empty query
	 * matches any request to that host, as untilAnswered uses it.
	 */
	private static boolean asked(String host, String query) {
		return StubServer.requests().stream().anyMatch(r -> r.host().equals(host) && r.query().contains(query));
	}

	/** Waits for the answers to the config and the store page (and what they start) to be applied. */
	private static void untilAnswered() throws Exception {
		// update._updatech marks the store check as done, and the last clause accepts either a
		// successful config or a non-empty _datecheck. The sleep and settle then run what those
		// answers posted, before the assertions read the UI.
		Host.until(() -> update._updatech && asked(CONFIG, "") && (appcheck._appchecksuc || !appcheck._datecheck.isEmpty()));
		Thread.sleep(200);
		Host.settle();
	}

	@Test
	public void appcheckAppliesTheConfigAndZamanShowsTheDate() throws Exception {
		main m = Host.launch();
		Host.until(() -> zaman._okdate);
		// With the default config the date comes from the date site page, hence the pageid request
		// checked below.
		assertEquals(DATE + "1403/05/12", date(m));
		assertTrue(zaman._okdate);
		assertTrue(appcheck._appchecksuc);
		assertEquals("ok", appcheck._maincheck);
		assertEquals("insite", appcheck._datecheck);
		assertEquals("https://appcheck-server.example/baresi/rates.html", appcheck._urlwebviewcheck);
		assertEquals("ok", read("maincases.txt"));
		// The date link from the config is cached in datesitelink.txt for the failure path to
		// reuse.
		assertEquals(appcheck._datesitelinkcheck, read("datesitelink.txt"));
		assertTrue(asked("estelam.rahvar120.ir", "pageid=2371665"));
		untilAnswered();
		// The store version is not newer by default, so there is no update.txt and button4 is
		// shown instead of button3.
		assertFalse(file("update.txt").exists());
		assertFalse(m._button3.getVisible());
		assertTrue(m._button4.getVisible());
	}

	@Test
	public void zamanTakesTheInAppDateAndNeedsThreeParts() throws Exception {
		main m = Host.launch(() -> {
			// Set in the lambda passed to launch, so they apply to the config this launch fetches.
			StubServer.override("datecase", "inapp");
			StubServer.override("dateinapp", "1403/06/01");
		});
		Host.until(() -> zaman._okdate);
		assertEquals(DATE + "1403/06/01", date(m));
		assertTrue(zaman._okdate);
		// An in-app date means the date site is never asked.
		assertFalse(asked("estelam.rahvar120.ir", "pageid=2371665"));

		main m2 = Host.launch(() -> {
			StubServer.override("datecase", "inapp");
			// A value with only two slash-separated parts: zaman keeps it in _servdate but leaves
			// _okdate false, and the label shows only the prefix, trimmed.
			StubServer.override("dateinapp", "1403/06");
		});
		// _okdate never turns true here, so the wait is on appcheck success and on zaman having a
		// current instance.
		Host.until(() -> appcheck._appchecksuc && zaman.mostCurrent != null);
		Host.settle();
		assertEquals(DATE + "1403/06", zaman._servdate);
		assertFalse(zaman._okdate);
		assertEquals(DATE.trim(), date(m2));
	}

	@Test
	public void appcheckFailureUsesTheCachedFilesAndStillStartsZaman() throws Exception {
		// Cached files as an earlier run would leave them; with the config host failing, appcheck
		// must use these values.
		write("update.txt", "1.1");
		write("updatecase.txt", "market");
		write("maincases.txt", "bad");
		write("datesitelink.txt", "http://estelam.rahvar120.ir/?siteid=1&pageid=2371665&cached=1");
		main m = Host.launch(() -> {
			StubServer.fail(CONFIG);
			// A newer store version, so the update path also shows button3 and sets
			// main._chekdialog.
			StubServer.setStoreVersion("1.1");
		});
		Host.until(() -> zaman._okdate);
		untilAnswered();
		assertFalse(appcheck._appchecksuc);
		assertEquals("market", appcheck._updatecheck);
		assertEquals("bad", appcheck._maincheck);
		// The query carries cached=1, which proves the link read from datesitelink.txt was the one
		// requested.
		assertTrue(asked("estelam.rahvar120.ir", "cached=1"));
		assertEquals(DATE + "1403/05/12", date(m));
		assertTrue(m._button3.getVisible());
		assertTrue(main._chekdialog);
	}

	@Test
	public void marketChannelFromTheConfigGivesUpyesAndOneDialog() throws Exception {
		main m = Host.launch(() -> {
			// Both the config (updatever and updatecase) and the store page report 1.1, so two
			// sources say there is an update.
			StubServer.override("updatever", "1.1");
			StubServer.override("updatecase", "market");
			StubServer.setStoreVersion("1.1");
		});
		untilAnswered();
		assertEquals("market", appcheck._updatecheck);
		assertEquals("1.1", read("update.txt"));
		assertEquals("market", read("updatecase.txt"));
		assertTrue(m._button3.getVisible());
		assertFalse(m._button4.getVisible());
		// Exactly one dialog, even though both checks found an update.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// The dialog's button2 must start the store page for this package.
		ShadowDialog.getLatestDialog().findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2).performClick();
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=ir.talrolor.cars", store.getDataString());
		assertEquals("com.android.vending", store.getPackage());
	}

	@Test
	public void updateComparesTheStoreVersionWithTheInstalledOne() throws Exception {
		// An installed-version file left from before; the check must delete it when no newer
		// version is found.
		write("update.txt", "0.9");
		main m = Host.launch(() -> StubServer.fail(CONFIG));
		untilAnswered();
		// Even without a config, the store page is still requested by package id.
		assertTrue(asked("play.google.com", "id=ir.talrolor.cars"));
		assertFalse(file("update.txt").exists());
		assertFalse(m._button3.getVisible());
		assertTrue(m._button4.getVisible());

		m = Host.launch(() -> { StubServer.fail(CONFIG); StubServer.setStoreVersion("1.1"); });
		untilAnswered();
		assertEquals("1.1", read("update.txt"));
		assertTrue(m._button3.getVisible());
		assertFalse(m._button4.getVisible());

		// a store page without a version: no update
		m = Host.launch(() -> { StubServer.fail(CONFIG); StubServer.setStoreVersion(null); });
		untilAnswered();
		assertFalse(file("update.txt").exists());
		assertTrue(m._button4.getVisible());
	}

	/**
	 * Opens the gift dialog with _l10, types the code into _edi, presses the latest dialog's
	 * button2 and settles, so the dialog shown by _l10 must be the latest one.
	 */
	private static void enterGiftCode(main m, String code) throws Exception {
		m._l10.getObject().performClick();
		m._edi.getObject().setText(code);
		ShadowDialog.getLatestDialog().findViewById(com.gitonway.lee.niftymodaldialogeffects.lib.R.id.button2).performClick();
		Host.settle();
	}

	@Test
	public void giftPostsTheCodeAndShowsTheRefusal() throws Exception {
		// A fixed ANDROID_ID lets the posted gcode be matched exactly.
		android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
		main m = Host.launch();
		enterGiftCode(m, " x ");
		// The code " x " is rejected before the gift module gets an instance, so nothing is
		// posted.
		assertNull(gift.mostCurrent);
		enterGiftCode(m, "USED-GIFT");
		String used = "\u06a9\u062f \u0647\u062f\u06cc\u0647 \u0642\u0628\u0644\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u062f\u0647";
		Host.until(() -> used.equals(ShadowToast.getTextOfLatestToast()));
		// The body pairs gkey, the typed code, with gcode, the ANDROID_ID set above.
		assertTrue(StubServer.requests().stream().anyMatch(r -> r.body().equals("gkey=USED-GIFT&gcode=a1b2c3d4")));
		// A refused code must not mark the app as paid.
		assertFalse(file("p").exists());

		// With the gift host failing, the network-error toast must appear, and p must still not
		// exist.
		StubServer.fail("giftserver.example");
		enterGiftCode(m, "NEW-GIFT");
		String internet = "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u06a9\u062f \u0647\u062f\u06cc\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
		Host.until(() -> internet.equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(file("p").exists());
	}
}
