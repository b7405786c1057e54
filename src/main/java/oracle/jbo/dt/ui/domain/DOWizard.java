package oracle.jbo.dt.ui.domain;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.util.VetoException;

/**
 * The domain wizard. A new domain (domain null) is named, placed in a package and given its type
 * and settings; Finish adds it to the package and saves it. An existing domain is edited through
 * a copy that is copied back and saved on Finish; its type may be changed only while no object
 * uses the domain.
 */
public class DOWizard extends DtuWizard
{
  protected DtuNamePanel namePanel;
  protected DOSingleAttrPanel attrPanel;
  protected boolean bTypeModifiable;

  /**
   * The type of an existing domain may be changed when no object objects to it.
   */
  public DOWizard(Frame frame, JboApplication app, JboDomain domain)
  {
    this(frame, app, domain, isTypeChangeAllowed(domain));
  }

  public DOWizard(Frame frame, JboApplication app, JboDomain domain, boolean bTypeModifiable)
  {
    super(frame, app, JboDomain.getTypeName(), true);
    this.bTypeModifiable = bTypeModifiable;
    JboPackage pkg;
    if (domain != null)
    {
      originalObject = domain;
      theObject = DtuUtil.cloneObject(getDialog(), domain);
      setEditWizard(true);
      pkg = domain.getContainer();
    }
    else
    {
      theObject = new JboDomain();
      pkg = (app != null) ? app.getDefaultBusinessPackage() : null;
      welcomePanel = new DtuWelcomePanel(this, null, Res.getString(Res.DO_WELCOME_MAIN)
                                                     + Res.getString(Res.DO_WELCOME_STEPS));
    }
    container = pkg;
    namePanel = new DtuNamePanel(this, pkg, true, false);
    if (domain != null)
    {
      namePanel.setName(domain.getName());
      namePanel.setEditable(false);
    }
    attrPanel = new DOSingleAttrPanel(this, (JboDomain)theObject, app);
    addPanel(namePanel);
    addPanel(attrPanel);
  }

  private static boolean isTypeChangeAllowed(JboDomain domain)
  {
    if (domain == null)
    {
      return true;
    }
    try
    {
      domain.referencedObjectQuery();
      return true;
    }
    catch (VetoException e)
    {
      return false;
    }
  }

  public boolean isTypeModifiable()
  {
    return bTypeModifiable;
  }

  /**
   * A new domain joins the package named and is saved with it; an edited domain takes the
   * copy's settings and is saved.
   */
  public boolean finishAction()
  {
    if (!super.finishAction())
    {
      return false;
    }
    if (isEditWizard())
    {
      if (!DtuUtil.copyObject(getDialog(), theObject, originalObject))
      {
        return false;
      }
      theObject.closeObject();
      theObject = originalObject;
      return DtuUtil.saveObject(getDialog(), (JboDomain)originalObject, false, false, false);
    }
    JboDomain domain = (JboDomain)theObject;
    JboPackage pkg = DtuNamePanel.getPackageObject(theApp, namePanel.getPackageName(), false, false);
    domain.setName(namePanel.getName());
    pkg.addChild(domain);
    container = pkg;
    if (!DtuUtil.saveObject(getDialog(), domain, true, false, false))
    {
      pkg.removeChild(domain);
      return false;
    }
    return DtuUtil.saveObject(getDialog(), pkg, false, false, false);
  }

  public void cancelAction()
  {
    super.cancelAction();
    if (isEditWizard() && theObject != null && theObject != originalObject)
    {
      theObject.closeObject();
      theObject = originalObject;
    }
  }
}
