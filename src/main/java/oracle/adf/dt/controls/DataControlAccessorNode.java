package oracle.adf.dt.controls;

import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.binding.meta.StructureDefinition;

/**
 * A collection of a data control in the palette: dropped, it makes (or finds) an iterator
 * binding over the collection, named after its instance, that binds the collection by its model
 * reference (data control id and collection name).
 */
public class DataControlAccessorNode extends DefaultDataControlTreeNode
{
  /** Sub type of an iterator over a collection of the data control. */
  public static final String ITERATOR_SUBTYPE = "DCIteratorBinding";

  /** Sub type of an iterator over the collection an accessor of the current row returns. */
  public static final String ACCESSOR_ITERATOR_SUBTYPE = "DCAccessorIterator";

  private final String mInstanceName;

  private final String mIteratorModelReference;

  private final String mModelPath;

  private final String mIteratorSubType;

  /**
   * @param structure the structure of the rows of the collection
   * @param instanceName the name of the collection
   * @param iteratorModelReference what an iterator over the collection binds ("DataControl.Collection")
   * @param modelPath the names from the data control down to the collection, joined by '.'
   * @param iteratorSubType ITERATOR_SUBTYPE or ACCESSOR_ITERATOR_SUBTYPE
   */
  public DataControlAccessorNode(StructureDefinition structure, String instanceName,
                                 String iteratorModelReference, String modelPath,
                                 String iteratorSubType)
  {
    this(structure, instanceName, iteratorModelReference, modelPath, iteratorSubType,
         ACCESSOR_ITERATOR_SUBTYPE.equals(iteratorSubType) ? NODE_ACCESSOR : NODE_COLLECTION, instanceName);
  }

  /**
   * @param text what the palette shows for the node
   */
  protected DataControlAccessorNode(StructureDefinition structure, String instanceName,
                                    String iteratorModelReference, String modelPath,
                                    String iteratorSubType, int nodeType, String text)
  {
    super(structure, text, nodeType);
    mInstanceName = instanceName;
    mIteratorModelReference = iteratorModelReference;
    mModelPath = modelPath;
    mIteratorSubType = iteratorSubType;
  }

  public String getInstanceName()
  {
    return mInstanceName;
  }

  public String getIteratorModelReference()
  {
    return mIteratorModelReference;
  }

  public String getModelPath()
  {
    return mModelPath;
  }

  public String getIteratorSubType()
  {
    return mIteratorSubType;
  }

  /**
   * The design-time class of an iterator binding over the collection.
   */
  public Class getIteratorClass()
  {
    return ACCESSOR_ITERATOR_SUBTYPE.equals(mIteratorSubType) ? JUDTAccessorIterator.class
                                                              : JUDTIteratorBinding.class;
  }

  public DataControlAccessorNode getIteratorSourceNode()
  {
    return this;
  }
}
