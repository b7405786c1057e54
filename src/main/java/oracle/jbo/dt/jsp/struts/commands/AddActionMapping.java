package oracle.jbo.dt.jsp.struts.commands;

import java.util.Hashtable;

import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.tagswebapp.ViewLinkState;
import oracle.jbo.dt.ui.wizards.tagswebapp.ViewState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.web.struts.model.Action;
import oracle.jdeveloper.web.struts.model.Forward;
import oracle.jdeveloper.web.struts.model.SetProperty;

import org.w3c.dom.Node;

/**
 * Writes the Struts action mappings for one generated page and then generates its Action class.
 * Edit and Assoc pages also get edit and update mappings.
 */
public class AddActionMapping extends BaseStrutsCommand
{
/**
 * This class is a command that takes the input from the JSP Generator
 * page and updates the global config struts-config.xml file
 */
  protected String pageType;
  protected String viewFileBaseName;
  protected String viewDefName;
  protected String voName;
  protected String path;
  protected String className;

  public AddActionMapping()
  {
  }

  /** This method gets called with the command elements' metadata.
   */
  public void init(WizardContext wizctx, Hashtable metaData, Node cmdNode)
  {
    super.init(wizctx, metaData, cmdNode);
    // The command node must carry a "type" attribute. Its value picks the Assoc or ViewState
    // branch and is reused in the paths and class names below.
    pageType = cmdNode.getAttributes().getNamedItem("type").getNodeValue();
    if ("Assoc".equals(pageType))
    {
      ViewLinkState vls = (ViewLinkState)_metadata.get("vls");
      voName = vls.getQualifiedDetailViewName();
      viewFileBaseName = vls.getAssocSuggestedBaseFileName();
      // Assoc paths carry no pageType suffix. For example, base name "DeptEmp" gives path
      // "/DeptEmp" and class "DeptEmpAction".
      this.path = "/" + viewFileBaseName;
      this.className = viewFileBaseName + "Action";
      viewDefName = vls.viewLinkUsage.getDstView().getName();
    }
    else
    {
      ViewState vs = (ViewState)_metadata.get("ViewState");
      voName = vs.getQualifiedViewName();
      viewFileBaseName = vs.getSuggestedBaseFileName();
      // Other pages append the pageType. Base "Dept" with "Edit" gives path "/Dept_Edit" and class
      // "DeptEditAction"; the "_" appears only in the path.
      this.path = "/" + viewFileBaseName + "_" + pageType;
      this.className = viewFileBaseName + pageType+ "Action";
      // The view definition name, not the view object name, is what the form bean name is built
      // from in execute.
      viewDefName = ((JboViewReference)_metadata.get("ViewObject")).getView().getName();
    }
  }

  /** This method gets called when the command should write its data.
   */
  public void execute()
  {
    // The page's own action mapping; Edit and Assoc pages also get
    // "/edit_" and "/update_" mappings for the view file base name

    Action a = addActionMapping(path);
    // This type must name the class that generateActionClass writes at the end, in the same
    // default package under className.
    a.setType(JavaProject.getInstance(_activeProject).getDefaultPackage()
              + "." + className);
    a.addProperty(new SetProperty(getWizardState().getDataDefinitionName(),
                                           "application"));
    a.addProperty(new SetProperty("Stateful", "releasemode"));
    a.addForward(new Forward(path + ".jsp", "success"));

    // perform actions specific to the pageType
    if ("Browse".equals(pageType))
    {
      // nothing extra for browse pages
    }
    else if ("Edit".equals(pageType))
    {
      // if pageType = Edit, it also means editNew Page
      // the forwards will define whether or not it is an edit or update
      Action aEdit = addActionMapping("/edit_" + viewFileBaseName);
      aEdit.setType("oracle.jbo.html.struts11.actions.EditAction");
      aEdit.setName(getFormBeanNameFromViewDefName(viewDefName));
      aEdit.setParameter("jboEvent");
      aEdit.setScope("request");
      aEdit.setValidate("false");
      aEdit.addProperty(new SetProperty(viewFileBaseName, "viewobject"));
      aEdit.addProperty(new SetProperty(getWizardState().getDataDefinitionName(),
                                         "application"));
      aEdit.addProperty(new SetProperty("Stateful", "releasemode"));
      // Edit and create both return to this page's own action. Delete goes to the "_Browse.do"
      // action of the same base name.
      aEdit.addForward(new Forward(path + ".do", "edit"));
      aEdit.addForward(new Forward(path + ".do", "create"));
      aEdit.addForward(new Forward("/" + viewFileBaseName + "_Browse.do", "delete"));

      Action aUpdate = addActionMapping("/update_" + viewFileBaseName);
      aUpdate.setType("oracle.jbo.html.struts11.actions.UpdateAction");
      aUpdate.setName(getFormBeanNameFromViewDefName(viewDefName));
      aUpdate.setScope("request");
      // Only the update mapping validates the form, and its input path is the page's own action.
      aUpdate.setValidate("true");
      aUpdate.setInput(path + ".do");
      aUpdate.addProperty(new SetProperty(viewFileBaseName, "viewobject"));
      aUpdate.addProperty(new SetProperty(getWizardState().getDataDefinitionName(),
                                         "application"));
      aUpdate.addProperty(new SetProperty("Stateful", "releasemode"));
      aUpdate.addForward(new Forward("/" + viewFileBaseName + "_Browse.do", "success"));

    }
    else if ("Assoc".equals(pageType))
    {
      // the forwards will define whether or not it is an edit or update
      Action aEdit = addActionMapping("/edit_" + viewFileBaseName);
      aEdit.setType("oracle.jbo.html.struts11.actions.EditAction");
      aEdit.setName(getFormBeanNameFromViewDefName(viewDefName));
      aEdit.setParameter("jboEvent");
      aEdit.setScope("request");
      aEdit.setValidate("false");
      // Assoc mappings name the qualified detail view object, where Edit mappings use the base
      // file name.
      aEdit.addProperty(new SetProperty(voName, "viewobject"));
      aEdit.addProperty(new SetProperty(getWizardState().getDataDefinitionName(),
                                         "application"));
      aEdit.addProperty(new SetProperty("Stateful", "releasemode"));
      // Assoc edit and create go to the separate "_Edit" page, while delete returns to the Assoc
      // page itself.
      aEdit.addForward(new Forward(path + "_Edit.do", "edit"));
      aEdit.addForward(new Forward(path + "_Edit.do", "create"));
      aEdit.addForward(new Forward(path + ".do", "delete"));

      // add forward mapping
      addForwardMapping(path + "_Edit", path + "_Edit.jsp",
                        getWizardState().getDataDefinitionName(), "Stateful");

      Action aUpdate = addActionMapping("/update_" + viewFileBaseName);
      aUpdate.setType("oracle.jbo.html.struts11.actions.UpdateAction");
      aUpdate.setName(getFormBeanNameFromViewDefName(viewDefName));
      aUpdate.setScope("request");
      aUpdate.setValidate("true");
      aUpdate.setInput(path + "_Edit.do");
      aUpdate.addProperty(new SetProperty(voName, "viewobject"));
      aUpdate.addProperty(new SetProperty(getWizardState().getDataDefinitionName(),
                                         "application"));
      aUpdate.addProperty(new SetProperty("Stateful", "releasemode"));
      aUpdate.addForward(new Forward(path + ".do", "success"));

    }

    // Now generate the Action class
    generateActionClass(className, voName, pageType);
  }

}
