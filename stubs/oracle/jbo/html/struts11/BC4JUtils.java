// Stand-in for the web runtime class oracle.jbo.html.struts11.BC4JUtils: the forward that a
// generated Struts action returns.
package oracle.jbo.html.struts11;

import oracle.jbo.html.BC4JContext;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BC4JUtils
{
  /** The action's "success" forward, the page that struts-config.xml names for the action. */
  public static ActionForward getForwardFromContext(BC4JContext context, ActionMapping mapping)
  {
    return mapping.findForward("success");
  }
}
