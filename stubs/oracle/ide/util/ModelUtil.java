// Stand-in for the host IDE's oracle.ide.util.ModelUtil: small checks on model values.
package oracle.ide.util;

public final class ModelUtil {
    private ModelUtil() {
    }

    public static boolean hasLength(String text) {
        return text != null && text.length() > 0;
    }
}
