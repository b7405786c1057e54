package oracle.jbo.dt.jdevx.ui.pkg;

import java.util.Enumeration;

import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKViewPanel2;

public class XPKViewPanel extends PKViewPanel2
{
  public XPKViewPanel(DtiWizard theComponentWizard)
  {
    super(theComponentWizard);
  }

  public boolean leave(int direction)
  {
    // Names are saved into the wizard only when the base class allows leaving.
    boolean bOK = super.leave(direction);
    if(bOK)
      saveNameListInWizard();
    return (bOK);
  }
  
  /**
   * The entities picked on the wizard's first page are offered for views too.
   */
  protected Enumeration getNewEntityList()
  {
    return ((XPKComponentWizard)parentDlg).getEntityList();
  }

  protected void saveNameListInWizard()
  {
    ((XPKComponentWizard)parentDlg).setViewList(getViewNameList());
  }

  /**
   * Name validity is checked by the wizard, so it is judged against every panel's names.
   */
  protected boolean isValidRenameName(JboPackage pkg, String module, String oldName, PKEntitySelection vo)
  {
    return(((XPKComponentWizard)theWizard).isValidRenameName(pkg, module, oldName, vo));
  }

  /**
   * Walks the view list in order and skips null entries. Each entry not already in the target
   * package gets both the new package object and its name.
   */
  protected void resetNameListPackageNames(String pkgName, JboPackage newPkg)
  {
    Enumeration enu = getViewNameList();
    PKEntitySelection pkSel;
    while(enu.hasMoreElements()){
      pkSel = (PKEntitySelection)enu.nextElement();
      if(pkSel == null)
        continue; 
      // skip entries already in the target package
      if(pkSel.getPackageName().equals(pkgName))
        continue;
      pkSel.setPackage(newPkg);
      pkSel.setPackageName(pkgName);
    }
  }

  protected boolean isUniqueName(JboPackage pkg, String module, String oldName, PKEntitySelection vo)
  {
    return(((XPKComponentWizard)theWizard).isUniqueName(pkg, module, oldName, vo));
  }
}
