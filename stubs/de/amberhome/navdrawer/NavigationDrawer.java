// Stand-in for the B4A library NavigationDrawer: thin wrapper over androidx.drawerlayout (DrawerLayout).
package de.amberhome.navdrawer;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import androidx.drawerlayout.widget.DrawerLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/** A DrawerLayout filling its parent: a content panel and one drawer panel, both BALayouts. */
public class NavigationDrawer {
    public static final int GRAVITY_RIGHT = Gravity.RIGHT;
    private DrawerLayout drawer;
    private PanelWrapper content, navigation;

    public void Initialize2(BA ba, String eventName, PanelWrapper parent, int drawerWidth, int gravity) {
        Context c = ba.context;
        drawer = new DrawerLayout(c);
        BALayout main = new BALayout(c), nav = new BALayout(c);
        drawer.addView(main, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawer.addView(nav, new DrawerLayout.LayoutParams(drawerWidth, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        parent.AddView(drawer, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), main);
        navigation = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), nav);
    }

    public PanelWrapper getContentPanel() { return content; }
    public PanelWrapper getNavigationPanel() { return navigation; }

    // No animation: the drawer state changes at once (animations do not run under Robolectric).
    public void OpenDrawer2(int gravity) { drawer.openDrawer(gravity, false); }
    public void CloseDrawer2(int gravity) { drawer.closeDrawer(gravity, false); }
    public boolean IsDrawerOpen2(int gravity) { return drawer.isDrawerOpen(gravity); }
}
