/*
 * Builds an EjbDataControlWrapper by running an EjbDataControlPanel over the EJB container found
 * in the IDE context, returning whatever the panel's invoke yields.
 */
package oracle.adf.dt.factories.ejb;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.jdeveloper.ejb.EjbContainer;

public class EjbDataControlBindingImpl implements EjbDataControlBinding
{
  public EjbDataControlBindingImpl()
  {
  }

  public EjbDataControlWrapper createBean(Context context)
  {
    Element element = context.getElement();
    if (!(element instanceof EjbContainer))
    {
      // The selected node is tried when the element is not a container; if neither is one, null is
      // returned and no panel is created.
      element = context.getNode();
      if (!(element instanceof EjbContainer))
        return null;
    }
    EjbContainer container = (EjbContainer) element;
    context.getProject();
    EjbDataControlPanel dcPanel = new EjbDataControlPanel(context, container, false);
    return dcPanel.invoke();
  }
}
