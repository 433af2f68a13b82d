/*
 * Robolectric tests that drive main's barcode entry and scan button into fehrest, with StubServer
 * standing in for the remote site. Each test starts main through Host, types or scans a barcode,
 * follows the started activity with Host.follow, and waits with Host.until, since downloads and
 * dialogs finish asynchronously. They check the listed fines, the files written to the internal
 * directory, the paid and unpaid views, retry and return on failure, the site-page mode and the
 * scanner checks.
 */
package ir.talrolor.cars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** fehrest: the fines of a plate barcode, and main's barcode scanner that leads there. */
@RunWith(RobolectricTestRunner.class)
public class FehrestTest {
	/**
	 * Types the barcode into _number, clicks _btn and returns the fehrest that main starts.
	 */
	private static fehrest open(String barcode) throws Exception {
		main m = Host.launch();
		m._number.getObject().setText(barcode);
		m._btn.getObject().performClick();
		return Host.follow(fehrest.class);
	}

	private static String text(LabelWrapper label) {
		return label.getObject().getText().toString();
	}

	@Test
	public void finesAreListedWithCountAndSumAndShownOncePaid() throws Exception {
		fehrest f = open("12345678");
		// _tedadkol holds "-" until the download has been parsed, so the assertions wait for it to
		// change.
		Host.until(() -> !text(f._tedadkol).equals("-"));
		assertEquals("12345678", text(f._label1));
		ListView list = f._aria.getObject();
		// Three fines are expected; the first row's text is compared whole, with its fields on
		// separate lines.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("\u062a\u0627\u0631\u06cc\u062e: 1403/04/02\n\u0645\u062d\u0644: \u062a\u0647\u0631\u0627\u0646 - \u0628\u0632\u0631\u06af\u0631\u0627\u0647 \u0647\u0645\u062a\n\u062a\u062e\u0644\u0641: \u0633\u0631\u0639\u062a \u063a\u06cc\u0631\u0645\u062c\u0627\u0632\n\u0645\u0628\u0644\u063a: 500000 \u0631\u06cc\u0627\u0644",
				list.getAdapter().getItem(0));
		assertEquals("3 \u0645\u0648\u0631\u062f", text(f._tedadkol));
		// The sum label shows the total with thousands separators.
		assertEquals("1,700,000 \u0631\u06cc\u0627\u0644", text(f._sum));
		// The searched barcode is appended to listkh.txt, ending with a newline.
		assertEquals("12345678\n", File.ReadString(File.getDirInternal(), "listkh.txt"));
		assertTrue(main._okok);
		// unpaid: the overlay covers the list, count and sum stay in sight
		assertEquals(View.GONE, list.getVisibility());
		assertTrue(f._hide.getVisible() && f._matn1.getVisible() && f._button1.getVisible());
		assertTrue(f._tedadkol.getVisible() && f._sum.getVisible());
		// paid: back on screen, the list shows
		File.WriteString(File.getDirInternal(), "p", "ok");
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(f);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(f);
		Host.settle();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertFalse(f._hide.getVisible() || f._matn1.getVisible() || f._button1.getVisible());
	}

	@Test
	public void failedDownloadOffersRetryOrReturn() throws Exception {
		// Each answer gets a fresh main: positive retries the download and expects the count,
		// while neutral expects fehrest to finish and main to open.
		for (int answer : new int[] {android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEUTRAL}) {
			main m = Host.launch();
			stubserver.StubServer.fail("estelam.rahvar120.ir");
			Host.answerDialogs(answer); // the site heals before the answer
			m._number.getObject().setText("12345678");
			m._btn.getObject().performClick();
			fehrest f = Host.follow(fehrest.class);
			if (answer == android.content.DialogInterface.BUTTON_POSITIVE) {
				Host.until(() -> text(f._tedadkol).equals("3 \u0645\u0648\u0631\u062f"));
			} else {
				Host.until(() -> f.isFinishing());
				Host.follow(main.class);
			}
		}
	}

	@Test
	public void unknownBarcodeShowsNotFoundAndReturnsToMain() throws Exception {
		fehrest f = open("11112222");
		// Waits for the not-found dialog; its title carries the barcode, and its button1 leads
		// back to main.
		Host.until(() -> ShadowDialog.getLatestDialog() instanceof com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder
				&& ShadowDialog.getLatestDialog().isShowing());
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("\u0628\u0627\u0631\u06a9\u062f \u0634\u0645\u0627 : 11112222", ((TextView) d.findViewById(R.id.alertTitle)).getText().toString());
		// The adapter may be unset when nothing was listed; that counts as zero rows.
		assertEquals(0, f._aria.getObject().getAdapter() == null ? 0 : f._aria.getObject().getAdapter().getCount());
		d.findViewById(R.id.button1).performClick();
		Host.follow(main.class);
		assertTrue(f.isFinishing());
	}

	@Test
	public void badModeShowsTheSitePageAndCopiesTheBarcode() throws Exception {
		// A new process makes appcheck read the overridden config; with both cases set to bad,
		// fehrest loads the site page in its web view instead of listing fines.
		Host.newProcess();
		stubserver.StubServer.override("maincase", "bad");
		stubserver.StubServer.override("maincase2", "bad");
		main m = org.robolectric.Robolectric.buildActivity(main.class).setup().get();
		// Waits until the mode has been read, so that the click takes the bad-mode path.
		Host.until(() -> appcheck._maincheck.equals("bad"));
		m._number.getObject().setText("12345678");
		m._btn.getObject().performClick();
		fehrest f = Host.follow(fehrest.class);
		assertEquals("http://estelam.rahvar120.ir/?siteid=1&fkeyid=&siteid=1&pageid=2553",
				shadowOf(f._webview1.getObject()).getLastLoadedUrl());
		assertTrue(f._barkod1.getVisible() && f._copybarkod.getVisible() && !f._label1.getVisible());
		f._copybarkod.getObject().performClick();
		assertEquals("12345678", ((android.content.ClipboardManager) f.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
				.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void scannerResultOfEightCharactersOpensFehrest() throws Exception {
		main m = Host.launch();
		// With no scanner installed, the first click shows a toast and starts a store page for the
		// scanner package.
		m._button1.getObject().performClick();
		assertEquals(" \u0634\u0645\u0627 \u0628\u0627\u0631\u06a9\u062f\u062e\u0648\u0627\u0646 \u0631\u0627 \u0646\u0635\u0628 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f\n\u062f\u0631 \u062d\u0627\u0644 \u0647\u062f\u0627\u06cc\u062a \u0628\u0647 \u0635\u0641\u062d\u0647 \u06cc \u0646\u0635\u0628...", ShadowToast.getTextOfLatestToast());
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.google.zxing.client.android", store.getDataString());
		PackageInfo scanner = new PackageInfo();
		scanner.packageName = "com.google.zxing.client.android";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(scanner);
		// A 5-character result stays on main with a toast, while 8 characters open fehrest and
		// finish main.
		assertEquals("12345", scan(m, "12345"));
		assertEquals("\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u06a9\u062f \u062e\u0648\u062f\u0631\u0648 \u0628\u0627\u06cc\u062f 8 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f", ShadowToast.getTextOfLatestToast());
		assertFalse(m.isFinishing());
		assertEquals("12345678", scan(m, "12345678"));
		Host.follow(fehrest.class);
		assertTrue(m.isFinishing());
	}

	/** Clicks the scan button and answers as the scanner app would; returns the barcode field's text. */
	private static String scan(main m, String result) throws Exception {
		// Clicks scan, checks the SCAN intent sent for a result, replies with RESULT_OK and the
		// result extras, and lets queued work settle before the field is read.
		m._button1.getObject().performClick();
		Intent asked = shadowOf(m).getNextStartedActivityForResult().intent;
		assertEquals("com.google.zxing.client.android.SCAN", asked.getAction());
		shadowOf(m).receiveResult(asked, Activity.RESULT_OK,
				new Intent().putExtra("SCAN_RESULT", result).putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
		Host.settle();
		return m._number.getText();
	}
}
