// Stand-in for the B4A library AriaListView (AriaListViewWrapper): own code written from its callers.
package aria.gp.listview.array.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ListView;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A plain ListView filled by an AriaAdapter. */
public class AriaListViewWrapper extends ViewWrapper<ListView> {
    @Override
    protected ListView createView(Context c) { return new ListView(c); }

    public void SetDivider(Drawable divider) { getObject().setDivider(divider); }
    public void SetDividerHeight(int height) { getObject().setDividerHeight(height); }
}
