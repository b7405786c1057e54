// Stand-in for the modeler host's type modeler preference texts
// (oracle.bm.typemodel.res.DiagramPrefResource): the labels of the standard controls of shape
// option panels, as ResourcePicker reads them ("<Control>.text").
package oracle.bm.typemodel.res;

import java.util.ListResourceBundle;

public class DiagramPrefResource extends ListResourceBundle {
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        { "ShowPackage.text", "Show Package" },
        { "ShowStereotype.text", "Show Stereotype" },
        { "ShowAttributes.text", "Show Attributes" },
        { "ShowOperations.text", "Show Operations" },
    };
}
