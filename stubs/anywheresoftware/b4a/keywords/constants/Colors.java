// Stand-in for the B4A runtime's Colors constants (not served by the registries here).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int White = 0xFFFFFFFF;
    public static final int Black = 0xFF000000;
    public static final int Blue = 0xFF0000FF;
}
