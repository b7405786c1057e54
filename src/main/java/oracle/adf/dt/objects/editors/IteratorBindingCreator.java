package oracle.adf.dt.objects.editors;

import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implementation of the Class <code>IteratorBindingCreator</code> functions as the base for
 * creators that participate in the creation of bindings for iterators.
 */
public class IteratorBindingCreator extends BaseCreator
{
  /**
   * Constructor
   */
  public IteratorBindingCreator()
  {
    super();
  }

  /**
   * Implements the abstract method <code>createDTObject</code> to construct an iterator
   * binding.
   *
   * @return   instance of JUDTIteratorBinding
   */
  protected JUDTBaseObject createDTObject()
  {
    return findContainer().getAppControlBindingFactory().createIteratorBinding((Element)_node);
  }

  /**
   * Provide the method implementation and implement the NodeCreator interface method
   * <code>createNode</code> to create and configure a well formed tree node using an
   * iterator binding.
   * @param   xmlContext is the context of the XML document being created
   * @param   xmlKey is the key of the element to create
   * @param   domPosition is the position defined for the created element
   * @param   nodeHandle is the element to be configured
   * @return   the newly created element or <b>null</b> if the operation is cancelled
   */
  public Node createNode( XmlContext    xmlContext, 
                          XmlKey        xmlKey,
                          DomPosition   domPosition,
                          Node          nodeHandle )
  {
    _node = nodeHandle;

    JUDTIteratorBinding binding = (JUDTIteratorBinding)createDTObject();
    binding.setBindingContainer( findContainer() );
    // Unlike BaseCreator, the element is read before the object is marked as a new instance.
    binding.initializeFromElement( findContainer().getTransactionManager(), (Element)nodeHandle );
    binding.setNewInstance( true );

    try
    {
      String iterFromID = "DCIterator";
      // A unique default id is set before the dialog opens, so the editor starts with it. Any
      // failure is ignored and the binding keeps whatever id it already had.
      String bindingId = IteratorManager.generateUniqueIteratorBindingName( findContainer(), iterFromID );
      binding.setId(bindingId);
    }
    catch (Exception e)
    {
    }

    boolean isEditingCompleted = binding.showEditorDialog( Ide.getMainWindow() );

    if ( isEditingCompleted )
    {
      setBindingId(binding);
      // Runs only when editing completes. The data control is then configured for the active
      // project.
      binding.getDataControl().configureClientProject( DataBindingManager.getContext(), Ide.getActiveProject() );
    }
    else
    {
      nodeHandle = null;
    }
    return nodeHandle;
  }

  /**
   * Provides the ability to set the binding id of the JUDTObject
   * prior to filling in the element.
   */  
  public void setBindingId(JUDTBaseObject def)
  {
  }
}
