/*
 * Tests the push side of the app. main sets BSOneSignal.tags to pay=yes only on a launch where the
 * file p exists. bsonesignalreceiver_BR turns delivered broadcasts into actions. deliver builds an
 * intent with title, content and an additionalData JSON, passes it to the receiver's onReceive,
 * and returns the next started activity, so each call consumes one started intent. For an opened
 * notification, the JSON kind selects the action: open main, view the link, or open the store page
 * of the package named in link. Background data only logs each key and value under the B4A tag.
 */
package ir.talrolor.cars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import ir.blue_saffron.libs.onesignal.BSOneSignal;
import java.io.File;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push: main's pay tag, and the messages the push service delivers to bsonesignalreceiver_BR. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	/**
	 * Action of a tapped notification; the receiver then routes on the kind field of
	 * additionalData.
	 */
	private static final String OPEN = "ir.blue_saffron.libs.onesignal.ACTION_NOTIFICATION_OPEN";

	/** Delivers a push as Android would (broadcast to the receiver), then lets the service it starts run. */
	private static Intent deliver(String action, String additionalData) throws Exception {
		Intent push = new Intent(action).putExtra("title", "t").putExtra("content", "c").putExtra("additionalData", additionalData);
		new bsonesignalreceiver.bsonesignalreceiver_BR().onReceive(RuntimeEnvironment.getApplication(), push);
		Host.settle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void mainSendsThePayTagWhileFilePExists() throws Exception {
		// On a first launch without p, no tag may be sent.
		Host.launch();
		assertTrue(BSOneSignal.tags.isEmpty());
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "p").createNewFile());
		// The same launch after p is created must send exactly one tag.
		Host.launch();
		assertEquals(Map.of("pay", "yes"), BSOneSignal.tags);
	}

	@Test
	public void anOpenedNotificationActsOnItsKind() throws Exception {
		Host.newProcess();
		Intent i = deliver(OPEN, "{\"kind\":\"open\",\"link\":\"\"}");
		assertEquals(main.class.getName(), i.getComponent().getClassName());

		i = deliver(OPEN, "{\"kind\":\"web\",\"link\":\"https://example.com/news\"}");
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://example.com/news", i.getDataString());

		// For kind app, link holds a package name, which becomes a market details URL with the
		// store package set on the intent.
		i = deliver(OPEN, "{\"kind\":\"app\",\"link\":\"com.example.other\"}");
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.example.other", i.getDataString());
		assertEquals("com.android.vending", i.getPackage());
	}

	@Test
	public void backgroundDataLogsEachKeyAndValue() throws Exception {
		Host.newProcess();
		// Background data starts no activity, so deliver returns null here.
		assertNull(deliver("ir.blue_saffron.libs.onesignal.ACTION_BACKGROUND_DATA", "{\"sale\":\"50\",\"until\":\"1403/06/01\"}"));
		// Joins the B4A log messages with newlines, so the check below also proves the key order
		// and the "key: value" format.
		String log = ShadowLog.getLogsForTag("B4A").stream().map(l -> l.msg).reduce("", (a, b) -> a + b + "\n");
		assertTrue(log, log.contains("sale: 50\nuntil: 1403/06/01\n"));
	}
}
