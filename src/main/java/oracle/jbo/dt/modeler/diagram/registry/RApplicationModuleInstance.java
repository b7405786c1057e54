/*
 * Sets diagram registry rules for application module instance nodes: they have only the iconic
 * shape state, fit only inside an application module container, and are never dropped, copied or
 * pasted. On creation, middleCreateUpdate runs the base step, then opens a selection dialog
 * limited to application module classes and stores the chosen module's id on the new element. Any
 * other outcome aborts the pending transaction and vetoes the creation. getRelatedObjects resolves
 * the shape's element, reads its module reference inside a transaction, and passes the wrapped
 * module to processList to build the returned InfoMaps.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import java.awt.Frame;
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
import oracle.bm.data.unresolvable.IUnresolvedElementManager;
import oracle.bm.diagrammer.DiagramElement;
import oracle.bm.diagrammer.DiagramElementContainer;
import oracle.bm.diagrammer.registry.RegisteredDiagram;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.diagrammer.ui.PanelConstants;
import oracle.bm.diagrammer.ui.PanelContentHandler;
import oracle.bm.diagrammer.ui.TabbedPanelContentHandler;
import oracle.bm.diagrammer.ui.shape.ColorFontOptionsContentHandler;
import oracle.bm.diagrammer.util.ShapeSet;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.PartialInheritanceGraph;
import oracle.jbo.dt.modeler.data.ApplicationModuleDataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.diagram.shape.TMBC4JClassifier;
import oracle.jbo.dt.modeler.diagram.ui.ApplicationModuleInstanceOptionsPanel;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModule;
import oracle.jbo.dt.modeler.metamodel.MMApplicationModuleInstance;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;

public class RApplicationModuleInstance extends CRBaseBC4JNode {

    public RApplicationModuleInstance() {
        super(TMBC4JClassifier.class, MMApplicationModuleInstance.TYPE$, null);
    }

    /**
     * Existing data elements are never accepted by drop, so instances come only through the create
     * path below.
     */
    protected boolean isValidDropType(DataElement element) {
        return false;
    }

    protected String fetchPresentationImagePath() {
        return "/oracle/jbo/dt/modeler/diagram/images/applicationModuleInstance.svg";
    }
    
    /**
     * Builds two tabs, the general instance options first and then colour and font options.
     */
    public Object getPreferencesUI(RegisteredDiagram diag, String title, String description) {
        return new TabbedPanelContentHandler(description, getPresentationName(),
                    new PanelContentHandler[]{ 
                        new ApplicationModuleInstanceOptionsPanel.PanelContentHandler(PanelConstants.s_NLS_GENERAL),
                        new ColorFontOptionsContentHandler()}, false);
    }
    
    /**
     * Valid only when the nearest container's primary element has the application module meta type
     * name; a package or any other container gives false.
     */
    public boolean isThisAValidContext(DiagramElementContainer nearestContainer) {
        if (nearestContainer.getPrimaryElement().getType().equals(MMApplicationModule.ME$.getName())) {
            return true;
        }
        else {
            return false; 
        }
    }
    
    protected void middleCreateUpdate(IProjectCache cache, DiagramElementContainer parentContainer,
                                          DataElement dataElement, MetaElement itemType, Frame frame)
            throws Exception {
        super.middleCreateUpdate(cache, parentContainer, dataElement, itemType, frame);
        
        IModelerProjectContext cxt = cache.getModelerProjectContext();
        
        // The dialog's graph offers only application module classes, with no guide classes and
        // null for the first two arguments.
        PartialInheritanceGraph graph;
        {
            MetaElement classes[] = new MetaElement[]{
                MMApplicationModule.ME$
            };
            MetaElement guideClasses[] = new MetaElement[0];
            graph = new PartialInheritanceGraph(
                null, 
                null, 
                classes, 
                guideClasses
            );
        }
        
        CID[] selected = null;
        selected = SelectDialog.invoke(
                frame,
                cxt.getProject(), 
                graph);
        // Exactly one choice is needed; an empty selection or several choices both go to the abort
        // branch.
        if (selected.length == 1) {
            ApplicationModuleDataElement de = (ApplicationModuleDataElement)cache
                                                        .getDataElementByIdNoLoad(
                                                              selected[0]);
            // The id is stored only when the cache already holds the element without loading it;
            // if it does not, nothing is stored and no veto is raised.
            if (de != null) {
                dataElement.setProperty(MMApplicationModuleInstance.NESTED_APPLICATION_MODULE,selected[0]);
                
            }
        }
        else {
            /*
            * No single application module was chosen, so we have to
            * quietly remove the newly created element.
            */
            try {
                // The new element sits in a deferred transaction, so opening and then aborting
                // that transaction discards it before the veto.
                if (cache.hasDeferredTransaction()) {
                    cache.openTransaction();
                    cache.abortTransaction();
                }
            } catch (Exception ex) {
                // A failure while discarding is reported as a state error instead of the veto.
                throw new IllegalStateException("Unable to delete partially created element");
            }
            // Signals to the caller that creation was cancelled.
            throw new ProcessedVetoException();
        }
        return;
    } 
    
    /**
     * A single state, matching the default state below.
     */
    public Object[] getShapeStates(Object ctx) {
        return new Object[] { "iconic" };
    }
    
    public Object getDefaultState() {
        return "iconic";
    }
    
    /**
     * Removal is allowed only when the element is being deleted; the flag is returned unchanged.
     */
    public boolean isRemovableFromContext(ShapeSet ss, DiagramElement de, boolean deleting) {
        return deleting;
    }
    
    public boolean isCopyableFromContext(ShapeSet ss, DiagramElement de) {
        return false;
    }
    
    public boolean isPasteable(DiagramElement de) {
        return false;
    }
    
    /**
     * Returns the application module that the instance points to, or null when it cannot be
     * resolved or nothing is found.
     */
    public InfoMap[] getRelatedObjects(DiagramShape shape) {
        IProjectCache cache = 
            ((oracle.bm.common.CmnAppContext)shape.getDiagram().getApplicationContext()).getModelerCache();
        DataElement app;
        
        IUnresolvedElementManager unresolvedElementManager = 
            ((CmnAppContext)shape.getDiagram().getApplicationContext()).getUnresolvedElementManager();
        try {
            app = (DataElement)shape.getPrimaryElement()
                    .getElementReferenced(shape.getDiagram().getApplicationContext(), unresolvedElementManager);        
        } catch (UnresolvedElementException ex) {
            // An unresolved reference means there is nothing to show, so null is returned instead
            // of an error.
            return null;
        }
        List elements = new ArrayList();
        List children = new ArrayList();
        
        // The adaptor's context is cast to a module reference, so the primary element must be an
        // application module instance adaptor.
        JboAppModuleReference ref = (JboAppModuleReference)((IBc4jAdaptor)app).getContext();
        
        try {
            // createDataElement runs inside an open transaction; the finally block closes it even
            // when creation throws.
            cache.getTransactionManager().openTransaction();
            try {
                JboAppModule iApp = ref.getAppModule();
                if (iApp != null) {
                    children.add(
                        (IBc4jAdaptor)cache.
                            createDataElement(MMApplicationModule.ME$,iApp));
                }
            } finally {
                cache.getTransactionManager().closeTransaction();
            }
            // processList fills elements from the children list; any exception here or above is
            // printed and left unhandled, which leaves elements empty.
            processList(elements, children);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        
        // An empty result becomes null rather than an empty array.
        if (elements.size() == 0) { 
            return null;
        }
        InfoMap[] retval = new InfoMap[elements.size()];
        for (int i = 0; i < retval.length; i++) {
            retval[i] = new InfoMap((ElementReference)elements.get(i));
        }
        return retval;
    }
}
