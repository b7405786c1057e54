package oracle.jbo.dt.jsp.struts.commands;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.tagswebapp.ViewLinkState;
import oracle.jbo.dt.ui.wizards.tagswebapp.ViewState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

import org.w3c.dom.Node;

public class AddGlobalForward extends BaseStrutsCommand
{
/**
 * This class is a command that takes the input from the JSP Generator
 * page and updates the global config struts-config.xml file
 */
  protected String pageType;

  public AddGlobalForward()
  {
  }

  public void init(WizardContext wizctx, Hashtable metaData, Node cmdNode)
  {
    super.init(wizctx, metaData, cmdNode);
    // The command node must carry a "type" attribute, as in AddActionMapping.
    this.pageType = cmdNode.getAttributes().getNamedItem("type").getNodeValue();
  }

  /** Writes the global forwards for the page. Assoc pages get one forward
   *  for the page and one for its "_Edit" page; other pages get one forward
   *  named after the base file name and the pageType. Each global forward
   *  is assigned its name and action path.
   */
  public void execute()
  {
    if ("Assoc".equals(pageType))
    {
      ViewLinkState vls = (ViewLinkState)_metadata.get("vls");
      // Base name "DeptEmp" gives forwards to "/DeptEmp.do" and "/DeptEmp_Edit.do", the same paths
      // AddActionMapping and its forward mapping write.
      String assocName = vls.getAssocSuggestedBaseFileName();
      addGlobalForward(assocName, "/" + assocName + ".do");
      addGlobalForward(assocName + "_Edit", "/" + assocName + "_Edit.do");
    }
    else
    {
      ViewState vs = (ViewState)_metadata.get("ViewState");
      String ddViewDef = vs.getSuggestedBaseFileName();
      // "Dept" with "Browse" gives forward "Dept_Browse" to "/Dept_Browse.do", matching that
      // page's action path.
      String forwardName = ddViewDef + "_" + pageType;
      addGlobalForward(forwardName, "/" + forwardName + ".do");
    }
  }
}
