/*
 * Lays out nine views, named l6, l5, l9, l7, l8, l3, l4, l10 and l11, as one column of equal rows,
 * with every bound computed from the layout width alone. The caller passes the views keyed by
 * name. A name missing from the map makes views.get return null and the call fails.
 */
package ir.talrolor.cars.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_swlist
{

// Positions and sizes are fractions of the layout width.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The scale rate is set and scaleAll runs before any explicit bound, so the setLeft,
		// setWidth, setTop and setHeight calls below overwrite what scaling gave these views.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
// Every row spans from 0.1 to 0.9 of the width. For width 1000, l6 gets left 100, width 800, top 0
// and height 200.
views.get("l6").vw.setLeft((int)((0.1d * width)));
views.get("l6").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l6").vw.setTop((int)((0.0d * width)));
views.get("l6").vw.setHeight((int)((0.2d * width) - ((0.0d * width))));
// Each row starts 0.25 of the width below the previous one and is 0.2 tall, leaving a 0.05 gap.
// For width 1000, l5 spans 250 to 450.
views.get("l5").vw.setLeft((int)((0.1d * width)));
views.get("l5").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l5").vw.setTop((int)((0.25d * width)));
views.get("l5").vw.setHeight((int)((0.45d * width) - ((0.25d * width))));
views.get("l9").vw.setLeft((int)((0.1d * width)));
views.get("l9").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l9").vw.setTop((int)((0.5d * width)));
views.get("l9").vw.setHeight((int)((0.7d * width) - ((0.5d * width))));
views.get("l7").vw.setLeft((int)((0.1d * width)));
views.get("l7").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l7").vw.setTop((int)((0.75d * width)));
views.get("l7").vw.setHeight((int)((0.95d * width) - ((0.75d * width))));
views.get("l8").vw.setLeft((int)((0.1d * width)));
views.get("l8").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l8").vw.setTop((int)((1.0d * width)));
views.get("l8").vw.setHeight((int)((1.2d * width) - ((1.0d * width))));
views.get("l3").vw.setLeft((int)((0.1d * width)));
views.get("l3").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l3").vw.setTop((int)((1.25d * width)));
views.get("l3").vw.setHeight((int)((1.45d * width) - ((1.25d * width))));
views.get("l4").vw.setLeft((int)((0.1d * width)));
views.get("l4").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l4").vw.setTop((int)((1.5d * width)));
views.get("l4").vw.setHeight((int)((1.7d * width) - ((1.5d * width))));
views.get("l10").vw.setLeft((int)((0.1d * width)));
views.get("l10").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l10").vw.setTop((int)((1.75d * width)));
views.get("l10").vw.setHeight((int)((1.95d * width) - ((1.75d * width))));
// The last row, l11, ends at 2.2 times the width, so the column is taller than it is wide.
views.get("l11").vw.setLeft((int)((0.1d * width)));
views.get("l11").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("l11").vw.setTop((int)((2.0d * width)));
views.get("l11").vw.setHeight((int)((2.2d * width) - ((2.0d * width))));

}
}
