// Stand-in for the B4A runtime's CompoundButtonWrapper (not served by the registries here).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends ViewWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }

        public boolean getChecked() {
            return getObject().isChecked();
        }
    }
}
