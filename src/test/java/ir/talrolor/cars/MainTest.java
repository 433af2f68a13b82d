/*
 * Tests main's own screen: the start-up layout, the three number fields with their length checks
 * and target screens, and the drawer. Each test launches a fresh process with Host.launch and
 * reads intents from the application shadow, where each read removes the intent it returns.
 */
package ir.talrolor.cars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** main's screen: start, the three inputs and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private static Intent nextStarted() {
		return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void startsWithItsScreenAndDrawer() throws Exception {
		main m = Host.launch();
		assertEquals("\u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc \u0645\u0627\u0634\u06cc\u0646", m.getTitle().toString());
		for (Object w : new Object[] {m._number, m._nomre, m._tasa, m._btn, m._btn2, m._btntasa, m._btnshow,
				m._button1, m._button2, m._pic, m._pic2, m._imageviewp, m._scrollviewlist, m._l3, m._l10, m._l11})
			assertNotNull(((anywheresoftware.b4a.AbsObjectWrapper<?>) w).getObject());
		View btn = m._btn.getObject();
		int width = m._pcantent.getObject().getWidth();
		// btn spans from 23% to 77% of the content panel; for example with a width of 1000 it runs
		// from 230 to 770, and the right edge is allowed to be off by one for rounding.
		assertEquals((int) (0.23 * width), btn.getLeft());
		assertEquals((int) (0.77 * width), btn.getRight(), 1);
	}

	@Test
	public void plateBarcodeNeedsEightCharacters() throws Exception {
		main m = Host.launch();
		// Seven characters are rejected with a toast and no screen is started.
		m._number.getObject().setText("1234567");
		m._btn.getObject().performClick();
		assertEquals("\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u06a9\u062f \u062e\u0648\u062f\u0631\u0648 \u0628\u0627\u06cc\u062f 8 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		// The field keeps only the first eight of nine characters, and that value is stored in
		// _shomare before fehrest starts and main finishes.
		m._number.getObject().setText("123456789");
		assertEquals("12345678", m._number.getText());
		m._btn.getObject().performClick();
		assertEquals("12345678", main._shomare);
		assertEquals(fehrest.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(m.isFinishing());
	}

	@Test
	public void licenceNumberNeedsTenCharacters() throws Exception {
		main m = Host.launch();
		m._nomre.getObject().setText("123456789");
		m._btn2.getObject().performClick();
		assertNull(nextStarted());
		// Eleven characters become ten in the field; nine were rejected without starting anything.
		m._nomre.getObject().setText("12345678901");
		assertEquals("1234567890", m._nomre.getText());
		m._btn2.getObject().performClick();
		assertEquals("1234567890", main._shomaregov);
		assertEquals(govahi.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void vinNeedsSeventeenCharactersAndIsUppercased() throws Exception {
		main m = Host.launch();
		m._tasa.getObject().setText("abc");
		m._btntasa.getObject().performClick();
		assertNull(nextStarted());
		// Eighteen characters end up as seventeen uppercased ones in _shomarevin before tasadof
		// starts.
		m._tasa.getObject().setText("1hgcm82633a004352x");
		m._btntasa.getObject().performClick();
		assertEquals("1HGCM82633A004352", main._shomarevin);
		assertEquals(tasadof.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void btnshowOpensTheDrawerAndBackClosesIt() throws Exception {
		main m = Host.launch();
		m._btnshow.getObject().performClick();
		assertTrue(m._navi.IsDrawerOpen2(m._navi.GRAVITY_RIGHT));
		// Back first closes an open drawer and does not finish main.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
		assertFalse(m._navi.IsDrawerOpen2(m._navi.GRAVITY_RIGHT));
		assertFalse(m.isFinishing());
	}
}
