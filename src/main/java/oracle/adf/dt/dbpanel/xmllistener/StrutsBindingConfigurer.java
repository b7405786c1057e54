package oracle.adf.dt.dbpanel.xmllistener;

import oracle.adf.dt.dbpanel.DbPanelBindingConfigurer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.ide.model.Project;
import oracle.jbo.common.JBOClass;

/**
 * A DB Design Panel binding configurer that delegates to
 * the StrutsDbPanelBindingConfigurer class, loaded by name.
 */
public class StrutsBindingConfigurer
  implements DbPanelBindingConfigurer
{
  /**
   * Created by class name, so this class has no compile-time dependency on the implementation it
   * forwards to.
   */
  private final DbPanelBindingConfigurer strutsBindingConfigurer;

  public StrutsBindingConfigurer()
  {
    super();
	// Any load, access or cast failure is rethrown unchecked. Construction fails rather than
	// leaving a null delegate.
	try {
		strutsBindingConfigurer = (DbPanelBindingConfigurer)JBOClass.forName("oracle.adfimpl.struts.ui.dbpanel.StrutsDbPanelBindingConfigurer").newInstance();
	} catch (Exception e) {
		throw new RuntimeException("Cannot load StrutsBindingConfigurer", e);
	}
  }


  /**
   * Delegates to the loaded configurer.
   * @param p the project
   * @param controlBinding the new binding
   */
    public void configureProject(Project p, JUDTControlBinding controlBinding)
    {
        strutsBindingConfigurer.configureProject(p, controlBinding);
    }
    
  public void commitChanges() {
    strutsBindingConfigurer.commitChanges();
  }
}
