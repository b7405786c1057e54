package oracle.adf.dt.dbpanel.xmllistener;

import oracle.adf.dt.dbpanel.DbPanelBindingConfigurer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.model.Project;
import oracle.jbo.common.JBOClass;

/**
 * A DB Design Panel binding configurer that delegates to
 * the StrutsDbPanelFormBindingConfigurer class, loaded by name.
 */
public class StrutsFormBindingConfigurer
  implements DbPanelBindingConfigurer
{
  /**
   * Created by class name, so this class has no compile-time dependency on the form configurer it
   * forwards to.
   */
  private final DbPanelBindingConfigurer strutsBindingConfigurer;

  public StrutsFormBindingConfigurer()
  {
    super();
	// Any load, access or cast failure is rethrown unchecked with a resource message. Construction
	// fails rather than leaving a null delegate.
	try {
		strutsBindingConfigurer =
            (DbPanelBindingConfigurer)JBOClass.forName("oracle.adfdt.controller.struts.ui.db.StrutsDbPanelFormBindingConfigurer")
                                                    .newInstance();
	} catch (Exception e) {
		throw new RuntimeException(AdfDtRes.getString(AdfDtRes.STRUTS_CONFIGURER_MISSING), e);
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
