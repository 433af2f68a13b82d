/*
 * Lays out label7 at the top and three rows below it, after scaling all views at rate 0.3. Each
 * view gets absolute bounds from two fractions of width and two of height, truncated to int. No
 * view reads another's bounds, so the blocks may run in any order after scaleAll. Every name must
 * be a key in the map, or the chained call throws.
 */
package ir.talrolor.cars.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_govah {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label7").vw.setLeft((int)((0.15d) * width));
views.get("label7").vw.setWidth((int)((0.85d) * width - (0.15d) * width));
views.get("label7").vw.setTop((int)((0.02d) * height));
views.get("label7").vw.setHeight((int)((0.15d) * height - (0.02d) * height));
;
// Each row pairs a view at 0.52 to 0.95 of width with one at 0.05 to 0.5 that is inset 0.01 of
// height at top and bottom. At height 1280, label2 gets top 256 and height 166, while shomare1
// gets top 268 and height (int)(409.6 - 268.8) = 140.
views.get("label2").vw.setLeft((int)((0.52d) * width));
views.get("label2").vw.setWidth((int)((0.95d) * width - (0.52d) * width));
views.get("label2").vw.setTop((int)((0.2d) * height));
views.get("label2").vw.setHeight((int)((0.33d) * height - (0.2d) * height));
;
views.get("shomare1").vw.setLeft((int)((0.05d) * width));
views.get("shomare1").vw.setWidth((int)((0.5d) * width - (0.05d) * width));
views.get("shomare1").vw.setTop((int)((0.21d) * height));
views.get("shomare1").vw.setHeight((int)((0.32d) * height - (0.21d) * height));
;
views.get("label4").vw.setLeft((int)((0.52d) * width));
views.get("label4").vw.setWidth((int)((0.95d) * width - (0.52d) * width));
views.get("label4").vw.setTop((int)((0.37d) * height));
views.get("label4").vw.setHeight((int)((0.5d) * height - (0.37d) * height));
;
views.get("manfi1").vw.setLeft((int)((0.05d) * width));
views.get("manfi1").vw.setWidth((int)((0.5d) * width - (0.05d) * width));
views.get("manfi1").vw.setTop((int)((0.38d) * height));
views.get("manfi1").vw.setHeight((int)((0.49d) * height - (0.38d) * height));
;
views.get("label6").vw.setLeft((int)((0.52d) * width));
views.get("label6").vw.setWidth((int)((0.95d) * width - (0.52d) * width));
views.get("label6").vw.setTop((int)((0.54d) * height));
views.get("label6").vw.setHeight((int)((0.67d) * height - (0.54d) * height));
;
views.get("tedad1").vw.setLeft((int)((0.05d) * width));
views.get("tedad1").vw.setWidth((int)((0.5d) * width - (0.05d) * width));
views.get("tedad1").vw.setTop((int)((0.55d) * height));
views.get("tedad1").vw.setHeight((int)((0.66d) * height - (0.55d) * height));
;
// webview1 covers full width from 0.09 of height to the bottom, so its bounds overlap all three
// rows. barkod1 and copybarkod share the strip above it.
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
