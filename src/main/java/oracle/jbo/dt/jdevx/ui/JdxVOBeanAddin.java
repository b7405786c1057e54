package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;
import oracle.jbo.dt.objects.JboView;

// ---------------------------------------------------------------------
// ---    File: JdxVOBeanAddin.java
// ---------------------------------------------------------------------
public class JdxVOBeanAddin extends JdxVOAddin
{
  
  /* Required Constructor for all addins */
  public JdxVOBeanAddin()
  {
    super();
  }

  /* We're an ejb addin */
  public boolean isEjbAddin()
  {
    // Marks this addin as the EJB variant of the view object addin.
    return true;
  }

  /**
   * Answer the question as to whether this menu item is available.  The
   * determination should be based on the content of the Context argument.
   *
   * @param context  the context for this request
   * @return true  if the item should be available
   * @return false if the item should not be available
   */
  public boolean isAvailable(Context context)
  {
    // Available in exactly the same projects as the entity bean addin's EJB check allows.
    return JdxEntityBeanAddin.isProjectAvailableEJB(context);
  }

  /**
   * Return the gallery description for the EJB finder view object.
   */
  protected String getDescriptiveText()
  {
    return  getDescriptiveText(Res.EJB_VIEW_DESCRIPTION, true);
  }

  public String getShortLabel()
  {
    // The label comes from JboView, not from the Res bundle.
    return JboView.getEJBTypeName();
  }
}
