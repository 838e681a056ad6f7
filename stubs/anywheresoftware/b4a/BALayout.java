// Stand-in for the B4A runtime's BALayout (not served by the registries here): the root view of an
// activity and of each panel, placing every child at the position its LayoutParams give.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends FrameLayout {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }

    /**
     * A child's left, top, width and height in pixels.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            leftMargin = left;
            topMargin = top;
        }
    }
}
