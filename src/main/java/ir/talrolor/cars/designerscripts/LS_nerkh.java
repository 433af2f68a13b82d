/*
 * Lays out a header strip and a content view after scaling all views at rate 0.3. label2 spans the
 * full width over the top 0.1 of height, label3 and button3 sit inside that strip, and webview1
 * fills the rest from 0.1 of height down, so no gap is left between them.
 */
package ir.talrolor.cars.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_nerkh {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("webview1").vw.setLeft((int)((0.0d) * width));
views.get("webview1").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
views.get("webview1").vw.setTop((int)((0.1d) * height));
views.get("webview1").vw.setHeight((int)((1.0d) * height - (0.1d) * height));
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
// button3 is inset 0.02 of height from the strip's top and bottom. At height 1280, its top is 25
// and its height (int)(102.4 - 25.6) = 76.
views.get("button3").vw.setLeft((int)((0.02d) * width));
views.get("button3").vw.setWidth((int)((0.13d) * width - (0.02d) * width));
views.get("button3").vw.setTop((int)((0.02d) * height));
views.get("button3").vw.setHeight((int)((0.08d) * height - (0.02d) * height));
;

	    
	    
}
}
