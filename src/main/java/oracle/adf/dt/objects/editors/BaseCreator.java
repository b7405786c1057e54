package oracle.adf.dt.objects.editors;

import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base implementation of the class <code>BaseCreator</code> for element creation.
 */
public abstract class BaseCreator implements NodeCreator
{
  /** Element of the node being created */
  protected Node   _node;

  /**
   * Constructor.
   */
  public BaseCreator()
  {
    super();
  }

  /**
   * Provides the implementation to construct a default instance of a Java UI binding object
   * (JUDTBaseObject).
   *
   * @return   instance of JUDTBaseObject to configure
   */
  protected abstract JUDTBaseObject createDTObject();

  /**
   * Provides the implementation to set the default binding id of a given Java UI object.
   *
   * @param   dtObject  instance of JUDTBaseObject to configure
   */
  protected abstract void setBindingId( JUDTBaseObject dtObject );

  /**
   * Gets the JUDTBaseBindingContainer to which a control binding will be added.
   *
   * @return   instance of JUDTBaseBindingContainer that represents the PagedefDTObject
   */
  public JUDTBaseBindingContainer findContainer()
  {
    // Builds a new finder on every call, so the result follows whatever _node holds at that
    // moment. createNode assigns _node before any call that reaches here, including createDTObject
    // in subclasses.
    return new ControlBindingFinder( _node ).getBindingContainer();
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
  public Node createNode( XmlContext    xmlContext,
                          XmlKey        xmlKey,
                          DomPosition   domPosition,
                          Node          nodeHandle )
  {
    /**
     * Reference to the node being created
     */
    _node = nodeHandle;

    /**
     * Create the DTObject defined by the implementing subclass
     */
    JUDTControlBinding ctrlBinding = (JUDTControlBinding)createDTObject();
    /**
     * Tell the object where we are
     */
    ctrlBinding.setBindingContainer( findContainer() );
    /**
     * Signal that the object is being created
     */
    ctrlBinding.setNewInstance( true );

    /**
     * Set the initial values using the Node
     */
    ctrlBinding.initializeFromElement( findContainer().getTransactionManager(), (Element)nodeHandle );

    /**
     * Open the editor on the DTObject
     */
    boolean isEditingCompleted = ctrlBinding.showEditorDialog( Ide.getMainWindow() );

    /**
     * If they did not cancel, set the binding id and return the newly
     * created node
     */
    if ( isEditingCompleted )
    {
      // The id is set only after the dialog completes, so it is derived from the values chosen in
      // the editor rather than those first read from the element.
      setBindingId( ctrlBinding );
    }
    else
    {
      // Returning null tells the caller the editor was cancelled. Otherwise nodeHandle is returned
      // unchanged as the created node.
      nodeHandle = null;
    }

    /**
     * Return the newly created node and complete the process
     */
    return nodeHandle;
  }
}
