/*
 * Lets a diagram user place a view-object instance inside an application module shape and connect
 * instances through view links. On creation, middleCreateUpdate asks the user to pick one view
 * object and stores its CID, or vetoes the creation. Dropping a view link onto the edge of an
 * instance builds a view link usage inside the application module, together with a new view-object
 * instance for the other end of the link. Both steps are wrapped in project cache transactions.
 * getRelatedObjects returns the view object behind an instance. The node is only "iconic" and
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
import oracle.bm.common.Util;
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
import oracle.bm.diagrammer.util.BaseShapeSet;
import oracle.bm.diagrammer.util.ShapeSet;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.meta.PartialInheritanceGraph;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.alert.CWAlertData;
import oracle.bm.util.alert.CWException;
import oracle.javatools.util.BundleLoader;
import oracle.jbo.dt.modeler.data.ApplicationModuleDataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.data.ViewLinkDataElement;
import oracle.jbo.dt.modeler.data.ViewObjectDataElement;
import oracle.jbo.dt.modeler.diagram.shape.TMBC4JClassifier;
import oracle.jbo.dt.modeler.diagram.ui.ViewObjectInstanceOptionsPanel;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectInstance;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

public class RViewObjectInstance extends CRBaseBC4JNode
{

  
  public RViewObjectInstance()
  {
    // Registers the TMBC4JClassifier shape for the view-object-instance meta type; the third
    // argument is passed as null.
    super( TMBC4JClassifier.class  , MMViewObjectInstance.TYPE$, null );
    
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
    MetaElement me = de.getMetaType();
    // View objects and view links are the only meta types accepted as drops, tested with equals.
    if ( me.equals( MMViewObject.ME$ ) )
      return true;
    if ( me.equals( MMViewLink.ME$ ) )
      return true; 
    return false;
  }
  
  protected boolean isValidDropType( MetaElement metaType )
  {
    if ( metaType.equals( MMViewObject.ME$ ) )
      return true;
    if ( metaType.equals( MMViewLink.ME$ ) )
      return true; 
  
    return false;
  }
  
  
  /**
   * Fetch the path of the image associated with this node.
   */
  protected String fetchPresentationImagePath() 
  {
      String sPath = null ;

      // The path is a fixed resource inside the modeler image package.
      sPath = "/oracle/jbo/dt/modeler/diagram/images/viewObjectInstance.svg";

    return sPath;
  }

  public Object getPreferencesUI(RegisteredDiagram regDiagram, String sPrefStoreHintKey, String sPrefRootNodesName)
  {
    // Builds a two-tab preferences panel: the general view-object-instance options, then the
    // shared color and font options.
    Object attrDefsDlg =
        new TabbedPanelContentHandler(sPrefRootNodesName, getPresentationName(),
         new PanelContentHandler[] { new ViewObjectInstanceOptionsPanel.PanelContentHandler(PanelConstants.s_NLS_GENERAL),
                                                              new ColorFontOptionsContentHandler() }, false);


    return attrDefsDlg;
  }
  
  public boolean isThisAValidContext(DiagramElementContainer context)
  {
    // We can ONLY be added to ApplicationModules
    String s = context.getPrimaryElement().getType();

    // The check compares the context's type name with the application module meta element's name,
    // so any other container is rejected.
    if ( s.equals(MMApplicationModule.ME$.getName()) )
      return true;

    return false;
  }
  
  protected void middleCreateUpdate(IProjectCache cache, DiagramElementContainer context, DataElement de, MetaElement liveMetaElement, Frame frame)throws Exception 
  {
    // The base class creates the element first; the chosen view object is then stored on it.
    super.middleCreateUpdate(cache, context, de, liveMetaElement, frame);

    IModelerProjectContext modelerProjectContext = cache.getModelerProjectContext();

    MetaElement[] mustInclude= new MetaElement[] { MMViewObject.ME$};
    MetaElement[] mustExclude= new MetaElement[0];

    // The inheritance graph limits the selection dialog to view objects.
    PartialInheritanceGraph pig = new PartialInheritanceGraph((PartialInheritanceGraph)null, null,
                                                              mustInclude, mustExclude);
    CID[] cids = SelectDialog.invoke(frame, modelerProjectContext.getProject(), pig);
    // Exactly one selection is needed; cancelling or picking several undoes the setup and vetoes
    // creation.
    if (cids.length == 1)
    {
       ViewObjectDataElement eode = (ViewObjectDataElement) cache.getDataElementByIdNoLoad(cids[0]);
       // If the chosen CID is not found in the cache, the reference is left unset and no veto is
       // raised.
       if( eode != null)
       {
          de.setProperty(MMViewObjectInstance.VIEW_OBJECT_REFERENCE, cids[0]);
       }      
    }
    else
    {
        
       
        // Undo anything that was set up so far...
       try
       {
          if (cache.hasDeferredTransaction())
          {
            // Opening and then aborting the deferred transaction discards what the base class set
            // up before the veto.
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
    public Object[] getShapeStates(Object createActionDat)
    {
      // "iconic" is the only state offered, matching getDefaultState.
      Object[] states= { "iconic" };

      return states;
    }
    
    public Object getDefaultState()
    {
      return "iconic";
    }

       

    public boolean isRemovableFromContext( ShapeSet shapeSet, DiagramElement container, boolean isRemovable)
    {
        // Passes the caller's decision through unchanged.
        return isRemovable;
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
    MetaReference value = null;
    
    // The view link test comes first, so a meta type that is a type of both gets the first
    // mapping; any other type returns null.
    if ( metaType.isTypeOf( MMViewLink.ME$ ) )
    {
      value = MMViewObjectInstance.NAMESPACE_REFERENCE;
    }
    else if ( metaType.isTypeOf( MMViewObject.ME$ ) )
    {
      value = MMViewLinkInstance.NAMESPACE_REFERENCE;
    }
  
    return value;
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
  
  /**
   * Only edge drops are handled. Each dropped view link becomes a view link usage in the
   * application module, plus a new instance for the link's other end. Drops that are not view
   * links are skipped. Once onEdge is true the method returns true, even if a step failed.
   */
  public boolean dropList( Frame frame, DiagramElementContainer context, DiagramElementContainer childContainer,InfoMap[] list,  Point2D.Float location, boolean useDefault, boolean onEdge, boolean useSource ) throws Exception 
  {
    
       Diagram diagram = context.getDiagram();
       IProjectCache projectCache = ( (CmnAppContext) diagram.getApplicationContext()).getModelerProjectContext().getCache();

       BaseShapeSet relocatedShapes = new BaseShapeSet();
       if ( onEdge )
       {
           try
           {
              // get the dataelement of the jboview associated with this shape
              IBc4jAdaptor viewDataElement = (IBc4jAdaptor) context.getPrimaryElement().getElementReferenced( (CmnAppContext)diagram.getApplicationContext() ); 
              // The drop target's context is a view reference; its application module and
              // underlying view decide where the usage goes and which end it occupies.
              JboViewReference view = (JboViewReference) viewDataElement.getContext();
  
              // references to the dropped elements
              ElementReference[] elementReferences = InfoMap.convertToRef(list);
              for ( int i = 0; i < elementReferences.length; i++ )
              {
                  // Each dropped reference is resolved on its own, and only view link data
                  // elements lead to changes.
                  IBc4jAdaptor viewLinkDataElement = (IBc4jAdaptor) elementReferences[i].getElementReferenced( (CmnAppContext)diagram.getApplicationContext() );
  
                  DataElement childViewObject = null;
                  
                  DataElement viewLinkInstanceDataElement = null;
                  
                  if ( viewLinkDataElement instanceof ViewLinkDataElement )
                  {
                       IModelChangeSink changeSink = null;
                      try
                      {
                        // make this element modifiable
                        changeSink = (IModelChangeSink) projectCache.getTransactionManager().openTransaction();
                        
                        // Create the Viewlink Usage
                        JboViewLinkUsage vlu = new JboViewLinkUsage();
  
                        // need the viewlink and JboView of the ViewObject
                        JboViewLink vl = (JboViewLink)viewLinkDataElement.getContext();
    
                        JboAppModule app = view.getAppModule();
                        // The application module's data element is found through the CID string
                        // stored in its user data under the model element ID property name.
                        ApplicationModuleDataElement appModuleDataElement = (ApplicationModuleDataElement) projectCache.getDataElementByIdNoLoad( CID.createFromString( (String) app.getUserData( MMModelElement.ID.getName() ) ) );
                        
                        // The candidate name is the link name followed by the character '1'; for a
                        // link named L, getUniqueChildName receives "L1".
                        vlu.setName( app.getUniqueChildName(vl.getName() + '1') );
                      
                        // Which end did we drop on?
                        boolean isMaster=false;
                        // If this view is the link's source, isMaster is false; if it is the
                        // destination, isMaster is true; if it is neither, an alert is shown and
                        // thrown.
                        if ( vl.getSrcView().equals( view.getView() ) )
                        {
                            isMaster =false;
                        }
                        else if( vl.getDstView().equals( view.getView() ))
                        {
                            isMaster = true;
                        }
                        else
                        {
                            // The view link does not end at this view object
                            CWAlertData alertData= new CWAlertData();

                            // The alert text is looked up with the key "NotAValidMaster" in the
                            // diagram message bundle.
                            alertData.setRP( new ResourcePicker(BundleLoader.getBundle("oracle.jbo.dt.modeler.diagram.res.MessageResource")) );

                            alertData.setKey( "NotAValidMaster");

                            CWException alertMessage = new CWException(alertData );

                            alertMessage.showAlert(frame);

                            throw alertMessage;
                        }

                        // Find the ViewObject that this refers to.
                        // find the viewObjectDataElement in the cache

                        ViewObjectDataElement masterViewObject = null;
                        if ( isMaster )
                        {
                            // The view object resolved here is always the link's opposite end: the
                            // source when the drop hit the destination, and the destination
                            // otherwise.
                            masterViewObject = (ViewObjectDataElement) BC4JUtil.findOrAdapt( projectCache, MMViewObject.ME$, vl.getSrcView() );
                        }
                        else
                            masterViewObject = (ViewObjectDataElement) BC4JUtil.findOrAdapt( projectCache, MMViewObject.ME$, vl.getDstView() );

                        // The new instance is named like the usage (view name plus '1', made
                        // unique), sits in the application module, and refers to the opposite-end
                        // view object.
                        childViewObject = projectCache.createDataElement(  MMViewObjectInstance.ME$);
                        JboView jv = (JboView) ((IBc4jAdaptor) masterViewObject).getContext();
                        childViewObject.setProperty( MMViewObjectInstance.NAME, app.getUniqueChildName(jv.getName()+'1') );
                        childViewObject.setProperty( MMViewObjectInstance.NAMESPACE_REFERENCE, appModuleDataElement.getId() );
                        childViewObject.setProperty( MMViewObjectInstance.VIEW_OBJECT_REFERENCE, masterViewObject.getId() );
                        
  
                        // The usage runs from the dropped-on view to the new instance; isMaster
                        // tells setViewLink which end of the link this view takes.
                        vlu.setSrcViewRef(view);
                        vlu.setDstViewRef( (JboViewReference)((IBc4jAdaptor) childViewObject).getContext() );
                        
                        vlu.setViewLink(vl, isMaster);
                        app.addViewLink(vlu);
                        
                        // create the view link instance
                        viewLinkInstanceDataElement = projectCache.createDataElement( MMViewLinkInstance.ME$ , vlu );
  
  
                        // Registering the application module's structure before closing commits
                        // the new usage and instance as one change.
                        changeSink.addStructure((DataElement)appModuleDataElement, null);
                        projectCache.closeTransaction();
                      }
                      catch (Exception e)
                      {
                          projectCache.getTransactionManager().abortTransaction();
                          throw e;
                      }
  
                  }
                  
                  if ( childViewObject != null )
                  {
                      // After the transaction, the new instance and its link instance are passed
                      // to Util.makeER.
                      Util.makeER(childViewObject);
                      childViewObject = null;
                      if( viewLinkInstanceDataElement != null )
                          Util.makeER(viewLinkInstanceDataElement);
                  }

              } // End of Processing of InfoMaps.

              // Auto layout runs once after all drops are processed, using the drop location.
              diagram.doAutoLayout(relocatedShapes, location );
          }

          catch (Throwable thr) {}
          return true;        
       }
       return false;
  }
  
  
  
  public InfoMap[] getRelatedObjects(DiagramShape shape)
  {
    IProjectCache cache = ((CmnAppContext)shape.getDiagram().getApplicationContext()).getModelerCache();
    IUnresolvedElementManager um = ((CmnAppContext)shape.getDiagram().getApplicationContext()).getUnresolvedElementManager();
    DataElement modelDe;
    try
    {
      // An unresolved model element yields null rather than an empty array.
      modelDe = (DataElement)shape.getPrimaryElement().getElementReferenced(shape.getDiagram().getApplicationContext(), um);
    }
    catch (UnresolvedElementException ex)
    {
      return null;
    }
    ArrayList returnList = new ArrayList();
    List dList = new ArrayList();
    // The instance's context is a view reference; its underlying view is adapted as the related
    // view object.
    JboViewReference jview = (JboViewReference)((IBc4jAdaptor)modelDe).getContext();
    try
    {
      // The view is adapted inside a transaction.
      cache.getTransactionManager().openTransaction();
          
          JboView view =  jview.getView(); 
          if ( view != null )
          {
             IBc4jAdaptor vode = (IBc4jAdaptor) cache.createDataElement(MMViewObject.ME$, view);
             dList.add(vode);
          }

          
      cache.getTransactionManager().closeTransaction();
      // processList turns the adapted elements into the references collected in returnList.
      processList(returnList,dList);
    }
    catch (Exception ex1)
    {
      // Exceptions are only printed; unlike the entity-object variant, no abort is attempted here.
      ex1.printStackTrace();
    }
    // When nothing was collected, the result is null.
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
