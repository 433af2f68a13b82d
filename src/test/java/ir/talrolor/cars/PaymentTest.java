/*
 * Drives tasadof's unlock-by-payment path end to end against StubServer. unpaidTasadof launches
 * main, looks up a VIN with records and returns a set-up tasadof whose button1 is visible. payPage
 * must come after it: it clicks button1 and follows the started intent into payment_activity,
 * whose web view must load the pay URL for the token StubServer issued on that click. Each test
 * then ends the payment another way. The file p in the files directory is the shared paid marker:
 * it is written only on a verified payment and checked by tasadof when it resumes.
 */
package ir.talrolor.cars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** tasadof's button1 pays through hamrahpay and payment_activity; the stand-in service verifies. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	/**
	 * Expected toast after a verified payment; it is compared whole with the latest toast, so any
	 * change to the app's wording breaks the paid test.
	 */
	private static final String FULL = "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0628\u0647 \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644 \u0627\u0631\u062a\u0642\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f.";
	private static final String NOT_PAID = "\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.";

	/**
	 * The paid test expects payment_activity to create this file, and the other tests expect it
	 * absent, so its existence is the paid state.
	 */
	private static File p() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "p");
	}

	/** tasadof for a VIN with records, unpaid: its button1 is shown over the hidden list. */
	private static ActivityController<tasadof> unpaidTasadof() throws Exception {
		main m = Host.launch();
		// The VIN must be one StubServer has records for; otherwise the list adapter is never set
		// and the wait below cannot succeed.
		m._tasa.getObject().setText("NAAM01CA9KR123456");
		m._btntasa.getObject().performClick();
		// main starts tasadof by intent, and building the activity from that same intent keeps
		// whatever extras main put on it.
		ActivityController<tasadof> c = Robolectric.buildActivity(tasadof.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		// Waiting for the list adapter ensures the lookup answer was applied before button1's
		// visibility is asserted.
		Host.until(() -> c.get()._aria.getObject().getAdapter() != null);
		assertTrue(c.get()._button1.getVisible());
		return c;
	}

	/** button1 -> the pay page in payment_activity. */
	private static payment_activity payPage(tasadof t) throws Exception {
		t._button1.getObject().performClick();
		Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		payment_activity pa = Host.follow(payment_activity.class);
		// lastToken is the token issued for the click above, so the expected URL can only be built
		// after button1 has been pressed.
		assertEquals("https://pay.hamrahpay.example/pay/" + StubServer.lastToken(),
				shadowOf(pa._webview1.getObject()).getLastLoadedUrl());
		return pa;
	}

	@Test
	public void backFromThePayPageLeavesItUnpaid() throws Exception {
		ActivityController<tasadof> c = unpaidTasadof();
		payment_activity pa = payPage(c.get());
		// Back goes straight to onKeyDown; the activity must then verify the token, toast NOT_PAID
		// and finish.
		pa.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Host.until(() -> NOT_PAID.equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(pa.isFinishing());
		assertTrue(StubServer.requests().stream().anyMatch(r -> r.path().equals("/api/verify")
				&& r.body().equals("pay_token=" + StubServer.lastToken())));
		// Verify answered unpaid, so nothing may mark the app as paid.
		assertFalse(p().exists());
	}

	@Test
	public void paidAtTheReturnAddressShowsTheListOnResume() throws Exception {
		ActivityController<tasadof> c = unpaidTasadof();
		payment_activity pa = payPage(c.get());
		// Marked paid before the return page finishes, so the verify the activity makes at that
		// point answers paid.
		StubServer.markPaid(StubServer.lastToken());
		WebView w = pa._webview1.getObject();
		// Calls the WebViewClient directly with the return address, as the end of a real load of
		// that page would.
		shadowOf(w).getWebViewClient().onPageFinished(w, "https://pay.hamrahpay.example/return?pay_token=" + StubServer.lastToken());
		Host.until(() -> FULL.equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(pa.isFinishing());
		assertTrue(p().exists());
		// The pause/resume cycle makes tasadof re-check its paid state, which now finds p and
		// swaps button1, _hide and _adad for the list.
		c.pause().resume();
		Host.settle();
		assertTrue(c.get()._aria.getVisible());
		assertFalse(c.get()._button1.getVisible() || c.get()._hide.getVisible() || c.get()._adad.getVisible());
	}

	@Test
	public void noNetworkShowsTheToastAndSendsNothing() throws Exception {
		ActivityController<tasadof> c = unpaidTasadof();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app's connectivity check fail before any pay request is
		// built.
		shadowOf(cm).setActiveNetworkInfo(null);
		c.get()._button1.getObject().performClick();
		Host.settle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a"));
		assertTrue(StubServer.requests().stream().noneMatch(r -> r.host().equals("pay.hamrahpay.example")));
		// No started intent means payment_activity was never opened.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
