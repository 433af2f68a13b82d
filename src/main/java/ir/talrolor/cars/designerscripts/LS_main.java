/*
 * Lays out one screen after scaling all views at rate 0.3, giving each named view absolute bounds
 * from two fractions of width and two of height, truncated to int. No view's bounds are computed
 * from another's, so the blocks may be reordered as long as they follow scaleAll. The height is
 * split into a top strip up to 0.1, three bands pan1, pan2 and pan3 from 0.13 to 0.9 with gaps of
 * 0.01, and a bottom strip from 0.9. Every name must be a key in the map, since a missing one
 * makes the chained call throw.
 */
package ir.talrolor.cars.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// At 720 by 1280, btnshow gets left 640, width (int)(705.6 - 640.8) = 64, top 25 and height 76, at
// the right end of the top strip.
views.get("btnshow").vw.setLeft((int)((0.89d) * width));
views.get("btnshow").vw.setWidth((int)((0.98d) * width - (0.89d) * width));
views.get("btnshow").vw.setTop((int)((0.02d) * height));
views.get("btnshow").vw.setHeight((int)((0.08d) * height - (0.02d) * height));
;
// imageview1 spans 0.25 to 0.73 of height, overlapping the ranges of all three bands.
views.get("imageview1").vw.setLeft((int)((0.01d) * width));
views.get("imageview1").vw.setWidth((int)((0.99d) * width - (0.01d) * width));
views.get("imageview1").vw.setTop((int)((0.25d) * height));
views.get("imageview1").vw.setHeight((int)((0.73d) * height - (0.25d) * height));
;
views.get("label2").vw.setLeft((int)((0.0d) * width));
views.get("label2").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
views.get("label2").vw.setTop((int)((0.0d) * height));
views.get("label2").vw.setHeight((int)((0.1d) * height - (0.0d) * height));
;
// label3 shares the top strip with button3, which spans 0 to 0.29 of width, so label3's left at
// 0.27 overlaps button3 by 0.02 of width.
views.get("label3").vw.setLeft((int)((0.27d) * width));
views.get("label3").vw.setWidth((int)((0.86d) * width - (0.27d) * width));
views.get("label3").vw.setTop((int)((0.0d) * height));
views.get("label3").vw.setHeight((int)((0.1d) * height - (0.0d) * height));
;
// label1 takes the full screen, so its bounds overlap every other view here.
views.get("label1").vw.setLeft((int)((0.0d) * width));
views.get("label1").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
views.get("label1").vw.setTop((int)((0.0d) * height));
views.get("label1").vw.setHeight((int)((1.0d) * height - (0.0d) * height));
;
// number, button1 and pic fall within 0.15 to 0.25 of height, inside pan1's range of 0.13 to 0.38.
// button1 (0.06 to 0.17 of width) and pic (0.86 to 0.94) lie over number's two ends.
views.get("number").vw.setLeft((int)((0.05d) * width));
views.get("number").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("number").vw.setTop((int)((0.15d) * height));
views.get("number").vw.setHeight((int)((0.25d) * height - (0.15d) * height));
;
views.get("pic").vw.setLeft((int)((0.86d) * width));
views.get("pic").vw.setWidth((int)((0.94d) * width - (0.86d) * width));
views.get("pic").vw.setTop((int)((0.17d) * height));
views.get("pic").vw.setHeight((int)((0.22d) * height - (0.17d) * height));
;
views.get("button1").vw.setLeft((int)((0.06d) * width));
views.get("button1").vw.setWidth((int)((0.17d) * width - (0.06d) * width));
views.get("button1").vw.setTop((int)((0.16d) * height));
views.get("button1").vw.setHeight((int)((0.24d) * height - (0.16d) * height));
;
// Each band's range holds a full-width view and a centred one below it at 0.23 to 0.77 of width:
// btn under number, btn2 under nomre, btntasa under tasa.
views.get("btn").vw.setLeft((int)((0.23d) * width));
views.get("btn").vw.setWidth((int)((0.77d) * width - (0.23d) * width));
views.get("btn").vw.setTop((int)((0.27d) * height));
views.get("btn").vw.setHeight((int)((0.37d) * height - (0.27d) * height));
;
views.get("nomre").vw.setLeft((int)((0.05d) * width));
views.get("nomre").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("nomre").vw.setTop((int)((0.41d) * height));
views.get("nomre").vw.setHeight((int)((0.51d) * height - (0.41d) * height));
;
views.get("btn2").vw.setLeft((int)((0.23d) * width));
views.get("btn2").vw.setWidth((int)((0.77d) * width - (0.23d) * width));
views.get("btn2").vw.setTop((int)((0.53d) * height));
views.get("btn2").vw.setHeight((int)((0.63d) * height - (0.53d) * height));
;
views.get("tasa").vw.setLeft((int)((0.05d) * width));
views.get("tasa").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("tasa").vw.setTop((int)((0.67d) * height));
views.get("tasa").vw.setHeight((int)((0.77d) * height - (0.67d) * height));
;
views.get("btntasa").vw.setLeft((int)((0.23d) * width));
views.get("btntasa").vw.setWidth((int)((0.77d) * width - (0.23d) * width));
views.get("btntasa").vw.setTop((int)((0.79d) * height));
views.get("btntasa").vw.setHeight((int)((0.89d) * height - (0.79d) * height));
;
// date fills the bottom strip, and button2 at 0.92 to 0.98 of height lies over its left end.
views.get("date").vw.setLeft((int)((0.05d) * width));
views.get("date").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("date").vw.setTop((int)((0.9d) * height));
views.get("date").vw.setHeight((int)((1.0d) * height - (0.9d) * height));
;
views.get("button2").vw.setLeft((int)((0.05d) * width));
views.get("button2").vw.setWidth((int)((0.25d) * width - (0.05d) * width));
views.get("button2").vw.setTop((int)((0.92d) * height));
views.get("button2").vw.setHeight((int)((0.98d) * height - (0.92d) * height));
;
views.get("button3").vw.setLeft((int)((0.0d) * width));
views.get("button3").vw.setWidth((int)((0.29d) * width - (0.0d) * width));
views.get("button3").vw.setTop((int)((0.0d) * height));
views.get("button3").vw.setHeight((int)((0.1d) * height - (0.0d) * height));
;
// pic2 repeats pic's horizontal span at 0.69 to 0.74 of height, within tasa's range.
views.get("pic2").vw.setLeft((int)((0.86d) * width));
views.get("pic2").vw.setWidth((int)((0.94d) * width - (0.86d) * width));
views.get("pic2").vw.setTop((int)((0.69d) * height));
views.get("pic2").vw.setHeight((int)((0.74d) * height - (0.69d) * height));
;
views.get("pan1").vw.setLeft((int)((0.02d) * width));
views.get("pan1").vw.setWidth((int)((0.98d) * width - (0.02d) * width));
views.get("pan1").vw.setTop((int)((0.13d) * height));
views.get("pan1").vw.setHeight((int)((0.38d) * height - (0.13d) * height));
;
views.get("pan2").vw.setLeft((int)((0.02d) * width));
views.get("pan2").vw.setWidth((int)((0.98d) * width - (0.02d) * width));
views.get("pan2").vw.setTop((int)((0.39d) * height));
views.get("pan2").vw.setHeight((int)((0.64d) * height - (0.39d) * height));
;
views.get("pan3").vw.setLeft((int)((0.02d) * width));
views.get("pan3").vw.setWidth((int)((0.98d) * width - (0.02d) * width));
views.get("pan3").vw.setTop((int)((0.65d) * height));
views.get("pan3").vw.setHeight((int)((0.9d) * height - (0.65d) * height));
;
// button4 and button5 sit at 0.04 to 0.11 and 0.16 to 0.23 of width, both over button3's span in
// the top strip.
views.get("button4").vw.setLeft((int)((0.04d) * width));
views.get("button4").vw.setWidth((int)((0.11d) * width - (0.04d) * width));
views.get("button4").vw.setTop((int)((0.03d) * height));
views.get("button4").vw.setHeight((int)((0.07d) * height - (0.03d) * height));
;
views.get("button5").vw.setLeft((int)((0.16d) * width));
views.get("button5").vw.setWidth((int)((0.23d) * width - (0.16d) * width));
views.get("button5").vw.setTop((int)((0.03d) * height));
views.get("button5").vw.setHeight((int)((0.07d) * height - (0.03d) * height));
;

	    
	    
}
}
