package oracle.adf.dt.dbpanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.ide.model.Project;

/**
 * This is the base class for a non-UI package that needs to augment the
 * JUDTControlBinding component when a context is dropped. For instance,
 * the UI package might fill out the model/UI part of the 
 * binding. The DataControl package needs to add its own expressions to
 * this object. Objects provided from other third-party data-control drops need
 * to append objects.
 */
public interface DbPanelBindingConfigurer 
{
     /**
     *  In this method the implementors should add to the ControlBinding passed in.
     * @param project - the project.
     * @param controlBinding - the control binding.
     */
   public void configureProject(Project project, JUDTControlBinding controlBinding);
   
   /**
   * commitChanges is called within a transaction, allowing implementors
   * of this API to commit pending updates.
   */
   public void commitChanges();
}
