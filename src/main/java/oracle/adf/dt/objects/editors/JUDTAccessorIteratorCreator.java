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

/**
 * Base implementation of the class <code>JUDTAccessorIteratorCreator</code> for iterator creation
 */
public class JUDTAccessorIteratorCreator extends BaseCreator
{
  /**
   * Constructor.
   */
  public JUDTAccessorIteratorCreator()
  {
    super();
  }

  /**
   * Provides the implementation to construct a default iterator binding object.
   *
   * @return   A null iterator object.
   */
  protected JUDTBaseObject createDTObject()
  {
    // Returns null; createNode here builds the editor directly and never calls this method.
    return null;
  }

  /**
   * Provides the implementation to set the default binding id of a given iterator.
   *
   * @param   dtObject  instance of an iterator
   */
  public void setBindingId( JUDTBaseObject dtObject )
  {
  }

  /**
   * Implements interface method <code>createNode</code> to create and configure the binding
   * element.
   *
   * @param   xmlContext is the context of the XML document being created
   * @param   xmlKey is the key of the element to create
   * @param   domPosition is the position defined for the created element
   * @param   nodeHandle is the element to be configured
   * @return   Handle to the element, or <b>null</b> if the editor was cancelled.
   */
  public Node createNode( XmlContext xmlContext, XmlKey xmlKey, DomPosition domPosition, Node nodeHandle )
  {
    ControlBindingFinder finder = new ControlBindingFinder( nodeHandle );

    // The container comes from the finder on nodeHandle, and the editor starts with no iterator
    // object.
    JUDTBaseBindingContainer bindingContainer = finder.getBindingContainer();

    JUDTAccessorIteratorEditor iteratorEditor = new JUDTAccessorIteratorEditor( null, bindingContainer );

    boolean isEditingCompleted = iteratorEditor.showEditorInDialog( Ide.getMainWindow(), AdfDtRes.getString( AdfDtRes.ITERATOR_EDITOR_TITLE ) );

    if ( isEditingCompleted )
    {
      // The element is filled from the edited object only when the dialog completes. On cancel
      // null is returned, so nothing is created.
      iteratorEditor.getJUDTObject().initializeElementFromObject( (Element)nodeHandle );
    }
    else
    {
      nodeHandle = null;
    }

    return nodeHandle;
  }
}
