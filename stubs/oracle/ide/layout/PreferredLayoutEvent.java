// Stand-in for the host IDE's oracle.ide.layout.PreferredLayoutEvent: tells a PreferredLayoutListener
// which window layout is set up or activated; the layout's settings are string properties.
package oracle.ide.layout;

import java.util.EventObject;
import java.util.Properties;

public class PreferredLayoutEvent extends EventObject {
    private final Properties layout;

    public PreferredLayoutEvent(Object source, Properties layout) {
        super(source);
        this.layout = layout;
    }

    public Properties getLayout() {
        return layout;
    }
}
