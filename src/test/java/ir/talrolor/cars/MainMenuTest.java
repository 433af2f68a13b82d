/*
 * Tests main's menus and dialogs by clicking its B4A-wrapped views and reading the newest dialog,
 * toast and started intents through Robolectric shadows. Each test begins with Host.launch, so
 * files, statics and the stub server start out fresh, and Host.until is used where a result
 * depends on downloads. The back helper sets up the flag files and _okok before a single back
 * press, and exited checks whether that press killed the process. Intents are consumed as they are
 * read, so assertNull(started()) proves that nothing else was started.
 */
package ir.talrolor.cars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** main's dialogs (Wrap_dial, Msgbox2), drawer menu, keys and the outside apps it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private static final String SHARE_LINK = "https://play.google.com/store/apps/details?id=ir.app.cars";
	private static final String UPDATE_LINK = "https://play.google.com/store/apps/details?id=ir.talrolor.cars";

	/**
	 * Each call removes the intent it returns from the shadow's queue.
	 */
	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Presses a Wrap_dial dialog's button (NiftyDialogEffects' button1 / button2). */
	private static void press(int id) {
		dialog().findViewById(id).performClick();
	}

	private static String message() {
		return ((TextView) dialog().findViewById(R.id.message)).getText().toString();
	}

	private static File file(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	private static void write(String name, String text) throws Exception {
		Files.write(file(name).toPath(), text.getBytes("UTF-8"));
	}

	/**
	 * Unwraps a B4A wrapper to its Android View and clicks it, which runs the same handler a tap
	 * would.
	 */
	private static void click(Object wrapper) {
		((View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapper).getObject()).performClick();
	}

	/**
	 * Calls onKeyDown directly, so the activity's own key handling runs without the view
	 * hierarchy's dispatch.
	 */
	private static void key(main m, int code) {
		m.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	/**
	 * Counts every NiftyDialogBuilder shown since the test started, which is how the tests check
	 * that a dialog opened only once.
	 */
	private static long niftyDialogs() {
		return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NiftyDialogBuilder).count();
	}

	@Test
	public void noUpdateShowsButton4AndInfoShowsTozihmatnElseTheFixedText() throws Exception {
		main m = Host.launch();
		// Waits for both the app check and the update module, because button3 and button4 are only
		// updated after both have reported.
		Host.until(() -> appcheck._appchecksuc && "1.0".equals(update._noskhe));
		assertFalse(m._button3.getVisible());
		assertTrue(m._button4.getVisible());
		String tozih = new String(Files.readAllBytes(file("tozihmatn.txt").toPath()), "UTF-8");
		assertTrue(tozih.length() > 10);
		click(m._button2);
		assertEquals(tozih, message());
		// A ten-character file is not used; the longer downloaded text is, so the switch to the
		// fixed text happens at a length of ten or less.
		write("tozihmatn.txt", "0123456789");
		click(m._button2);
		assertTrue(message().startsWith("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0644\u0627\u0641\u06cc \u0647\u0627 \u0647\u0631 14 \u0631\u0648\u0632"));
		press(R.id.button1);
		assertFalse(dialog().isShowing());
	}

	@Test
	public void updateDialogOpensOnceAProcessAndButton3FollowsTheChannel() throws Exception {
		// Reporting version 2.0 on the server makes the app see an update; bylink chooses the
		// dialog that opens the link on button2.
		main m = Host.launch(() -> {
			StubServer.override("updatever", "2.0");
			StubServer.override("updatecase", "bylink");
			StubServer.setStoreVersion("2.0");
		});
		// appcheck and update both call upyes; the dialog (bylink: NiftyDialogup2) opens once.
		Host.until(() -> appcheck._appchecksuc && "2.0".equals(update._noskhe));
		assertTrue(m._button3.getVisible());
		assertFalse(m._button4.getVisible());
		assertEquals(1, niftyDialogs());
		press(R.id.button2);
		assertEquals(UPDATE_LINK, started().getDataString());

		// With the google channel, button3 only vibrates: no activity starts and niftyDialogs
		// stays at one.
		appcheck._updatecheck = "google";
		click(m._button3);
		assertTrue(shadowOf((android.os.Vibrator) m.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertNull(started());
		assertEquals(1, niftyDialogs());

		appcheck._updatecheck = "market";
		click(m._button3);
		Intent store = started();
		assertEquals("market://details?id=ir.talrolor.cars", store.getDataString());
		assertEquals("com.android.vending", store.getPackage());

		appcheck._updatecheck = "bylink";
		click(m._button3);
		press(R.id.button2);
		assertEquals(UPDATE_LINK, started().getDataString());

		appcheck._updatecheck = "tglink";
		appcheck._updatetgcheck = "https://t.me/update";
		click(m._button3);
		// btn1 is attached to the custom panel of the dialog just shown.
		assertSame(dialog().findViewById(R.id.customPanel), m._btn1.getObject().getParent());
		click(m._btn1);
		assertEquals("https://t.me/update", started().getDataString());
		click(m._button3); // the same dialog once more: btn1 leaves the first one for it
		assertSame(dialog().findViewById(R.id.customPanel), m._btn1.getObject().getParent());
	}

	@Test
	public void shareTelegramAndSupportMailStartTheirApps() throws Exception {
		main m = Host.launch();
		// Both the button and the drawer entry are expected to build the same chooser around a
		// text/plain send ending in the app link.
		for (Object share : new Object[] {m._button4, m._l3}) {
			click(share);
			Intent chooser = started();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
			assertEquals("text/plain", send.getType());
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(SHARE_LINK));
		}
		for (Object telegram : new Object[] {m._button5, m._l7}) {
			// Opens the drawer before each press so the test can check that the press closes it
			// again.
			click(m._btnshow);
			click(telegram);
			ShadowLooper.idleMainLooper();
			assertFalse(m._navi.IsDrawerOpen2(m._navi.GRAVITY_RIGHT));
			assertEquals("tg://join?invite=INVITE_CODE_PLACEHOLDER", started().getDataString());
			// The join link also writes ok to the file tel.
			assertEquals("ok", new String(Files.readAllBytes(file("tel").toPath())));
		}
		click(m._l4);
		Intent mail = started();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// For example, on SDK 33 the subject ends in 33-1.0, the SDK level followed by the app
		// version.
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(android.os.Build.VERSION.SDK_INT + "-1.0"));
	}

	@Test
	public void ratesAndFaqStartTheirScreensAndFinishMain() throws Exception {
		main m = Host.launch();
		click(m._l5);
		assertEquals(nerkh.class.getName(), started().getComponent().getClassName());
		// Opening either screen finishes main, so a fresh launch is needed before testing the
		// second entry.
		assertTrue(m.isFinishing());
		m = Host.launch();
		click(m._l9);
		assertEquals(soal.class.getName(), started().getComponent().getClassName());
		assertTrue(m.isFinishing());
	}

	@Test
	public void smsInquirySendsVinOrBarcodeAndRejectsOtherLengths() throws Exception {
		main m = Host.launch();
		click(m._l6);
		// The first dialog's button2 opens the entry dialog, whose custom panel holds _edi.
		press(R.id.button2); // NiftyDialog2 -> NiftyDialog3 with edi
		Dialog entry = dialog();
		assertSame(entry.findViewById(R.id.customPanel), m._edi.getObject().getParent());
		m._edi.setText("12345");
		press(R.id.button2);
		// Five characters fit neither accepted length, so a toast is shown, nothing starts and the
		// entry dialog stays open.
		assertEquals("\u0634\u0645\u0627\u0631\u0647 \u0648\u06cc \u0622\u06cc \u0627\u0646 17 \u0631\u0642\u0645\u06cc \u0648 \u06cc\u0627 \u0628\u0627\u0631\u06a9\u062f 8 \u0631\u0642\u0645\u06cc \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", ShadowToast.getTextOfLatestToast());
		assertNull(started());
		assertTrue(entry.isShowing());
		// The spaces are trimmed; eight characters are sent wrapped in # and *, as the body
		// assertion shows.
		m._edi.setText(" 12345678 ");
		press(R.id.button2);
		Intent sms = started();
		assertEquals("sms:+981101202020", sms.getDataString());
		assertEquals("#12345678*", sms.getStringExtra("sms_body"));
		// A seventeen-character entry is sent uppercased and without the extra characters.
		m._edi.setText("1hgcm82633a004352");
		press(R.id.button2);
		assertEquals("1HGCM82633A004352", started().getStringExtra("sms_body"));
		InputMethodManager imm = (InputMethodManager) m.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Shows the keyboard first so that the check after button1 proves closing the dialog also
		// hides it.
		imm.showSoftInput(m._edi.getObject(), 0);
		press(R.id.button1);
		assertFalse(entry.isShowing());
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void cancelAdvertisingSmsDialsStar800() throws Exception {
		main m = Host.launch();
		click(m._l8);
		Dialog d = dialog();
		press(R.id.button2);
		// The dialed number's # is percent-encoded as %23 in the tel URI.
		assertEquals("tel:*800%23", started().getDataString());
		assertFalse(d.isShowing());
	}

	@Test
	public void giftCodeIsPrefilledAndNeedsTwoCharacters() throws Exception {
		main m = Host.launch();
		// The extra settle runs any services started once the check succeeded before the gift
		// dialog is used.
		Host.until(() -> appcheck._appchecksuc);
		Host.settle();
		click(m._l10);
		assertEquals("", m._edi.getText());
		// Input is trimmed before the length check, so " a " counts as one character and is
		// rejected without starting the gift service.
		m._edi.setText(" a ");
		press(R.id.button2);
		assertEquals("\u06a9\u062f \u0647\u062f\u06cc\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
		m._edi.setText(" ab ");
		press(R.id.button2);
		// Accepting the code starts the gift service, stores the trimmed code in _giftkey, clears
		// the field and closes the dialog.
		assertEquals(gift.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		assertEquals("ab", main._giftkey);
		assertEquals("", m._edi.getText());
		assertFalse(dialog().isShowing());
		// A saved giftkey.txt prefills the field the next time the dialog opens, and _edi is moved
		// into the new dialog's panel.
		write("giftkey.txt", "GIFT42");
		click(m._l10);
		assertEquals("GIFT42", m._edi.getText());
		assertSame(dialog().findViewById(R.id.customPanel), m._edi.getObject().getParent());
	}

	@Test
	public void helpImageComesUpAndTapOrBackHidesIt() throws Exception {
		main m = Host.launch();
		View image = m._imageview1.getObject(), label = m._label1.getObject();
		android.view.ViewGroup parent = (android.view.ViewGroup) image.getParent();
		// Each row gives the opener and the view to tap for hiding; null means the back key hides
		// it instead.
		Object[][] openAndHide = {{m._pic, image}, {m._pic2, label}, {m._pic, null}};
		for (Object[] c : openAndHide) {
			click(c[0]);
			assertTrue(image.getVisibility() == View.VISIBLE && label.getVisibility() == View.VISIBLE);
			// Showing brings the image to the front, so it must be the parent's last child.
			assertSame(image, parent.getChildAt(parent.getChildCount() - 1));
			if (c[1] != null)
				((View) c[1]).performClick();
			else
				key(m, KeyEvent.KEYCODE_BACK);
			ShadowLooper.idleMainLooper();
			assertFalse(image.getVisibility() == View.VISIBLE || label.getVisibility() == View.VISIBLE);
		}
		// Back only hid the image, so main has not finished.
		assertFalse(m.isFinishing());
	}

	@Test
	public void menuKeyOpensTheDrawer() throws Exception {
		main m = Host.launch();
		key(m, KeyEvent.KEYCODE_MENU);
		ShadowLooper.idleMainLooper();
		assertTrue(m._navi.IsDrawerOpen2(m._navi.GRAVITY_RIGHT));
	}

	/** One back press with the files and _okok given, answered by answer (0: no prompt expected). */
	private static main back(String files, boolean okok, int answer) throws Exception {
		main m = Host.launch();
		// Removes all three flag files first, so a test sees only the files it names.
		for (String f : new String[] {"exitok.txt", "p", "exit.txt"})
			file(f).delete();
		for (String f : files.split(" "))
			if (!f.isEmpty())
				write(f, "ok");
		main._okok = okok;
		// Clears earlier kills so exited reflects only this back press.
		ShadowProcess.clearKilledProcesses();
		key(m, KeyEvent.KEYCODE_BACK);
		if (answer != 0)
			Host.answerNextDialog(answer);
		ShadowLooper.idleMainLooper();
		return m;
	}

	private static boolean exited() {
		return ShadowProcess.wasKilled(Process.myPid());
	}

	private static void assertShared() {
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("ir.app.cars"));
	}

	@Test
	public void exitPromptWithoutPurchaseSharesOrExits() throws Exception {
		// Neither exitok.txt nor "p": share (positive) or exit (cancel), both writing exitok.txt.
		main m = back("", false, DialogInterface.BUTTON_POSITIVE);
		assertShared();
		assertTrue(file("exitok.txt").exists());
		assertTrue(exited());
		// Neutral exits without starting anything but still writes exitok.txt and finishes main.
		m = back("", false, DialogInterface.BUTTON_NEUTRAL);
		assertNull(started());
		assertTrue(file("exitok.txt").exists());
		assertTrue(exited());
		assertTrue(m.isFinishing());
	}

	@Test
	public void exitPromptAfterPurchaseRatesExitsOrShares() throws Exception {
		// "p" and _okok, no exit.txt: rate (positive) writes exit.txt and opens the store page.
		back("p", true, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=ir.talrolor.cars", started().getDataString());
		assertTrue(file("exit.txt").exists());
		assertTrue(exited());
		back("p", true, DialogInterface.BUTTON_NEUTRAL);
		assertNull(started());
		// In the purchase prompt, neutral exits without writing exitok.txt.
		assertFalse(file("exitok.txt").exists());
		assertTrue(exited());
		// Negative shares and writes exitok.txt; main finishes without exiting.
		main m = back("p", true, DialogInterface.BUTTON_NEGATIVE);
		assertShared();
		assertTrue(file("exitok.txt").exists());
		assertFalse(exited());
		assertTrue(m.isFinishing());
		// With exit.txt the two-button prompt comes instead.
		back("p exit.txt", true, DialogInterface.BUTTON_POSITIVE);
		assertShared();
		assertTrue(file("exitok.txt").exists());
		assertTrue(exited());
		back("p exit.txt", true, DialogInterface.BUTTON_NEUTRAL);
		assertNull(started());
		assertTrue(file("exitok.txt").exists());
		assertTrue(exited());
	}

	@Test
	public void afterThePromptsBackNeedsADoubleTap() throws Exception {
		// Either file on its own, with _okok false, skips every prompt and leads to the double-tap
		// toast.
		for (String files : new String[] {"exitok.txt", "p"}) {
			main m = back(files, false, 0);
			assertEquals("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631\u0647 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f", ShadowToast.getTextOfLatestToast());
			assertFalse(exited());
			assertFalse(m.isFinishing());
			// A second tap after the interval only shows the toast again; one within it exits.
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
			// The first press, after three seconds, only repeats the toast; the second comes at
			// once and exits.
			for (boolean exits : new boolean[] {false, true}) {
				key(m, KeyEvent.KEYCODE_BACK);
				ShadowLooper.idleMainLooper();
				assertEquals(exits, exited());
			}
		}
	}
}
