// Stand-in for the B4A runtime's ActivityWrapper (not served by the registries here): the activity's
// root layout, which loads the layouts of res/layout and binds their views to the module's fields.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Field;

public class ActivityWrapper extends AbsObjectWrapper<BALayout> {
    private BA ba;

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    /**
     * Inflates res/layout/(name).xml into the activity. Each view with an id is bound to the
     * module's field "_" + id where there is one, and raises (id)_click when clicked, or
     * (id)_checkedchange(checked) for a check box, where the module has that sub.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        int layoutId = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
        View root = LayoutInflater.from(ba.context).inflate(layoutId, getObject(), false);
        bind(root, ba);
        getObject().addView(root);
    }

    @SuppressWarnings("unchecked")
    private void bind(View view, BA ba) throws Exception {
        if (view.getId() != View.NO_ID) {
            String id = view.getResources().getResourceEntryName(view.getId());
            try {
                Field field = ba.activity.getClass().getField("_" + id);
                ((AbsObjectWrapper<View>) field.get(ba.activity)).setObject(view);
            } catch (NoSuchFieldException e) {
                // A view that the module does not declare stays unbound.
            }
            if (view instanceof CompoundButton && ba.subExists(id + "_checkedchange")) {
                ((CompoundButton) view).setOnCheckedChangeListener(
                        (button, checked) -> ba.raiseEvent(button, id + "_checkedchange", checked));
            } else if (ba.subExists(id + "_click")) {
                view.setOnClickListener(v -> ba.raiseEvent(v, id + "_click"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bind(((ViewGroup) view).getChildAt(i), ba);
            }
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        ba.activity.finish();
    }
}
