/*
 * Positions eight named views: a top strip with copybarkod and barkod1, a label and the adad view,
 * a full-width webview1, and a large hide area with matn1 and button1 on top of it. It scales all
 * views first and then sets each bound from fixed fractions of the width and height. Several areas
 * overlap, so which view shows depends on drawing order.
 */
package ir.talrolor.cars.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tasa
{

// Horizontal values are fractions of the layout width, vertical ones of its height.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
// For width 1000 and height 2000, label1 gets left 180, width 640, top 40 and height 180.
views.get("label1").vw.setLeft((int)((0.18d * width)));
views.get("label1").vw.setWidth((int)((0.82d * width) - ((0.18d * width))));
views.get("label1").vw.setTop((int)((0.02d * height)));
views.get("label1").vw.setHeight((int)((0.11d * height) - ((0.02d * height))));
views.get("adad").vw.setLeft((int)((0.18d * width)));
views.get("adad").vw.setWidth((int)((0.82d * width) - ((0.18d * width))));
views.get("adad").vw.setTop((int)((0.15d * height)));
views.get("adad").vw.setHeight((int)((0.23d * height) - ((0.15d * height))));
// The hide view fills from 0.15 of the height to the bottom and from 0.03 to 0.97 of the width.
// matn1 and button1 lie inside this area.
views.get("hide").vw.setLeft((int)((0.03d * width)));
views.get("hide").vw.setWidth((int)((0.97d * width) - ((0.03d * width))));
views.get("hide").vw.setTop((int)((0.15d * height)));
views.get("hide").vw.setHeight((int)((1.0d * height) - ((0.15d * height))));
views.get("matn1").vw.setLeft((int)((0.05d * width)));
views.get("matn1").vw.setWidth((int)((0.95d * width) - ((0.05d * width))));
views.get("matn1").vw.setTop((int)((0.22d * height)));
views.get("matn1").vw.setHeight((int)((0.54d * height) - ((0.22d * height))));
// For height 2000, button1 runs from 1160 to 1460, a height of 300, and sits in the middle half of
// the width.
views.get("button1").vw.setLeft((int)((0.25d * width)));
views.get("button1").vw.setWidth((int)((0.75d * width) - ((0.25d * width))));
views.get("button1").vw.setTop((int)((0.58d * height)));
views.get("button1").vw.setHeight((int)((0.73d * height) - ((0.58d * height))));
// webview1 spans the full width from 0.09 of the height to the bottom. It therefore overlaps
// label1, adad and hide.
views.get("webview1").vw.setLeft((int)((0.0d * width)));
views.get("webview1").vw.setWidth((int)((1.0d * width) - ((0.0d * width))));
views.get("webview1").vw.setTop((int)((0.09d * height)));
views.get("webview1").vw.setHeight((int)((1.0d * height) - ((0.09d * height))));
// barkod1 and copybarkod share the strip above 0.09 of the height, which is where webview1 begins.
// copybarkod sits on the left and barkod1 on the right half.
views.get("barkod1").vw.setLeft((int)((0.5d * width)));
views.get("barkod1").vw.setWidth((int)((0.95d * width) - ((0.5d * width))));
views.get("barkod1").vw.setTop((int)((0.0d * height)));
views.get("barkod1").vw.setHeight((int)((0.09d * height) - ((0.0d * height))));
views.get("copybarkod").vw.setLeft((int)((0.05d * width)));
views.get("copybarkod").vw.setWidth((int)((0.39d * width) - ((0.05d * width))));
views.get("copybarkod").vw.setTop((int)((0.01d * height)));
views.get("copybarkod").vw.setHeight((int)((0.08d * height) - ((0.01d * height))));

}
}
