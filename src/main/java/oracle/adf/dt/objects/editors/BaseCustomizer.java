package oracle.adf.dt.objects.editors;

import java.util.ArrayList;

import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.ide.Ide;

import org.w3c.dom.Node;

/**
 * Implementation of class <code>BaseCustomizer</code> to support basic node customization.
 *
 */
public class BaseCustomizer implements NodeCustomizer
{
  /**
   * Constructor.
   */
  public BaseCustomizer()
  {
    super();
  }

  /**
   * Implements interface method <code>customizeNode</code> to present the editor corresponding
   * to the Node. DT objects use the form <code>showEditorDialog(Window window)</code> to
   * open the editor.
   *
   * @param   xmlContext is the context of the XML document being created
   * @param   nodeHandle is the element to customize
   * @param   xmlKey is the key of the element to create
   * @return   true if the changes to the Node should be kept.
   */
  public boolean customizeNode( XmlContext xmlContext, Node nodeHandle, XmlKey xmlKey )
  {
    /**
     * Setup the binding finder to the node of interest
     */
    ControlBindingFinder finder = new ControlBindingFinder( nodeHandle );

    /**
     * Get handles for the selected node and it's binding container DTObject
     */
    JUDTBaseObject baseObject = finder.getBindingObject();
    // Object and container come from the one finder built on nodeHandle. The container's iterator
    // list is copied as a shallow clone before the editor opens, and the dialog's result decides
    // whether node changes are kept.
    JUDTBaseBindingContainer container = finder.getBindingContainer();

    /**
     * Save the current iterators.
     */
    ArrayList iterators = (ArrayList)container.getIterators().clone();

    /**
     * Open the editor
     */
    return baseObject.showEditorDialog( Ide.getMainWindow() );
  }

  /**
   * Implements interface method <code>isNodeCustomizable</code>
   * @param   xmlContext is the context of the XML document being created
   * @param   nodeHandle is the element to customize
   * @param   xmlKey is the key of the element to create
   * @return  Returns true, indicating that the Node can be edited
   */
  public boolean isNodeCustomizable( XmlContext xmlContext, Node nodeHandle, XmlKey xmlKey )
  {
    // Always true, so every node handed in is offered for editing regardless of context or key.
    return true;
  }
}
