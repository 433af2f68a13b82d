// Stand-in for the B4A library AriaListView (AriaAdapter): own code written from its callers.
package aria.gp.listview.array.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.util.Collections;
import java.util.List;

/**
 * Rows inflated from the app layout layoutName (views text1, text2, imageView): row i shows
 * texts1[i], texts2[i] and images[i]. An image that is a Bitmap, Drawable, resource id or drawable
 * name is shown; anything else (tasadof passes "null") leaves the layout's own image.
 */
public class AriaAdapter extends BaseAdapter {
    private Context context;
    private int layout, text1, text2, image;
    private List<?> texts1 = Collections.emptyList(), texts2 = texts1, images = texts1;
    private Typeface font1, font2;

    public AriaAdapter Initialize(BA ba, String layoutName, List<?> texts1, List<?> texts2, List<?> images) {
        context = ba.context;
        layout = id(layoutName, "layout");
        text1 = id("text1", "id");
        text2 = id("text2", "id");
        image = id("imageView", "id");
        this.texts1 = texts1;
        this.texts2 = texts2 == null ? Collections.emptyList() : texts2;
        this.images = images == null ? Collections.emptyList() : images;
        notifyDataSetChanged();
        return this;
    }

    public void SetFont1(Typeface font) { font1 = font; notifyDataSetChanged(); }
    public void SetFont2(Typeface font) { font2 = font; notifyDataSetChanged(); }
    public void ToListView(ListView listView) { listView.setAdapter(this); }

    @Override public int getCount() { return texts1 == null ? 0 : texts1.size(); }
    @Override public Object getItem(int position) { return texts1.get(position); }
    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        text(row.findViewById(text1), texts1, position, font1);
        text(row.findViewById(text2), texts2, position, font2);
        ImageView iv = image == 0 ? null : row.findViewById(image);
        Object img = position < images.size() ? images.get(position) : null;
        if (iv != null) {
            if (img instanceof Bitmap) iv.setImageBitmap((Bitmap) img);
            else if (img instanceof Drawable) iv.setImageDrawable((Drawable) img);
            else if (img instanceof Integer) iv.setImageResource((Integer) img);
            else if (img instanceof String && id((String) img, "drawable") != 0) iv.setImageResource(id((String) img, "drawable"));
        }
        return row;
    }

    private static void text(View v, List<?> items, int position, Typeface font) {
        if (!(v instanceof TextView)) return;
        TextView t = (TextView) v;
        t.setText(position < items.size() ? String.valueOf(items.get(position)) : "");
        if (font != null) t.setTypeface(font);
    }

    private int id(String name, String type) {
        return name.isEmpty() ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
