/*
 * Registers attribute slots of BC4J classifiers: it decides whether an attribute may be removed
 * and supplies the redactor that draws attribute signatures. Removal starts from the base answer.
 * For view object attributes, override attributes are not removed, and a mapped attribute of an
 * expert-mode view needs a Yes answer in a confirmation dialog.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import oracle.bm.common.CmnAppContext;
import oracle.bm.common.registry.RDataElementDataSlot;
import oracle.bm.data.DataElement;
import oracle.bm.diagrammer.DiagramElement;
import oracle.bm.diagrammer.DiagramView;
import oracle.bm.diagrammer.redact.Redactor;
import oracle.bm.diagrammer.util.ShapeSet;
import oracle.bm.meta.MetaElementFetcher;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.diagram.redact.BC4JAttributeSignatureRedactor;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectAttribute;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.view.Res;

public class RBC4JAttribute extends RDataElementDataSlot {

    public RBC4JAttribute() {
        super();
    }
    
    public boolean isRemovableFromContext(ShapeSet ss, DiagramElement de, boolean deleting) {
        // The base answer replaces the argument, so the checks below only run when the base allows
        // removal.
        deleting = super.isRemovableFromContext(ss, de, deleting);
        try {
            if (deleting) {
                CmnAppContext ctx = (CmnAppContext)de.getDiagram().getApplicationContext();
                DataElement dataElement = 
                    (DataElement)de.getPrimaryElement().
                        getElementReferenced(ctx,ctx.getUnresolvedElementManager());
                
                // Only view object attributes get the extra checks; other attribute types keep the
                // base answer.
                if (dataElement.getMetaType().equals(MMViewObjectAttribute.ME$)){                                        
                    JboViewAttr attr = (JboViewAttr)((IBc4jAdaptor)dataElement).getContext();                    
                    JboView view = attr.getOwningView();                    
                    // The base answer is overwritten here: an override attribute gives false and
                    // any other attribute gives true.
                    deleting = ! attr.isOverrideAttr(); //Explicitly check this edge Case for Overridden Attributes
                    if (attr.isMapped()) {                    
                        if (view.isExpertMode()) {
                            // Ask for confirmation before removing a mapped attribute of an expert-mode view
                            if (DtuUtil.messageBox(ctx.getParentFrame(),
                                              Res.getString(Res.DELETEEXPERTATTRIBUTECONFIRM),
                                              SysIde.BTN_Yes | SysIde.BTN_No,
                                              SysIde.MSG_Question) 
                                              == SysIde.BTN_No) {
                            // Answering No keeps the attribute on the diagram.
                            deleting = false;
                            }
                        }
                    }
                }   
            }
         } catch (Exception ex) {}
        
        // Any exception above is swallowed, so the value it held when the exception was thrown is
        // returned; for example, a failed element lookup leaves the base answer.
        return deleting;
    }
    
    /**
     * The state name is resolved into a meta element that the signature redactor is built with.
     */
    public Redactor getRedactor(DiagramView view,  String stateName,String viewMetaType) {
        return 
            new BC4JAttributeSignatureRedactor((CmnAppContext)view.getDoc().getApplicationContext(), view, 
                                               MetaElementFetcher.fetchMetaElement(stateName));
    }
}
