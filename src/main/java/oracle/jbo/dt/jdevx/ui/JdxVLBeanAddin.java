package oracle.jbo.dt.jdevx.ui;

import oracle.ide.Context;

/**
 * Reuses JdxVLAddin.invoke. isEjbAddin returning true makes it open the EJB flavour of the wizard.
 */
public class JdxVLBeanAddin extends JdxVLAddin
{

  public JdxVLBeanAddin()
  {
    super();
  }  // end of JdxVLBeanAddin

  public boolean isEjbAddin()
  {
    return true;
  }


  /**
   * Offered only when the project passes the EJB availability check.
   */
  public boolean
  isAvailable(Context context)
  {
    return JdxEntityBeanAddin.isProjectAvailableEJB(context);
  } // end of isAvailable

  protected String getDescriptiveText  ()
  {
    return getDescriptiveText(98, true);
  }  // end of getDescriptiveText

  public String getShortLabel  ()
  {
    return Res.getString(Res.ENTITYBEANVL_ADDIN);
  }  // end of getShortLabel




}  // end of JdxVLBeanAddin
