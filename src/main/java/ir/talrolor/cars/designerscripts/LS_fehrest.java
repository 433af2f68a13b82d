/*
 * Lays out the views of one screen for a given width and height. It sets a scale rate, scales
 * every view in the map, then overwrites the left, top, width and height of most named views with
 * fractions of the screen size. A pair of fractions a and b gives an edge at a*size and an extent
 * of (b-a)*size, each truncated to int. Four views, label4, label5, sum and tedadkol, are placed
 * relative to label1, to label4 and to their own sizes, so they must be set after those values are
 * final. Every name looked up must be a key in the map, since a missing one gives null and the
 * chained call throws.
 */
package ir.talrolor.cars.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_fehrest {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that call uses 0.3. Any property scaleAll changed that this
// method never resets, such as the width of sum, keeps its scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// At width 720 and height 1280, label1 gets left (int)129.6 = 129 and width (int)(590.4 - 129.6) =
// 460. Its right edge lands at 589, not 590, because each cast truncates on its own.
views.get("label1").vw.setLeft((int)((0.18d) * width));
views.get("label1").vw.setWidth((int)((0.82d) * width - (0.18d) * width));
views.get("label1").vw.setTop((int)((0.02d) * height));
views.get("label1").vw.setHeight((int)((0.11d) * height - (0.02d) * height));
;
views.get("caplb").vw.setLeft((int)((0.05d) * width));
views.get("caplb").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("caplb").vw.setTop((int)((0.03d) * height));
views.get("caplb").vw.setHeight((int)((0.17d) * height - (0.03d) * height));
;
// iv1 and ivback get the same rectangle, so they stay aligned only while both blocks change
// together.
views.get("iv1").vw.setLeft((int)((0.25d) * width));
views.get("iv1").vw.setWidth((int)((0.75d) * width - (0.25d) * width));
views.get("iv1").vw.setTop((int)((0.18d) * height));
views.get("iv1").vw.setHeight((int)((0.33d) * height - (0.18d) * height));
;
views.get("ivback").vw.setLeft((int)((0.25d) * width));
views.get("ivback").vw.setWidth((int)((0.75d) * width - (0.25d) * width));
views.get("ivback").vw.setTop((int)((0.18d) * height));
views.get("ivback").vw.setHeight((int)((0.33d) * height - (0.18d) * height));
;
views.get("capbtn").vw.setLeft((int)((0.25d) * width));
views.get("capbtn").vw.setWidth((int)((0.75d) * width - (0.25d) * width));
views.get("capbtn").vw.setTop((int)((0.49d) * height));
views.get("capbtn").vw.setHeight((int)((0.6d) * height - (0.49d) * height));
;
views.get("capedi").vw.setLeft((int)((0.25d) * width));
views.get("capedi").vw.setWidth((int)((0.75d) * width - (0.25d) * width));
views.get("capedi").vw.setTop((int)((0.36d) * height));
views.get("capedi").vw.setHeight((int)((0.46d) * height - (0.36d) * height));
;
views.get("label2").vw.setLeft((int)((0.27d) * width));
views.get("label2").vw.setWidth((int)((0.65d) * width - (0.27d) * width));
views.get("label2").vw.setTop((int)((0.04d) * height));
views.get("label2").vw.setHeight((int)((0.11d) * height - (0.04d) * height));
;
views.get("label3").vw.setLeft((int)((0.7d) * width));
views.get("label3").vw.setWidth((int)((0.79d) * width - (0.7d) * width));
views.get("label3").vw.setTop((int)((0.04d) * height));
views.get("label3").vw.setHeight((int)((0.1d) * height - (0.04d) * height));
;
// label4 and sum go 0.03 of height below label1's bottom, which needs label1's top and height set
// first. At 1280 that is (int)(25 + 115 + 38.4) = 178.
views.get("label4").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (0.03d) * height));
views.get("sum").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (0.03d) * height));
// label5 and tedadkol go 0.02 of height below label4. label4's top was just set, but its height is
// the one scaleAll left, since it is never set here.
views.get("label5").vw.setTop((int)(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + (0.02d) * height));
views.get("tedadkol").vw.setTop((int)(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + (0.02d) * height));
;
views.get("label4").vw.setWidth((int)(0.18d * width));
views.get("label5").vw.setWidth((int)(0.18d * width));
views.get("label4").vw.setLeft((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() - (0.01d) * width - views.get("label4").vw.getWidth()));
views.get("label5").vw.setLeft((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() - (0.01d) * width - views.get("label5").vw.getWidth()));
;
// sum and tedadkol end 0.05 of width left of label4's new left, using their own widths from
// scaleAll. tedadkol reads label4, which has the same left as label5.
views.get("sum").vw.setLeft((int)(views.get("label4").vw.getLeft() - (0.05d) * width - views.get("sum").vw.getWidth()));
views.get("tedadkol").vw.setLeft((int)(views.get("label4").vw.getLeft() - (0.05d) * width - views.get("tedadkol").vw.getWidth()));
;
// hide runs from 0.3 of height to the bottom, over the ranges of matn1, button1 and button2, which
// lie between 0.32 and 0.96.
views.get("hide").vw.setLeft((int)((0.03d) * width));
views.get("hide").vw.setWidth((int)((0.97d) * width - (0.03d) * width));
views.get("hide").vw.setTop((int)((0.3d) * height));
views.get("hide").vw.setHeight((int)((1.0d) * height - (0.3d) * height));
;
views.get("matn1").vw.setLeft((int)((0.05d) * width));
views.get("matn1").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("matn1").vw.setTop((int)((0.32d) * height));
views.get("matn1").vw.setHeight((int)((0.68d) * height - (0.32d) * height));
;
views.get("button1").vw.setLeft((int)((0.25d) * width));
views.get("button1").vw.setWidth((int)((0.75d) * width - (0.25d) * width));
views.get("button1").vw.setTop((int)((0.69d) * height));
views.get("button1").vw.setHeight((int)((0.83d) * height - (0.69d) * height));
;
views.get("button2").vw.setLeft((int)((0.25d) * width));
views.get("button2").vw.setWidth((int)((0.75d) * width - (0.25d) * width));
views.get("button2").vw.setTop((int)((0.85d) * height));
views.get("button2").vw.setHeight((int)((0.96d) * height - (0.85d) * height));
;
views.get("exi").vw.setLeft((int)((0.89d) * width));
views.get("exi").vw.setWidth((int)((0.97d) * width - (0.89d) * width));
views.get("exi").vw.setTop((int)((0.01d) * height));
views.get("exi").vw.setHeight((int)((0.06d) * height - (0.01d) * height));
;
views.get("imageview1").vw.setLeft((int)((0.0d) * width));
views.get("imageview1").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
views.get("imageview1").vw.setTop((int)((0.0d) * height));
views.get("imageview1").vw.setHeight((int)((1.0d) * height - (0.0d) * height));
;
views.get("ba").vw.setLeft((int)((0.0d) * width));
views.get("ba").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
views.get("ba").vw.setTop((int)((0.0d) * height));
views.get("ba").vw.setHeight((int)((1.0d) * height - (0.0d) * height));
;
// webview1 starts at 0.09 of height, where barkod1's strip ends, and copybarkod sits inside that
// strip at 0.01 to 0.08.
views.get("webview1").vw.setLeft((int)((0.0d) * width));
views.get("webview1").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
views.get("webview1").vw.setTop((int)((0.09d) * height));
views.get("webview1").vw.setHeight((int)((1.0d) * height - (0.09d) * height));
;
views.get("barkod1").vw.setLeft((int)((0.5d) * width));
views.get("barkod1").vw.setWidth((int)((0.95d) * width - (0.5d) * width));
views.get("barkod1").vw.setTop((int)((0.0d) * height));
views.get("barkod1").vw.setHeight((int)((0.09d) * height - (0.0d) * height));
;
views.get("copybarkod").vw.setLeft((int)((0.05d) * width));
views.get("copybarkod").vw.setWidth((int)((0.39d) * width - (0.05d) * width));
views.get("copybarkod").vw.setTop((int)((0.01d) * height));
views.get("copybarkod").vw.setHeight((int)((0.08d) * height - (0.01d) * height));
;

	    
	    
}
}
