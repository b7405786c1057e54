// Stand-in for the Swing binding runtime's oracle.jbo.uicli.binding.JUIteratorBinding: the
// binding of a panel to the rows of a view object instance, under the iterator's name of the
// page definition.
package oracle.jbo.uicli.binding;

import oracle.jbo.uicli.jui.JUPanelBinding;

public class JUIteratorBinding
{
  private final JUPanelBinding mPanelBinding;
  private final String mViewName;
  private final String mName;

  public JUIteratorBinding(JUPanelBinding panelBinding, String viewName, String name)
  {
    mPanelBinding = panelBinding;
    mViewName = viewName;
    mName = name;
  }

  public JUPanelBinding getPanelBinding()
  {
    return mPanelBinding;
  }

  /** The view object instance the rows come from. */
  public String getViewName()
  {
    return mViewName;
  }

  public String getName()
  {
    return mName;
  }
}
