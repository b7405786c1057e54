/*
 * Flattens the wizard's metadata XML into a name-to-text table. It starts from the context's
 * global variables, then adds one entry per child node of the document root.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TxPropertiesTable implements UserSelectionTranslator{
    public Object translate (WizardContext ctx, Hashtable globalVariables) {
        Document d = ctx.getMetaDataOutput().getXMLDocument();
        Element e = d.getDocumentElement();
        //!
        //! Loop through the children of the root element and
        //! capture them all in a new hashtable.
        //!
        NodeList propertyLst = e.getChildNodes();
        // The parameter is replaced, not filled, so the caller's table is left as it was and the
        // result is reachable only through the return value.
        globalVariables = new Hashtable (25);
        ctx.getGlobalVariables (globalVariables);

        // Child nodes include any text nodes between elements, and those are stored too, under the
        // DOM name #text.
        for (int i=0; i<propertyLst.getLength(); i++) {
            Node property = propertyLst.item(i);
            String name = property.getNodeName();
            String value = XMLUtils.getChildNodeValue (property);
            // A missing value becomes an empty string because Hashtable rejects null values; a
            // later node with the same name overwrites an earlier entry or a global.
            if (value == null)  value = "";
            globalVariables.put (name, value);
        }
        return (Object) globalVariables;
    }
}
