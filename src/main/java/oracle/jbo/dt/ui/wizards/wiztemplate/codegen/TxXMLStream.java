/*
 * Returns the context's metadata XML document itself as the selection object. Its helpers copy
 * each property of a WizardUserSelection into a child element of a given element. Each child
 * element is named after the property and holds the value's text.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Element;

public class TxXMLStream implements UserSelectionTranslator{

    public Object translate (WizardContext ctx, Hashtable globalVariables) {
        return ctx.getMetaDataOutput().getXMLDocument();
    }

    /**
     * Each property name becomes an element tag, so it must be a legal XML name or createElement
     * throws.
     */
    void processUserSelection( Element prodOnStep, WizardUserSelection r, Hashtable wizardData){
        Enumeration names = r.propertyNames();
        while( names.hasMoreElements()){
            String curItem = (String)names.nextElement();
            Object o = r.getItem( curItem);
            addNode( prodOnStep, (Object)curItem, o);
        }
    }

    void addNode(Element prodOnStepElem, Object name, Object value)	{
        Element addedNode = prodOnStepElem.getOwnerDocument().createElement(name.toString());
        // The value is turned into text with toString, so a null value would throw here.
        addedNode.appendChild(prodOnStepElem.getOwnerDocument().createTextNode(value.toString()));
        prodOnStepElem.appendChild(addedNode);
    }

    private static final String VIEW_OBJECT_TAG_NAME        = "ViewObject";
    private static final String XML_STREAM_ROOT_TAG_NAME    = "PageWizard";
    private static final String XML_STREAM_SELECTED_VIEW_TAG_NAME    = "SelectedView";

}
