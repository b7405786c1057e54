// Stand-in for the host IDE's oracle.ide.inspector.IdePropertyModel: the property table of the object
// selected in a context (the data of its first selected element).
package oracle.ide.inspector;

import oracle.ide.Context;
import oracle.ide.model.Element;

public class IdePropertyModel extends DefaultModel {
    public IdePropertyModel() {
        super(null);
    }

    public void setContext(Context context) {
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        setBean(selection.length > 0 ? selection[0].getData() : null);
    }
}
