// Stand-in for the B4A library AnimationComposer: thin wrapper over AndroidViewAnimations (com.daimajia.androidanimations.library, YoYo).
package de.donmanfred;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import java.util.LinkedHashMap;

/** Plays one YoYo technique on views. */
public class AnimationComposerWrapper {
    private Techniques technique;
    private long duration = -1;

    public void Initialize(BA ba, String eventName, Techniques technique) { this.technique = technique; }

    /** Every technique under its name, in the library's order: GetValueAt(i) is Techniques.values()[i]. */
    public Map getTechniques() {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (Techniques t : Techniques.values()) m.put(t.name(), t);
        return AbsObjectWrapper.ConvertToWrapper(new Map(), m);
    }

    public AnimationComposerWrapper duration(long ms) { duration = ms; return this; }

    public void playOn(View view) {
        YoYo.AnimationComposer c = YoYo.with(technique);
        if (duration >= 0) c.duration(duration);
        c.playOn(view);
    }
}
