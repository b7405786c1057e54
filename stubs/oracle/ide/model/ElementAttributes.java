// Stand-in for the host IDE's oracle.ide.model.ElementAttributes: the flags that say what the host may
// do with an element (save, rename, delete, build, deploy).
package oracle.ide.model;

public class ElementAttributes extends Attributes {
    public static final int SAVEABLE = 0x1;
    public static final int RENAMEABLE = 0x2;
    public static final int DELETEABLE = 0x4;
    public static final int BUILDABLE = 0x8;
    public static final int DEPLOYABLE = 0x10;

    public ElementAttributes() {
    }

    public ElementAttributes(int bits) {
        super(bits);
    }
}
