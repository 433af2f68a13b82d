/*
 * Lays out a header strip over the top 0.1 of height, with label3 and button3 inside it, after
 * scaling all views at rate 0.3. Below it, scrollview1 fills the full width down to the bottom.
 * Each name must be a key in the map, or the chained call throws.
 */
package ir.talrolor.cars.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_soal {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("scrollview1").vw.setLeft((int)((0.0d) * width));
views.get("scrollview1").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
// scrollview1 starts 0.02 of height below the strip's bottom, leaving a gap of 153 - 128 = 25 at
// height 1280.
views.get("scrollview1").vw.setTop((int)((0.12d) * height));
views.get("scrollview1").vw.setHeight((int)((1.0d) * height - (0.12d) * height));
;
views.get("label2").vw.setLeft((int)((0.0d) * width));
views.get("label2").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
views.get("label2").vw.setTop((int)((0.0d) * height));
views.get("label2").vw.setHeight((int)((0.1d) * height - (0.0d) * height));
;
views.get("label3").vw.setLeft((int)((0.28d) * width));
views.get("label3").vw.setWidth((int)((0.95d) * width - (0.28d) * width));
views.get("label3").vw.setTop((int)((0.0d) * height));
views.get("label3").vw.setHeight((int)((0.1d) * height - (0.0d) * height));
;
views.get("button3").vw.setLeft((int)((0.02d) * width));
views.get("button3").vw.setWidth((int)((0.13d) * width - (0.02d) * width));
views.get("button3").vw.setTop((int)((0.02d) * height));
views.get("button3").vw.setHeight((int)((0.08d) * height - (0.02d) * height));
;

	    
	    
}
}
