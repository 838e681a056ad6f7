// Stand-in for the B4A runtime's Gravity constants (not served by the registries here).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER;
}
