/*
 * Builds an iterator binding node: createNode finds the binding container enclosing the given
 * position, opens an iterator editor on it in a dialog, and, when the dialog returns true, writes
 * the edited object into that position's element and returns it. Otherwise it returns null.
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

public class JUDTIteratorCreator extends BaseCreator
{
  public JUDTIteratorCreator()
  {
    super();
  }

  protected JUDTBaseObject createDTObject()
  {
    return null;
  }

  public Node createNode(XmlContext context, XmlKey key,
                                            DomPosition adornPos, Node pos)
  {
    // find the binding container for the node
    JUDTBaseBindingContainer createHelper =
                  new ControlBindingFinder(pos).getBindingContainer();

    JUDTIteratorEditor edit = new JUDTIteratorEditor(null, createHelper);
    if(edit.showEditorInDialog(Ide.getMainWindow(), 
                                 AdfDtRes.getString(AdfDtRes.ITERATOR_EDITOR_TITLE)))
      {
        // The cast means pos must be an Element.
        edit.getJUDTObject().initializeElementFromObject((Element)pos);
        return pos;        
      }
      else
      {
        // The dialog returned false, so pos is left as it was.
        return null;
      }
  }
  
  public void setBindingId(JUDTBaseObject newIter)
  {
  } 
}
