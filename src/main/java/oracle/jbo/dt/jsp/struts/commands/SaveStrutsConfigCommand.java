/*
 * Struts command whose execute saves the current Struts configuration through StrutsManager.
 */
package oracle.jbo.dt.jsp.struts.commands;

import oracle.jdeveloper.web.struts.StrutsManager;

public class SaveStrutsConfigCommand extends BaseStrutsCommand
{

  public void execute()
  {
    StrutsManager.getInstance().save();
  }

}
