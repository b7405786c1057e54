// Stand-in for the host IDE's oracle.ide.model.Element: an item of the host's object model that can
// have children and carries data and attributes.
package oracle.ide.model;

import java.util.Iterator;

public interface Element extends Displayable {
    boolean mayHaveChildren();

    Iterator getChildren();

    Attributes getAttributes();

    Object getData();
}
