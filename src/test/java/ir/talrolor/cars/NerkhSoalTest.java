/*
 * Tests the nerkh and soal activities after reaching them from main's drawer through Host.follow,
 * which builds the next started activity. nerkh loads an address from the app check when it has
 * one and otherwise from the saved urlwebview.txt. soal shows one TextView for each line of the
 * soal.txt asset, and button3 on either screen starts main again and finishes itself.
 */
package ir.talrolor.cars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** nerkh (rates page) and soal (frequently asked questions), opened from main's drawer. */
@RunWith(RobolectricTestRunner.class)
public class NerkhSoalTest {
	@Test
	public void nerkhShowsTheConfigAddressAndButton3ReturnsToMain() throws Exception {
		main m = Host.launch();
		// Waits for the app check to supply the address, since nerkh loads whatever value is
		// present when it opens.
		Host.until(() -> !appcheck._urlwebviewcheck.isEmpty());
		m._l5.getObject().performClick();
		nerkh n = Host.follow(nerkh.class);
		assertEquals("https://appcheck-server.example/baresi/rates.html", shadowOf(n._webview1.getObject()).getLastLoadedUrl());
		assertEquals("\u0646\u0631\u062e \u062c\u0631\u0627\u06cc\u0645", n._label3.getObject().getText().toString());
		n._button3.getObject().performClick();
		Host.follow(main.class);
		assertTrue(n.isFinishing());
	}

	@Test
	public void nerkhWithoutConfigThisRunShowsTheSavedAddress() throws Exception {
		// Only newProcess runs, with no launch, so no app check happens and nerkh has just the
		// saved file to load.
		Host.newProcess();
		Files.writeString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "urlwebview.txt").toPath(), "https://saved.example/rates.html");
		nerkh n = Robolectric.buildActivity(nerkh.class).setup().get();
		Host.settle();
		assertEquals("https://saved.example/rates.html", shadowOf(n._webview1.getObject()).getLastLoadedUrl());
	}

	@Test
	public void soalListsTheFilePairsAndButton3ReturnsToMain() throws Exception {
		main m = Host.launch();
		m._l9.getObject().performClick();
		soal s = Host.follow(soal.class);
		List<String> lines;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				RuntimeEnvironment.getApplication().getAssets().open("soal.txt"), StandardCharsets.UTF_8))) {
			lines = r.lines().collect(Collectors.toList());
		}
		// The asset has ten lines, and the panel is expected to hold one TextView per line in the
		// same order.
		assertEquals(10, lines.size());
		ViewGroup panel = s._scrollview1.getPanel().getObject();
		assertEquals(lines.size(), panel.getChildCount());
		for (int i = 0; i < lines.size(); i++)
			assertEquals(lines.get(i), ((TextView) panel.getChildAt(i)).getText().toString());
		// The last line's bottom must lie within the panel's set height, so the panel is tall
		// enough to show every line.
		assertTrue(panel.getChildAt(9).getBottom() <= panel.getLayoutParams().height);
		s._button3.getObject().performClick();
		Host.follow(main.class);
		assertTrue(s.isFinishing());
	}
}
