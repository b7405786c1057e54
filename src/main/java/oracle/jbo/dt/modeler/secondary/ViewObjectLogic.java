/*
 * Gives view objects model-element logic that adds nothing of its own: create, update, delete and
 * structure events pass straight to ModelElementLogic, while type changes are dropped.
 */
package oracle.jbo.dt.modeler.secondary;

import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.secondary.ISecondaryEvent;
import oracle.bm.uml.secondary.ModelElementLogic;

public class ViewObjectLogic extends ModelElementLogic 
{
    public ViewObjectLogic() 
    {
        super();
    }

    public void onCreate(IDataElementManager dataElementManager, ISecondaryEvent secondaryEvent) throws Exception 
    {   
        super.onCreate(dataElementManager, secondaryEvent);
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
     * This handler is empty and does not call super, so a type change on a view object gets no
     * superclass handling at all, unlike the other four events.
     */
    public void onTypeChange(IDataElementManager dataElementManager, ISecondaryEvent secondaryEvent) throws Exception 
    {
        
    }
  
}
