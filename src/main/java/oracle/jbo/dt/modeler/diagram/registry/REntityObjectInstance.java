/*
 * Lets a diagram user place an entity-object instance as a child of a view object shape, and lets
 * entity-object attributes be dropped onto it. On creation, middleCreateUpdate asks the user to
 * pick one entity object and stores its CID on the new element, or vetoes the creation. Dropping
 * on an edge turns the dropped items into columns of the owning view object inside one
 * transaction. getRelatedObjects goes the other way: it adapts the usage's underlying entity into
 * a data element and returns it for the diagram. The node is drawn only in the "iconic" state and
 * cannot be copied or pasted.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import java.awt.Frame;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import oracle.bm.browse.SelectDialog;
import oracle.bm.common.CmnAppContext;
import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.data.InfoMap;
import oracle.bm.data.ProcessedVetoException;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cacheimpl.IModelChangeSink;
import oracle.bm.data.unresolvable.IUnresolvedElementManager;
import oracle.bm.diagrammer.Diagram;
import oracle.bm.diagrammer.DiagramElement;
import oracle.bm.diagrammer.DiagramElementContainer;
import oracle.bm.diagrammer.registry.RBaseNode;
import oracle.bm.diagrammer.registry.RegisteredDiagram;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.diagrammer.ui.PanelConstants;
import oracle.bm.diagrammer.ui.PanelContentHandler;
import oracle.bm.diagrammer.ui.TabbedPanelContentHandler;
import oracle.bm.diagrammer.ui.shape.ColorFontOptionsContentHandler;
import oracle.bm.diagrammer.util.ShapeSet;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.meta.PartialInheritanceGraph;
import oracle.jbo.dt.modeler.data.EntityObjectDataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.diagram.shape.TMBC4JClassifier;
import oracle.jbo.dt.modeler.diagram.ui.EntityObjectInstanceOptionsPanel;
import oracle.jbo.dt.modeler.metamodel.MMEntityObject;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.util.ViewObjectHelper;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;

public class REntityObjectInstance extends CRBaseBC4JNode
{

  public REntityObjectInstance()
  {
    // Registers the TMBC4JClassifier shape for the entity-object-instance meta type; the third
    // argument is passed as null.
    super(TMBC4JClassifier.class,  MMEntityObjectInstance.TYPE$, null);
    
  }
  
  /**
   * Returns false without changing anything unless the drop lands on the edge of the shape;
   * otherwise builds view object columns and returns true, or rethrows after aborting the
   * transaction.
   */
  public boolean dropList( Frame frame, DiagramElementContainer context, DiagramElementContainer childContainer,InfoMap[] list,  Point2D.Float location, boolean useDefault, boolean onEdge, boolean useSource ) throws Exception 
  {
    
      if ( !onEdge )
        return false;

      Diagram diagram = context.getDiagram();
      // The project cache supplies the transaction manager used below, so every model change in
      // this drop is grouped into one undoable unit.
      IProjectCache projectCache = ( (CmnAppContext) diagram.getApplicationContext()).getModelerProjectContext().getCache();

      // the entity usage dropped on, and the view object that owns it
      IBc4jAdaptor entityDataElement = (IBc4jAdaptor) context.getPrimaryElement().getElementReferenced( (CmnAppContext)diagram.getApplicationContext() ); 
      // The view object comes from the parent of the drop context, because the context's own
      // primary element is the entity usage.
      IBc4jAdaptor viewDataElement = (IBc4jAdaptor) context.getParentDiagramElement().getPrimaryElement().getElementReferenced((CmnAppContext) diagram.getApplicationContext() );

      // The dropped InfoMaps are turned into element references and filtered by ViewObjectHelper
      // before any transaction is opened.
      List panelist = ViewObjectHelper.filterList(diagram,InfoMap.convertToRef(list),null);
      try
      {
        // make this element modifiable
        IModelChangeSink changeSink = (IModelChangeSink) projectCache.getTransactionManager().openTransaction();
        // create the view object columns
        ViewObjectHelper viewHelper = new ViewObjectHelper(viewDataElement);

        viewHelper.createViewObjectColumns(panelist, entityDataElement);

        // Registering the view object's structure with the change sink before closing makes the
        // new columns part of the committed change.
        changeSink.addStructure((DataElement)viewDataElement, null);
        projectCache.closeTransaction();
        return true;
      }
      catch (Exception e)
      {
        try
        {
          // A failure while aborting is swallowed so that the original exception, not the abort
          // error, reaches the caller.
          projectCache.getTransactionManager().abortTransaction();
        }
        catch (Throwable tve)
        {
        }
        throw e;
      }
  }
  
  public RBaseNode.DropOperationHelper getDropOperations()
  {
    
    // Both drop operations given to the helper are ACTION_LINK.
    RBaseNode.DropOperationHelper doh = new RBaseNode.DropOperationHelper( this, RBaseNode.DropOperationHelper.ACTION_LINK,
                                                                           RBaseNode.DropOperationHelper.ACTION_LINK);
    
    return doh;
  }
  
  
  /**
   * When dropping or pasting new elements into a RBaseNode we need to have a natural location to 
   * find the resolved metaElement.  This should be one of the metaReferences in this classifier.
   * 
   * @param enclosing
   * @param metaType
   * @return MetaReference
   */
  protected MetaReference isThisOneOfMyPossibleChildren( MetaElement enclosing, MetaElement metaType )
  {
    // Returns the attribute classifier reference for every enclosing and meta type argument.
    return MMEntityObjectAttribute.CLASSIFIER_REFERENCE;
  }
  
  /**
   * Contains the DataElement's MetaType which is allowable to be dropped into the diagram
   * either on a shape or in the empty diagram area.
   * 
   * @param dataElement
   * @return
   */
  protected boolean isValidDropType( DataElement dataElement )
  {
    DataElement de = dataElement;
    // Uses equals on the meta type, unlike isTypeOf, so only elements whose meta type equals the
    // entity-object-attribute meta element pass.
    if ( de.getMetaType().equals( MMEntityObjectAttribute.ME$ ) )
      return true;
      
    return false;
  }
  
  protected boolean isValidDropType( MetaElement metaType )
  {
    if ( metaType.equals( MMEntityObjectAttribute.ME$ ) )
      return true;
      
    return false;
  }
  
  
  /**
   * Fetch the path of the image associated with this node.
   */
  protected String fetchPresentationImagePath() 
  {
      String sPath = "/oracle/jbo/dt/modeler/diagram/images/entityObjectInstance.svg";

    return sPath;
  }
  
  
  public Object getPreferencesUI(RegisteredDiagram regDiagram, String sPrefStoreHintKey, String sPrefRootNodesName)
  {
    // Builds a two-tab preferences panel: the general options for entity-object instances, then
    // the shared color and font options.
    Object attrDefsDlg =
        new TabbedPanelContentHandler(sPrefRootNodesName, getPresentationName(),
         new PanelContentHandler[] { new EntityObjectInstanceOptionsPanel.PanelContentHandler(PanelConstants.s_NLS_GENERAL),
                                                              new ColorFontOptionsContentHandler() }, false);


    return attrDefsDlg;
  }
  
  public boolean isThisAValidContext(DiagramElementContainer context)
  {
    // We can ONLY be added to ViewObjects
    String s = context.getPrimaryElement().getType();

    // The check compares the context's type name with the view object meta element's name, so any
    // other container is rejected.
    if ( s.equals(MMViewObject.ME$.getName()) )
      return true;

    return false;
  }
  
  protected void middleCreateUpdate(IProjectCache cache, DiagramElementContainer context, DataElement de, MetaElement liveMetaElement, Frame frame)throws Exception 
  {
    // The base class runs first so the new element exists before the entity-object choice is
    // attached to it.
    super.middleCreateUpdate(cache, context, de, liveMetaElement, frame);

    IModelerProjectContext modelerProjectContext = cache.getModelerProjectContext();

    MetaElement[] mustInclude = new MetaElement[] { MMEntityObject.ME$ };
    MetaElement[] mustExclude = new MetaElement[0];    
    
    // The inheritance graph limits the selection dialog to entity objects.
    PartialInheritanceGraph pig = new PartialInheritanceGraph((PartialInheritanceGraph)null, null,
                                                              mustInclude, mustExclude);
    
    CID[] cids = SelectDialog.invoke(frame,
                                     modelerProjectContext.getProject(),
                                     pig);
    
    // Exactly one selection is required; cancelling (zero CIDs) or picking several goes to the
    // veto branch.
    if (cids.length == 1)
    {
       EntityObjectDataElement eode = (EntityObjectDataElement) cache.getDataElementByIdNoLoad(cids[0]);

       // If the chosen CID is not found in the cache, no reference is stored and no veto is
       // raised.
       if ( eode != null )
       {
          de.setProperty(MMEntityObjectInstance.ENTITY_OBJECT_REFERENCE,cids[0] );
       }
    } 
    else
    {
       // Undo anything that was set up so far...
       try
       {
          if (cache.hasDeferredTransaction())
          {
            // Opening and then aborting the deferred transaction discards whatever the base class
            // set up for the partly created element.
            cache.openTransaction();
            cache.abortTransaction();
          }
       }
       catch (Exception e)
       {
          throw new IllegalStateException("Unable to delete partially created element");
       }
       // And cause the graphics creation to bail...
       throw new ProcessedVetoException();
    }
  
  }

  

    /**
     * returns an array of the valid shape state names that this diagram object can be represented as in
     * the diagrams.
     *
     * @param createActionDat ignored
     * @return array of stateNames as a String, or null
     */
    public Object[] getShapeStates( Object createActionDat )
    {
      // "iconic" is the only state offered, matching getDefaultState.
      Object[] states= { "iconic" };

      return states;
    }
    
    public Object getDefaultState()
    {
        return "iconic";
    }

    
    public boolean isRemovableFromContext( ShapeSet shapeSet, DiagramElement container, boolean isRemovable )
    {
      // Passes the caller's decision through unchanged.
      return isRemovable;
    }
    
    /**
     * used to determine if selected component shapes can be copied or not to the paste buffer.
     * @param shapeSet
     * @param selected
     * @return
     */
    public boolean isCopyableFromContext(ShapeSet shapeSet, DiagramElement selected)
    {
      return false;
    }

    /**
     * used to determine if components copy stored in paste buffer can paste onto given target or not.
     *
     * @param target
     * @return
     */
    public boolean isPasteable(DiagramElement target)
    {
      return false;
    }

  public InfoMap[] getRelatedObjects(DiagramShape shape)
  {
    IProjectCache cache = ((CmnAppContext)shape.getDiagram().getApplicationContext()).getModelerCache();
    IUnresolvedElementManager um = ((CmnAppContext)shape.getDiagram().getApplicationContext()).getUnresolvedElementManager();
    DataElement modelDe;
    try
    {
      // A shape whose model element cannot be resolved has no related objects, so null is
      // returned.
      modelDe = (DataElement)shape.getPrimaryElement().getElementReferenced(shape.getDiagram().getApplicationContext(), um);
    }
    catch (UnresolvedElementException ex)
    {
      return null;
    }
    ArrayList returnList = new ArrayList();
    List dList = new ArrayList();
    boolean transactionOpen = false;
    // The shape's model element wraps an entity usage; its entity is what gets shown as related.
    JboEntityUsage jentity = (JboEntityUsage)((IBc4jAdaptor)modelDe).getContext();
    try
    {
      cache.getTransactionManager().openTransaction();
      // The flag records whether an abort is needed if an exception follows.
      transactionOpen = true;
          
          JboEntity entity =  jentity.getEntity(); 
          if ( entity != null )
          {
             IBc4jAdaptor eode = (IBc4jAdaptor) cache.createDataElement(MMEntityObject.ME$, entity);
             dList.add(eode);
          }
          
      cache.getTransactionManager().closeTransaction();
      transactionOpen = false;
      // processList fills returnList from the adapted elements after the transaction has been
      // closed.
      processList(returnList,dList);
    }
    catch (Exception ex1)
    {
      ex1.printStackTrace();
      // Only an open transaction is aborted; errors thrown by the abort itself are ignored.
      if (transactionOpen)
      {
        try
        {
          cache.getTransactionManager().abortTransaction();
        }
        catch (Throwable tve)
        {
        }
      }
    }
    // An empty result is reported as null rather than an empty array, so callers must check for
    // null.
    if (returnList.size() == 0)
      return null;
    InfoMap[] retData = new InfoMap[returnList.size()];
    for (int i =0;i<retData.length;i++)
    {
      retData[i] = new InfoMap((ElementReference)returnList.get(i));
    }
    return retData;
  }
}
