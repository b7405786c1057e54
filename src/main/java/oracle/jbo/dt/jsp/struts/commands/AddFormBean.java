package oracle.jbo.dt.jsp.struts.commands;

import java.util.Hashtable;

import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jdeveloper.model.JavaProject;

import org.w3c.dom.Node;

public class AddFormBean extends BaseStrutsCommand
{
/**
 * This class is a command that takes the input from the JSP Generator
 * page and updates the global config struts-config.xml file
 */
  protected String pageType;

  public AddFormBean()
  {
  }

  /** This method gets called with the command elements' metadata.
   */
  public void init(WizardContext wizctx, Hashtable metaData, Node cmdNode)
  {
    super.init(wizctx, metaData, cmdNode);
    // Requires the same "type" attribute as the other commands. Only "Assoc" is tested here.
    this.pageType = cmdNode.getAttributes().getNamedItem("type").getNodeValue();
  }

  /** This method gets called when the command should write its data.
   */
  public void execute()
  {
    String vdefName = null;
    if ("Assoc".equals(pageType))
    {
      // Assoc pages take the destination view of the view link, like AddActionMapping does, so the
      // form bean names agree.
      JboViewLink vulink = (JboViewLink)_metadata.get("ViewLink");
      vdefName = vulink.getDstView().getName();
    }
    else
    {
      JboViewReference vref = (JboViewReference)_metadata.get("ViewObject");
      vdefName = vref.getView().getName();
    }

    // For view definition "Dept" this adds bean "editDeptForm" of class <default
    // package>.DeptForm.
    addFormBean(getFormBeanNameFromViewDefName(vdefName),
                  JavaProject.getInstance(getWizardState().getProject()).getDefaultPackage()
                  + "." + vdefName + "Form");

  }
}
