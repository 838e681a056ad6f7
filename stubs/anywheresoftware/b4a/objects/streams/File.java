// Stand-in for the B4A runtime's File (not served by the registries here).
package anywheresoftware.b4a.objects.streams;

public class File {
    /**
     * Not a real directory: the name by which Common.LoadBitmap reads from the APK's assets.
     */
    public static String getDirAssets() {
        return "AssetsDir";
    }
}
