package oracle.jbo.dt.jsp.struts.commands;

import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.web.struts.model.Action;
import oracle.jdeveloper.web.struts.model.Forward;
import oracle.jdeveloper.web.struts.model.SetProperty;

public class AddForwardMapping extends BaseStrutsCommand
{
/**
 * This class is a command that takes the input from the JSP Generator
 * page and updates the global config struts-config.xml file
 */
  public AddForwardMapping()
  {
  }

  /** This method gets called when the command should write its data.
   */
  public void execute()
  {
    // Creates one action mapping at the wizard's action path, forwarding
    // to the JSP file, and generates its Action class named after the JSP

    String jspFileName = (String)getWizardState().getValue("JSPFileName");
    // The JSP file name must contain a dot, and everything from the first dot on is dropped. For
    // example, "emp.list.jsp" gives "empAction".
    int ext = jspFileName.indexOf('.');
    String actionClassName = jspFileName.substring(jspFileName.charAt(0) == '/' ? 1 : 0, ext) + "Action";
    Action a = addActionMapping((String)getWizardState().getValue("ActionPath"));
    a.setType(JavaProject.getInstance(_activeProject).getDefaultPackage()
              + "." + actionClassName);
    a.addProperty(new SetProperty(getWizardState().getDataDefinitionName(),
                                           "application"));
    // Here the release mode comes from the wizard rather than the fixed "Stateful" used by
    // AddActionMapping.
    a.addProperty(new SetProperty((String)getWizardState().getValue("ActionReleaseMode"),
                                           "releasemode"));
     // Forward paths need a leading "/". It is added after the class name was derived, so it never
     // enters the class name.
     if(jspFileName.charAt(0) != '/')
       jspFileName = "/" + jspFileName;
    a.addForward(new Forward(jspFileName, "success"));

    // A null voName and pageType make the generated execute emit the fallback comment instead of a
    // view object lookup.
    generateActionClass(actionClassName, null, null);
  }
}
