// Stand-in for the host IDE's oracle.ide.layout.PreferredLayoutListener: hears when a window layout is
// first set up and when it becomes the active one.
package oracle.ide.layout;

public interface PreferredLayoutListener {
    void onInitializeLayout(PreferredLayoutEvent event);

    void onPreferredLayoutActivate(PreferredLayoutEvent event);
}
