/*
 * Creates the XML node for a method iterator by prompting the user. createNode finds the binding
 * container for the given node and shows a JUDTMethodIteratorEditor in a dialog over the IDE main
 * window. On acceptance it fills the node from the edited object; on cancel it returns null.
 * createDTObject returns null and setBindingId does nothing.
 */
package oracle.adf.dt.objects.editors;

import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JUDTMethodIteratorCreator extends BaseCreator
{
    public JUDTMethodIteratorCreator()
    {
    }

    protected JUDTBaseObject createDTObject()
    {
        return(null);
    }


    /**
     * The node passed in is both where the binding container is looked up and the element that
     * gets filled, so it must be an Element for the cast below.
     */
    public Node createNode(XmlContext xmlContext, XmlKey key, DomPosition domPosition, Node node)
    {
      // prompt for method for this iterator.
      ControlBindingFinder finder = new ControlBindingFinder(node);
      JUDTBaseBindingContainer bindingsCntr = finder.getBindingContainer();
      JUDTMethodIteratorEditor editor = 
                                new JUDTMethodIteratorEditor(null, bindingsCntr);

      if (editor.showEditorInDialog(Ide.getMainWindow(), 
                                                 AdfDtRes.getString(AdfDtRes.ITERATOR_EDITOR_TITLE)))
      {
          // The call to initializeElementFromObject will 
          // populate the node with the configuration for the method.
          editor.getJUDTObject().initializeElementFromObject((Element)node);
          
          return node;
      } else {
          // A cancelled dialog yields null and the node is left unpopulated.
          return null;
      }
    }
    
    public void setBindingId(JUDTBaseObject dto)
    {
    }

}
