/*
 * Runs the whole app under Robolectric with native graphics to capture its first screen. It
 * launches main, then gives the start-up downloads about five seconds as 50 rounds of a 100 ms
 * sleep followed by a settle. It then walks the decor view, printing each visible non-empty text
 * with its tag, draws the view into an ARGB bitmap and writes it as a PNG to the path in the
 * start.png system property.
 */
package ir.talrolor.cars;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host (README): Robolectric plays the device. It starts the stand-in server,
 * launches main as the launcher icon would, creates what the app starts, prints the texts on the
 * screen and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		main m = Host.launch();
		for (int i = 0; i < 50; i++) { // let the start-up downloads come back
			Thread.sleep(100);
			Host.settle();
		}
		View root = m.getWindow().getDecorView();
		print(root);
		// The decor view must already be laid out; a zero width or height makes createBitmap
		// throw.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		// start.png must be set as a system property; a null path makes FileOutputStream throw
		// NullPointerException.
		try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png"))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + System.getProperty("start.png"));
	}

	private static void print(View v) {
		// A view that is not visible hides its whole subtree, so the method returns before
		// recursing into its children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(v.getTag() + ": " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
