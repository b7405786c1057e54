/*
 * Handles model events for a view link element. When a new view link is created, rather than an
 * existing one being adapted, it works out which entity association the link is built on and
 * stores it on the design-time view link. onCreate reads the two association ends that reference
 * the view link and uses each end's SEQUENCE to order their classifier views into a from view and
 * a to view. It then looks for an association that both views list. Update, delete and structure
 * events go straight to the superclass, and type changes are ignored.
 */
package oracle.jbo.dt.modeler.secondary;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.secondary.ISecondaryEvent;
import oracle.bm.uml.metamodel.MMAssociationEnd;
import oracle.bm.uml.secondary.ModelElementLogic;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.metamodel.MMViewLinkEnd;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;

public class ViewLinkLogic extends ModelElementLogic 
{
    public ViewLinkLogic() {
        super();
    }

    public void onCreate(IDataElementManager dataElementManager, ISecondaryEvent secondaryEvent) throws Exception 
    {
        super.onCreate(dataElementManager, secondaryEvent); 
        
        if (!secondaryEvent.isAdaptingExistingObject())
        { // Only when not adapting an existing object.
            DataElement viewLinkDE = secondaryEvent.getElement();
            // The data element is an IBc4jAdaptor wrapper, and its context is the design-time
            // JboViewLink that receives the association found below.
            JboViewLink dtViewLink = (JboViewLink)((IBc4jAdaptor)viewLinkDE).getContext();
        
            // Create the link between the association used in the view link and the new view link.
            List assocEnds = dataElementManager.getReferencingElements(viewLinkDE, MMAssociationEnd.ASSOCIATION_REFERENCE, MMAssociationEnd.ME$.getName()); 
            // Exactly two ends are expected. More than two throws here, and fewer than two makes
            // the get calls below throw IndexOutOfBoundsException.
            if (assocEnds.size() > 2 ) {
                throw new IllegalStateException("Too many ends on View Link");
            }
            DataElement assocEndDE0 = (DataElement)assocEnds.get(0); 
            DataElement classifierDE0 = dataElementManager.getReferencedElement(assocEndDE0, MMAssociationEnd.CLASSIFIER_REFERENCE);
            DataElement assocEndDE1 = (DataElement)assocEnds.get(1); 
            DataElement classifierDE1 = dataElementManager.getReferencedElement(assocEndDE1, MMAssociationEnd.CLASSIFIER_REFERENCE); 
            JboView dtToView0;
            JboView dtFromView0;
            // The end whose SEQUENCE is 0 supplies the from view. For example, if end 0 has
            // sequence 1 and end 1 has sequence 0, the from view is end 1's classifier and the to
            // view is end 0's. Any nonzero value counts as not first, and a missing property fails
            // on unboxing.
            if ((Integer) (assocEndDE0.getProperty(MMViewLinkEnd.SEQUENCE))==0) {
              dtFromView0 = (JboView)((IBc4jAdaptor)classifierDE0).getContext();
              dtToView0 = (JboView)((IBc4jAdaptor)classifierDE1).getContext();
            } else {
              dtFromView0 = (JboView)((IBc4jAdaptor)classifierDE1).getContext();
              dtToView0 = (JboView)((IBc4jAdaptor)classifierDE0).getContext();
            }
            
            ArrayList dtFromViewAssociationList = dtFromView0.getEntityAssocsList(true);
            ArrayList dtToViewAssociationsList = dtToView0.getEntityAssocsList(false);
            // If either view returns a null list, no association is set and the view link is left
            // without one.
            if (dtFromViewAssociationList!=null && dtToViewAssociationsList!=null) {
                // The first association in the from view's list that is also equal to an entry in
                // the to view's list wins, and later common associations are never looked at.
                for (int x=0; x<dtFromViewAssociationList.size(); x++) {
                    JboAssociation dtAssoc = (JboAssociation)dtFromViewAssociationList.get(x);
                    for (int y=0; y<dtToViewAssociationsList.size(); y++) {
                        JboAssociation dtAssoc1 = (JboAssociation)dtToViewAssociationsList.get(y);
                        if (dtAssoc.equals(dtAssoc1)) {
                            // findOrAdapt makes sure the association has a data element in the
                            // model before it is attached to the view link. The return then stops
                            // the search at this first match.
                            BC4JUtil.findOrAdapt(dataElementManager, MMBC4JAssociation.ME$, dtAssoc);
                            dtViewLink.setEntityAssociation(dtAssoc);
                            return;
                        }
                    }   
                }
                
            }            
        }
    }

    public void onUpdate(IDataElementManager dataElementManager, ISecondaryEvent secondaryEvent) throws Exception 
    {
        super.onUpdate(dataElementManager, secondaryEvent); 
    }

    public void onDelete(IDataElementManager dataElementManager, ISecondaryEvent secondaryEvent) throws Exception 
    {
        super.onDelete(dataElementManager, secondaryEvent);
      
    }

    public void onStructure(IDataElementManager dataElementManager, ISecondaryEvent secondaryEvent) throws Exception 
    {
        super.onStructure(dataElementManager, secondaryEvent);
      
    }

    /**
     * Unlike the other handlers, this one does not call super, so a type change does nothing for
     * view links.
     */
    public void onTypeChange(IDataElementManager dataElementManager, ISecondaryEvent secondaryEvent) throws Exception 
    {
        
    }
  
}
