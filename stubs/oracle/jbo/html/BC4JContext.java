// Stand-in for the web runtime class oracle.jbo.html.BC4JContext: the business components context
// of a request (its application module), which the generated Struts actions read from the
// request; the runtime's request processor leaves it there.
package oracle.jbo.html;

import javax.servlet.http.HttpServletRequest;

import oracle.jbo.ApplicationModule;

public class BC4JContext
{
  private final ApplicationModule _module;

  /** A context of the module, left on the request for the request's actions. */
  public BC4JContext(HttpServletRequest request, ApplicationModule module)
  {
    _module = module;
    request.setAttribute(BC4JContext.class.getName(), this);
  }

  /** The context left on the request, or null. */
  public static BC4JContext getContext(HttpServletRequest request)
  {
    return (BC4JContext) request.getAttribute(BC4JContext.class.getName());
  }

  public ApplicationModule getApplicationModule()
  {
    return _module;
  }
}
