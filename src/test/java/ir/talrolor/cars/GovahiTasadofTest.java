/*
 * Robolectric tests for govahi, opened from main with a 10-character number, and tasadof, opened
 * with a 17-character VIN, with StubServer acting as both the config source and the site named by
 * POLICE. start waits for appcheck to have read the config, open types the number and clicks, and
 * Host.follow returns the new activity. Config overrides select the modes: bad shows the site
 * page, while notok and notoktasa show the stored messages. fail, cut and slow, together with
 * preset dialog answers, drive the retry, second-way and return-to-main paths.
 */
package ir.talrolor.cars;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** govahi (negative points) and tasadof (accident records) for the numbers typed on main. */
@RunWith(RobolectricTestRunner.class)
public class GovahiTasadofTest {
	/**
	 * VIN is 17 characters, the length open uses for tasadof.
	 */
	private static final String POLICE = "estelam.rahvar120.ir", VIN = "NAAM01CA9KR123456";

	private static String text(LabelWrapper l) {
		return l.getObject().getText().toString();
	}

	/** main with the operator's config read (server set up first). */
	private static main start(Runnable server) throws Exception {
		main m = Host.launch(server);
		// An empty _maincheck means the config has not been read yet; opening before that would
		// race the mode check.
		Host.until(() -> !appcheck._maincheck.isEmpty());
		return m;
	}

	/** Types the number on main and opens govahi (10 characters) or tasadof (17). */
	private static <T extends Activity> T open(main m, Class<T> cls, String number) throws Exception {
		// govahi uses _nomre and _btn2, and tasadof uses _tasa and _btntasa.
		boolean gov = cls == govahi.class;
		(gov ? m._nomre : m._tasa).getObject().setText(number);
		(gov ? m._btn2 : m._btntasa).getObject().performClick();
		return Host.follow(cls);
	}

	/** Waits for the Wrap_dial dialog and returns its message. */
	private static String nifty() throws Exception {
		// Wrap_dial shows a NiftyDialogBuilder, and the message is read from its R.id.message
		// view.
		Host.until(() -> ShadowDialog.getLatestDialog() instanceof NiftyDialogBuilder && ShadowDialog.getLatestDialog().isShowing());
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
	}

	private static void press(int button) {
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
	}

	/**
	 * Passes when the activity finishes and the next started activity is main.
	 */
	private static void backToMain(Activity a) throws Exception {
		Host.until(a::isFinishing);
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(main.class.getName(), i.getComponent().getClassName());
	}

	private static String clip() {
		ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		return cm.getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void govahiShowsThePoints() throws Exception {
		govahi g = open(start(() -> { }), govahi.class, "1234567890");
		// Expects 30 in _manfi1, 3 in _tedad1, and the number saved as a line in listnom.txt.
		Host.until(() -> "30".equals(text(g._manfi1)));
		assertEquals("3", text(g._tedad1));
		assertEquals("1234567890", text(g._shomare1));
		assertEquals("1234567890\n", File.ReadString(File.getDirInternal(), "listnom.txt"));
	}

	@Test
	public void govahiNotFoundReturnsToMain() throws Exception {
		govahi g = open(start(() -> { }), govahi.class, "1111111111");
		assertTrue(nifty().length() > 0);
		press(R.id.button1);
		backToMain(g);
	}

	@Test
	public void govahiRetryDialogPositiveDownloadsAgainAndCancelReturnsToMain() throws Exception {
		main m = start(() -> { });
		StubServer.fail(POLICE);
		Host.answerDialogs(BUTTON_POSITIVE);
		govahi g = open(m, govahi.class, "1234567890");
		Host.until(() -> "30".equals(text(g._manfi1)));
		// A request for pageid=395 proves the retry reached the healed site; the second round
		// answers neutral and must return to main.
		assertTrue(StubServer.requests().stream().anyMatch(r -> r.query().contains("pageid=395"))); // after the heal
		m = start(() -> { });
		StubServer.fail(POLICE);
		Host.answerDialogs(BUTTON_NEUTRAL);
		backToMain(open(m, govahi.class, "1234567890"));
	}

	@Test
	public void govahiSecondWayReadsThePageThroughJsoup() throws Exception {
		main m = start(() -> { });
		StubServer.fail(POLICE);
		// negative: dovom -> showm (jSoup) fails too; its own dialog's positive runs dovom again, healed
		Host.answerDialogs(BUTTON_NEGATIVE, BUTTON_POSITIVE);
		govahi g = open(m, govahi.class, "1234567890");
		Host.until(() -> "30".equals(text(g._manfi1)));
		assertEquals("3", text(g._tedad1));
		assertTrue(File.Exists(File.getDirInternal(), "listnom.txt"));
	}

	/**
	 * Answers the error box with the second way, whose page (pageid) then comes late; a message posted
	 * to the screen meanwhile sets the result to whether it ran before the page was shown (done).
	 */
	private static AtomicBoolean secondWayWhileSlow(String pageid, BooleanSupplier done) {
		// Runs on a daemon thread so it never holds the test run open, polling for up to 15
		// seconds. It waits for a showing AlertDialog that is not a ProgressDialog, then resets
		// the server, slows the site and presses negative on the main thread, where views must be
		// touched. Once the page request has arrived, a check posted then that finds done still
		// false sets ranFirst true. A timeout returns with ranFirst false, which fails the test.
		AtomicBoolean ranFirst = new AtomicBoolean();
		Handler mainThread = new Handler(Looper.getMainLooper());
		Thread t = new Thread(() -> {
			try {
				long end = System.currentTimeMillis() + 15000;
				Dialog d = null;
				while (!(d instanceof AlertDialog) || d instanceof ProgressDialog || !d.isShowing()) {
					Thread.sleep(20);
					if (System.currentTimeMillis() > end) return;
					d = ShadowDialog.getLatestDialog();
				}
				StubServer.reset();
				StubServer.slow(POLICE);
				AlertDialog box = (AlertDialog) d;
				mainThread.post(() -> box.getButton(BUTTON_NEGATIVE).performClick());
				while (StubServer.requests().stream().noneMatch(r -> r.query().contains(pageid)) && System.currentTimeMillis() < end)
					Thread.sleep(20);
				mainThread.post(() -> ranFirst.set(!done.getAsBoolean()));
			} catch (InterruptedException e) {
				return;
			}
		});
		t.setDaemon(true);
		t.start();
		return ranFirst;
	}

	@Test
	public void secondWayKeepsTheScreenTakingEventsWhileThePageComes() throws Exception {
		main m = start(() -> { });
		StubServer.fail(POLICE);
		// govahi.mostCurrent is read when the check runs, since g is not yet assigned when the
		// thread starts.
		AtomicBoolean ranFirst = secondWayWhileSlow("pageid=395", () -> "30".equals(text(govahi.mostCurrent._manfi1)));
		govahi g = open(m, govahi.class, "1234567890");
		Host.until(() -> "30".equals(text(g._manfi1)));
		assertTrue(ranFirst.get());

		m = start(() -> { });
		StubServer.fail(POLICE);
		ranFirst = secondWayWhileSlow("pageid=2554", () -> tasadof.mostCurrent._aria.getObject().getAdapter() != null);
		tasadof t = open(m, tasadof.class, VIN);
		Host.until(() -> t._aria.getObject().getAdapter() != null);
		assertTrue(ranFirst.get());
	}

	@Test
	public void govahiModes() throws Exception {
		// Bad mode loads the site page in the web view with the copy button; copying puts the
		// number on the clipboard, and back returns to main.
		govahi g = open(start(() -> StubServer.override("maincase2", "bad")), govahi.class, "1234567890");
		assertEquals("http://estelam.rahvar120.ir/?siteid=1&pageid=395", shadowOf(g._webview1.getObject()).getLastLoadedUrl());
		assertTrue(g._webview1.getVisible() && g._barkod1.getVisible() && !g._label7.getVisible());
		g._copybarkod.getObject().performClick();
		assertEquals("1234567890", clip());
		g.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		backToMain(g);

		// notok shows appcheck._nomrecheck and never requests the page.
		g = open(start(() -> StubServer.override("maincase2", "notok")), govahi.class, "1234567890");
		assertEquals(appcheck._nomrecheck, nifty());
		assertTrue(StubServer.requests().stream().noneMatch(r -> r.query().contains("pageid=395")));

		// notbad with a newer updatever and bylink: button2 on the first dialog opens the update
		// dialog, whose button2 starts a store page for this app.
		g = open(start(() -> {
			StubServer.override("maincase2", "notbad");
			StubServer.override("updatever", "2.0");
			StubServer.override("updatecase", "bylink");
		}), govahi.class, "1234567890");
		nifty();
		press(R.id.button2); // update: the bylink dialog, whose second button opens the link
		nifty();
		press(R.id.button2);
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("https://play.google.com/store/apps/details?id=ir.talrolor.cars", i.getDataString());
	}

	@Test
	public void tasadofListsTheRecordsWhenPaid() throws Exception {
		main m = start(() -> { });
		// Writing yes to p marks the user as paid, so the records list shows instead of the
		// overlay.
		File.WriteString(File.getDirInternal(), "p", "yes");
		tasadof t = open(m, tasadof.class, VIN);
		ListView list = t._aria.getObject();
		Host.until(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
		// Rows are separated by 13 dip dividers.
		assertEquals(anywheresoftware.b4a.keywords.Common.DipToCurrent(13), list.getDividerHeight());
		// The second row's view holds that record's date and plate text.
		TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.text1);
		assertTrue(row.getText().toString().contains("1401/06/21"));
		assertTrue(row.getText().toString().contains("12\u0628345-10"));
		assertTrue(t._aria.getVisible());
		assertFalse(t._button1.getVisible() || t._hide.getVisible() || t._adad.getVisible());
	}

	@Test
	public void tasadofShowsTheCountWhenUnpaid() throws Exception {
		tasadof t = open(start(() -> { }), tasadof.class, VIN);
		Host.until(() -> t._aria.getObject().getAdapter() != null);
		// When unpaid, only the count label and the overlay show, and the VIN is saved as a line
		// in listtas.txt.
		assertEquals("\u062a\u0639\u062f\u0627\u062f: 2 \u0645\u0648\u0631\u062f", text(t._adad));
		assertTrue(t._adad.getVisible() && t._hide.getVisible() && t._matn1.getVisible());
		assertFalse(t._aria.getVisible());
		assertEquals(VIN + "\n", File.ReadString(File.getDirInternal(), "listtas.txt"));
	}

	@Test
	public void tasadofNotFoundAndRetry() throws Exception {
		tasadof t = open(start(() -> { }), tasadof.class, "AAAAAAAAAAAAAAAAA");
		assertTrue(nifty().length() > 0);
		press(R.id.button1);
		backToMain(t);

		main m = start(() -> { });
		StubServer.fail(POLICE);
		Host.answerDialogs(BUTTON_NEGATIVE); // dovom -> showtas through jSoup, healed
		tasadof t2 = open(m, tasadof.class, VIN);
		Host.until(() -> t2._aria.getObject().getAdapter() != null);
		assertEquals(2, t2._aria.getObject().getAdapter().getCount());

		m = start(() -> { });
		StubServer.fail(POLICE);
		Host.answerDialogs(BUTTON_NEGATIVE, BUTTON_NEUTRAL); // jSoup fails too: its dialog's cancel returns to main
		backToMain(open(m, tasadof.class, VIN));
	}

	@Test
	public void tasadofRetryAfterAPageCutShortCountsAfresh() throws Exception {
		main m = start(() -> { });
		StubServer.cut(POLICE);
		Host.answerDialogs(BUTTON_POSITIVE); // the cut page fails halfway through its records; retry, whole
		tasadof t = open(m, tasadof.class, VIN);
		Host.until(() -> t._aria.getObject().getAdapter() != null);
		// A count of 2 shows that records from the cut page are not added to those of the retry.
		assertEquals("\u062a\u0639\u062f\u0627\u062f: 2 \u0645\u0648\u0631\u062f", text(t._adad));
	}

	@Test
	public void tasadofModes() throws Exception {
		tasadof t = open(start(() -> StubServer.override("maincase2", "bad")), tasadof.class, VIN);
		assertEquals("http://estelam.rahvar120.ir/?siteid=1&fkeyid=&siteid=1&pageid=2554", shadowOf(t._webview1.getObject()).getLastLoadedUrl());
		assertTrue(t._webview1.getVisible() && t._barkod1.getVisible());
		t._copybarkod.getObject().performClick();
		assertEquals(VIN, clip());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("VIN"));
		t.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		backToMain(t);

		// notok shows _khalaficheck for tasadof; notoktasa shows _tasacheck, and its button1
		// returns to main without the page ever being requested.
		t = open(start(() -> StubServer.override("maincase2", "notok")), tasadof.class, VIN);
		assertEquals(appcheck._khalaficheck, nifty());
		t = open(start(() -> StubServer.override("maincase2", "notoktasa")), tasadof.class, VIN);
		assertEquals(appcheck._tasacheck, nifty());
		press(R.id.button1);
		backToMain(t);
		assertTrue(StubServer.requests().stream().noneMatch(r -> r.query().contains("pageid=2554")));
	}
}
