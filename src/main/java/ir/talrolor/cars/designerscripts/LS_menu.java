/*
 * Lays out three views after scaling all of them at rate 0.3. panelmenu fills the screen,
 * imageviewp is centred horizontally near the top, and scrollviewlist spans the full width below
 * it.
 */
package ir.talrolor.cars.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu {
/**
 * The vertical values of imageviewp and scrollviewlist are fractions of width, not height, so
 * imageviewp is square at 50% by 50% of width.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageviewp").vw.setLeft((int)((0.25d) * width));
views.get("imageviewp").vw.setWidth((int)((0.75d) * width - (0.25d) * width));
views.get("imageviewp").vw.setTop((int)((0.05d) * width));
views.get("imageviewp").vw.setHeight((int)((0.55d) * width - (0.05d) * width));
;
views.get("panelmenu").vw.setLeft((int)((0.0d) * width));
views.get("panelmenu").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
views.get("panelmenu").vw.setTop((int)((0.0d) * height));
views.get("panelmenu").vw.setHeight((int)((1.0d) * height - (0.0d) * height));
;
views.get("scrollviewlist").vw.setLeft((int)((0.0d) * width));
views.get("scrollviewlist").vw.setWidth((int)((1.0d) * width - (0.0d) * width));
// scrollviewlist runs from 0.6 to 1.5 of width whatever the height. At width 720, its top is 432
// and its height 1080 - 432 = 648.
views.get("scrollviewlist").vw.setTop((int)((0.6d) * width));
views.get("scrollviewlist").vw.setHeight((int)((1.5d) * width - (0.6d) * width));
;

	    
	    
}
}
