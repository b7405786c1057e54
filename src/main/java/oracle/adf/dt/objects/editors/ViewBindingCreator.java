package oracle.adf.dt.objects.editors;

import oracle.adf.dt.dbpanel.jclient.JClientBindingNameGenerator;
import oracle.adf.dt.objects.JUDTBaseObject;

/**
 * Control binding creator that names the binding after the selected view.
 */
public class ViewBindingCreator extends ControlBindingCreator
{
    public ViewBindingCreator()   
    {
    }
    
    //Set up the id for the binding
	/** @st.ignore nsfcimpl */
    public void setBindingId(JUDTBaseObject mObject)
    {
        // Any exception, including one from findContainer, is swallowed. The caller gets no signal
        // that the id was not set.
        try {
          oracle.adf.dt.objects.JUDTBaseBindingContainer container = findContainer();
          
          JClientBindingNameGenerator generator =
            new JClientBindingNameGenerator();
          
          
          // Only the container and the selected view feed the name, and the other name parts are
          // passed as null.
          String bindingId =
            generator.generateControlBindingName(container, null,
                     getSelectedView(mObject),
                     (String)null,
                     (String)null);
          mObject.setId(bindingId);
        } catch (Exception e) {
          // on failure the binding id is left unchanged
        }
    }
    
 
}
