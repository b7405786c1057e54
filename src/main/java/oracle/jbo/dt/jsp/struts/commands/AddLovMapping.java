package oracle.jbo.dt.jsp.struts.commands;

import oracle.jbo.dt.jsp.struts.StrutsHelper;
import oracle.jdeveloper.web.struts.StrutsManager;
import oracle.jdeveloper.web.struts.model.Action;

/**
 * Command that looks for the 'LovCompAction' and 'LovDataAction'
 * ActionMappings in the struts-config.xml. If not found, creates these
 * mapping in the struts config.
 */
public class AddLovMapping extends StrutsHelper
{

  /**
   * Adds the mappings if not already present
   */
  public void execute()
  {
    // initialize the StrutsHelper
    super.init();

    // add "LovCompAction" mapping
    Action lActionMap = addActionMapping("/lovcomp");
    lActionMap.setType("oracle.jbo.html.struts11.actions.LovCompAction");
    // The two mappings point at each other: lovcomp forwards to the lovdata action, which forwards
    // to the lovcomp.jsp page.
    addUniqueForward(lActionMap, "success", "/lovdata.do");

    // add "LovDataAction" mapping
    Action actionLovData = addActionMapping("/lovdata");
    actionLovData.setType("oracle.jbo.html.struts11.actions.LovDataAction");
    addUniqueProperty(actionLovData, "releasemode","Stateful");
    addUniqueForward(actionLovData, "success", "/lovcomp.jsp");

    // save the mapping changes back to struts-config.xml
    StrutsManager.getInstance().save();
  }
}
